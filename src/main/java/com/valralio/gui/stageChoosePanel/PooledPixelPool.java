/*
 * A pool whose newObject passes the pool itself to each PooledPixel, so that the pixel's free
 * method returns it here.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.utils.Pool;

public class PooledPixelPool extends Pool<PooledPixel> {
    PooledPixelPool(int initialCapacity, int max) {
        super(initialCapacity, max);
    }

    public PooledPixelPool(int initialCapacity) {
        super(initialCapacity);
    }

    PooledPixelPool() {
        super();
    }

    @Override
    protected PooledPixel newObject() {
        return new PooledPixel(this);
    }
}
