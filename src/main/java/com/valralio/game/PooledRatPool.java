package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledRat;

/**
 * A libGDX Pool of PooledRat objects; newObject passes this pool to each new rat, and the
 * constructors forward the initial capacity and the optional maximum free count.
 */
public class PooledRatPool extends Pool<PooledRat> {
    PooledRatPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledRatPool(int startCapacity) {
        super(startCapacity);
    }

    PooledRatPool() {
        super();
    }

    @Override
    protected PooledRat newObject() {
        return new PooledRat(this);
    }
}
