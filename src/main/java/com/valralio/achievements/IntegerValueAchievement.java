/*
 * An achievement reached when the subclass's int value is at least maxValue. Success goes to the
 * subclass's OnSuccess.
 */
package com.valralio.achievements;

public abstract class IntegerValueAchievement extends Achievement
{
	public IntegerValueAchievement( String achievementText, final int maxValue )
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
				IntegerValueAchievement.this.OnSuccess( achievement );
			}

			@Override
			public String GetValue()
			{
				// Caps the shown count, so with maxValue 5 a value of 3 shows "3/5" and a value of
				// 8 shows "5/5".
				return Math.min( maxValue, getValue() ) + "/" + maxValue;
			}
		} );
	}

	public abstract void OnSuccess( Achievement achievement );
	public abstract int getValue();
}
