/*
 * While active, puts a DividerValueModifier built from _percent on the "SPAWN_SPEED" stack of the
 * HUD's spawn action, and removes it in OnExit.
 */
package com.valralio.abilities;

import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.modifier.DividerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class FasterItemSpawnAbility extends ActionTask
{
    protected float _percent = 0.0f;
    private ValueModifier<Float> _valueModifier = null;

    public FasterItemSpawnAbility(float percent)
    {
        _percent = percent;
        // Caps the value from above only: 1.5 becomes 0.99 and shows as "+99%", while negative
        // values pass through unchanged.
        if (_percent > 0.99f)
            _percent = 0.99f;
    }

    @Override
    public void OnEnter(Context context)
    {
        HUD hud = context.GetHud();
        ValueStack valueStack = hud.GetSpawnAction().GetValueStack("SPAWN_SPEED");
        _valueModifier = new DividerValueModifier(_percent);
        valueStack.AddValueModifier(_valueModifier);
    }

    @Override
    public void OnExit(Context context)
    {
        // Assumes OnEnter ran first; otherwise _valueModifier is null and this throws.
        _valueModifier.Remove();
        _valueModifier = null;
    }

    public String GetDescription()
    {
        return "+" + (int)(_percent * 100) + "% Faster Item Spawn";
    }

    public String toString()
    {
        return "<FasterItemSpawnAbility> _percent: " + _percent * 100;

    }
}
