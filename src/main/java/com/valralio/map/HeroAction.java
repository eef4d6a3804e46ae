/*
 * Drives the hero between the sofa and loot items from HUD touch input. Each frame, act() checks
 * which HUD actor lies under a held touch. Entering a new actor whose "ref" property is an Item
 * makes toItem() abort the hero's tasks and queue detach, jump, move, hit animation and hit
 * effect. Releasing the touch, pausing or pointing at empty space makes toSofa() queue jump, move,
 * land, sit and attach instead. Both routes share the two-point _cp buffer and the scratch
 * vectors, and getNearestCorner sets _moveCorner, which decides which way the hero faces.
 */
package com.valralio.map;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.helper.LinearPath;
import com.valralio.hud.HUD;
import com.valralio.tasks.AnimationTask;
import com.valralio.tasks.HitTask;
import com.valralio.tasks.PathMovingTask;
import com.valralio.tasksystem.Task;

/**
 * Represents hero-Actions
 * <p>
 * The hero moves dependent on given stage input
 * </p>
 */
public class HeroAction extends Action {
    private Context _context = null;
    private Hero _hero = null;
    /**
     * Start and end points of the current move, reused by every toItem and toSofa call instead of
     * being allocated each time.
     */
    private Vector2[] _cp = null;
    /**
     * Scratch vectors used to avoid allocating per call; _tmpVec2 receives the chosen anchor and
     * _tmpVec3 the scale offset.
     */
    private Vector2 _tmpVec0 = new Vector2();
    private Vector2 _tmpVec1 = new Vector2();
    private Vector2 _tmpVec2 = new Vector2();
    private Vector2 _tmpVec3 = new Vector2();

    /**
     * The actor under the touch on the previous frame. A route is chosen only when this changes,
     * so holding over the same item queues its tasks once.
     */
    private Actor _mouseOverActor = null;
    /**
     * While true, touches are ignored and an actor held from before is treated as released, which
     * sends the hero back to the sofa.
     */
    public boolean _pause = false;
    private float _lastPosX = 0;
    LinearPath<Vector2> _path = new LinearPath<Vector2>();
    /**
     * Holds -1, 0 or 1 from getNearestCorner. A negative value keeps the hero unflipped (scaleX
     * 1); zero or positive mirrors him (scaleX -1).
     */
    private int _moveCorner = 0;

