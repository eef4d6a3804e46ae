/*
 * Draws a progress bar inset inside the bar2 frame image. The frame is added last so it renders on
 * top, and the group takes the frame's size.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

public class HolyProgressBar extends Group{	
	
	private ProgressBar _progressBar = null;
	
	public HolyProgressBar(TextureAtlas atlas){
		
		TextureRegion region = atlas.findRegion("bar2");
		Image bg = new Image(region);
		bg.setBounds(bg.getX(), bg.getY(), region.getRegionWidth(), region.getRegionHeight());
		
		float pad_x = Globals.SCALE * 1.5f;
		float pad_y = Globals.SCALE * 1.0f;
		
		// The int cast applies only to the frame size; with SCALE 2 and a 100 by 20 frame, the bar
		// is 94 by 16 at offset 3, 2.
		_progressBar = new ProgressBar(atlas, (int)bg.getWidth() - 2 * pad_x, (int)bg.getHeight() - 2 * pad_y, new Color(0.9f,0.9f,0.8f,1), new Color(0.95f,0.95f,0.1f,1));
		_progressBar.setX(pad_x);
		_progressBar.setY(pad_y);
		
		addActor(_progressBar);
		addActor(bg);
		
		setWidth(bg.getWidth());
		setHeight(bg.getHeight());
	}
	
	public ProgressBar GetProgressBar(){
		return _progressBar;
	}
}
