/*
 * Moves an actor through an offset-and-back sequence using the Universal Tween Engine. start reads
 * the actor's position and builds a timeline, act advances it each frame, and on completion the
 * timeline's callback resets state, may detach this action and notifies listeners. The action must
 * already be attached to an actor before start, because start reads getActor().
 */
package com.valralio.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.entities.ActorAccessor;

import java.util.ArrayList;
import java.util.List;

public class WeaponUpEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	
	private TweenManager _tweenManager = null;
	private TweenEquation _currentTweenEquation = null;
	
	private Vector2 _offset = new Vector2();
	private float _duration = 1.0f;
	private float _waitTime = 0.0f;
	
	/**
	 * Runs when the timeline completes; it clears _timeline so a later start has nothing to kill.
	 */
	private class TransitionFinishedResponse implements TweenCallback
	{
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			source.kill();
			_timeline = null;
			WeaponUpEffect.this._onFinished();
		}
	}
	
	public static interface ITransitionEffectListener {
		public void OnFinished();
	}
	
	/**
	 * Listeners are called in the order they were added.
	 */
	private List<ITransitionEffectListener> _transitionEffectListener = null;
	public abstract class TransitionEffectListener implements ITransitionEffectListener {}	
	
	public void AddTransitionEffectListener(ITransitionEffectListener transitionEffectListener) {
		_transitionEffectListener.add(transitionEffectListener);
	}
	
	public void RemoveTransitionEffectListener(ITransitionEffectListener transitionEffectListener) {
		_transitionEffectListener.remove(transitionEffectListener);
	}	
	
	public WeaponUpEffect(Vector2 offset, float duration, TweenEquation easing) {
		this(offset, duration, easing, 0.0f);
	}
	
	public WeaponUpEffect(Vector2 offset, float duration, TweenEquation easing, float waitTime) {
		_offset.set(offset);
		
		_duration = duration;
		_currentTweenEquation = easing;
		_waitTime = waitTime;
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		
		// Registers the accessor for every Actor with the tween engine, again on each
		// construction.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}	
	
	@Override
	public boolean act(float delta) {		
		_tweenManager.update(delta);
		// Returning false keeps scene2d from removing the action; it is removed only in
		// _onFinished when _removeActorOnFinished is set.
		return false;
	}
	
	public void _onFinished() {
		_isRunning = false;
		
		if(_removeActorOnFinished == true) {
			getActor().removeAction(this);
		}
		
		for(ITransitionEffectListener transitionEffectListener : _transitionEffectListener) {
			transitionEffectListener.OnFinished();
		}
	}	
	
	public void start() {
		start(true);
	}

	public void start(boolean relative) {
		// Killing a running timeline lets start be called again without two tweens driving the
		// same position.
		if(_timeline != null) {
			_timeline.kill();
			_timeline = null;
		}		
		
		_isRunning = true;
		
		// Example: actor at (10,20) and offset (0,5) jumps to (10,25), eases to (10,20), waits
		// _waitTime, then eases to (10,15).
		float fromX = getActor().getX();
		float fromY = getActor().getY();
		float toX = getActor().getX()+_offset.x;
		float toY = getActor().getY()+_offset.y;
		
		// The Tween.set step already places the actor at the target, so relative only makes the
		// jump happen before the manager's next update.
		if(relative == true)
		{
			getActor().setX(toX);
			getActor().setY(toY);
		}
		
		_timeline = Timeline.createSequence();
		_timeline.push(Tween.set(getActor(),ActorAccessor.POSITION_XY)
						   .target(toX,toY));
		_timeline.push(Tween.to(getActor(),ActorAccessor.POSITION_XY,_duration)
							.target(fromX,fromY)
							.ease(_currentTweenEquation));
		_timeline.pushPause(_waitTime);
		_timeline.push(Tween.to(getActor(),ActorAccessor.POSITION_XY,_duration)
							.target(fromX - _offset.x, fromY - _offset.y)
							.ease(_currentTweenEquation));
		_timeline.setCallback(_onFinished);		
											
		_timeline.start(_tweenManager);
	}
	
	
	public boolean _removeActorOnFinished = true;
	
	private Timeline _timeline = null;
	
	private boolean _isRunning = false;
	
	public boolean IsRunning() {return _isRunning;}
}
