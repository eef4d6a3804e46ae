/*
 * Seats the hero on a sofa in a single step. OnEnter registers the hero with the sofa and moves
 * the hero to the sofa's centre in the room object's coordinates, and Finished reports done on the
 * first poll.
 */
package com.valralio.tasks;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class SitDownTask extends Task<Context>
{
	private Hero _hero = null;
	private Sofa _sofa = null;
	
	private Vector2 _tmpVec0 = new Vector2();
	
	
	public SitDownTask( Hero hero, Sofa sofa )
	{
		_hero = hero;
		_sofa = sofa;
	}

	
	@Override
	public void OnEnter(Context context)
	{
		_sofa.SetHero( _hero );
		
		// This is the centre in the sofa's own space, e.g. a 200 by 100 sofa gives (100, 50); the
		// conversion then walks up through the parents to the room object.
		_tmpVec0.set( _sofa.getWidth() / 2, _sofa.getHeight() / 2 );
		_tmpVec0 = _sofa.localToAscendantCoordinates( context.GetRoom().GetRoomObject(), _tmpVec0 );

		_hero.setX( _tmpVec0.x );
		_hero.setY( _tmpVec0.y );
	}

	@Override
	public void OnFrame(Context context, float delta)
	{
		
	}

	@Override
	public boolean Finished(Context context)
	{
		return true;
	}

	@Override
	public void OnExit(Context context)
	{
		
	}
	
	
	@Override
	public String toString() 
	{
		return "<sit_task>";
	}


	@Override
	public void drawDebug( ShapeRenderer shapeRenderer, BitmapFont font, SpriteBatch spriteBatch )
	{
			
	}
	
}
