/*
 * Draws a bar as two images of one texture region. The background is scaled to the full width and
 * height. On each act the foreground is rescaled to width times the value. The value is a fraction
 * set directly or normalised from a min/max range. Every constructor chains down to the
 * TextureRegion one.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ProgressBar extends Group
{
	private Color _bgColor = new Color();
	private Color _fgColor = new Color();
	private Color _outlineColor = null;
	private float _value = 0f;
	private Image _bg = null;
	private Image _fg = null;
	
	public ProgressBar(TextureAtlas textureAtlas, int width, int height)
	{
		// The defaults are a black background and a yellow fill.
		this(textureAtlas, width, height, new Color(0f, 0f, 0f, 1f), new Color(1f, 1f, 0f, 1f));
	}
	
	public ProgressBar(TextureAtlas textureAtlas, float width, float height, Color bgColor, Color fgColor)
	{
		// The five-argument overloads take the background colour first, while the six-argument
		// ones take the foreground first; this call reorders them to match.
		this(textureAtlas.findRegion("pixelw"), width, height, fgColor, bgColor, null);
	}
	
	public ProgressBar(Texture texture, float width, float height, Color bgColor, Color fgColor)
	{
		this(texture, width, height, fgColor, bgColor, null);
	}
	
	public ProgressBar(Texture texture, float width, float height, Color fgColor, Color bgColor, Color outlineColor)
	{
		this(new TextureRegion(texture), width, height, fgColor, bgColor, outlineColor);
	}
	
	public ProgressBar(TextureRegion textureRegion, float width, float height, Color fgColor, Color bgColor, Color outlineColor)
	{
		// The null checks only guard the stored colour fields.
		if(fgColor != null)
			_fgColor.set(fgColor);
		
		if(bgColor != null)
			_bgColor.set(bgColor);
		
		_outlineColor = outlineColor;
		
		_bg = new Image(textureRegion);
		// The region is stretched purely by scale, so width and height act as scale factors on the
		// region's own size.
		_bg.setScale(width, height);
		
		_fg = new Image(textureRegion);
		
		_bg.setColor(bgColor);
		_fg.setColor(fgColor);
		
		this.addActor(_bg);
		this.addActor(_fg);
		// The group's width and height are what act reads to size the foreground.
		this.setWidth(width);
		this.setHeight(height);
	}
	
	/**
	 * The value is stored unclamped. It should lie in 0..1 for the foreground to stay within the
	 * background.
	 */
	public void SetValue(float value)
	{
		_value = value;
	}
	
	public float GetValue()
	{
		return _value;
	}
	
	public void SetValue(float value, float min, float max)
	{
		if(value < min)
			value = min;
		
		if(value > max)
			value = max;
		
		// Clamps to the range, then maps it to 0..1. For example, min 0 and max 200 turn 50 into
		// 0.25, and 250 clamps to 200 and gives 1.
		_value = (1f / (max - min)) * (value - min);		
	}
	
	@Override
	public void act(float delta)
	{	
		// A new value only shows after the next act rescales the foreground.
		_fg.setScale(this.getWidth() * _value, this.getHeight());
		
		super.act(delta);
	}
	
	public void SetForegroundColor(float r, float g, float b, float a)
	{
		_fgColor.set(r, g, b, a);
		_fg.setColor(_fgColor);
	}
	
	public void SetBackgroundColor(float r, float g, float b, float a)
	{
		_bgColor.set(r, g, b, a);
		_bg.setColor(_bgColor);
	}
	
	/**
	 * This returns the image's own Color object, so changing it recolours the bar directly without
	 * updating _fgColor.
	 */
	public Color GetForegroundColor()
	{
		return _fg.getColor();
	}
	
	public Color GetBackgroundColor()
	{
		return _bg.getColor();
	}
}
