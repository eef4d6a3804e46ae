/*
 * Rounds to two decimals: 1.236 becomes 1.24.
 */
package com.valralio.utils;

public class MathHelper
{
	public static float RoundDezi2(float number)
	{
		return (float) (Math.round(number * 100.0) / 100.0);
	}
}
