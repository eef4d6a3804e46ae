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

public class MoveEffect extends Action 
{
	private ActorAccessor								_actorAccessor = null;
	private TransitionFinishedResponse					_onFinished = null;
	private TweenManager								_tweenManager = null;
	private TweenEquation								_currentTweenEquation = null;
	private Vector2										_from = null;
	private Vector2										_to = null;
	private float										_duration = 1f;
	private float										_waitTime = 0f;
	private boolean										_isRunning = false;
	private List<IMoveEffectListener>					_transitionEffectListener = null;
	/**
	 * When false the action stays on the actor after finishing, so start() can replay it.
	 */
	public boolean										_removeActorOnFinished = true;
	
	/**
	 * Contructor of the class. It contains a new ActorAccessor, which registered to Actor.class for using a Tween. 
	 * @param from Start position of the movement.
	 * @param to Target position of the movement.
	 * @param duration Duration of the movement.
	 * @param animationEquation Easing equation of the movement.
	 * @param waitTime Waiting time before the movement starts.
	 */
	public MoveEffect(Vector2 from, Vector2 to, float duration, TweenEquation animationEquation, float waitTime)
	{
		// Own copies, so later changes to the caller's vectors do not alter the move.
		_from = new Vector2();
		_to = new Vector2();
		
		// Init
		this._from.set(from);
		this._to.set(to);
		this._duration = duration;
		this._currentTweenEquation = animationEquation;
		this._waitTime = waitTime;
		this._transitionEffectListener = new ArrayList<IMoveEffectListener>();
		
		// Link up actor accessor and manager
		this._actorAccessor = new ActorAccessor();
		this._tweenManager = new TweenManager();
		// Registration below is global to the tween engine: each new instance replaces the
		// accessor used for every Actor tween.
		this._onFinished = new TransitionFinishedResponse();		
		
		//<! MUST BE HERE, because we need that the _actorAccessor is accessible.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	} 
	
	public void AddMoveEffectListener(IMoveEffectListener listener)
	{
		this._transitionEffectListener.add(listener);
	}
	
	public void RemoveMoveEffectListener(IMoveEffectListener listener)
	{
		this._transitionEffectListener.remove(listener);
	}
	
	/**
	 * Constructor where the waiting time is not necessary and disabled by zero (0) value.
	 * @param from
	 * @param to
	 * @param duration
	 * @param animationEquation
	 */
	public MoveEffect(Vector2 from, Vector2 to, float duration, TweenEquation animationEquation)
	{
		this(from, to, duration, animationEquation, 0f);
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
			getActor().removeAction(this);
		}
		// OnFinished must not add or remove listeners while this loop runs.
		for(IMoveEffectListener l : this._transitionEffectListener)
		{
			l.OnFinished();
		}
	}
	
	public void start()
	{
		// The whole move lasts _waitTime + _duration, so 0.5 and 1 give 1.5 s.
		_tweenManager.killAll();
		_isRunning = true;
		
		// Places the actor at _from at once, since the pause comes before the first tween and the
		// old position would show meanwhile.
		if(getActor() != null)
		{
			getActor().setX(this._from.x);
			getActor().setY(this._from.y);
		}
		
		Timeline.createSequence()
			.pushPause(_waitTime)
			.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(this._from.x, this._from.y))
			.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(this._to.x, this._to.y).ease(this._currentTweenEquation))
			.setCallback(this._onFinished)
			.start(this._tweenManager);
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
			source.kill();
			_onFinished();
		}
    }
	
	public interface IMoveEffectListener
	{
		public void OnFinished();
	}
}
