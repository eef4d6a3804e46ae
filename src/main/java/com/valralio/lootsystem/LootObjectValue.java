/*
 * Wraps an arbitrary value of type T as a loot entry, kept in the public _value field. The shorter
 * constructors default to a null value, not unique, not always and enabled.
 */
package com.valralio.lootsystem;

public class LootObjectValue<T> extends LootObject {
    public T _value = null;

    public LootObjectValue(T value, double probability, boolean unique, boolean always,
            boolean enabled) {
        super(probability, unique, always, enabled);
        _value = value;
    }

    public LootObjectValue(double probability, boolean unique, boolean always, boolean enabled) {
        this(null, probability, unique, always, enabled);
    }

    public LootObjectValue(T value, double probability) {
        this(value, probability, false, false, true);
    }

    public LootObjectValue(double probability) {
        this(null, probability, false, false, true);
    }

    /**
     * Implicitly runs LootObject(), so the entry gets weight 0, not unique, not always, enabled,
     * and a null value.
     */
    public LootObjectValue() {


    }

    public Object CreateObject() {

        return null;
    }
}
