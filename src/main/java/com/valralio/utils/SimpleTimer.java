/*
 * Adds elapsed time scaled by speed, and update returns true when the whole-number part of the
 * total changes, if the optional ICanTrigger allows it. stop zeroes the time and pauses; reset
 * zeroes it and resumes.
 */
package com.valralio.utils;

public class SimpleTimer
{
	private float _time = 0;
	private int _time_int = 0;
	private float _speed = 1;
	
	private boolean _pause = false;
	
	private ICanTrigger _canTrigger = null;
	
	public SimpleTimer(float speed)
	{
		_speed = speed;
	}
	
	public void setCanTrigger(ICanTrigger obj)
	{
		_canTrigger = obj;
	}
	
	private boolean canTrigger()
	{
		if(_canTrigger != null)
			return _canTrigger.canTrigger();
		return true;
	}
	
	public boolean update(float elapsedTime)
	{
		if(_pause) return false;
		_time += elapsedTime * _speed;
		// A refused trigger leaves _time_int as it was, so a later update retries. With speed 2,
		// updates of 0.3 reach 0.6 and then 1.2, returning false and then true.
		if((int)_time != _time_int && canTrigger())
		{
			_time_int = (int) _time;
			return true;
		}
		return false;
	}
	
	public int getTriggerTime()
	{
		return _time_int;
	}
	
	public void setTime(float time)
	{
		_time = time;
	}
	
	public float getTime()
	{
		return _time;
	}
	
	public float getTime_int()
	{
		return (int)_time;
	}
	
	public void setSpeed(float speed)
	{
		_speed = speed;
	}
	
	public void play()
	{
		_pause = false;
	}
	
	public void pause()
	{
		_pause = true;
	}
	
	public void stop()
	{
		_pause = true;
		_time = 0;
		_time_int = 0;
	}
	
	public void reset()
	{
		_pause = false;
		_time = 0;
		_time_int = 0;
	}
	
	public interface ICanTrigger
	{
		boolean canTrigger();
	}
}
