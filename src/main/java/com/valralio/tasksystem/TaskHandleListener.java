/*
 * Empty abstract base for ITaskHandleListener implementations; it adds no behavior.
 */
package com.valralio.tasksystem;

public abstract class TaskHandleListener<T> implements ITaskHandleListener<T>
{
}
