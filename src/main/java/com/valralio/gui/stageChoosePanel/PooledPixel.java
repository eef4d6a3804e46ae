/*
 * A ParticlePixel built from the shared image atlas that keeps a reference to the pool that
 * created it. reset puts every particle field back to the constructor defaults, changing the
 * existing objects in place, and free hands the pixel back to its pool.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.utils.Pool;
import com.valralio.manager.Assets;

/** Pooled Particle for the Particle system
 *
 */
public class PooledPixel extends ParticlePixel implements Pool.Poolable {
    private Pool<PooledPixel> _pool = null;

    public PooledPixel(PooledPixelPool pool) {
        super(Assets.GetInstance().GetImageTextureAtlas());

        _pool = pool;
    }

    @Override
    public void reset() {
        _speedX = 0.0f;
        _speedY = 0.0f;
        _direction.set(0, 0);
        _maxTime = 2.0f;
        // This is set after _maxTime so that both fields end up at 2.0.
        _time = _maxTime;
        _from_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
        _to_color_floor.set(1.0f, 1.0f, 1.0f, 1.0f);
        _from_color.set(1.0f, 1.0f, 1.0f, 1.0f);
        _to_color.set(1.0f, 1.0f, 1.0f, 1.0f);
        _startPosY = 0.0f;
    }

    /** Returns this pixel to its pool.
     */
    public void free() {
        // The libGDX Pool calls reset on Poolable objects it frees, so the fields are back at
        // their defaults once this returns. The caller should not keep using this pixel
        // afterwards.
        _pool.free(this);
    }
}
