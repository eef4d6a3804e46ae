/*
 * An entry that holds no value. When drawn it fires OnHit, but LootTable adds nothing to the
 * result, so its weight acts as the chance of no drop.
 */
package com.valralio.lootsystem;

public class LootObjectNullValue extends LootObjectValue<Object> {
    public LootObjectNullValue() {
        this(0);
    }
    
    public LootObjectNullValue(double probability) {
        super(null, probability, false, false, true);
    }
}
