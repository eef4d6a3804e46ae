/*
 * Moves an actor in a straight line from one point to another at a steady rate per second. OnFrame
 * advances a travelled distance, places the actor that far along the normalized direction, and
 * snaps it to the end point once the distance reaches the path length. When waiting is requested,
 * Finished compares the same distance with the length.
 */
package com.valralio.tasks;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.Globals;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;

public class PathMovingTask extends Task<Context>
{ 
	private Actor _actor = null;
	
	private Vector2 _from = null;
	private Vector2 _to = null;
	
	/**
	 * Scratch vectors are reused every frame to avoid allocating new ones; each call to
	 * getDirection overwrites the result of the previous call.
	 */
	private Vector2 _tmp = new Vector2();
	private Vector2 _tmp2 = new Vector2();
	private Vector2 _tmp3 = new Vector2();
	private Vector2 _tmp4 = new Vector2();
	
	private float _value = 0.0f;
	private float _speed = 1.0f;
	
	private final float SPEED_CONSTANT = 3000.0f;
	
	
	public PathMovingTask( Actor actor, Vector2 from, Vector2 to, boolean waitFinished )
	{
		_actor = actor;
		_from = from;
		_to = to;
		_waitFinished = waitFinished;
	}
	
	
	public Vector2 getDirection()
	{
		return _tmp2.set( _to ).sub( _from );
	}
	
	
	public float getLength()
	{	
		return _tmp.set( _to ).sub( _from ).len();
	}

	
	@Override
	public void OnFrame( Context context, float delta )
	{		
		// The rate in units per second falls as speed rises: with speed 1 and SCALE 1 it is 3000,
		// so a 0.02 s frame adds 60 to the distance.
		float value = ( 1.0f / _speed ) * (Globals.SCALE * SPEED_CONSTANT);
		
		_value = _value + value * delta;
		
		Vector2 pos = _tmp4.set( _from );
		Vector2 direction = _tmp3.set( getDirection() );
		direction.nor();
		
		pos.add( direction.scl( _value ) );
		
		if( _value >= (getLength()) )
		{
			// This assigns the end vector itself rather than a copy, so the actor lands exactly on
			// the end point.
			pos = _to;
		}
		
		if( !Float.isNaN( pos.x ) && !Float.isNaN( pos.y) )
		{
			_actor.setX( pos.x );
			_actor.setY( pos.y );
		}
	}

	public void SetSpeed( float speed )
	{
		_speed = speed;
	}
	
	
	@Override
	public void OnEnter( Context context )
	{
		
	}


	private boolean _waitFinished = false;
	

	@Override
	public boolean Finished( Context context )
	{
		if( _waitFinished )
		{
			return _value >= getLength(); 
		}
		else
		{
			return true;
		}
	}


	@Override
	public void OnExit( Context context )
	{
		
	}



}
