package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledPixel;

/**
 * A libGDX Pool of PooledPixel objects; newObject passes this pool to each new pixel, and the
 * constructors forward the initial capacity and the optional maximum free count.
 */
public class PooledPixelPool extends Pool<PooledPixel> {
    PooledPixelPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledPixelPool(int startCapacity) {
        super(startCapacity);
    }

    PooledPixelPool() {
        super();
    }

    @Override
    protected PooledPixel newObject() {
        return new PooledPixel(this);
    }
}
