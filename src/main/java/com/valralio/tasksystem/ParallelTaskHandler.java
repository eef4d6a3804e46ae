/*
 * Runs every queued task on each frame instead of only the head: it starts each unstarted task,
 * steps it, and exits and removes it once it reports finished. When the queue ends up empty, the
 * group notifies its listeners that it finished and returns true.
 */
package com.valralio.tasksystem;

import java.util.List;

public class ParallelTaskHandler<T> extends TaskHandler<T>
{
	@Override
	protected boolean handleTasks(T entity, float delta)
	{
		// Because this extends TaskHandler, each start here overwrites the current task, so it
		// holds the most recently started task.
		List<Task<T>> taskQueue = this._taskQueue;
		
		if (!taskQueue.isEmpty())
		{
			Task<T> task;
			// iterate backwards so finished tasks can be removed while looping
			for (int i = taskQueue.size() - 1; i >= 0; i--)
			{
				task = taskQueue.get(i);
				
				if (!task.IsActive())
				{
					task._isActive = true;
					_notifyBegin(task);
					_chainEnter(task);
					task.OnEnter(entity);
				}
				
				task.OnFrame(entity, delta);
				_notifyFrame(task);
				_chainFrame(task);
				
				if (task.Finished(entity))
				{
					_notifyEnd(task);
					_chainEnd(task);
					if (task.IsActive())
						task.OnExit(entity);
					task._isActive = false;
					
					// Exit callbacks may already have cleared the queue; removal is by object, not
					// by the index i.
					if (!taskQueue.isEmpty())
					{
						taskQueue.remove(task);
					}
				}
			}
			
			if (taskQueue.isEmpty())
			{
				_notifyFinished(this);
				_chainFinished(this);
				return true;
			}
		}
		return false;
	}
}
