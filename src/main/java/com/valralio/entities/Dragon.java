/*
 * Builds a monster actor with a looping idle animation and a task queue that drives its behavior.
 * Tasks are added through AddTask. Each act advances them through the handler's OnFrame with the
 * public context, but only once that context has been set. The parent's update then runs after the
 * tasks on every frame.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.List;

public class Dragon extends Monster
{
    private AnimatedActor _animatedActor = null;

    private Animation _idle_anim = null;

    private TaskHandler<Context> _mainTaskGroup = null;

    /**
     * Stays null until set from outside; while it is null, act skips the task update and
     * RemoveAllTasks passes null to the handler.
     */
    public Context _context = null;

    public Dragon(TextureAtlas ta, JointAtlas jta, String[] anim)
    {
        super();

        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);

        _mainTaskGroup = new TaskHandler<Context>();

        initAnimation(ta, anim);
        _animatedActor.setAnimation(_idle_anim);

        ActorApplier.SetProperty(_animatedActor, "id", "dragon1");

        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
        // The origin is at the center, so rotation and scaling turn around the middle of the
        // group.
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    private void initAnimation(TextureAtlas ta, String[] labels)
    {
        Array<TextureRegion> frames = new Array<TextureRegion>();

        for (String s : labels)
        {
            frames.add(ta.findRegion(s));
        }

        // Each frame shows for 0.2 seconds and the sequence loops.
        _idle_anim = new Animation(0.2f, frames);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);

        frames.clear();
    }

    public void AddTask(Task<Context> dragonTask)
    {
        _mainTaskGroup.AddTask(dragonTask);
    }

    public void RemoveAllTasks()
    {
        _mainTaskGroup.RemoveAllTasks(_context);
    }

    public boolean HasTasks()
    {
        return _mainTaskGroup.HasTasks();
    }

    public Task<Context> GetCurrentExecutedTask()
    {
        return _mainTaskGroup.GetCurrentExecutedTask();
    }

    public List<Task<Context>> GetTasks()
    {
        return _mainTaskGroup.GetTasks();
    }

    /**
     * Clears every task and returns true when there is no current task or the current task is
     * abortable; otherwise it leaves the queue as it is and returns false.
     */
    public boolean AbortTasks()
    {
        boolean result = IsFirstTaskAbortable();
        if (result)
        {
            RemoveAllTasks();
        }
        return result;
    }

    public boolean IsFirstTaskAbortable()
    {
        Task<Context> firstTask = GetCurrentExecutedTask();
        // A null current task counts as abortable, so an idle queue can always be cleared.
        return firstTask == null || firstTask.IsAbortable();
    }

    public TaskHandler<Context> GetTaskHandler()
    {
        return _mainTaskGroup;
    }

    public void act(float delta)
    {
        if (_context != null)
        {
            _mainTaskGroup.OnFrame(_context, delta);
        }

        super.act(delta);
    }

    public AnimatedActor GetAnimatedActor()
    {
        return _animatedActor;
    }

    @Override
    public ItemType GetType()
    {
        return Item.ItemType.MONSTER;
    }

    @Override
    public int GetAnimationFrameLength()
    {
        return 0;
    }

    @Override
    public void OnUpdateHitDuration(float hitDuration) {

    }
}
