/*
 * Callbacks for a task's begin, per-frame step and end, and a whole group's completion.
 */
package com.valralio.tasksystem;

public interface ITaskHandleListener<T>
{
    public void OnBegin(Task<T> task);
    public void OnEnd(Task<T> task);
    public void OnFrame(Task<T> task);
    public void OnFinished(Task<T> task);
}
