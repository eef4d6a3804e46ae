/*
 * Shows a yellow shine with an image actor centred on the group's origin; SetImageActor swaps the
 * image and dispose releases the shine.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class RingUpDisplay extends Group {

	private Group _ringPlaceHolder = null;
	private Shine _shine = null;
	
	public RingUpDisplay(BitmapFont bitmapFont) {
		_ringPlaceHolder = new Group();
		
		_shine = new Shine(Globals.SCALE * 150f, Globals.SCALE * 150f, Color.YELLOW);

		Shine shine = _shine;
		
		// The placeholder is a new, empty group of size 0, so the shine ends up centred on (0, 0),
		// offset by half its 150 * SCALE size.
		shine.setX(_ringPlaceHolder.getWidth() / 2f - shine.getWidth() / 2f);
		shine.setY(_ringPlaceHolder.getHeight() / 2f - shine.getHeight() / 2f);
		
		addActor(shine);
		addActor(_ringPlaceHolder);
		
		setWidth(_ringPlaceHolder.getWidth());
		setHeight(_ringPlaceHolder.getHeight());
		
	}
	
	public void dispose() {
		_shine.dispose();
	}
	
	public void act(float deltaSpeed) {
		
		
		
		super.act(deltaSpeed);
	}

	public void SetImageActor(Actor actor) {
		_ringPlaceHolder.clearChildren();
		
		if (actor != null) {
			actor.setScale(2.5f);
			// Centres the scaled actor on the origin: a 40-wide actor becomes 100 wide and moves
			// to x = -50.
			actor.setX(-(actor.getWidth() * actor.getScaleX() / 2));
			actor.setY(-(actor.getHeight() * actor.getScaleY() / 2));
			_ringPlaceHolder.addActor(actor);
		}
	}
	
}
