/*
 * Helpers that keep per-actor properties in a string-keyed HashMap stored as the actor's user
 * object, and that find horizontal gaps between a group's children. SetProperty creates the map on
 * first use, and GetIdByActor joins the "id" entries up the parent chain. The gap finders collect
 * each counted child's left and right edges and add two outer limits. They then read the list as
 * consecutive pairs, and each pair is one free span when the list is in ascending order.
 */
package com.valralio.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.map.SortedList;

import java.util.HashMap;

public class ActorApplier {
    public ActorApplier() {
    }

    /**
     * The user object must be absent or a HashMap<String, Object>; any other object makes the cast
     * throw ClassCastException.
     */
    static public void SetProperty(Actor actor, String key, Object value) {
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

    /**
     * Returns null when the actor has no user object or the key is absent.
     */
    static public Object GetProperty(Actor actor, String key) {
        Object property = actor.getUserObject();
        if (property != null) {
            HashMap<String, Object> hmap = (HashMap<String, Object>) property;
            if (hmap != null) {
                return hmap.get(key);
            }
        }

        return null;
    }

    /**
     * Walks from the actor up toward the root, putting each "id" in front and stopping at the
     * first actor without a user object. A child "b" under parent "a" gives "b." then "a.b.",
     * trimmed to "a.b". Returns null when the actor itself has no user object.
     */
    static public String GetIdByActor(Actor actor) {
        String id = "";
        while (actor != null) {
            Object property = actor.getUserObject();
            if (property == null) {
                break;
            }
            HashMap<String, Object> hmap = (HashMap<String, Object>) property;
            if (hmap != null) {
                String idFragment = (String) hmap.get("id");
                id = idFragment + "." + id;
            } else {
                break;
            }
            actor = actor.getParent();
        }
        if (id != "") {
            id = id.substring(0, id.length() - 1);
            return id;
        }

        return null;
    }

    static public SortedList<Float> GetDistanceXList(Group group, Actor exclude) {
        return GetDistanceXList(group, exclude, true);
    }

    // return the sorted list of all actors' left and right x-positions
    static public SortedList<Float> GetDistanceXList(Group group, Actor exclude, boolean only_checkables) {
        SortedList<Float> list = new SortedList<Float>();

        SnapshotArray<Actor> children = group.getChildren();
        for (Actor actor : children) {
            if (actor == exclude) {
                continue;
            }
            // When only_checkables is true, non-touchable children are left out, including the
            // hero, whose touch Context.SetHero disables.
            if (only_checkables && actor.isTouchable() == false) {
                continue;
            }

            list.add(actor.getX());
            list.add(actor.getX() + actor.getWidth());
        }

        return list;
    }

    /**
     * Example: with min 0, max 100 and one child spanning 30 to 50, the list is 0, 30, 50, 100.
     * For x 60, the pair (0, 30) scores 30, then (50, 100) scores 10 and wins, giving a span at x
     * 50 with width 50.
     */
    static public Rectangle GetNearestFreeSpaceRectangle(Group group, float min, float max, float x, Actor exclude) {
        SortedList<Float> list = GetDistanceXList(group, exclude);
        list.add(min);
        list.add(max);

        float diff_min = Float.MAX_VALUE;
        int min_index = 1;
        for (int i = 1; i < list.size(); i+=2) {
            float val_min = list.get(i - 1);
            float val_max = list.get(i);
            float diff_min_local = Math.abs(val_min - x);
            float diff_min_local2 = Math.abs(val_max - x);

            // A pair replaces the best when either edge is nearer to x than the best distance so
            // far; on a tie the earlier pair stays.
            if (diff_min_local < diff_min || diff_min_local2 < diff_min) {
                diff_min = Math.min(diff_min_local, diff_min_local2);
                min_index = i;
            }
        }

        float val_min = list.get(min_index - 1);
        float val_max = list.get(min_index);

        // Only x and width carry meaning; y and height are 0.
        return new Rectangle(val_min, 0, val_max-val_min, 0);
    }

    /**
     * Returns the free span holding mouseX, with the outer limits kept boundingWidth in from each
     * stage side. Stage 800 and boundingWidth 50 add limits 50 and 750. Returns null when mouseX
     * lies in no span.
     */
    public Rectangle GetMouseOverFreeSpaceRectangle(Group group, int stageWidth, float mouseX, float boundingWidth, Actor exclude) {
        SortedList<Float> list = GetDistanceXList(group, exclude);
        list.add(boundingWidth);
        list.add(stageWidth - boundingWidth);

        for (int i = 1; i < list.size(); i+=2) {
            float val_min = list.get(i - 1);
            float val_max = list.get(i);

            float width = val_max - val_min;
            // Half-open test: a mouseX exactly on a span's right edge does not match that span.
            if (mouseX >= val_min && mouseX < val_max) {
                return new Rectangle(val_min, 0, width, 0);
            }
        }

        return null;
    }

}
