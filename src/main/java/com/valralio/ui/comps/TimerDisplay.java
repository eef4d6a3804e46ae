/*
 * Shows a running time as text. A CounterAction attached to this actor reports counts, each count
 * advances or sets the DayTime, and the DayTime is then formatted into the label's text. start and
 * stop drive that counter.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.valralio.actions.CounterAction;
import com.valralio.game.DayTime;
import com.valralio.manager.Assets;

public class TimerDisplay extends TextActor
{
	private CounterAction _mainCounter = null;
	private DayTime _dayTime = null;
	public String _preFix = "";
	public boolean _absoluteCounter = false;
	public boolean _simple = false;
	
	public TimerDisplay(DayTime dayTime, final long ms, final boolean invert)
	{		
		super(Assets.GetInstance().GetBitmapFont());
		// The limit is given in seconds and scaled to milliseconds, so 5 becomes 5000, while -1 is
		// passed through unchanged.
		long _max_ms = ms == -1 ? -1 :  ms * 1000;
		_mainCounter = new CounterAction(0.001f, _max_ms);
		_mainCounter.invert = invert;
		_mainCounter.AddCounterListener(new CounterAction.ICounterListener() 
		{
			@Override
			public void OnCount(Action action, long totalCount, long count) 
			{
				if (_absoluteCounter)
				{
					_dayTime.setTime(totalCount);
				}
				else
				{
					if (invert)
					{
						_dayTime.reduce(-count);
					}
					else
					{
						_dayTime.raise(count);
					}
				}
				
				String s;
				
				if (_simple)
				{
					s = (int)_dayTime.getTotalSeconds() + "";
				}
				else
				{
					// The parts are joined without padding, so 1 minute, 5 seconds and 30 ms shows
					// as 1:5:30.
					s = (int)_dayTime.getMinute() + ":" + (int)_dayTime.getSecond() + ":" + (int)_dayTime.getMiliSecond();
				}
				
				SetText(_preFix + s);
			}

			@Override
			public void OnFinished(Action action) 
			{
				
			}
		});
		
		addAction(_mainCounter);
		_dayTime = dayTime;
	}
	
	public TimerDisplay()
	{
		this(new DayTime(0), -1);
	}
	
	public TimerDisplay(long count)
	{
		// A negative count still starts the DayTime at the positive value, so -30 gives 30000 ms,
		// while the limit becomes -30000.
		this(new DayTime(Math.abs(count) *1000), count);
		
	}
	public TimerDisplay(DayTime dayTime)
	{
		// Integer division drops partial seconds, so 90500 ms gives a limit of 90, which scales to
		// 90000.
		this(dayTime, dayTime.getTotalMilliseconds() / 1000);
	}
	
	public TimerDisplay(DayTime dayTime, long ms)
	{
		this(dayTime, ms, false);
	}
	
	public void start()
	{
		_mainCounter.start();
	}
	
	public void stop()
	{
		_mainCounter.stop();
	}
	
	public DayTime GetDayTime()
	{
		return _dayTime;
	}
}
