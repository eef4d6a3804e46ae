/*
 * A Text label that rebuilds its string on every act from the stored level, showing "MAX" instead
 * of a number when the level is -1.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class LevelDisplay extends Text
{
	private int _lvl = 0;
	
	public LevelDisplay(BitmapFont bitmapFont)
	{
		super(bitmapFont);
	}

	@Override
	public void act(float delta)
	{
		// -1 is the sentinel for the top level.
		if(_lvl != -1)
		{			
			this.setText("Level " + _lvl);
		}
		else this.setText("MAX");

		super.act(delta);
	}
	
	public void SetLevel(int lvl)
	{
		_lvl = lvl;
	}
}
