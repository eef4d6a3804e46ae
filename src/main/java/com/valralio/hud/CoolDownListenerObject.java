/*
 * Holds cooldown progress: 0 when a cooldown begins and 1 when it ends, and in between whatever
 * the subclass computes from the previous value and delta, with no clamping.
 */
package com.valralio.hud;

import com.valralio.inventorysystem.ui.ItemObject;

public abstract class CoolDownListenerObject implements ItemObject.ICoolDownListener {

    private float _value = 1;

    @Override
    public void OnCoolDownBegin() {
        _value = 0;
    }

    @Override
    public void OnCoolDown(float delta) {
        _value = OnCoolDown(_value, delta);
    }

    public abstract float OnCoolDown(float value, float delta);

    @Override
    public void OnCoolDownEnd() {
        _value = 1;
    }

    @Override
    public float GetCoolDownTime() {
        return _value;
    }
}
