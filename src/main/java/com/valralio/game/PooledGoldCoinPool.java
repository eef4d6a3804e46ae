package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledGoldCoin;

/**
 * A libGDX Pool for PooledGoldCoin objects; each coin built by newObject is given this pool, and
 * the constructors forward the capacity and free-object limit to Pool.
 */
public class PooledGoldCoinPool extends Pool<PooledGoldCoin> {
    PooledGoldCoinPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledGoldCoinPool(int startCapacity) {
        super(startCapacity);
    }

    PooledGoldCoinPool() {
        super();
    }

    @Override
    protected PooledGoldCoin newObject() {
        return new PooledGoldCoin(this);
    }
}
