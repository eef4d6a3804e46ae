/*
 * Draws a progress bar framed by the "bar1" atlas image, with the bar inset by one scaled unit on
 * each side. GetProgressBar hands the inner bar to callers, who set its value.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

public class ExpProgressBar extends Group {

	private ProgressBar _progressBar = null;
	
	public ExpProgressBar(TextureAtlas textureAtlas, Color bgColor, Color barColor) {
		
		TextureAtlas.AtlasRegion atlasRegion = textureAtlas.findRegion("bar1");
		Image red_bar = new Image(atlasRegion);
		red_bar.setBounds(red_bar.getX(), red_bar.getY(), atlasRegion.getRegionWidth(), atlasRegion.getRegionHeight());
		
		// The bar is 2 scaled units smaller than the frame in each direction and is placed at 1,1
		// below, leaving an even border.
		_progressBar = new ProgressBar(textureAtlas, 
				(int)red_bar.getWidth() - 2 * Globals.SCALE,
				(int)red_bar.getHeight() - 2 * Globals.SCALE,
				bgColor, barColor);
		
		_progressBar.setX(1 * Globals.SCALE);
		_progressBar.setY(1 * Globals.SCALE);

		// The bar is added before the frame, so the frame image is drawn over it.
		this.addActor(_progressBar);
		this.addActor(red_bar);
		
		this.setWidth(red_bar.getWidth());
		this.setHeight(red_bar.getHeight());
	}
	
	public ProgressBar GetProgressBar() {
		return _progressBar;
	}
}
