/*
 * Wraps a TypingText in a Group whose size is copied from the label after every text change. The
 * label already has this group as its parent, so enableShadow can create the shadow at once.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;

public class TypingTextG extends Group 
{
	private final TypingText _text;
	
	public TypingTextG(BitmapFont font) 
	{
		this("", font);
	}

	public TypingTextG(CharSequence newText, BitmapFont font) 
	{
		_text = new TypingText(font);
		
		addActor(_text);
		_text.setText(newText);
		
		setWidth(_text.getWidth());
		setHeight(_text.getHeight());
	}
	
	public TypingText getText()
	{
		return _text;
	}
	
	public void enableShadow(boolean bool)
	{
		_text.enableShadow(bool);
	}
	
	public void setText(CharSequence text)
	{
		_text.setText(text);
		setWidth(_text.getWidth());
		setHeight(_text.getHeight());
	}

}
