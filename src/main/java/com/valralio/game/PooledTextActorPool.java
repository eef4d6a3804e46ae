package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledTextActor;

/**
 * A libGDX Pool for PooledTextActor objects; newObject builds each actor with a reference to this
 * pool, and the constructors forward the capacity and free-object limit unchanged.
 */
public class PooledTextActorPool extends Pool<PooledTextActor> {
    PooledTextActorPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledTextActorPool(int startCapacity) {
        super(startCapacity);
    }

    PooledTextActorPool() {
        super();
    }

    @Override
    protected PooledTextActor newObject() {
        return new PooledTextActor(this);
    }
}
