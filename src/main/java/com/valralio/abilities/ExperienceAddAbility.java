/*
 * While active, adds the integer _value to the HUD's experience value stack; OnEnter creates and
 * adds the modifier, and OnExit removes it.
 */
package com.valralio.abilities;

import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.modifier.AddIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class ExperienceAddAbility extends ActionTask
{
    private int _value = 0;
    private ValueModifier<Integer> _valueModifier = null;
    public ExperienceAddAbility(int value)
    {
        _value = value;
    }
    public void OnEnter(Context context)
    {
        HUD hud = context.GetHud();
        _valueModifier = new AddIntegerValueModifier(_value);
        ValueStack valueStack = hud.GetValueStack_exp();
        valueStack.AddValueModifier(_valueModifier);
    }

    public void OnExit(Context context)
    {
        // There is no null check, so OnExit must follow a matching OnEnter; a second OnExit in a
        // row throws a NullPointerException.
        _valueModifier.Remove();
        _valueModifier = null;
    }

    public String GetDescription()
    {
        return "+" + _value + " Exp On Smash";
    }

    public String toString()
    {
        return "<ExperienceAddAbility> _value: " + _value;

    }
}
