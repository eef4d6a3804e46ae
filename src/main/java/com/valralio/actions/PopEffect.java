package com.valralio.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Elastic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.entities.ActorAccessor;

/**
 * Effect helper class. It currently allows you to animate a 'pop' like effect on a given
 * Actor object by scaling it from zero up to its current scale.
 */
public class PopEffect extends Action {
    private ActorAccessor _actorAccessor = null;
    private SquashInFinishedResponse _onSquashInFinished = null;
    private TweenManager _tweenManager = null;
    private Timeline _timeline_squashIn = null;
    public float _squashFrameStrength = 0.1f;
    /**
     * Overwritten from the actor's scale on every start(), so setting it beforehand has no effect.
     */
    public Vector2 _baseScale = new Vector2(1f, 1f);
    public float _duration = 1f; // s!
    public TweenEquation _equation = Elastic.INOUT;

    /**
     * Contructor of the class. It contains a new ActorAccessor, which
     * registered to Actor.class for using a Tween.
     */
    public PopEffect() {
        this._actorAccessor = new ActorAccessor();
        this._tweenManager = new TweenManager();
        // Registration below is global to the tween engine: each new instance replaces the
        // accessor used for every Actor tween.
        this._onSquashInFinished = new SquashInFinishedResponse();

        // <! MUST BE HERE, because we need that the _actorAccessor is
        // accessible.
        Tween.registerAccessor(Actor.class, _actorAccessor);
    }

    public void start() {
        final Actor _actor = this.getActor();
    	// Example: scale (1, 1) snaps to (0, 0) and eases back to (1, 1) over _duration. A start()
    	// mid-pop takes the partly grown scale as the target.
    	_baseScale.set(_actor.getScaleX(), _actor.getScaleY());

        if (_timeline_squashIn != null) {
            _timeline_squashIn.kill();
            _timeline_squashIn = null;
        }

        _timeline_squashIn = Timeline.createSequence()
        		.push(Tween.set(_actor, ActorAccessor.SCALE).target(0f, 0f))
                .push(Tween.to(_actor, ActorAccessor.SCALE, _duration)
                .target(_baseScale.x, _baseScale.y).ease(_equation))
                .setCallback(_onSquashInFinished)
                .start(_tweenManager);
    }

    /**
     * Update calls.
     */
    @Override
    public boolean act(float delta) {
        // <! It is update-called from the actions system.
        _tweenManager.update(delta);
        return false;
    }

    private class SquashInFinishedResponse implements TweenCallback {
        @Override
        public void onEvent(int type, BaseTween<?> source) {
            // Clears the field so a later start() has no finished timeline to kill.
            if (_timeline_squashIn != null) {
                _timeline_squashIn.kill();
                _timeline_squashIn = null;
            }
            // The pop removes itself once grown; another start() needs the action added to an
            // actor again.
            getActor().removeAction(PopEffect.this);
        }
    }
}
