package com.valralio.game;

import com.badlogic.gdx.utils.Pool;
import com.valralio.entities.PooledEffect;

/**
 * A libGDX Pool of PooledEffect objects; newObject passes this pool to each new effect, and the
 * constructors forward the initial capacity and the optional maximum free count.
 */
public class PooledActorPool extends Pool<PooledEffect> {
    PooledActorPool(int startCapacity, int max) {
        super(startCapacity, max);
    }

    public PooledActorPool(int startCapacity) {
        super(startCapacity);
    }

    PooledActorPool() {
        super();
    }

    @Override
    protected PooledEffect newObject() {
        return new PooledEffect(this);
    }
}
