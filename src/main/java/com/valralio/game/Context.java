/*
 * Shared game state for tasks: the configuration, hero, HUD, view group, and a main TaskHandler
 * that all task calls pass through to. act advances that handler once per frame with this context
 * passed in. SetRoom swaps rooms in a fixed order, and the current room is read back through the
 * HUD, so _hud must be set before GetRoom or GetSofa is called. Actor properties live in a HashMap
 * user object, as in ActorApplier.
 */
package com.valralio.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.hud.HUD;
import com.valralio.screens.BaseGameConfig;
import com.valralio.tasks.WaitTask;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;

import java.util.HashMap;
import java.util.List;

public class Context {
    private final BaseGameConfig _baseGameConfig;
    private TaskHandler<Context> _mainTaskGroup = null;
    public Hero _hero = null;
    public HUD _hud = null;
    public Group _view = null;

    public Context(BaseGameConfig config) {
        this(null, config);
    }

    public Context(Hero hero, BaseGameConfig config) {
        _baseGameConfig = config;
        // A null hero is allowed here, but SetRoom and GetUserId dereference _hero, so a hero must
        // be set before either is called.
        if (hero != null) {
            SetHero(hero);
        }
        _mainTaskGroup = new TaskHandler<Context>();
    }

    public Sofa GetSofa() {
        // Looks up the actor with id "sofa001" among the current room's objects; the cast throws
        // if that actor is not a Sofa.
        return (Sofa) GetRoom().GetRoomObject().FindActorById("sofa001");
    }

    public BaseGameConfig GetBaseGameConfig() {
        return _baseGameConfig;
    }

    public void SetHero(Hero hero) {
        _hero = hero;
        if (_hero != null) {
            // Disabling touch also keeps the hero out of ActorApplier.GetDistanceXList when only
            // touchable actors are counted.
            _hero.setTouchable(Touchable.disabled);
            SetProperty(_hero, "id", _hero.getId());
        }
    }

    public Hero GetHero() {
        return _hero;
    }

    public void SetProperty(Actor actor, String key, Object value) {
        Object property = actor.getUserObject();
        if (property == null) {
            actor.setUserObject(new HashMap<String, Object>());
            property = actor.getUserObject();
        }
        if (property != null) {
            HashMap<String, Object> hmap = (HashMap<String, Object>) property;
            if (hmap != null) {
                hmap.put(key, value);
            }
        }
    }

    public void SetRoom(Room room) {
        // A null room is ignored, and the current room stays loaded.
        if (room == null) {
            return;
        }
        // The old room is torn down first: it is detached from the HUD and this context, the exit
        // hook runs, and it is unloaded. Only then is the new room loaded, given this context,
        // shown on the HUD and entered.
        Room parentRoom = _hero.GetParentRoom();
        if (parentRoom != null) {
            if (_hud != null) {
                _hud.SetRoom(null);
            }
            parentRoom.SetContext(null);
            _onRoomExit(parentRoom);
            parentRoom.Unload();
        }

        room.Load();
        room.SetContext(this);
        if (_hud != null) {
            _hud.SetRoom(room);
        }
        _onRoomEnter(room);
    }

    public Room GetRoom() {
        return _hud.GetRoom();
    }

    public void AddTask(Task<Context> task) {
        _mainTaskGroup.AddTask(task);
    }

    public void RemoveAllTasks() {
        _mainTaskGroup.RemoveAllTasks(this);
    }

    public void act(float deltaTime) {
        _mainTaskGroup.OnFrame(this, deltaTime);
    }

    public boolean HasTasks() {
        return _mainTaskGroup.HasTasks();
    }

    public Task<Context> GetCurrentExecutedTask() {
        return _mainTaskGroup.GetCurrentExecutedTask();
    }

    public List<Task<Context>> GetTasks() {
        return _mainTaskGroup.GetTasks();
    }

    public Task<Context> CreateWaitTask(float seconds) {
        return new WaitTask(seconds);
    }

    public String GetUserId() {
        return _hero.getId();
    }

    public boolean AbortTasks() {
        return _mainTaskGroup.AbortTasks(this);
    }

    public boolean IsFirstTaskAbortable() {
        return _mainTaskGroup.IsFirstTaskAbortable();
    }

    public TaskHandler<Context> GetTaskHandler() {
        return _mainTaskGroup;
    }

    /**
     * Unlike ActorApplier.GetProperty, this returns "" when the actor has no user object, and null
     * when the map has no "id".
     */
    public String GetId(Actor actor) {
        Object property = actor.getUserObject();
        if (property != null) {
            HashMap<String, Object> hmap = (HashMap<String, Object>) property;
            if (hmap != null) {
                return (String) hmap.get("id");
            }
        }

        return "";
    }

    public HUD GetHud() {
        return _hud;
    }

    /**
     * Empty package-private hook that SetRoom calls after the new room is loaded and shown on the
     * HUD.
     */
    void _onRoomEnter(Room room) {
    }

    void _onRoomExit(Room room) {
    }

    void _onRoomFrame(Room room) {
    }
}
