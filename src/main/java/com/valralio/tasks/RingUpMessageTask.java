/*
 * Shows the ring-up display for the given ring when entered and keeps the task active until the
 * HUD's ring-up effect stops running.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Ring;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class RingUpMessageTask extends Task<Context>
{
	private Ring _ring = null;
	
	
	public RingUpMessageTask( Ring ring )
	{
		_ring = ring;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowRingUpDisplay( true, _ring );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return ( !context.GetHud().GetRingUpEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<ringup_message_task> ";
	}
}
