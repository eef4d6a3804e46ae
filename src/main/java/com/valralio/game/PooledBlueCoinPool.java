package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledBlueCoin;

/**
 * A libGDX Pool for PooledBlueCoin objects; each coin built by newObject is given this pool, and
 * the constructors forward the capacity and free-object limit to Pool.
 */
public class PooledBlueCoinPool extends Pool<PooledBlueCoin> {
    PooledBlueCoinPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledBlueCoinPool(int startCapacity) {
        super(startCapacity);
    }

    PooledBlueCoinPool() {
        super();
    }

    @Override
    protected PooledBlueCoin newObject() {
        return new PooledBlueCoin(this);
    }
}
