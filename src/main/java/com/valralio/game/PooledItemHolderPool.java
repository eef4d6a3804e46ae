package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledItemHolder;

/**
 * A libGDX Pool for PooledItemHolder objects; newObject builds each holder with a reference to
 * this pool, and the constructors forward the capacity and free-object limit unchanged.
 */
public class PooledItemHolderPool extends Pool<PooledItemHolder> {
    PooledItemHolderPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledItemHolderPool(int startCapacity) {
        super(startCapacity);
    }

    PooledItemHolderPool() {
        super();
    }

    @Override
    protected PooledItemHolder newObject() {
        return new PooledItemHolder(this);
    }
}
