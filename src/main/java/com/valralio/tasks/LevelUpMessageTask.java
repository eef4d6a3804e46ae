/*
 * Shows the level-up display when entered and finishes once the HUD's level-up effect is no longer
 * running; unlike the other message tasks, it carries no data.
 */
package com.valralio.tasks;

import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class LevelUpMessageTask extends Task<Context>
{
	


	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowLevelUpDisplay( true );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return ( !context.GetHud().GetLevelUpEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<levelup_message_task> ";
	}
	
}
