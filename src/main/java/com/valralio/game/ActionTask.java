/*
 * Base for Context tasks: OnFrame does nothing and Finished returns false unless a subclass
 * overrides them, and each subclass must supply a description.
 */
package com.valralio.game;

import com.valralio.tasksystem.Task;

public abstract class ActionTask extends Task<Context> {
    @Override
    public void OnFrame(Context context, float deltaTime) {

    }

    @Override
    public boolean Finished(Context context) {
        return false;
    }

    public abstract String GetDescription();
}
