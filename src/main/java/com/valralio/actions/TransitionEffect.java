/*
 * Slides an actor in from an offset to the position it held when started, optionally after a wait.
 * start captures the current position and builds a one-shot sequence on a private TweenManager,
 * which act advances by each frame's delta. When the sequence completes, it is killed, the action
 * may detach itself from its actor and each listener's OnFinished runs. An actor must be attached
 * before start.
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

public class TransitionEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	
	private TweenEquation _currentTweenEquation = null;
	/**
	 * Kept by reference, not copied, so changing the caller's vector alters later starts.
	 */
	private Vector2 _offset = null;
	private float _duration = 1;
	private float _waitTime = 0;
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;
	public boolean _removeActorOnFinished = true; //When true, the action removes itself from its actor once finished
	
	public void AddTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.add(listener); }
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) { _transitionEffectListener.remove(listener); }
	
	public TransitionEffect(Vector2 offset, float duration, TweenEquation easeEquation, float waitTime) {
		_offset = offset;
		_duration = duration;
		_currentTweenEquation = easeEquation;
		_waitTime = waitTime;
		
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}
	
	public TransitionEffect(Vector2 offset, float duration, TweenEquation easeEquation) {
		this(offset, duration, easeEquation, 0f);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// False every frame; only the finish callback takes the action off.
		return false;
	}
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Lets the manager discard the completed sequence.
			source.kill();
			_onFinished();
		}
	}
	
	public void _onFinished(){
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
		// Example: an actor at (200, 0) with offset (-300, 0) starts from (-100, 0) and slides
		// right to (200, 0).
		float _offsetX = getActor().getX() + _offset.x;
		float _offsetY = getActor().getY() + _offset.y;
		
		// Applying now keeps the actor at the offset during the pause, instead of showing it in
		// place until the set step runs.
		if (applyOffsetNow) {
			getActor().setX(_offsetX);
			getActor().setY(_offsetY);
		}
		
		// Each call makes its own timeline and keeps none, so a second start does not stop the
		// first.
		Timeline timeline = Timeline.createSequence();
		timeline.pushPause(_waitTime);
		timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_offsetX,  _offsetY));
		timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePosX, _savePosY).ease(_currentTweenEquation));
		timeline.setCallback(_onFinished);
		timeline.start(_tweenManager);
	}
	
}
