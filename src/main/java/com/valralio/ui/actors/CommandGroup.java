/*
 * Composite command that runs each added command in insertion order, passing the same sender to
 * each.
 */
package com.valralio.ui.actors;

import java.util.ArrayList;
import java.util.List;

public class CommandGroup<T> implements ICommand<T>
{
	protected List<ICommand<T>> _commands = null;
	
	public CommandGroup()
	{
		_commands = new ArrayList<ICommand<T>>();
	}
	
	public void addCommand(ICommand<T> command)
	{
		_commands.add(command);
	}
	
	public void removeCommand(ICommand<T> command)
	{
		_commands.remove(command);
	}
	
	public void execute(T sender)
	{
		// The size is read again on each pass, so commands appended during execution run too.
		for(int i = 0; i < _commands.size(); i++)
		{
			_commands.get(i).execute(sender);
		}
	}
	
	public void clear()
	{
		_commands.clear();
	}
}
