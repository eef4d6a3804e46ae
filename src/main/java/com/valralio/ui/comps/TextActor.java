/*
 * Draws one string with a BitmapFont at the actor's position. It keeps its own scale and color and
 * pushes them onto the font each frame. The constructors chain down to the three-argument one, and
 * those given no font build a new BitmapFont for each actor.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public class TextActor extends Actor
{	
	private int _alignment = Align.left;
	private String _text = "";
	private BitmapFont _bitmapFont = null;
	/**
	 * Added to getY() when drawing, so the text sits 10 units above the actor's y unless changed.
	 */
	public float _yOffet = 10;
	private float _fontScale = 1;
	private Color _color = new Color(1, 1, 1, 1);
	
	public TextActor(String text, BitmapFont bitmapFont, int alignment)
	{
		_bitmapFont = bitmapFont;
		_alignment = alignment;
		SetText(text);
	}
	
	public TextActor(String text, BitmapFont bitmapFont)
	{
		this(text, bitmapFont, Align.left);
	}
	
	public TextActor(String text)
	{
		this(text, new BitmapFont());
	}
	
	public TextActor()
	{
		this("");
	}
	
	public TextActor(BitmapFont bitmapFont)
	{
		this("", bitmapFont);
	}
	
	public TextActor(BitmapFont bitmapFont, int alignment)
	{
		this("", bitmapFont, alignment);
	}
	
	public void SetAlignment(int alignment)
	{
		_alignment = alignment;
	}
	
	public void SetText(String Text)
	{
		_text = Text;
	}
	
	public String GetText()
	{
		return _text;
	}
	
	public void SetScale(float scale)
	{
		_fontScale = scale;
		_bitmapFont.getData().setScale(scale);
	}
	
	public void SetColor(Color color)
	{
		_color.set(color);
		_bitmapFont.setColor(_color);
	}
	
	public void SetColor(float r, float g, float b, float a)
	{
		_color.set(r, g, b, a);
		_bitmapFont.setColor(_color);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		// Color and scale are applied again on every draw because the BitmapFont may be shared
		// with other actors that set their own.
		_bitmapFont.setColor(_color);
		_bitmapFont.getData().setScale(_fontScale);
		// A target width of 0 makes the alignment relative to x: left starts at x, center is
		// centered on x and right ends at x.
		_bitmapFont.draw(batch, _text, getX(), getY() + _yOffet, 0, _alignment, false);
	}

	public float GetFontScale() 
	{
		return _fontScale;
	}
}
