/*
 * An achievement reached when the subclass's getValue returns true. It forwards success to the
 * subclass's OnSuccess and shows an empty progress string.
 */
package com.valralio.achievements;

public abstract class BooleanValueAchievement extends Achievement
{
	public BooleanValueAchievement( String achievementText )
	{
		super( achievementText );

		SetAchievementListener( new IAchievementListener()
		{
			@Override
			public boolean IsAccomblished()
			{
				return getValue();
			}

			@Override
			public void OnSuccess( Achievement achievement )
			{
				BooleanValueAchievement.this.OnSuccess( achievement );
			}

			@Override
			public String GetValue()
			{
				// An empty string, not null, so AchievementBar replaces any earlier text with
				// blank.
				return "";
			}
		} );
	}

	public abstract void OnSuccess( Achievement achievement );
	public abstract boolean getValue();
}
