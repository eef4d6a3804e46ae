/*
 * Presents an honor image enlarged 2.5 times in front of a yellow shine, centred on the group
 * origin; dispose passes on to the shine.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.shader.Shine;

public class HonorUpDisplay extends Group{
	private Group _honorPlaceHolder = null;
	private Shine _shine = null;
	
	public HonorUpDisplay(BitmapFont font){
		_honorPlaceHolder = new Group();
		
		_shine = new Shine(150 * Globals.SCALE, 150 * Globals.SCALE, Color.YELLOW);

		// Centring on the zero-size placeholder puts the shine's middle on the origin, and the
		// group itself reports zero size.
		_shine.setX(_honorPlaceHolder.getWidth() / 2 - _shine.getWidth() / 2);
		_shine.setY(_honorPlaceHolder.getHeight() / 2 - _shine.getHeight() / 2);
		addActor(_shine);
		addActor(_honorPlaceHolder);
		
		setWidth(_honorPlaceHolder.getWidth());
		setHeight(_honorPlaceHolder.getHeight());
	}
	
	public void dispose(){
		_shine.dispose();
	}
	
	@Override
	public void act(float delta) {

		super.act(delta);		
	}

	public void SetImageActor(Actor image) {
		
		// Each call drops the previous image; passing null just leaves the placeholder empty.
		_honorPlaceHolder.clearChildren();
		
		if(image != null){
			image.setScale(2.5f);
			image.setX(-(image.getWidth() * image.getScaleX()) / 2);
			image.setY(-(image.getHeight() * image.getScaleY()) / 2);
			_honorPlaceHolder.addActor(image);
		}		
	}
}
