/*
 * Carries an actor in from an offset to its starting position, holds it there for _waitTime, then
 * moves it on by the same distance past that position. start builds one sequence on a private
 * TweenManager that act advances by each frame's delta. On completion the timeline field is
 * cleared, _isRunning drops to false, the action may detach itself and listeners are told. An
 * actor must be attached before start.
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

public class RingUpEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	
	private TweenEquation _currentTweenEquation = null;
	private Vector2 _offset = new Vector2();
	private float _duration = 1;
	private float _waitTime = 0;
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;
	public boolean _removeActorOnFinished = true; //When true, the action removes itself from its actor once finished

	private Timeline _timeline = null;
	/**
	 * True from start until the sequence completes; read through IsRunning.
	 */
	private boolean _isRunning = false;
	
	public void AddTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.add(listener); }
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.remove(listener); }
	
	public RingUpEffect(Vector2 offset, float duration, TweenEquation easeEquation, float waitTime) {
		_offset.set(offset);
		_duration = duration;
		_currentTweenEquation = easeEquation;
		_waitTime = waitTime;
		
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}
	
	public RingUpEffect(Vector2 offset, float duration, TweenEquation easeEquation) {
		this(offset, duration, easeEquation, 0f);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// Always false, so only the finish callback or the owner takes the action off.
		return false;
	}
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Killing the finished timeline and clearing the field means a later start has no
			// stale timeline to kill.
			source.kill();
			_timeline = null;
			_onFinished();
		}
	}
	
	public void _onFinished(){
		_isRunning = false;
		// Detaching happens before the listeners run.
		if (_removeActorOnFinished) getActor().removeAction(this);
		
		for (ITransitionEffectListener l : _transitionEffectListener) {
			l.OnFinished();
		}
	}
	
	public interface ITransitionEffectListener{
		public void OnFinished();
	}
	
	/**
	 * Being a non-static inner class, a subclass needs an enclosing RingUpEffect instance.
	 */
	public abstract class TransitionEffectListener
	implements ITransitionEffectListener{}
	
	public void start() {
		start(true);
	}
	
	public void start(boolean applyOffsetNow) {
		// A restart mid-run drops the old sequence, and the new one measures from wherever the
		// actor stands now.
		if(_timeline != null){
			_timeline.kill();
			_timeline = null;
		}
		_isRunning = true;
		float _savePosX = getActor().getX();
		float _savePosY = getActor().getY();
		float _offsetX = getActor().getX() + _offset.x;
		float _offsetY = getActor().getY() + _offset.y;
		
		// Moving now shows the actor at the offset at once instead of waiting for the first act to
		// apply the set step.
		if (applyOffsetNow) {
			getActor().setX(_offsetX);
			getActor().setY(_offsetY);
		}
		
		_timeline = Timeline.createSequence();
		_timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_offsetX,  _offsetY));
		_timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePosX, _savePosY).ease(_currentTweenEquation));
		_timeline.pushPause(_waitTime);
		// Example: start (0, 0), offset (0, -20): jump to (0, -20), ease up to (0, 0), pause
		// _waitTime, ease on to (0, 20), where the actor stays.
		_timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePosX - _offset.x, _savePosY - _offset.y).ease(_currentTweenEquation));
		// With no trigger flags set, the tween engine fires this callback only on COMPLETE, once
		// the last step ends.
		_timeline.setCallback(_onFinished);
		_timeline.start(_tweenManager);
	}
	
	public boolean IsRunning() {
		return _isRunning;
	}
	
}
