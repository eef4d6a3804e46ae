/*
 * A sequential task group that records which task is running through the OnTaskEnter and
 * OnTaskExit hooks. It uses that record to decide whether the whole queue may be aborted.
 */
package com.valralio.tasksystem;

public class TaskHandler<T> extends TaskGroup<T>
{
    /**
     * The chain methods call these hooks for nested groups' tasks as well, so this can hold a task
     * deep inside a child group.
     */
    private Task<T> _currentTask = null;

    public Task<T> GetCurrentExecutedTask()
    {
        return _currentTask;
    }

    protected void OnTaskEnter(Task<T> task) {
        _currentTask = task;
    }

    protected void OnTaskExit(Task<T> task) {
        if (_currentTask == task) {
            _currentTask = null;
        }
    }

    /**
     * Clears every task only if the running task allows it, and returns whether it did.
     */
    public boolean AbortTasks(T entity) {
        boolean abortable = IsFirstTaskAbortable();
        if (abortable) {
            RemoveAllTasks(entity);
        }
        return abortable;
    }

    @Override
    public void RemoveAllTasks(T entity) {
        super.RemoveAllTasks(entity);
        _currentTask = null;
    }

    public boolean IsFirstTaskAbortable() {
        //when there is no current task, that means that actually all tasks are abortable as none is executed
        return (_currentTask == null || _currentTask.IsAbortable());
    }

    @Override
    public String toString() {
        return "<TaskHandler>";
    }
}
