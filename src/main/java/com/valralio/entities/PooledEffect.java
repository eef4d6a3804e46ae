/*
 * An animated actor recycled through a libGDX Pool, with public motion, timer, colour-range,
 * scale-range, floor and parent fields for outside code to drive. reset restores each of these
 * public fields to the value the constructor gives it and rewinds the animation state time; free
 * returns the object to the pool passed at construction.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.valralio.actors.AnimatedActor;
import com.valralio.game.PooledActorPool;

public class PooledEffect extends AnimatedActor implements Pool.Poolable {
	private Pool<PooledEffect> _pool = null;
	public float _speed = 0;
	public Vector2 _direction = null;
	public float _maxTime_floor = 2;
	public float _time_floor = 2;
	public Color _from_color_floor = null;
	public Color _to_color_floor = null;
	public Color _from_color = null;
	public Color _to_color = null;
	public float _startPosY = 0;
	public float _floor = 0;
	public float _from_scale = 1;
	public float _to_scale = 1;
	public CharacterItem _parent = null;
			
	public PooledEffect(PooledActorPool pool) {
		super();
		
		_direction = new Vector2();
		_from_color_floor = new Color(1, 1, 1, 1);
		_to_color_floor = new Color(1, 1, 1, 1);
		_from_color = new Color(1, 1, 1, 1);
		_to_color = new Color(1, 1, 1, 1);
		_parent = null;
		
		_pool = pool;
	}
	
	@Override
	public void reset() {
		_speed = 0;
		// Values are set in place rather than reallocated, so the vector and colours made in the
		// constructor are kept for every reuse of this object.
		_direction.set(0, 0);
		_maxTime_floor = 2;
		_time_floor = 2;
		_from_color_floor.set(1, 1, 1, 1);
		_to_color_floor.set(1, 1, 1, 1);
		_from_color.set(1, 1, 1, 1);
		_to_color.set(1, 1, 1, 1);
		_from_scale = 1;
		_to_scale = 1;
		_startPosY = 0;
		_floor = 0;
		_parent = null;
		resetStateTime();
	}
	
	public void free() {
		_pool.free(this);
	}
}
