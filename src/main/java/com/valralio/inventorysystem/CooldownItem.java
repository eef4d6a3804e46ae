package com.valralio.inventorysystem;

/**
 * An item with a cooldown: CoolDown() empties the counter, update() fills it again with time, and
 * the item is ready once the counter is back at its maximum. A new item is ready.
 */
public class CooldownItem extends InvItem {

    private float _counter;
    private float _maxCounter;

    public CooldownItem() { this(1.f, 1.f); }

    public CooldownItem(float counter, float maxCounter)
    {
        _counter = counter;
        _maxCounter = maxCounter;
    }

    public void CoolDown() { _counter = 0.f; }

    public void update(float delta) { _counter = Math.min(_counter + delta, _maxCounter); }

    public float GetCounter() { return _counter; }
    public void SetCounter(float counter) { _counter = counter; }

    public float GetMaxCounter() { return _maxCounter; }
}
