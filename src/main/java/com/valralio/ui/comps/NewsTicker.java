/*
 * Shows a text line in an 87x10 clipped area and scrolls it by rotating the string one character
 * every quarter second. The text to scroll comes from SetText. AddNews builds News entries and
 * appends them to _newsList.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class NewsTicker extends ClippingGroup
{
	public class News
	{
		public String _text = "";
		public int _iterations = 1;
		
		public News(String text)
		{
			_text = text;
		}
		
	}
	
	private TextActor _textActor = null;
	private float _counter = 0f;
	private int _temp_counter = 0;
	private String _text = "";
	private List<News> _newsList = null;
	
	private boolean _shiftLeft = false;
	
	public NewsTicker(BitmapFont bitmapFont)
	{
		// Any text beyond this 87x10 rectangle is clipped.
		super(new Rectangle(0, 0, 87, 10));
		
		_newsList = new ArrayList<News>();
				
		TextActor textActor = new TextActor(bitmapFont);
		_textActor = textActor;
		textActor.SetScale(0.3f);
		textActor.SetColor(1f, 1f, 0.4f, 1f);
		
		this.addActor(textActor);
	}
	
	public void SetText(String text)
	{
		_text = text;
	}
	
	@Override
	public void act(float delta)
	{		
		_counter += delta * 4f;
		// The integer part of the counter changes every 0.25 seconds. A long frame that skips
		// several steps still rotates only once.
		int temp = (int) _counter;
		if(_temp_counter != temp)
		{
			_temp_counter = temp;
			
			// The empty check keeps charAt from running on an empty string.
			if(!_text.isEmpty())
			{
				if(_shiftLeft)
				{
					_text = _text.charAt(_text.length()-1) + _text.substring(0, _text.length()-1);
				}
				else 
				{
					// The first character moves to the end, e.g. "HELLO" becomes "ELLOH".
					_text = _text.substring(1, _text.length()) + _text.charAt(0);
				}
			}
		}
		
		// The current string is pushed to the actor every frame, whether or not it rotated.
		_textActor.SetText(_text);
		
		super.act(delta);
	}
	
	public News AddNews(String text)
	{
		// Without an explicit count, the entry gets -1 iterations.
		return AddNews(text, -1);
	}
	
	public News AddNews(String text, int iterations)
	{
		News news = new News(text);
		news._iterations = iterations;
		_newsList.add(news);
		return news;
	}
}
