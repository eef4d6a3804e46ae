/*
 * Contract for a per-entity task runner: act advances its tasks by a time delta, with queries and
 * queue management over a deque of tasks.
 */
package com.valralio.tasksystem;

import java.util.Deque;

public interface ITaskHandler<T>{

    public void act(float delta, T entity);
    public boolean HasTasks();
    public void AddTask(Task<T> task);
    public void RemoveTasks(T entity);
    public Task<T> GetFirstTask();
    public Deque<Task<T>> GetTasks();
}
