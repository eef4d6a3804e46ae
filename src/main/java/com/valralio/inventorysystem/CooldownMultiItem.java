package com.valralio.inventorysystem;

/**
 * A stacking item with the cooldown of CooldownItem: CoolDown() empties the counter and update()
 * fills it again with time, up to its maximum of 1.
 */
public class CooldownMultiItem extends MultiItem {

    private float _counter = 1.f;
    private float _maxCounter = 1.f;

    public void CoolDown() { _counter = 0.f; }

    public void update(float delta) { _counter = Math.min(_counter + delta, _maxCounter); }

    public float GetCounter() { return _counter; }

    public float GetMaxCounter() { return _maxCounter; }
}
