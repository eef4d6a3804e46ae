/*
 * Waits for a number of seconds by counting the remaining time down by each frame's delta, clamped
 * at zero, and finishes once none is left.
 */
package com.valralio.tasks;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class WaitTask extends Task<Context>
{
	private float _time = 0;
	
	
	public WaitTask( float time )
	{
		_time = time;
	}

	
	@Override
	public void OnEnter(Context context)
	{
		
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		_time -= delta;
		
		if( _time < 0 )
		{
			_time = 0.0f;
		}
	}

	@Override
	public boolean Finished(Context context)
	{
		// A time of zero or less finishes on the first poll; the time is used up as it counts
		// down, so a reused task does not wait again.
		boolean finished = _time <= 0;
		
		return finished;
	}

	
	@Override
	public void OnExit(Context context)
	{
		
	}


	@Override
	public void drawDebug( ShapeRenderer shapeRenderer, BitmapFont font, SpriteBatch spriteBatch )
	{
		// Begins and ends the batch itself, so the caller must not already be between begin and
		// end.
		spriteBatch.begin();
		font.draw( spriteBatch, "" + _time, 50, 50 );
		spriteBatch.end();
	}
	
	
	@Override
	public String toString() 
	{
		return ( "<wait_task> _time: " + _time );
	}	
	
}
