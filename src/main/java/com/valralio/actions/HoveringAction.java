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

public class HoveringAction extends Action
{
	private ActorAccessor								_actorAccessor = null;
	private TransitionFinishedResponse					_onFinished = null;
	private TweenManager								_tweenManager = null;
	private TweenEquation								_currentTweenEquation = null;
	private Vector2										_offset = new Vector2();
	private float										_duration = 1f;
	private float										_waitTime = 0f;
	private int											_counter = 0;
	private List<IHoveringListener>						_hoveringListener = null;
	private Vector2										_savePos = new Vector2();
	private Timeline									_timeline = null;

	/**
	 * Contructor of the class. It contains a new ActorAccessor, which registered to Actor.class for using a Tween. 
	 * @param offsetX Horizontal offset of the effect.
	 * @param offsetY Vertical offset of the effect.
	 * @param duration Duration for an up/ down-animation.
	 * @param animationEquation Easing equation of the animation.
	 * @param waitTime Waiting time.
	 */
	public HoveringAction(float offsetX, float offsetY, float duration, TweenEquation animationEquation, float waitTime)
	{
		// Init
		this._offset.set(offsetX, offsetY);
		this._duration = duration;
		this._currentTweenEquation = animationEquation;
		this._waitTime = waitTime;
		this._hoveringListener = new ArrayList<IHoveringListener>();
		
		// Link up actor accessor and manager
		this._actorAccessor = new ActorAccessor();
		this._tweenManager = new TweenManager();
		// Registration below is global to the tween engine: each new instance replaces the
		// accessor used for every Actor tween.
		this._onFinished = new TransitionFinishedResponse();		
		
		//<! MUST BE HERE, because we need that the _actorAccessor is accessible.
		Tween.registerAccessor(Actor.class, _actorAccessor);
	} 
	
	public void AddHoveringListener(IHoveringListener listener)
	{
		this._hoveringListener.add(listener);
	}
	
	public void RemoveHoveringListener(IHoveringListener listener)
	{
		this._hoveringListener.remove(listener);
	}
	
	public HoveringAction(Vector2 offset, float duration, TweenEquation animationEquation, float waitTime)
	{
		this(offset.x, offset.y, duration, animationEquation, waitTime);
	}
	
	@Override
    public boolean act(float delta)
    {
    	_tweenManager.update(delta);
    	// Hovering never ends by itself; it runs until end() or removal of the action.
    	return false;
    }
	
	/**
	 * Callback that is called, when a new hovering movement is recognised by the tween system.
	 * We had to save the position of the actor before the hovering started to been able to 
	 * reset it on time -> this.end().  
	 */
	public void _onFinished()
	{
		// Counts END events since the last start(); end() resets it to zero.
		_counter++;
		for(IHoveringListener l : this._hoveringListener)
		{
			l.OnHover(_counter);
		}
	}
	
	/**
	 * Stops the Hovering and maybe set the x/ y positions to the old value
	 */
	public void end()
	{
		// No-op when not hovering: the position is restored and the counter reset only if a
		// timeline exists.
		if(_timeline != null)
		{
			_timeline.kill();
			_timeline = null;
			getActor().setX(_savePos.x);
			getActor().setY(_savePos.y);
			this._counter = 0;
		}
	}
	
	public void start()
	{
		// Restores the saved rest position first, so a restart does not take a mid-hover point as
		// the new centre.
		end();
		if(this._timeline == null)
		{
			// Example: rest at (0, 100) with offset (0, 10) swings between (0, 110) and (0, 90),
			// each leg taking _duration.
			this._savePos.set(getActor().getX(), getActor().getY());
			this._timeline = Timeline.createSequence()
					.push(Tween.set(getActor(), ActorAccessor.POSITION_XY).target(_savePos.x + _offset.x, _savePos.y + _offset.y))
					.push(Tween.to(getActor(), ActorAccessor.POSITION_XY, _duration).target(_savePos.x - _offset.x, _savePos.y - _offset.y).ease(this._currentTweenEquation))
					.repeatYoyo(Tween.INFINITY, _waitTime)
					.setCallbackTriggers(TweenCallback.END)
					.setCallback(this._onFinished);
			// Repeats forever, so COMPLETE never fires; the END trigger is what lets the callback
			// run at all.
			this._timeline.start(this._tweenManager);
		}
	}
	
	private class TransitionFinishedResponse implements TweenCallback
	{
		@Override
		public void onEvent (int type, BaseTween<?> source)
		{
			// The timeline is not killed here, since it keeps looping.
			_onFinished();
		}
    }
	
	public interface IHoveringListener
	{
		public void OnHover(int times);
	}
}
