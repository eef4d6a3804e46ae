/*
 * Scene2d action that slides its actor back to where it stood, starting from a position shifted by
 * an offset, using a private TweenManager. act advances the tweens and start builds the sequence.
 * On completion the callback kills the timeline, detaches this action and notifies listeners. The
 * action must be attached to an actor before start, because start reads the actor's position.
 */
package com.valralio.questsystem;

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

public class JumpEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;
	private TweenManager _tweenManager = null;
	private TweenEquation _currentTweenEquation = null;
	private Vector2 _offset = null;
	private float _duration = 1.0f;
	private float _waitTime = 0f;
	
	/**
	 * Runs when the timeline completes: it kills the timeline, then hands over to _onFinished.
	 */
	private class TransitionFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			 source.kill();
			 _onFinished();
		}
	}
	
	public interface ITransitionEffectListener {
		public void OnFinished();
	}
	
	public abstract class TransitionEffectListener implements ITransitionEffectListener {
		
	}
	
	private List<ITransitionEffectListener> _transitionEffectListener = null;
	
	public void AddTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.add(listener);
	}
	
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener) {
		_transitionEffectListener.remove(listener);
	}
	
	public JumpEffect(Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime) {
		_offset = offset;
		_duration = duration;
		_currentTweenEquation = tweenEquation;
		_waitTime = waitTime;
		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		
		_actorAccessor = new ActorAccessor();
		
		_tweenManager = new TweenManager();
		
		_onFinished = new TransitionFinishedResponse();
		
		// Tween's accessor registry is static, so each instance re-registers the Actor accessor
		// for all tweens.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	}
	
	public JumpEffect(Vector2 offset, float duration, TweenEquation tweenEquation) {
		this(offset, duration, tweenEquation, 0f);
	}
	
	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		return false;
	}
	
	public void _onFinished() {
		getActor().removeAction(this);
		
		for (ITransitionEffectListener listener : _transitionEffectListener) {
			listener.OnFinished();
		}
	}
	
	public void start() {
		start(true);
	}
	
	/**
	 * With setActorAtFisrt true, the actor jumps to the offset position at once and waits there.
	 * Otherwise it stays put during the pause and snaps there when the pause ends. An actor at
	 * (0,0) with offset (0,50) ends back at (0,0).
	 */
	public void start(boolean setActorAtFisrt) {
		float startA2DPosX = getActor().getX();
		float startA2DPosY = getActor().getY();
		
		float endA2DPosX = getActor().getX() + _offset.x;
		float endA2DPosY = getActor().getY() + _offset.y;
		
		if (setActorAtFisrt) {
			getActor().setX(endA2DPosX);
			getActor().setY(endA2DPosY);
		}
	 
		Timeline.createSequence()
		   .pushPause(_waitTime)
		   .push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(endA2DPosX, endA2DPosY))
		   .push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(startA2DPosX, startA2DPosY).ease(_currentTweenEquation))
		   .setCallback(_onFinished)
		   .start(_tweenManager);
	}
}
