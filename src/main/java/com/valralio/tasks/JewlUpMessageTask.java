/*
 * Shows the jewl-up display for the given jewl when entered, does nothing per frame, and finishes
 * once the HUD's jewl-up effect has stopped running.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Jewl;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class JewlUpMessageTask extends Task<Context>
{
	private Jewl _jewl = null;
	
	
	public JewlUpMessageTask( Jewl jewl )
	{
		_jewl = jewl;
	}
	
	
	@Override
	public void OnEnter( Context context )
	{
		context.GetHud().ShowJewlUpDisplay( true, _jewl );
	}

	@Override
	public void OnFrame( Context context, float delta )
	{
		
	}

	@Override
	public boolean Finished( Context context )
	{
		// There is no timeout, so the task stays active for as long as the effect keeps running.
		return ( !context.GetHud().GetJewlUpEffect().IsRunning() );
	}

	@Override
	public void OnExit( Context context )
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<jewlup_message_task> ";
	}

}
