/*
 * Base for a mission: a task that locks the HUD's unlock display while it is active and shows the
 * subclass's text there. Subclasses supply the start and completion hooks and the completion test.
 * Finished records its latest result so that MissionHandler can count solved missions.
 */
package com.valralio.tasks;

import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.ui.comps.UnlockDisplay;

public abstract class Mission extends Task<Context>
{
	private boolean _finished = false;
	
	
	@Override
	public void OnEnter(Context context)
	{
		UnlockDisplay unlockDisplay = context.GetHud().GetUnlockDisplay();
		unlockDisplay.Lock();
		
		// onStarted runs before getText, so the text can reflect state that is set up on start.
		onStarted();
		
		String text = getText();
		
		unlockDisplay.GetTextActor().setText( text );
	}
	
	@Override
	public void OnExit(Context context)
	{
		onAccomplished();
	}

	@Override
	public boolean Finished(Context context)
	{
		boolean finished = isAccomplished();
		
		if( finished )
		{
			UnlockDisplay unlockDisplay = context.GetHud().GetUnlockDisplay();
			unlockDisplay.GetTextActor().setText( "" );
			
			unlockDisplay.Unlock();
			
			_finished = true;
		}
		else
		{
			_finished = false;
		}
		
		return finished;
	}
	
	
	/**
	 * Reflects only the most recent Finished poll; it stays false until Finished has been called
	 * and has seen the mission accomplished.
	 */
	public boolean IsFinished()
	{
		return _finished;
	}
	
	
	@Override
	public void OnFrame( Context context, float delta )
	{
		
	}
	
	
	public abstract void onStarted();
	public abstract void onAccomplished();
	public abstract boolean isAccomplished();
	public abstract String getText();

}
