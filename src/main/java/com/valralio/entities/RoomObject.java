/*
 * Holds a room as a scene2d Group made of five layer Groups, drawn back to front in index order,
 * and offers lookups and hit tests over that tree. Each frame, act first nudges the player layer
 * toward a Y-sorted order and then runs the normal actor update. Actors are found by the "id"
 * entry in their user-object map, optionally also by class name, and dotted ids walk down nested
 * groups. Hit tests convert coordinates into each child's local space and try children from
 * topmost to bottom, returning either the single topmost actor at a point or every actor
 * overlapping a rectangle.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomObject extends Group
{
    /***DEBUG PURPOSE***/
    private BitmapFont		_debug_bitmapFont	    = null;
    private SpriteBatch     _debug_spritebatch		= null;
    private ShapeRenderer   _debug_shapeRenderer    = null;
    private static final boolean DEBUG_DRAW         = false;
    /*******************/
    Group[]				    _layers					= null;
    /**
     * Optional actor kept for callers; it is not added to any layer here, and setPlatformColor
     * does nothing while it is null.
     */
    private Actor 		    _platform				= null;
    private Matrix4			_tmpMatrix40			= new Matrix4();

    public RoomObject()
    {
        _layers	= new Group[5];
        /*DEBUG INFOS*/
        if(DEBUG_DRAW)
        {
            _debug_bitmapFont	    = new BitmapFont();
            _debug_spritebatch	    = new SpriteBatch();
            _debug_shapeRenderer    = new ShapeRenderer();
        }
        /***************/
        for(int i = 0; i < _layers.length; i++)
        {
            _layers[i] = new Group();
            // Layers are added in index order, so each layer constant is both an array index and a
            // child index of the room, and FOREGROUND_LAYER draws over the rest.
            this.addActor(_layers[i]);
        }

    }

    private void drawDebug(Batch batch)
    {
        // Ending and restarting the batch flushes everything drawn so far; nothing is drawn
        // between the two calls.
        batch.end();
        batch.begin();
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
        drawDebug(batch);
    }

    @Override
    public void act(float delta)
    {
        // single pass that moves actors with a higher Y towards the back of the player layer
        SnapshotArray array = _layers[PLAYER_LAYER].getChildren();
        // One bubble pass per frame: a higher-Y actor moves at most one slot toward the back,
        // while the lowest-Y actor can travel all the way to the front. Example with Y values [10,
        // 20, 30]: i=1 gives [20, 10, 30], i=2 gives [20, 30, 10], and the next frame gives [30,
        // 20, 10].
        for(int i = 1; i < array.size; i++)
        {
            Actor a0 = (Actor)array.get(i-1);
            Actor a1 = (Actor)array.get(i);
            if(a0.getY() < a1.getY())
            {
                _layers[PLAYER_LAYER].swapActor(a1, a0);
            }
        }

        // Sorting runs before super.act, so Y changes made while acting this frame only affect the
        // order on the next frame.
        super.act(delta);
    }

    public final static int BACKGROUND_IMAGE_LAYER 	= 0;
    public final static int BACKGROUND_LAYER 		= 1;
    public final static int OBJECT_LAYER	 		= 2;
    public final static int PLAYER_LAYER	 		= 3;
    public final static int FOREGROUND_LAYER		= 4;

    /**
     * Reciprocal scale factors: 100 world units equal 1 unit of the other space, e.g. 250 *
     * WORLD_TO_BOX = 2.5 and 2.5 * BOX_TO_WORLD = 250.
     */
    public static final float WORLD_TO_BOX 			= 0.01f;
    public static final float BOX_TO_WORLD 			= 100f;

    public void setPlatform(Actor platform)
    {
        _platform = platform;
    }

    public Actor getPlatform()
    {
        return _platform;
    }

    public void setPlatformColor(Color color)
    {
        if(_platform != null)
            _platform.setColor(color);
    }
    public Group GetLayer(int id)
    {
        return _layers[id];
    }

    /**
     * Scans only the direct children of group and returns the first whose "id" equals id and whose
     * package-qualified class name from getClass().getName() equals clazz; returns null when none
     * match.
     */
    public Actor FindActorByIdAndClass(Group group, String id, String clazz)
    {
        SnapshotArray<Actor> array = group.getChildren();
        for(Actor a : array)
        {

            Object userObject = a.getUserObject();
            if(userObject != null)
            {
                // Any non-null user object is cast to HashMap, so a child carrying another
                // user-object type throws ClassCastException here.
                HashMap<String, String> map = (HashMap<String, String>)userObject;
                if(map != null)
                {
                    String name = map.get("id");
                    if(name != null)
                    {
                        String clazzName = a.getClass().getName();
                        if(name.equals(id) && clazzName.equals(clazz))
                        {
                            return a;
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Tries the room's own children first, then each layer from BACKGROUND_IMAGE_LAYER to
     * FOREGROUND_LAYER; the first match wins, so a duplicate id in a later layer is never reached.
     */
    public Actor FindActorByIdAndClass(String id, String clazz)
    {
        Actor a = null;
        a = FindActorByIdAndClass(id, clazz, this);

        if(a == null)
            a = FindActorByIdAndClass(id, clazz, _layers[BACKGROUND_IMAGE_LAYER]);
        if(a == null)
            a = FindActorByIdAndClass(id, clazz, _layers[BACKGROUND_LAYER]);
        if(a == null)
            a = FindActorByIdAndClass(id, clazz, _layers[OBJECT_LAYER]);
        if(a == null)
            a = FindActorByIdAndClass(id, clazz, _layers[PLAYER_LAYER]);
        if(a == null)
            a = FindActorByIdAndClass(id, clazz, _layers[FOREGROUND_LAYER]);

        return a;
    }
    /**
     * Walks a dotted path such as "a.b": "a" is looked up among group's children, then "b" among
     * a's children, and the class must match at every step, not only the last. An unmatched
     * segment leaves null, which is not a Group, so the remaining segments are skipped; a matched
     * actor that is not a Group also skips them and is returned.
     */
    public Actor FindActorByIdAndClass(String id, String clazz, Group group)
    {
        Actor a = group;
        String[] subNames = id.split("\\.");
        for(int i=0; i < subNames.length; i++)
        {
            if(a instanceof Group)
            {
                a = FindActorByIdAndClass((Group)a, subNames[i], clazz);
            }
        }
        return a;
    }

    private Actor hitActor (Actor a, float x, float y, boolean touchable)
    {
        if (touchable && a.getTouchable() != Touchable.enabled) return null;
        return x >= 0 && x < a.getWidth() && y >= 0 && y < a.getHeight() ? a : null;
    }
    /**
     * Children are tried from the last added, drawn on top, down to the first, and nested groups
     * recursively; only if none hits is the group itself tested. A childrenOnly group passes the
     * guard but is never returned itself, because hitActor requires Touchable.enabled.
     */
    private Actor hitGroup (Group group, float x, float y, boolean touchable)
    {
        if (touchable && group.getTouchable() == Touchable.disabled) return null;
        Array<Actor> children = group.getChildren();
        for (int i = children.size - 1; i >= 0; i--)
        {
            Actor child = children.get(i);
            if (!child.isVisible()) continue;
            Vector2 childCoords = child.parentToLocalCoordinates(new Vector2(x, y));
            Actor hit;
            if(child instanceof Group)
                hit = hitGroup((Group)(child), childCoords.x, childCoords.y, touchable);
            else
                hit = hitActor((child), childCoords.x, childCoords.y, touchable);
            if (hit != null) return hit;
        }
        return hitActor(group, x, y, touchable);
    }

    public List<Actor> hit (float x, float y, float width, float height, boolean touchable)
    {
        return hit(x,y,width,height,touchable,true);
    }
    /**
     * Returns null instead of a list when touchable is true and this room is Touchable.disabled.
     */
    public List<Actor> hit (float x, float y, float width, float height, boolean touchable, boolean getRelatedActors)
    {
        return hitGroup(this, x, y, width, height, touchable, new ArrayList<Actor>(), getRelatedActors);
    }
    private Actor hitActor (Actor a, float x, float y, float width, float height, boolean touchable)
    {
        if (touchable && a.getTouchable() != Touchable.enabled) return null;
        Rectangle r = new Rectangle();
        return Intersector.intersectRectangles(new Rectangle(x,y,width,height), new Rectangle(0,0,a.getWidth(),a.getHeight()),r) ? a : null;
    }
    /**
     * Hits go into the shared list depth first, topmost child first, with a group after its
     * children. A disabled nested group returns null, which the recursive call ignores, so its
     * whole subtree is skipped.
     */
    private List<Actor> hitGroup (Group group, float x, float y, float width, float height, boolean touchable, List<Actor> list, boolean getRelatedActors)
    {
        if (touchable && group.getTouchable() == Touchable.disabled) return null;
        Array<Actor> children = group.getChildren();
        for (int i = children.size - 1; i >= 0; i--)
        {
            Actor child = children.get(i);
            if (!child.isVisible()) continue;

            // Both corners are converted separately and the size is taken as their difference.
            // Example: a child at (50, 20) with no scale or rotation turns the query (60, 30, 10,
            // 10) into (10, 10, 10, 10).
            Vector2 p0 = child.parentToLocalCoordinates(new Vector2(x, y));
            Vector2 p1 = child.parentToLocalCoordinates(new Vector2(x + width, y + height));

            Rectangle rectangle = new Rectangle();
            rectangle.x = p0.x;
            rectangle.y = p0.y;
            rectangle.width = p1.x - p0.x;
            rectangle.height = p1.y - p0.y;
            if(child instanceof Group)
                hitGroup((Group)(child), rectangle.x, rectangle.y, rectangle.width, rectangle.height, touchable, list, getRelatedActors);
            else
            {
                Actor hit = hitActor((child), rectangle.x, rectangle.y, rectangle.width, rectangle.height, touchable);
                if (hit != null)
                    list.add(hit);
            }

        }
        // Only with getRelatedActors can a container, such as a layer or the room itself, appear
        // in the result, and only when its own bounds overlap.
        if(getRelatedActors) {
            Actor hit = hitActor(group, x, y, width, height, touchable);
            if (hit != null) list.add(hit);
        }

        return list;
    }

    public Actor hit2 (float x, float y, boolean touchable)
    {
        return hitGroup(this, x, y, touchable);
    }

    public Actor FindActorById(Group group, String id)
    {
        SnapshotArray<Actor> array = group.getChildren();
        for(Actor a : array)
        {

            Object userObject = a.getUserObject();
            if(userObject != null)
            {
                HashMap<String, String> map = (HashMap<String, String>)userObject;
                if(map != null)
                {
                    String name = map.get("id");
                    if(name != null && name.equals(id))
                    {
                        return a;
                    }
                }
            }
        }
        return null;
    }
    public Actor FindActorById(String id)
    {
        Actor a = null;
        a = FindActorById(id, this);

        if(a == null)
            a = FindActorById(id, _layers[BACKGROUND_IMAGE_LAYER]);
        if(a == null)
            a = FindActorById(id, _layers[BACKGROUND_LAYER]);
        if(a == null)
            a = FindActorById(id, _layers[OBJECT_LAYER]);
        if(a == null)
            a = FindActorById(id, _layers[PLAYER_LAYER]);
        if(a == null)
            a = FindActorById(id, _layers[FOREGROUND_LAYER]);

        return a;
    }
    public Actor FindActorById(String id, Group group)
    {
        Actor a = group;
        String[] subNames = id.split("\\.");
        for(int i=0; i < subNames.length; i++)
        {
            if(a instanceof Group)
            {
                a = FindActorById((Group)a, subNames[i]);
            }
        }
        return a;
    }

    /**
     * Clears three layers only; the background image and player layers keep their children, and
     * the platform reference is left as is.
     */
    public void clearRoom()
    {
    	_layers[RoomObject.BACKGROUND_LAYER].clearChildren();
    	_layers[RoomObject.OBJECT_LAYER].clearChildren();
    	_layers[RoomObject.FOREGROUND_LAYER].clearChildren();
    }

}
