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

/**
 * Effect helper class. It currently allows you to animate a 'up'-like effect on a given Actor object.
 * @param _removeActorOnFinished	Set to true, if you want to remove the effect action after finished. (Default is true)
 * @param _tweenManager			Internal to manage the effect in an transparent way.
 * @param _currentTweenEquation	Choose an easing equation, which fits to your need.
 * @param _transitionEffectListener Interface to catch callbacks whenever an effects is finished.
 */
public class HonorUpEffect extends Action 
{
	private ActorAccessor							_actorAccessor = null;
	private TransitionFinishedResponse				_onFinished = null;
	private TweenManager							_tweenManager = null;
	private TweenEquation							_currentTweenEquation = null;
	private Vector2									_offset = new Vector2();
	private float									_duration = 1f;
	private float									_waitTime = 0f;
	private List<ITransitionEffectListener>			_transitionEffectListener = null;
	/**
	 * When false the action stays on the actor after finishing, so start() can replay it without
	 * adding it again.
	 */
	public boolean									_removeActorOnFinished = true;
	private Timeline								_timeline = null;
	private boolean									_isRunning = false;
	
	/**
	 * Contructor of the class. It contains a new ActorAccessor, which registered to Actor.class for using a Tween. 
	 * @param offset Offset of the effect.
	 * @param duration Duration for an up/ down-animation.
	 * @param animationEquation Easing equation of the animation.
	 * @param waitTime Waiting time between the in- and out-animation.
	 */
	public HonorUpEffect(Vector2 offset, float duration, TweenEquation animationEquation, float waitTime)
	{
		// Init
		this._offset.set(offset);
		this._duration = duration;
		this._currentTweenEquation = animationEquation;
		this._waitTime = waitTime;
		this._transitionEffectListener = new ArrayList<ITransitionEffectListener>();
		
		// Link up actor accessor and manager
		this._actorAccessor = new ActorAccessor();
		this._tweenManager = new TweenManager();
		// Registration below is global to the tween engine: each new instance replaces the
		// accessor used for every Actor tween.
		this._onFinished = new TransitionFinishedResponse();		
		
		//<! MUST BE HERE, because we need that the _actorAccessor is accessible.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	} 
	
	/**
	 * Duplicates are kept, and each copy is notified.
	 */
	public void AddTransitionEffectListener(ITransitionEffectListener listener)
	{
		this._transitionEffectListener.add(listener);
	}
	
	public void RemoveTransitionEffectListener(ITransitionEffectListener listener)
	{
		this._transitionEffectListener.remove(listener);
	}
	
	/**
	 * Constructor where the waiting time is not necessary and disabled by zero (0) value.
	 * @param offset
	 * @param duration
	 * @param animationEquation
	 */
	public HonorUpEffect(Vector2 offset, float duration, TweenEquation animationEquation)
	{
		this(offset, duration, animationEquation, 0f);
	}
	
	@Override
    public boolean act(float delta)
    {
		//<! It is update-called from the actions system.
    	_tweenManager.update(delta);
    	// Never completes by itself; the action leaves the actor only through _onFinished or an
    	// explicit removal.
    	return false;
    }
	
	/**
	 * Callback which is called, if the time line actions are finished.
	 */
	public void _onFinished()
	{
		// Cleared only here, so IsRunning stays true until a timeline completes.
		_isRunning = false;
		if(this._removeActorOnFinished == true)
		{
			// Removes this action, not the actor.
			getActor().removeAction(this);
		}
		// OnFinished must not add or remove listeners while this loop runs.
		for(ITransitionEffectListener l : this._transitionEffectListener)
		{
			l.OnFinished();
		}
	}
	
	public void start()
	{
		start(true);
	}
	
	public void start(boolean forceStartPosition)
	{
		// A restart drops the running timeline without calling _onFinished and measures from the
		// actor's current, possibly mid-animation, position.
		if(_timeline != null)
		{
			this._timeline.kill();
			this._timeline = null;
		}
		_isRunning = true;
		
		// Example: at (100, 50) with offset (0, 20) the actor starts at (100, 70), eases to (100,
		// 50), waits, then eases to (100, 30).
		float _startX = getActor().getX();
		float _startY = getActor().getY();
		float _endX = getActor().getX() + _offset.x;
		float _endY = getActor().getY() + _offset.y;

		// Otherwise the actor keeps its old place until the next act() applies the first tween.
		if(forceStartPosition == true)
		{
			getActor().setX(_endX);
			getActor().setY(_endY);
		}
				
		this._timeline = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_endX, _endY))
				.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_startX, _startY).ease(this._currentTweenEquation))
				.pushPause(_waitTime)
				.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_startX - _offset.x, _startY - _offset.y).ease(this._currentTweenEquation))
				.setCallback(this._onFinished);
		// Lasts 2 * _duration + _waitTime, so a _duration of 0.5 and a _waitTime of 1 give 2 s.
		this._timeline.start(this._tweenManager);
	}
	
	public boolean IsRunning()
	{
		return this._isRunning;
	}
	
	private class TransitionFinishedResponse implements TweenCallback
	{
		@Override
		public void onEvent (int type, BaseTween<?> source)
		{
			// Kills the finished timeline before listeners run.
			source.kill();
			_timeline = null;
			_onFinished();
		}
    }
	
	public interface ITransitionEffectListener
	{
		public void OnFinished();
	}
	
	public abstract class TransitionEffectListener implements ITransitionEffectListener{}
}
