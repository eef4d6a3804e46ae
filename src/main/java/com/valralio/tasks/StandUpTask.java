/*
 * Makes the hero stand up by playing the jump animation as a child task. OnEnter lets the group
 * set up first, then adds one non-abortable AnimationTask that waits for the animation to finish;
 * the other overrides only defer to the group.
 */
package com.valralio.tasks;

import com.valralio.entities.Hero;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskGroup;

public class StandUpTask extends TaskGroup<Context>
{
	private Hero _hero = null;
	
	
	public StandUpTask( Hero hero )
	{
		_hero = hero;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		super.OnEnter(context);
		
		Task<Context> task = new AnimationTask( _hero.GetAnimatedActor(), _hero.GetJumpAnimation(), _hero.GetJumpJointAnimation(), true );
		task.SetAbortable( false );
		
		AddTask( task );
	}


	@Override
	public void OnExit(Context context)
	{
		super.OnExit(context);
	}

	
	@Override
	public void OnFrame(Context context, float delta)
	{
		super.OnFrame(context, delta);
	}


	@Override
	public boolean Finished(Context context)
	{
		return super.Finished(context);
	}
	
	
	@Override
	public String toString() 
	{
		return "<standup_task> ";
	}
}
