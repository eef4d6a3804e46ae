/*
 * While active, puts a MultiplierIntegerValueModifier built from _percent on the HUD's
 * _potion_speed2_probabilityValueStack field and removes it in OnExit; OnExit must follow OnEnter,
 * or it throws on the null modifier.
 */
package com.valralio.abilities;

import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.modifier.MultiplierIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class FindBetterPotionChanceAbility extends ActionTask
{
    protected float _percent = 0.0f;
    private ValueModifier<Integer> _valueModifier = null;

    public FindBetterPotionChanceAbility(float percent)
    {
        _percent = percent;
    }

    @Override
    public void OnEnter(Context context)
    {
        HUD hud = context.GetHud();
        // Read straight from the HUD field rather than by key lookup, so that field must hold a
        // stack when OnEnter runs.
        ValueStack valueStack = hud._potion_speed2_probabilityValueStack;
        _valueModifier = new MultiplierIntegerValueModifier(_percent);
        valueStack.AddValueModifier(_valueModifier);
    }

    @Override
    public void OnExit(Context context)
    {
        _valueModifier.Remove();
        _valueModifier = null;
    }

    public String GetDescription()
    {
        // With no int cast the float prints with decimals: _percent 0.5 gives "+50.0% Chance to
        // Find Better Potion".
        return "+" + (_percent * 100) + "% Chance to Find Better Potion";
    }

    public String toString()
    {
        return "<FindBetterPotionChanceAbility> _percent: " + _percent * 100;

    }
}
