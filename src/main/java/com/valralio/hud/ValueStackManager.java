/*
 * Keeps named ValueStack objects in a HashMap; registering under an existing name replaces the
 * earlier stack.
 */
package com.valralio.hud;

import com.valralio.modifier.ValueStack;

import java.util.HashMap;

public class ValueStackManager implements IValueStackManager {
	private HashMap<String,ValueStack> _valueStacks = null;
	
	
	public ValueStackManager()
	{
		this._valueStacks = new HashMap<String,ValueStack>();
	}
	@Override
	public void UnregisterValueStack(String valueStackName) {
		this._valueStacks.remove(valueStackName);

	}


	@Override
	public void UnregisterValueStack(ValueStack valueStack) {
		// Removes only the first map entry whose value equals the given stack, so a stack
		// registered under several names stays under the others.
		this._valueStacks.values().remove(valueStack);
		
	}

	@Override
	public void RegisterValueStack(String name, ValueStack valueStack) {
		this._valueStacks.put(name, valueStack);
		
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> ValueStack<T> GetValueStack(String name) {
		// Unknown names return null. Because of the unchecked cast, a wrong T shows up later as a
		// ClassCastException where the caller uses the value.
		Object valueStackObj = this._valueStacks.get(name);
		if(valueStackObj != null)
		{
			return (ValueStack<T>)valueStackObj;
		}
		
		return null;
	}

}
