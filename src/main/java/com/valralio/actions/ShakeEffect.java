/*
 * Knocks an actor aside by an offset scaled by a power and eases it back to where it stood, after
 * an optional pause. The shake parameters come from set, which the no-argument constructor leaves
 * to the caller. start builds a one-shot sequence on a private TweenManager, and act advances it
 * each frame. When the sequence completes, the actor is placed at _defaultPos, the action may
 * detach itself and listeners are notified.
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

public class ShakeEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	
	private TweenEquation _currentTweenEquation = null;
	/**
	 * Held by reference from set, so later changes to the caller's vector change the next shake;
	 * it is null until set runs, and start needs it.
	 */
	private Vector2 _offset = null;
	private float _duration = 1;
	private float _waitTime = 0;
	/**
	 * Where the actor is put when the shake ends, apart from the position start captured; left at
	 * (0, 0), the actor finishes at the origin.
	 */
	public Vector2 _defaultPos = new Vector2(0, 0);
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;
	public boolean _removeActorOnFinished = true; //When true, the action removes itself from its actor once finished
	
	private float _power = 0;
	
	public void AddTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.add(listener); }
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.remove(listener); }
	
	/**
	 * Builds the list, manager and callback but no shake parameters, so set must run before start.
	 */
	public ShakeEffect(){
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}
	
	public ShakeEffect(Vector2 offset, float power, float duration, TweenEquation easeEquation) {
		this(offset, power, duration, easeEquation, 0f);
	}
	
	public ShakeEffect(Vector2 offset, float power, float duration, TweenEquation easeEquation, float waitTime) {
		this();
		set(offset, power, duration, easeEquation, waitTime);
	}
	
	public void set(Vector2 offset, float power, float duration, TweenEquation easeEquation, float waitTime){
		_offset = offset;
		_duration = duration;
		_currentTweenEquation = easeEquation;
		_waitTime = waitTime;
		_power = power;
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		return false;
	}
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Kills the completed sequence so the manager drops it.
			source.kill();
			_onFinished();
		}
	}
	
	public void _onFinished(){
		getActor().setX(_defaultPos.x);
		getActor().setY(_defaultPos.y);
		
		if (_removeActorOnFinished) getActor().removeAction(this);
		for (ITransitionEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}
	
	public interface ITransitionEffectListener{
		public void OnFinished();
	}
	
	public abstract class TransitionEffectListener
	implements ITransitionEffectListener{}
	
	public void start() {
		start(true);
	}
	
	public void start(boolean applyOffsetNow) {
		float _savePosX = getActor().getX();
		float _savePosY = getActor().getY();
		// Example: position (50, 80), offset (1, 0) and power 6 give (56, 80) as the shake's
		// start.
		float _offsetX = getActor().getX() + _offset.x * _power;
		float _offsetY = getActor().getY() + _offset.y * _power;
		
		// When true, the actor already sits displaced during the wait; when false, it stays put
		// until the set step after the pause.
		if (applyOffsetNow) {
			getActor().setX(_offsetX);
			getActor().setY(_offsetY);
		}
		
		// Each call makes a new local timeline and stops none of the earlier ones, so overlapping
		// starts run side by side.
		Timeline timeline = Timeline.createSequence();
		timeline.pushPause(_waitTime);
		timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_offsetX,  _offsetY));
		timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePosX, _savePosY).ease(_currentTweenEquation));
		timeline.setCallback(_onFinished);
		timeline.start(_tweenManager);
	}
	
}
