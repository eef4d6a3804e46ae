/*
 * A text label in the shared bitmap font, recycled through a libGDX Pool, with public motion,
 * timer, colour-range and scale-range fields for outside code to drive; free returns it to its
 * pool.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.valralio.game.PooledTextActorPool;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.Text;

public class PooledTextActor extends Text implements Pool.Poolable {
	private Pool<PooledTextActor> _pool = null;
	public float _speed = 0;
	public Vector2 _direction = null;
	public float _maxTime = 2;
	public float _time = 2;
	public Color _from_color = null;
	public Color _to_color = null;
	public float _from_scale = 1;
	public float _to_scale = 1;
			
	public PooledTextActor(PooledTextActorPool pool) {
		super(Assets.GetInstance().GetBitmapFont());
		
		_pool = pool;
		_direction = new Vector2();
		// A no-argument Color starts at all zeros, so until reset runs the colour range is
		// transparent black rather than the opaque white reset sets.
		_from_color = new Color();
		_to_color = new Color();
	}

	@Override
	public void reset() {
		// Clearing the text first means a reused label shows nothing until new text is assigned.
		setText("");
		
		_speed = 0;
		_direction.set(0, 0);
		_maxTime = 2;
		_time = 2;
		_from_scale = 1;
		_to_scale = 1;
		_from_color.set(1, 1, 1, 1);
		_to_color.set(1, 1, 1, 1);
	}
	
	public void free() {
		_pool.free(this);
	}
}
