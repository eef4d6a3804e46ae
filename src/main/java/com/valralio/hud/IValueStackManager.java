/*
 * Registry contract that stores ValueStack objects under names and lets callers look them up or
 * remove them by name or by instance.
 */
package com.valralio.hud;

import com.valralio.modifier.ValueStack;

public interface IValueStackManager {

	public void UnregisterValueStack(String valueStackName);
	public void UnregisterValueStack(ValueStack valueStack);
	public void RegisterValueStack(String name, ValueStack valueStack);
	public <T> ValueStack<T> GetValueStack(String name);
}
