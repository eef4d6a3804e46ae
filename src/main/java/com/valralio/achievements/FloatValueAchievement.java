/*
 * An achievement reached once the subclass's float value is at least maxValue. Its progress string
 * is the rounded value, capped at maxValue and cut to an int, over maxValue.
 */
package com.valralio.achievements;

import com.valralio.utils.MathHelper;

public abstract class FloatValueAchievement extends Achievement
{
	public FloatValueAchievement( String achievementText, final float maxValue )
	{
		super( achievementText );

		SetAchievementListener( new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished()
			{
				return getValue() >= maxValue;
			}

			@Override
			public void OnSuccess( Achievement achievement )
			{
				FloatValueAchievement.this.OnSuccess( achievement );
			}

			@Override
			public String GetValue()
			{
				// maxValue is joined as a float, so a capped value of 7 with maxValue 10 shows
				// "7/10.0"; values above maxValue show as maxValue.
				return (int)Math.min( maxValue, MathHelper.RoundDezi2( getValue() ) ) + "/" + maxValue;
			}
		} );
	}

	public abstract void OnSuccess( Achievement achievement );
	public abstract float getValue();
}
