/*
 * A text that rebuilds itself on every act from a fixed prefix followed by the value returned by
 * an optional proxy.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.valralio.manager.Assets;

public class ValueDisplay extends Text 
{
	public interface IOutputProxy
	{
		String GetValue();
	}
	
	private String _prefix = "";
	private IOutputProxy _proxy = null;
	
	public ValueDisplay()
	{
		super(Assets.GetInstance().GetBitmapFont());
	}
	
	public ValueDisplay(BitmapFont bitmapFont)
	{
		super(bitmapFont);
	}
	
	public ValueDisplay(BitmapFont bitmapFont, String prefix)
	{
		super(bitmapFont);
		_prefix = prefix;
	}
	
	public ValueDisplay(String prefix)
	{
		this(Assets.GetInstance().GetBitmapFont(), prefix);
	}
	
	public void SetPreFix(String preFix)
	{
		_prefix = preFix;
	}
	
	public void SetOutputProxy(IOutputProxy proxy)
	{
		_proxy = proxy;
	}
	
	@Override
	public void act(float delta)
	{
		String text = _prefix;
		
		if(_proxy != null)
		{
			String value = _proxy.GetValue();
			
			// With no proxy or a null value, only the prefix is shown; the text is set before the
			// inherited act runs.
			if(value != null)
			{
				text += value;
			}
		}
		
		this.setText(text);
		
		super.act(delta);
	}
}
