/*
 * Shows the helmet-up display for one helmet when entered and keeps the task alive until the HUD's
 * helmet-up effect has stopped running.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Helmet;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class HelmetUpMessageTask extends Task<Context>
{
	private Helmet _helmet = null;
	
	
	public HelmetUpMessageTask( Helmet helmet )
	{
		_helmet = helmet;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowHelmetUpDisplay( true, _helmet );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		// The task keeps no state for this check; the HUD effect alone decides when it ends.
		return ( !context.GetHud().GetHelmetUpEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<helmetup_message_task> ";
	}

}
