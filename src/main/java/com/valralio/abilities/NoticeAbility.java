/*
 * Carries only a text, returned as its description; entering and exiting change nothing, so it
 * acts as a label among the abilities.
 */
package com.valralio.abilities;

import com.valralio.game.ActionTask;
import com.valralio.game.Context;

public class NoticeAbility extends ActionTask {
	
	private String _text = "";
	
	public NoticeAbility(String text) 
	{
		_text = text;
	}

	@Override
	public String GetDescription() {
		return _text;
	}
	
	@Override
	public void OnEnter(Context context) {}

	@Override
	public void OnExit(Context context) {}

	@Override
	public String toString() {
		return "<NoticeAbility> _text: " + _text;
	}
}
