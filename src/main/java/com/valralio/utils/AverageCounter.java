package com.valralio.utils;

public class AverageCounter
{
	private float _total = 0;
	private float _value = 0;
	
	private float _max = 1.0f;
	private float _base = 0.0f;
	
	public AverageCounter()
	{
		
	}
	
	public AverageCounter(float max)
	{
		_max = max;
	}
	
	public void add(float value)
	{
		// Only this overload clamps to 0..1; the weighted add takes values as given.
		if(value < 0) value = 0;
		if(value > 1) value = 1;
		add(value, 1);
	}
	
	public void add(float value, float weight)
	{
		_value += value;
		_total += weight;
	}
	
	public void reset()
	{
		_value = 0;
		_total = 0;
	}
	
	public float getResult()
	{
		// Maps the 0..1 average onto _base.._max: values 0.5 and 1 average 0.75, and with max 2
		// give 1.5. With no value added yet the average is 0.
		float result = Interpolator.Interpolate(0, 1, _base, _max, _total > 0 ? _value / _total : 0);
		if(result > _max) result = _max;
		return result;
	}
	
	public void setMax(float i)
	{
		_max = i;
	}
	
	public void setBase(float i)
	{
		_base = i;
	}
}
