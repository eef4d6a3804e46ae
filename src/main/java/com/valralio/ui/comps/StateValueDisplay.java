/*
 * Shows a small grey title above a larger orange value line. The value text is pulled from an
 * IOutputProxy on every act call. Until a proxy is set, or after it is set to null, the value text
 * keeps its last content.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;

public class StateValueDisplay extends Group
{
	private IOutputProxy _proxy = null;
	private TextActor _damagePerSecond_tf = null;
	
	public StateValueDisplay(BitmapFont bmpFont, String titleText)
	{
		{
			TextActor text = new TextActor(bmpFont);
			text.SetAlignment(Align.center);
			text.SetColor(0.7f, 0.7f, 0.7f, 1.0f);
			text.SetScale(Globals.SCALE * 0.125f);
			text.setWidth(5);
			text.setHeight(5);
			text.SetText(titleText);
			text.setY(4);
			addActor(text);
		}
		
		{
			TextActor text = new TextActor(bmpFont);
			text.SetAlignment(Align.center);
			text.SetColor(1f, 0.7f, 0.1f, 1.0f);
			text.SetScale(Globals.SCALE * 0.175f);
			text.setWidth(5);
			text.setHeight(5);
			text.setY(0);
			_damagePerSecond_tf = text;
			addActor(text);
		}
	}
	
	public void SetOutputProxy(IOutputProxy outputProxy)
	{
		_proxy = outputProxy;
	}

	@Override
	public void act(float delta)
	{
		if(_proxy != null)
		{
			// Polling every frame keeps the text current without the value source knowing about
			// this display.
			final String txt = _proxy.GetValue();
			_damagePerSecond_tf.SetText(txt);
		}

		super.act(delta);
	}

	/**
	 * Supplies the string shown on the value line; it is called once per act, so it should be
	 * cheap.
	 */
	public interface IOutputProxy
	{
		String GetValue();
	}
}
