package com.valralio.utils;

import com.badlogic.gdx.math.Vector2;

/**
 * Interpolates float values
 *
 */
public class Interpolator
{
	public static void DelayedFollow(Vector2 camera, Vector2 player, Vector2 tArm, float armLength)
	{
		//1) calculate direction from playerArm to player
		float dX = (player.x - tArm.x);
		float dY = (player.y - tArm.y);
		
		//2) get length between playerArm and player
		float armPlayerLength = (float) Math.sqrt((dX*dX)+(dY*dY));
		if(armPlayerLength == 0.0f) armPlayerLength = 1;
		
		//3) calculate normalized vector 
		float x2 = camera.x + ((dX * armLength) / armPlayerLength);
		float y2 = camera.y + ((armLength * dY) / armPlayerLength);
		// The result is always reduced to unit length. The zero check keeps the division finite
		// when x2 and y2 are both 0.
		float d = (float) Math.sqrt((x2*x2)+(y2*y2));
		if(d == 0.0f) d = 1;
		
		camera.set((x2 / d), (y2 / d)).nor();
	}
	
	/**
	 * Interpolates linearly
	 * 
	 * @param min first value
	 * @param max second value
	 * @param minRange
	 * @param maxRange
	 * @param value value to map, clamped between min and max
	 * @return value between minRange and maxRange, maxRange if min equals max
	 */
	public static float Interpolate(float min, float max, float minRange, float maxRange, float value)
	{
		// With equal min and max there is no range to scale, so maxRange is returned.
		float result = maxRange;
		
		float range = max - min;
	
		if(range != 0)
		{
			// min 0, max 10, range 100..200: 5 gives 150, while 15 is clamped to 1 and gives 200.
			result = (1/range)*(value - min); //Linear
			if(result < 0) result = 0;
			if(result > 1) result = 1;
			
			result = minRange + ((maxRange - minRange) * result);
		}
		
		return result;
	}
	
	public static float clamp(float value, float min, float max)
	{
		if(value < min) return min; 
		
		if(value > max) return max;
		
		return value;
	}
}
