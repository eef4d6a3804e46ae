/*
 * Keeps the list of achievements and runs it as a scene2d Action. Each act updates every
 * achievement, and a listener is told of each achievement whose flag became set during that pass.
 * It also counts the total and reached achievements.
 */
package com.valralio.achievements;

import com.badlogic.gdx.scenes.scene2d.Action;

import java.util.ArrayList;
import java.util.List;

public class AchievementSystem extends Action
{
	private List<Achievement> _achievements = null;
	private List<IAchievementSystemListener> _listeners = null;

	public AchievementSystem()
	{
		_achievements = new ArrayList<Achievement>();
		_listeners = new ArrayList<IAchievementSystemListener>();
	}

	public void AddAchievement( Achievement ach )
	{
		_achievements.add( ach );
	}
	
	/**
	 * Returning false keeps the action on its actor, so the achievements are polled every frame
	 * with callbacks on.
	 */
	public boolean act( float delta )
	{
		update( true );
		
		return false;
	}
	
	/**
	 * With doCallback false, achievements whose goal is already met get their flag set without
	 * OnSuccess or OnAchieved running. A later pass then never reports them, because update
	 * returns true only once per achievement.
	 */
	public void update( boolean doCallback )
	{		
		for ( Achievement achievement : _achievements )
		{
			if ( achievement.update( doCallback ) )
			{
				for ( IAchievementSystemListener listener : _listeners )
				{
					if ( doCallback )
						listener.OnAchieved( achievement );
				}
			}
		}
	}
	
	/**
	 * Returns the live list itself, so changes by callers affect later updates and counts.
	 */
	public List<Achievement> GetAchievements()
	{
		return _achievements;
	}

	public static interface IAchievementSystemListener
	{
		void OnAchieved( Achievement achievement );
	}
	
	public void AddAchievementSystemListener( IAchievementSystemListener listener )
	{
		_listeners.add( listener );
	}
	
	public int GetSolvedCount()
	{
		int solved = 0;
		
		for ( Achievement achievement : _achievements )
		{
			if ( achievement.IsAccomblished() )
				solved++;
		}
		
		return solved;
	}
	
	public int GetCount()
	{
		return _achievements.size();
	}
}
