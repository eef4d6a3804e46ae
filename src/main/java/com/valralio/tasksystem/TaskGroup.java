/*
 * Holds an ordered list of child tasks and is itself a Task, so groups can nest inside other
 * groups. Each OnFrame runs handleTasks: the head task is started on its first frame, stepped, and
 * once Finished it is exited and removed, and the next task begins in the same frame. The _notify
 * methods reach only this group's local listeners. The _chain methods call this group's OnTask
 * hooks and global listeners, then repeat the same steps for every ancestor through _parent.
 */
package com.valralio.tasksystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TaskGroup<T> extends Task<T>
{
	/**
	 * Index 0 is the task that runs; AddTask appends at the end.
	 */
	public List<Task<T>> _taskQueue = null;
	
	/**
	 * Local listeners hear only about tasks run directly by this group.
	 */
	public Vector<ITaskHandleListener<T>> _taskHandleListeners;
	/**
	 * Global listeners also hear about tasks run by any nested descendant group, because the chain
	 * methods walk up through parents.
	 */
	public Vector<ITaskHandleListener<T>> _globalTaskHandleListeners;
	
	public TaskGroup()
	{
		_taskQueue = new ArrayList<Task<T>>();
		_taskHandleListeners = new Vector<ITaskHandleListener<T>>();
		_globalTaskHandleListeners = new Vector<ITaskHandleListener<T>>();
	}
		
	public void OnFrame(T entity, float delta)
	{
		handleTasks(entity, delta);
	}
		
	public void OnEnter(T entity)
	{
	
	}
	
	public void OnExit(T entity)
	{
		RemoveAllTasks(entity);
	}
	
	/**
	 * True when the queue is empty, so a nested group completes once its children drain; an empty
	 * group finishes on its first frame.
	 */
	public boolean Finished(T entity)
	{
		return this._taskQueue.size() == 0;
	}
	
	public void AddTask(Task<T> task)
	{
		this._taskQueue.add(task);
		// Setting the parent lets RemoveFromParent and the chain methods reach this group.
		task._parent = this;
	}
	
	public void RemoveTask(Task<T> task, T entity)
	{
		// OnExit runs only for a started task, so a task that never entered is never exited.
		if (task.IsActive())
			task.OnExit(entity);
		
		this._taskQueue.remove(task);
		task._parent = null;
		task._isActive = false;
	}
	
	public void RemoveAllTasks(T entity)
	{
		for (Task<T> task : _taskQueue)
		{
			if (task.IsActive())
				task.OnExit(entity);
			
			task._parent = null;
			task._isActive = false;
		}
		
		_taskQueue.clear();
	}
	
	public boolean HasTasks()
	{
		return !_taskQueue.isEmpty();
	}

    public Task<T> GetFirstTask()
	{
		if (_taskQueue.isEmpty())
			return null;

		return _taskQueue.get(0);
	}
	
	public List<Task<T>> GetTasks() {
		return _taskQueue;
	}
	
	/**
	 * Returns true only in the frame the queue becomes empty. With the queue [A, B], if A
	 * finishes, A is exited and removed and the recursive call enters and steps B at once. If B
	 * also finishes, that inner call fires the finished notification once and returns true.
	 */
	protected boolean handleTasks(T entity, float delta)
	{
		if (!_taskQueue.isEmpty())
		{
			Task<T> task = _taskQueue.get(0);
			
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
				// Listeners receive OnEnd before the task's own OnExit runs.
				_notifyEnd(task);
				_chainEnd(task);
				if (task.IsActive())
					task.OnExit(entity);
				task._isActive = false;
				
				// The task or the exit callbacks above may already have removed it or emptied the queue.
				if (!_taskQueue.isEmpty() && _taskQueue.get(0) == task)
					_taskQueue.remove(0);
				
				// continue with the next task in the same frame
				if (!_taskQueue.isEmpty())
				    return handleTasks(entity, delta);
			}
			
			if (_taskQueue.isEmpty())
			{
				_notifyFinished(this);
				_chainFinished(this);
				return true;
			}
		}
		return false;
	}
	
	protected void _notifyBegin(Task<T> task)
	{
		for (ITaskHandleListener<T> listener : _taskHandleListeners)
			listener.OnBegin(task);
	}
	
	protected void _notifyFrame(Task<T> task)
	{
		for (ITaskHandleListener<T> listener : _taskHandleListeners)
			listener.OnFrame(task);
	}
	
	protected void _notifyEnd(Task<T> task)
	{
		for (ITaskHandleListener<T> listener : _taskHandleListeners)
			listener.OnEnd(task);
	}
	
	protected void _notifyFinished(Task<T> task)
	{
		for (ITaskHandleListener<T> listener : _taskHandleListeners)
			listener.OnFinished(task);
	}
	
	public void AddTaskHandleListener(ITaskHandleListener<T> listener)
	{
		_taskHandleListeners.add(listener);
	}
	
	public void AddGlobalTaskHandleListener(ITaskHandleListener<T> listener)
	{
		_globalTaskHandleListeners.add(listener);
	}
	
	/**
	 * Runs this group's hook, then its global listeners, then the parent's chain with the same
	 * task, so a root group sees the events of every nested task.
	 */
	protected void _chainEnter(Task<T> task)
	{
		OnTaskEnter(task);
		
		for (ITaskHandleListener<T> listener : _globalTaskHandleListeners)
			listener.OnBegin(task);
		
		if (_parent != null)
			_parent._chainEnter(task);
	}
	
	protected void _chainFrame(Task<T> task)
	{
		OnTaskFrame(task);
	
		for (ITaskHandleListener<T> listener : _globalTaskHandleListeners)
			listener.OnFrame(task);
		
		if (_parent != null)
			_parent._chainFrame(task);
	}
	
	protected void _chainEnd(Task<T> task)
	{
		OnTaskExit(task);
			
		for (ITaskHandleListener<T> listener : _globalTaskHandleListeners)
			listener.OnEnd(task);
		
		if (_parent != null)
			_parent._chainEnd(task);
	}
	
	protected void _chainFinished(Task<T> task)
	{
		OnTaskFinished(task);
			
		for (ITaskHandleListener<T> listener : _globalTaskHandleListeners)
			listener.OnFinished(task);
		
		if (_parent != null)
			_parent._chainFinished(task);
	}

    protected void OnTaskEnter(Task<T> task) {

    }

    protected void OnTaskExit(Task<T> task) {

    }

    protected void OnTaskFrame(Task<T> task) {

    }

    protected void OnTaskFinished(Task<T> task) {

    }
}
