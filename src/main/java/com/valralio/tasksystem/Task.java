package com.valralio.tasksystem;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * A Task combines a single action behavior with an initialization and disposal method
 *
 * @param <T> The Entity that this Task manipulates
 */
public abstract class Task<T>
{
    /**
     * Set by TaskGroup.AddTask and cleared on removal; null while the task belongs to no group.
     */
    public TaskGroup<T> _parent = null;
    /**
     * Set by the running group before OnEnter and cleared after OnExit; removal calls OnExit only
     * while it is true.
     */
    public boolean _isActive = false;
    /**
     * TaskHandler.AbortTasks consults this only for the task currently executing.
     */
    public boolean _abortable = true;

    public boolean IsActive() {
        return _isActive;
    }

    public boolean IsAbortable() {
        return _abortable;
    }

    public void SetAbortable(boolean value) {
        this._abortable = value;
    }

    public void RemoveFromParent(T entity) {
        if (this._parent != null) {
            this._parent.RemoveTask(this, entity);
        }
    }

    ///called once before the first time this task executes
    public abstract void OnEnter(T entity);

    ///called once every frame this task is active
    public abstract void OnFrame(T entity, float delta);

    ///called once after the task is finished
    public abstract void OnExit(T entity);

    ///return true to signal task completion
    public abstract boolean Finished(T entity);

    /**
     * For debug purposes this can be used to draw some shapes.
     */
    public void drawDebug(ShapeRenderer shapes, BitmapFont font, SpriteBatch batcher) {

    }

}
