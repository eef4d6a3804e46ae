/*
 * Shows the achievement message on the HUD when entered and keeps the task active until the HUD's
 * achievement effect stops running; it does no per-frame work of its own.
 */
package com.valralio.tasks;

import com.valralio.achievements.Achievement;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class AchievementMessageTask extends Task<Context>
{
	/**
	 * Public and held by reference, so the display receives whatever achievement this field holds
	 * when OnEnter runs.
	 */
	public Achievement _achievement = null;
	
	
	public AchievementMessageTask( Achievement achievement )
	{
		_achievement = achievement;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowAchievementMessageDisplay( true, _achievement );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return ( !context.GetHud().GetAchievementEffect().IsRunning() );
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<DLC_message_task> ";
	}
}
