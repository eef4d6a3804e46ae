/*
 * Tracks cooldown progress as a normalized value: 0 when a cooldown begins, 1 when it ends. In
 * between, the subclass turns the current value and delta into a raw value, which is clamped to
 * [min, max] and rescaled to 0..1.
 */
package com.valralio.hud;

import com.valralio.inventorysystem.ui.ItemObject;

public abstract class CoolDownListenerInterpolateObject implements ItemObject.ICoolDownListener {

    private float _value = 1, _min = 0, _max = 1;

    public CoolDownListenerInterpolateObject(float min, float max) {
        this._min = min;
        this._max = max;
    }

    public void SetMinValue(float min) {
        this._min = min;
    }

    public void SetMaxValue(float max) {
        this._max = max;
    }

    @Override
    public void OnCoolDownBegin() {
        _value = 0;
    }

    @Override
    public void OnCoolDown(float delta) {
        // The subclass receives the normalized _value, not its own previous raw output.
        SetValue(OnCoolDown(_value, delta), _min, _max);
    }

    public abstract float OnCoolDown(float interpolatedIn, float delta);

    private void SetValue(float value, float min, float max) {
        if (value < min)
            value = min;
        if (value > max) {
            value = max;
        }
        // Example: min 0, max 5 and a raw value of 2.5 give 0.5; raw values above max give 1.
        _value = (1f / (max - min)) * (value - min);
    }

    @Override
    public void OnCoolDownEnd() {
        _value = 1;
    }

    @Override
    public float GetCoolDownTime() {
        return _value;
    }
}
