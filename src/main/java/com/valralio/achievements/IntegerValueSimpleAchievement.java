/*
 * An achievement reached once the subclass's count reaches 1, with an empty progress string and
 * success passed on to the subclass.
 */
package com.valralio.achievements;

public abstract class IntegerValueSimpleAchievement extends Achievement
{
	public IntegerValueSimpleAchievement( String achievementText )
	{
		super( achievementText );

		SetAchievementListener( new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished()
			{
				// Any value of 1 or more counts, so 0 and negative values keep it open.
				return getValue() >= 1;
			}

			@Override
			public void OnSuccess( Achievement achievement )
			{
				IntegerValueSimpleAchievement.this.OnSuccess( achievement );
			}

			@Override
			public String GetValue()
			{
				return "";
			}
		} );
	}

	public abstract void OnSuccess( Achievement achievement );
	public abstract int getValue();
}
