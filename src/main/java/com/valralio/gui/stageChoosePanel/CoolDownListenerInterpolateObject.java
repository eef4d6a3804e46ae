/*
 * Adapts a minimum, maximum and current value supplied by a subclass into a RectProgressBar
 * cooldown listener. The cooldown time is computed from those three values and a 0 to 1 range by
 * Interpolator.Interpolate. The begin, tick and end callbacks do nothing unless a subclass
 * overrides them.
 */
package com.valralio.gui.stageChoosePanel;

import com.valralio.ui.comps.RectProgressBar;
import com.valralio.utils.Interpolator;

/** Interpolating objects for CoolDownListener
 *
 * @see com.valralio.ui.comps.RectProgressBar.ICoolDownListener
 */
public abstract class CoolDownListenerInterpolateObject implements RectProgressBar.ICoolDownListener {
    @Override
    public float GetCoolDownTime() {
        return Interpolator.Interpolate(GetMinValue(), GetMaxValue(), 0.0f, 1.0f, GetValue());
    }

    @Override
    public void OnCoolDown(float prev) {

    }

    @Override
    public void OnCoolDownBegin() {

    }

    @Override
    public void OnCoolDownEnd() {

    }

    public abstract float GetMinValue();
    public abstract float GetMaxValue();
    public abstract float GetValue();
}
