/*
 * A blue coin built from the shared image atlas and recycled through a libGDX Pool, carrying
 * public speed, direction and timer fields; free hands it back to the pool it was constructed
 * with.
 */
package com.valralio.entities;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.valralio.game.PooledBlueCoinPool;
import com.valralio.manager.Assets;

public class PooledBlueCoin extends BlueCoin implements Pool.Poolable {
	private Pool<PooledBlueCoin> _pool = null;
	public float _speed = 0;
	public Vector2 _direction = null;
	public float _maxTime = 2;
	public float _time = 2;
	
	public PooledBlueCoin(PooledBlueCoinPool pool) {
		super(Assets.GetInstance().GetImageTextureAtlas());
		
		_pool = pool;
		_direction = new Vector2();
	}

	@Override
	public void reset() {
		
	}
	
	public void free() {
		_pool.free(this);
	}
}
