/*
 * A text actor that redraws its text each frame as "EXP current/max" from values set by SetExp and
 * SetMaxExp.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class ExpDisplay extends TextActor {

	private int _exp = 0;
	private int _maxExp = 0;
	
	public ExpDisplay(BitmapFont bitmapFont) {
		super(bitmapFont, 16);
	}
	
	@Override
	public void act(float delta) {
		
		// Rebuilt on every act, so changes made by the setters show on the next frame.
		SetText("EXP " + _exp + '/' + _maxExp);
		super.act(delta);
	}
	
	public void SetExp(int exp) {
		_exp = exp;
	}
	
	public void SetMaxExp(int maxExp) {
		_maxExp = maxExp;
	}
}
