/*
 * Swings an actor back and forth around the spot it held when started, between that spot plus an
 * offset and that spot minus it, with no end. start builds a looping yoyo timeline on a private
 * TweenManager, and act advances it by each frame's delta. Each finished leg raises a counter that
 * is passed to the hovering listeners. end stops the loop and puts the actor back where start
 * found it.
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

public class RatMovementAction extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	
	private TweenEquation _currentTweenEquation = null;
	private Vector2 _offset = new Vector2();
	private float _duration = 1;
	private float _waitTime = 0;
	/**
	 * Legs finished since the last start; end resets it to 0.
	 */
	private int _counter = 0;
	
	private List<IHoveringListener> _hoveringListener = null;
	
	/**
	 * Actor position captured by start, restored by end.
	 */
	private Vector2 _savePos = new Vector2();
	
	private Timeline _timeline = null;
	
	public void AddHoveringListener(IHoveringListener listener) { _hoveringListener.add(listener); }
	public void RemoveHoveringListener(IHoveringListener listener) { _hoveringListener.remove(listener); }
	
	public RatMovementAction(float offsetX, float offsetY, float duration, TweenEquation easeEquation, float waitTime) {
		_offset.set(offsetX, offsetY);
		_duration = duration;
		_currentTweenEquation = easeEquation;
		_waitTime = waitTime;
		
		_hoveringListener = new ArrayList<IHoveringListener>();
		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();
		// Accessors are registered per class for the whole tween engine, so the one from the most
		// recently built instance serves all Actor tweens.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}
	
	
	public RatMovementAction(Vector2 offset, float duration, TweenEquation easeEquation, float waitTime) {
		this(offset.x, offset.y, duration, easeEquation, waitTime);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// Always false, so the action never ends by itself and stays on its actor.
		return false;
	}
	
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			_onFinished();
		}
	}
	
	/**
	 * Runs at the end of every leg, so listeners see 1, 2, 3 and so on as the actor reaches one
	 * extreme after the other.
	 */
	public void _onFinished(){
		_counter++;
		for (IHoveringListener l : _hoveringListener) {
			l.OnHover(_counter);
		}
	}
	
	public void end(){
		// Only a started loop is undone; calling end before start changes nothing.
		if(_timeline != null){
			_timeline.kill();
			_timeline = null;
			getActor().setX(_savePos.x);
			getActor().setY(_savePos.y);
			_counter = 0;
		}
	
	}
	
	public interface IHoveringListener{
		public void OnHover(int counter);
	}
	
	public void start() {
		// Ending first means a restart measures from the original rest spot, not from wherever the
		// last loop left the actor.
		end();
		if(_timeline == null){
			_savePos.set(getActor().getX(), getActor().getY());
			_timeline = Timeline.createSequence();
			// Example: saved (100, 50) and offset (0, 10) jump the actor to (100, 60), then ease
			// it to (100, 40) over _duration.
			_timeline.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_savePos.x + _offset.x,  _savePos.y + _offset.y));
			_timeline.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePos.x - _offset.x,  _savePos.y - _offset.y).ease(_currentTweenEquation));
			// -1 repeats forever with 0 delay, and yoyo plays every other pass in reverse so the
			// actor swings back.
			_timeline.repeatYoyo(-1, 0);
			// END fires after each iteration; the default COMPLETE would never fire on an endless
			// loop.
			_timeline.setCallbackTriggers(TweenCallback.END);
			_timeline.setCallback(_onFinished);
			_timeline.start(_tweenManager);
		}
	}
	
}
