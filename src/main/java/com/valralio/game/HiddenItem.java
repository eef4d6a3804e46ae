/*
 * Wraps an Actor that is built lazily by a pluggable creator, together with a list of child items.
 * Adding a child notifies the creator first and then each registered listener. createActor builds
 * only when a creator is set and no actor exists. GetCreateActor returns the existing actor or
 * builds one. destroyActor detaches the actor and clears it, so the next create call builds a
 * fresh one. SetProperty stores key and value pairs in an actor's user object.
 */
package com.valralio.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HiddenItem {
    /**
     * Free text that toString shows; it starts empty.
     */
    public String type;

    private IActorCreator _creator;
    private Actor _actor;
    private List<HiddenItem> _subItems;
    private List<ISubItemListener> _subItemListeners;

    public HiddenItem() {
        this.type = "";
        this._creator = null;
        this._actor = null;
        _subItems = new ArrayList<HiddenItem>();
        _subItemListeners = new ArrayList<ISubItemListener>();
    }

    public Actor createActor() {
        // Returns null both when there is no creator and when an actor already exists;
        // GetCreateActor covers the second case.
        if (this._creator != null && this._actor == null) {

            this._actor = this._creator.createActor();
            return this._actor;
        }
        return null;
    }

    public boolean hasActor() {
        return _actor != null;
    }

    public void destroyActor() {
        if (this._actor != null) {
            // remove() detaches the actor from its parent group, and clearing the field lets
            // createActor build a new one.
            this._actor.remove();
            this._actor = null;
        }
    }

    public void SetCreator(IActorCreator creator) {
        this._creator = creator;
    }

    public Actor GetActor() {
        return this._actor;
    }

    public void AddItem(HiddenItem subItem) {
        _subItems.add(subItem);
        if (_creator != null) {
            this._creator.onSubItemAdded(subItem);
        }
        // The listeners are visited with an ArrayList iterator, so a listener that adds or removes
        // listeners during the callback triggers a ConcurrentModificationException.
        for (ISubItemListener listener : _subItemListeners) {
            listener.onSubItemAdded(subItem);
        }
    }

    public List<HiddenItem> GetSubItems() {
        // Returns the live list, so items added directly through it skip the creator and listener
        // notifications.
        return _subItems;
    }

    public void AddSubItemListener(ISubItemListener listener) {
        _subItemListeners.add(listener);
    }

    public void RemoveSubItemListener(ISubItemListener listener) {
        _subItemListeners.remove(listener);
    }

    public Actor GetCreateActor() {
        if (_actor == null) {
            // Still null when no creator has been set.
            return createActor();
        }
        return _actor;
    }


    public interface IActorCreator {
        Actor createActor();

        void onSubItemAdded(HiddenItem subItem);
    }

    public interface ISubItemListener {
        void onSubItemAdded(HiddenItem subItem);
    }

    @Override
    public String toString() {
        return "[type: " + this.type + " , actor: " + this._actor + "]";
    }

    /**
     * Creates a HashMap user object when the actor has none. An existing user object of another
     * type makes the cast throw ClassCastException. Putting an existing key again replaces its
     * value.
     */
    public void SetProperty(Actor actor, String insert, Object insert2) {
        Object so = actor.getUserObject();
        if (so == null) {
            actor.setUserObject(new HashMap<String, Object>());
            so = actor.getUserObject();
        }
        if (so != null) {
            HashMap<String, Object> HM;
            HM = (HashMap<String, Object>) so;
            if (HM != null) {
                HM.put(insert, insert2);
            }
        }
    }
}
