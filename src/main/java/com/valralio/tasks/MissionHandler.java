/*
 * Runs missions through the inherited task queue and counts how many report themselves finished.
 */
package com.valralio.tasks;

import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;

public class MissionHandler extends TaskHandler<Context>
{
	public int GetSolvedCount()
	{
		int solved = 0;
		
		for( Task<Context> task : _taskQueue )
		{
			// Every queued task must be a Mission, or this cast throws ClassCastException.
			if( ((Mission)task).IsFinished() )
			{
				++solved;
			}
		}
		
		return solved;
	}
	
	public void update( Context context )
	{
		// Passes a delta of zero, so OnFrame never sees any elapsed time.
		handleTasks( context, 0f );
	}

}
