/*
 * Turns the hero's looping animation into separate hits on one item, with each completed pass
 * through the animation's frames counting as one hit attempt. OnFrame asks updateHits how many
 * passes have elapsed and calls _onHit that many times, stopping at the first hit that lands.
 * Finished never returns true, so the task runs until something removes it.
 */
package com.valralio.tasks;

import com.valralio.Weapon.Item;
import com.valralio.entities.Hero;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class HitTask extends Task<Context>
{
	
	private Hero _hero = null;
	private Item _item = null;
	private long _hitCount = 0;
	private long _frameNumber = -1;
	boolean _loop = true;
	
	
	public HitTask( Hero hero, Item item )
	{
		_hero = hero;
		_item = item;
	}
	
	
	public long updateHits()
	{
		long hitCount = 0;
		
		float stateTime = _hero.getAnimatedActor().getStateTime();
		float frameDuration = _hero.getAnimatedActor().getFrameDuration();
		int frameLength = _hero.getAnimatedActor().getFrameLength();
		
		// This is the frame index so far, then the whole passes: with frame duration 0.1, 4 frames
		// and state time 0.85 it gives frame 8 and 2 passes, so 2 hits are returned.
		int frameNumberActuall = (int)(stateTime / frameDuration);
		int frameNumber = (int)((float)frameNumberActuall / (float)frameLength);
		
		if( (long)frameNumber > _hitCount )
		{
			hitCount = frameNumber - _hitCount;
			_hitCount = frameNumber; 
		}
		
		// While _loop is true, any completed pass rewinds the state time and the counter, so the
		// next call counts from zero again; with 0 frames there is no reset.
		if( (frameLength > 0) && (frameNumber >= 1) && (_loop == true) )
		{
			reset();
		}
		
		return hitCount;
	}
	
	
	public void reset()
	{
		_hero.getAnimatedActor().setStateTime( 0 );
		_hitCount = 0;
	}
	

	@Override
	public void OnEnter(Context context)
	{
		
	}

	@Override
	public void OnFrame( Context context, float delta )
	{
		long hitCount = updateHits();
		
		for( int i = 0; i < hitCount; ++i )
		{
			if( _onHit( context ) )
			{
				break;
			}
		}
	}
	
	private boolean _onHit( Context context )
	{
		boolean hit = false;
		
		if( _item != null )
		{
			context.GetHud().SetFocus( _item );
			var hitItem = _hero.HitItem( _item );
			
			if( hitItem != null )
			{
				hit = true;
			}
		}
		
		return hit;
	}

	@Override
	public boolean Finished( Context context )
	{
		return false;
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<standup_task> ";
	}
}
