/*
 * A scene2d Action that slides its actor in from an offset, waits, then keeps moving the same way
 * past its rest spot by the same distance. A private TweenManager, stepped only by act, drives a
 * Tween Engine timeline built by start. On completion the timeline is cleared, the run ends, the
 * action may remove itself from its actor and the finish listeners are notified.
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

public class HelmetUpEffect extends Action
{
	public interface ITransitionEffectListener
	{
		void OnFinished();
	}

	public abstract class TransitionEffectListener implements ITransitionEffectListener
	{
	}

	private ActorAccessor _actorAccessor = null;
	private TransitionFinishedResponse _onFinished = null;

	private TweenManager _tweenManager = null;

	private TweenEquation _currentTweenEquation = null;

	/**
	 * The constructor copies the given offset into this vector, so later changes to the caller's
	 * vector have no effect.
	 */
	private Vector2 _offset = new Vector2();

	private float _duration = 1.0f;

	private float _waitTime = 0;

	private List<ITransitionEffectListener> _transitionEffectListener = null;

	public boolean _removeActorOnFinished = true;

	private Timeline _timeline = null;

	private boolean _isRunning = false;

	public void AddTransitionEffectListener( ITransitionEffectListener listener )
	{
		_transitionEffectListener.add( listener );
	}

	public void RemoveTransitionEffectListener( ITransitionEffectListener listener )
	{
		_transitionEffectListener.remove( listener );
	}

	public HelmetUpEffect( Vector2 offset, float duration, TweenEquation tweenEquation )
	{
		this( offset, duration, tweenEquation, 0 );
	}

	public HelmetUpEffect( Vector2 offset, float duration, TweenEquation tweenEquation, float waitTime )
	{
		_offset.set( offset );
		_duration = duration;
		_currentTweenEquation = tweenEquation;
		_waitTime = waitTime;

		_transitionEffectListener = new ArrayList<ITransitionEffectListener>();

		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onFinished = new TransitionFinishedResponse();

		// The static Tween Engine registry now uses this instance's accessor for every Actor
		// tween.
		Tween.registerAccessor( Actor.class, _actorAccessor );
	}

	/**
	 * Returns false, so the action stays attached until _onFinished removes it when
	 * _removeActorOnFinished is set.
	 */
	public boolean act( float delta )
	{
		_tweenManager.update( delta );
		return false;
	}

	private class TransitionFinishedResponse implements TweenCallback
	{
		@Override
		public void onEvent( int arg0, BaseTween<?> source )
		{
			source.kill();
			// Clearing the reference means a later start has nothing to kill.
			_timeline = null;

			_onFinished();
		}
	}

	/**
	 * Needs getActor to be non-null when _removeActorOnFinished is true.
	 */
	public void _onFinished()
	{
		_isRunning = false;
		
		if ( _removeActorOnFinished )
			getActor().removeAction( this );

		for ( ITransitionEffectListener listener : _transitionEffectListener )
		{
			listener.OnFinished();
		}
	}

	public void start()
	{
		start( true );
	}

	/**
	 * Needs the action on an actor. It replaces any running timeline and measures from the actor's
	 * present position.
	 */
	public void start( boolean reset )
	{
		if ( _timeline != null )
		{
			_timeline.kill();
			_timeline = null;
		}

		_isRunning = true;
		
		// Example: an actor at (100, 50) with offset (0, -200) enters from (100, -150), rests at
		// (100, 50) for _waitTime, then leaves to (100, 250), on the side opposite its entry.
		float x1 = getActor().getX();
		float y1 = getActor().getY();
		float x0 = getActor().getX() + _offset.x;
		float y0 = getActor().getY() + _offset.y;

		// With reset false, the Tween.set at the head of the timeline still moves the actor to the
		// start, on the first manager update.
		if ( reset )
		{
			getActor().setX( x0 );
			getActor().setY( y0 );
		}

		_timeline = Timeline.createSequence();

		_timeline.push( Tween.set( getActor(), ActorAccessor.POSITION_XY ).target( x0, y0 ) );

		_timeline.push( Tween.to( getActor(), ActorAccessor.POSITION_XY, _duration ).target( x1, y1 ).ease( _currentTweenEquation ) );
		_timeline.pushPause( _waitTime );
		_timeline.push( Tween.to( getActor(), ActorAccessor.POSITION_XY, _duration ).target( x1 - _offset.x, y1 - _offset.y ).ease( _currentTweenEquation ) );

		// Runs on completion by default, so the listeners hear of it only after the second slide.
		_timeline.setCallback( _onFinished );
		_timeline.start( _tweenManager );
	}

	public boolean IsRunning()
	{
		return _isRunning;
	}
}
