/*
 * Shows the DLC message with the given image on the HUD when entered, and ends once the HUD's DLC
 * level-up effect is no longer running.
 */
package com.valralio.tasks;

import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class DLCMessageTask extends Task<Context>
{
	public String _image = "";
	
	
	public DLCMessageTask( String image )
	{
		_image = image;
	}
	
	
	@Override
	public void OnEnter(Context context)
	{
		context.GetHud().ShowDLCMessageDisplay( true, _image );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		// There is no timer of its own; the HUD effect alone decides when the task ends.
		return ( !context.GetHud().GetDLCLevelUpEffect().IsRunning() );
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
