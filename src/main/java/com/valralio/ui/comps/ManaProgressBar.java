/*
 * Stacks the "bar2" frame image over a grey/red ProgressBar that is inset one pixel on each side.
 * Only the frame's border shows around the bar. Callers reach the bar through GetProgressBar to
 * set its fill.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ManaProgressBar extends Group
{
	private ProgressBar _progressBar = null;
	
	public ManaProgressBar(TextureAtlas textureAtlas)
	{
		TextureRegion manaBarTr = textureAtlas.findRegion("bar2");
		Image image = new Image(manaBarTr);
		image.setBounds(image.getX(), image.getY(), manaBarTr.getRegionWidth(), manaBarTr.getRegionHeight());
		// The bar is 2 smaller in each dimension and placed at (1,1), e.g. a 50x8 frame gives a
		// 48x6 bar. In this overload grey is the background and red the fill.
		ProgressBar progressBar = new ProgressBar(textureAtlas, (int) image.getWidth() -2, (int) image.getHeight()-2, new Color(0.85f, 0.85f, 0.85f, 1f), new Color(1f, 0f, 0f, 1f));
		_progressBar = progressBar;
		progressBar.setX(1f);
		progressBar.setY(1f);
		
		// The bar is added before the frame so the frame's border draws over the bar's edges.
		this.addActor(progressBar);
		this.addActor(image);
		
		this.setWidth(image.getWidth());
		this.setHeight(image.getHeight());
	}
	
	public ProgressBar GetProgressBar()
	{
		return _progressBar;
	}
	
}