    @SuppressWarnings("unchecked")
    public HeroAction(Hero hero, Context context) {
        _cp = new Vector2[2];
        _cp[0] = new Vector2();
        _cp[1] = new Vector2();

        this._hero = hero;
        this._context = context;

        // The hero starts with the sit animation queued, marked non-abortable.
        final AnimationTask animation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetSitAnimation(), _hero.GetSitJointAnimation(), false);
        animation.SetAbortable(false);
        _hero.AddTask(animation);
    }

    /**
     * Always returns false, so the action is never reported complete and keeps running every
     * frame.
     */
    @Override
    public boolean act(float delta) {
        final float posX = _hero.getX();

        if (_moveCorner < 0) {
            _hero.setScaleX(1.0f);
        } else {
            _hero.setScaleX(-1.0f);
        }

        final HUD hud = _context.GetHud();

        if (hud.GetInputHandler().IsTouchDown() && !_pause) {
            Actor actor = hud.mouseOverActor();

            if (actor != null) {

                // A different actor than last frame triggers the exit hook and then the route to
                // the new actor; the same actor does nothing.
                if (actor != _mouseOverActor) {
                    _onActorExit(_mouseOverActor);

                    _mouseOverActor = actor;

                    _onActorEnter(_mouseOverActor);
                }
            } else {
                // Touching empty space sends the hero back to the sofa, but only if he was
                // previously over an actor.
                if (_mouseOverActor != null) {
                    _onEmpty(_mouseOverActor);
                }

                _mouseOverActor = null;
            }

        } else if (_mouseOverActor != null) {

            // Touch released or paused: return to the sofa
            _onEmpty(_mouseOverActor);
            _mouseOverActor = null;
        }

        _lastPosX = posX;

        return false;
    }

    private void _onEmpty(Actor actor) {
        toSofa();
    }

    void _onActorExit(Actor actor) {

    }

    /**
     * Actors whose "ref" property is null queue nothing, but they still become _mouseOverActor.
     */
    private void _onActorEnter(Actor actor) {
        Item item = (Item) ActorApplier.GetProperty(actor, "ref");

        if (item != null) {
            toItem(item);
        }
    }

    /**
     * Scans the item's global anchors for the one closest to pos, copies it into refPos and maps
     * its index to a facing: index 0 or no anchors gives -1, index 1 gives 1, and any later index
     * gives 0. On a tie the earlier anchor is kept, because the comparison is strict. Example:
     * anchors (0,0) and (100,0) with the hero at (90,5) pick index 1, so the result is 1 and
     * refPos becomes (100,0).
     */
    private int getNearestCorner(Item item, Vector2 pos, Vector2 refPos) {
        Array<Vector2> ankers = item.getGlobalAnkers();

        if (ankers.size == 0) {
            return -1;
        }

        Vector2 min = ankers.get(0);
        int indexMin = 0;
        float minDst = min.dst(pos);

        for (int i = 1; i < ankers.size; ++i) {
            Vector2 otherMin = ankers.get(i);
            float otherMinDst = otherMin.dst(pos);

            if (otherMinDst < minDst) {
                min = otherMin;
                minDst = otherMinDst;
                indexMin = i;
            }
        }

        refPos.set(min);

        if (indexMin == 0) {
            return -1;
        } else if (indexMin == 1) {
            return 1;
        }

        return 0;
    }

    @SuppressWarnings("unchecked")
    private void toItem(Item item) {
        // If AbortTasks returns false, nothing is queued; because _mouseOverActor already holds
        // this actor, the item is not tried again until the touch leaves it.
        if (_hero.AbortTasks()) {

            if (item != null) {

                Vector2 refCorner = _tmpVec2.set(_hero.getX(), _hero.getY());
                // With no anchors, refCorner keeps the hero's current position.
                _moveCorner = getNearestCorner(item, _tmpVec0.set(_hero.getX(), _hero.getY()), refCorner);
                Vector2 delta = _tmpVec3.set(0, 0);

                // At SCALE 1.0 the target is shifted by (-_moveCorner, -4): a corner result of 1
                // gives (-1,-4), -1 gives (1,-4), and 0 gives (0,-4). Other scales use the anchor
                // unchanged.
                if (Globals.SCALE == 1.0f) {
                    delta = _tmpVec3.set(((float) _moveCorner) * -1.0f, -4.0f);
                }

                _cp[0].set(_tmpVec0.set(_hero.getX(), _hero.getY()));
                _cp[1].set(_tmpVec1.set(refCorner)).add(delta);

                new LinearPath<Vector2>(_cp);

                final PathMovingTask moveTask = new PathMovingTask(_hero, _cp[0], _cp[1], true);
                moveTask.SetSpeed(_hero.GetValueStack_moveSpeed().GetResult());

                final AnimationTask jumpAnimation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetJumpAnimation(), _hero.GetJumpJointAnimation(), false);
                jumpAnimation.SetAbortable(false);

                // Frees the sofa as the first queued step. Finished returns true at once, so
                // OnEnter runs a single time and the queue moves straight on to the jump.
                final Task<Context> detachTask = new Task<Context>() {

                    @Override
                    public void OnEnter(Context resource) {
                        final Sofa sofa = resource.GetSofa();

                        if (sofa != null) {
                            sofa.SetHero(null);
                        }

                    }

                    @Override
                    public void OnFrame(Context resource, float delta) {
                    }

                    @Override
                    public boolean Finished(Context resource) {
                        // Hero already detached
                        return true;
                    }

                    @Override
                    public void OnExit(Context resource) {
                    }
                };

                detachTask.SetAbortable(false);

                final AnimationTask hitAnimation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetHitAnimation(), _hero.GetHitJointAnimation(), false);
                final HitTask hitEffectTask = new HitTask(_hero, item);

                // Tasks run in queue order: leave the sofa, jump, move to the anchor, play the hit
                // animation, then apply the hit to the item.
                _hero.AddTask(detachTask);
                _hero.AddTask(jumpAnimation);
                _hero.AddTask(moveTask);
                _hero.AddTask(hitAnimation);
                _hero.AddTask(hitEffectTask);

                final HUD hud = _context.GetHud();
                // Clears the HUD focus and tells the HUD which item the hero is heading for.
                hud.SetFocus(null);
                hud._OnToObject(item);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void toSofa() {
        // AbortTasks runs before the sofa is checked, so with no sofa the hero's current tasks are
        // aborted and nothing new is queued.
        if (_hero.AbortTasks()) {
            final Sofa sofa = _context.GetSofa();

            if (sofa != null) {
                _cp[0].set(_tmpVec0.set(_hero.getX(), _hero.getY()));
                // The target is the sofa's position plus its local sit offset.
                _cp[1].set(_tmpVec1.set(sofa.getX(), sofa.getY()).add(sofa.GetLocalSitPosition()));

                new LinearPath<Vector2>(_cp);

                final PathMovingTask moveTask = new PathMovingTask(_hero, _cp[0], _cp[1], true);
                moveTask.SetSpeed(_hero.GetValueStack_moveSpeed().GetResult());

                final AnimationTask sitAnimation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetSitAnimation(), _hero.GetSitJointAnimation(), false);
                sitAnimation.SetAbortable(false);

                final AnimationTask landAnimation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetLandAnimation(), _hero.GetLandJointAnimation(), false);
                landAnimation.SetAbortable(false);

                final AnimationTask jumpAnimation = new AnimationTask(_hero.GetAnimatedActor(), _hero.GetJumpAnimation(), _hero.GetJumpJointAnimation(), false);

                // The last queued step re-links the hero to the sofa only after landing and
                // sitting; it is the counterpart of detachTask in toItem.
                final Task<Context> attachTask = new Task<Context>() {

                    @Override
                    public void OnEnter(Context resource) {
                        sofa.SetHero(_hero);
                    }

                    @Override
                    public void OnFrame(Context resource, float delta) {
                    }

                    @Override
                    public boolean Finished(Context resource) {
                        // Hero already attached
                        return true;
                    }

                    @Override
                    public void OnExit(Context resource) {
                    }
                };

                attachTask.SetAbortable(false);

                // Run order is: jump off, move to the sit point, land, sit, then attach. Here the
                // jump animation is the one animation not marked non-abortable.
                _hero.AddTask(jumpAnimation);
                _hero.AddTask(moveTask);
                _hero.AddTask(landAnimation);
                _hero.AddTask(sitAnimation);
                _hero.AddTask(attachTask);

                final HUD hud = _context.GetHud();
                hud.SetFocus(null);
                hud._OnFromObject(sofa);
            }
        }
    }
}
