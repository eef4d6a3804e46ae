/*
 * While active, puts a MultiplierValueModifier built from _value on the affected item's
 * "CRICICAL_CHANCE" stack, the same stack CriticalChanceHitAddAbility adds to; OnExit removes it.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.MultiplierValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class CriticalChanceMultiplierAbility extends ActionTask
{
    private float _value = 0;
    private ValueModifier<Float> _valueModifier = null;
    public CriticalChanceMultiplierAbility(float value)
    {
        _value = value;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // The key must match the stack's key as spelled, and the result is used without a null
            // check.
            ValueStack valueStack = item.GetValueStack("CRICICAL_CHANCE");
            _valueModifier = new MultiplierValueModifier(_value);
            valueStack.AddValueModifier(_valueModifier);
        }
    }

    public void OnExit(Context context)
    {
        // The modifier exists only if OnEnter found an affected item, because only then is it
        // created.
        if (_valueModifier != null)
        {
            _valueModifier.Remove();
            _valueModifier = null;
        }
    }

    public String GetDescription()
    {
        // Prints _value times 100, truncated: _value 1.5 gives "+150% Higher Critical Chance".
        return "+" + (int)(_value * 100) + "% Higher Critical Chance";
    }

    public String toString()
    {
        return "<WeaponCriticalChanceAddAbility> _value: " + _value;

    }
}
