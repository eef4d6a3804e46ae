/*
 * A particle pixel drawn from the shared image atlas and recycled through a libGDX Pool. reset
 * puts the motion, timer, colour and floor fields back to the values ParticlePixel starts with,
 * and free returns the pixel to its pool.
 */
package com.valralio.entities;

import com.badlogic.gdx.utils.Pool;
import com.valralio.game.PooledPixelPool;
import com.valralio.manager.Assets;

public class PooledPixel extends ParticlePixel implements Pool.Poolable {
	private Pool<PooledPixel> _pool = null;
			
	public PooledPixel(PooledPixelPool pool) {
		super(Assets.GetInstance().GetImageTextureAtlas());
		
		_pool = pool;
	}

	@Override
	public void reset() {
		_speed = 0;
		_direction.set(0, 0);
		_maxTime_floor = 2;
		_time_floor = _maxTime_floor;
		_from_color_floor.set(1, 1, 1, 1);
		_to_color_floor.set(1, 1, 1, 1);
		_from_color.set(1, 1, 1, 1);
		_to_color.set(1, 1, 1, 1);
		_startPosY = 0;
		_floor = 0;
	}
	
	public void free() {
		_pool.free(this);
	}
}
