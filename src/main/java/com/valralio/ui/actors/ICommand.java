/*
 * A single action that runs against a given sender.
 */
package com.valralio.ui.actors;

public interface ICommand<T>
{
	public void execute(T sender);
}
