/*
 * A scene2d Action that counts whole frames of a set length while started. On each change of frame
 * index it tells listeners the frame number and how many frames passed. Once the index reaches
 * maxCount it reports finished and, with looping on, starts again from frame 0. start must be
 * called before act counts anything, and reset also stops the counter.
 */
package com.valralio.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class CounterAction extends Action
{
	public static interface ICounterListener
	{
		void OnCount( Action action, long frame, long frameDelta );
		void OnFinished( Action action );
	}
	
	private boolean _start = false;
	
	private float _stateTime = 0;
	private float _frameDuration = 1.0f;
	/**
	 * -1 makes the first act report frame 0 as a change.
	 */
	private long _frameNumber = -1;
	private long _maxCount = -1;
	
	private boolean _loop = false;
	
	private List<ICounterListener> _listeners = null;
	
	/**
	 * When true, listeners get maxCount minus the frame, so with maxCount 3 the frames show as 3,
	 * 2, 1, 0.
	 */
	public boolean invert = false;
	
	private Object _userData = null;
	
	public CounterAction ( int maxCount )
	{
		this( 1.0f, maxCount );
	}
	
	public CounterAction ( float frameDuration, long maxCount )
	{
		_frameDuration = frameDuration;
		_maxCount = maxCount;
		_listeners = new ArrayList<ICounterListener>();
	}
	
	public boolean act( float delta )
	{
		if ( _start )
		{
			_stateTime += delta;
			
			long tempFrame = _frameNumber;
			// The frame is the elapsed time divided by the frame length and cut to an int. For
			// example, 1.3 s with 0.5 s frames gives frame 2.
			_frameNumber = (int)( _stateTime / _frameDuration );
			
			if ( tempFrame != _frameNumber )
			{
				for ( ICounterListener listener : _listeners )
					listener.OnCount( this, invert ? _maxCount - _frameNumber : _frameNumber, _frameNumber - tempFrame );
			}
			
			// A negative maxCount is always reached but leaves _start set, so OnFinished is then
			// reported on every act.
			if ( _frameNumber >= _maxCount )
			{
				if ( _maxCount >= 0 )
					_start = false;

				for ( ICounterListener listener : _listeners )
					listener.OnFinished( this );
				
				// Looping clears the time and restarts, so the next act reports frame 0 again.
				if ( _loop )
				{
					reset();
					start();
				}
			}
		}
		
		return false;
	}
	
	public long GetCurrentFrame()
	{
		return _frameNumber;
	}
	
	public void start()
	{
		if ( !_start )
			_start = true;
	}
	
	public void stop()
	{
		if ( _start )
		{
			_start = false;
		}
	}
	
	public boolean IsRunning()
	{
		return _start;
	}
	
	/**
	 * Clears the time and the frame index and also stops the counter, so start is needed to count
	 * again.
	 */
	public void reset()
	{
		_start = false;
		_stateTime = 0;
		_frameNumber = -1;
	}
	
	public void SetMaxCount(int count)
	{
		_maxCount = count;
	}
	
	public void SetLoop( boolean loop )
	{
		_loop = loop;
	}
	
	public void AddCounterListener( ICounterListener listener )
	{
		_listeners.add( listener );
	}
	
	public void RemoveCounterListener( ICounterListener listener )
	{
		_listeners.remove( listener );
	}
	
	public void SetUserData( Object data )
	{
		_userData = data;
	}
	
	public Object GetUserData()
	{
		return _userData;
	}
	
	public void SetFrameDuration( float frameDuration )
	{
		_frameDuration = frameDuration;
	}
}
