/*
 * Shows the honor-up display for one honor when entered, and ends once the HUD's honor-up effect
 * reports it is no longer running; OnFrame and OnExit do nothing.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Honor;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class HonorUpMessageTask extends Task<Context>
{
	private Honor _honor = null; 
	
	
	public HonorUpMessageTask( Honor honor )
	{
		_honor = honor;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowHonorUpDisplay( true, _honor );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return ( !context.GetHud().GetHonorUpEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<honorup_message_task>";
	}
}
