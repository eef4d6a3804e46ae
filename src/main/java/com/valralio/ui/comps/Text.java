/*
 * A Label whose actor scale also sets its font scale. Each font-scale or text change resizes the
 * label to its preferred size, unless _ignoreAutoResize is set.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StringBuilder;

public class Text extends Label
{
	/**
	 * When true, size is left to the caller and text or scale changes do not resize.
	 */
	public boolean _ignoreAutoResize = false;
	
	public Text(BitmapFont font)
	{
		super("", new LabelStyle(font, Color.WHITE));
	}
	
	public Text(String text, BitmapFont font)
	{
		super(text, new LabelStyle(font, Color.WHITE));
	}
	
	public String GetText()
	{
		return (getText().toString());
	}
	
	/**
	 * Each scale setter also sets the font scale, so the glyphs grow with the actor and updateSize
	 * runs afterwards.
	 */
	@Override
	public void setScaleX(float scaleX)
	{
		super.setScaleX(scaleX);
		setFontScaleX(scaleX);
	}
	
	@Override
	public void setScaleY(float scaleY)
	{
		super.setScaleY(scaleY);
		setFontScaleY(scaleY);
	}
	
	@Override
	public void setScale(float scale)
	{
		super.setScale(scale);
		setFontScale(scale);
	}
	
	@Override
	public void setScale(float scaleX, float scaleY)
	{
		super.setScale(scaleX, scaleY);
		setFontScale(scaleX, scaleY);
	}
	
	@Override
	public void setFontScale(float scale)
	{
		super.setFontScale(scale);
		updateSize();
	}
	
	@Override
	public void setFontScale(float scaleX, float scaleY)
	{
		super.setFontScale(scaleX, scaleY);
		updateSize();
	}
	
	@Override
	public void setFontScaleX(float scaleX)
	{
		super.setFontScaleX(scaleX);
		updateSize();
	}
	
	@Override
	public void setFontScaleY(float scaleY)
	{
		super.setFontScaleY(scaleY);
		updateSize();
	}
	
	@Override
	public void setText(CharSequence newText)
	{
		super.setText(newText);
		updateSize();
	}
	
	/**
	 * Empty text returns early, so the label keeps its previous size rather than shrinking to
	 * zero.
	 */
	private void updateSize()
	{
		if (_ignoreAutoResize == false)
		{
			StringBuilder str = getText();
			
			if (str == null || str.length() <= 0)
				return;
			
			setSize(getPrefWidth(), getPrefHeight());
		}
	}
}
