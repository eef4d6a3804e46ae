/*
 * While active, adds _value to the affected item's "CRICICAL_CHANCE" stack through an
 * AddFloatValueModifier, which OnExit removes again.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.AddFloatValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class CriticalChanceHitAddAbility extends ActionTask
{

    private float _value = 0;
    private ValueModifier<Float> _valueModifier = null;
    public CriticalChanceHitAddAbility(float value)
    {
        _value = value;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // The key must match the stored stack's key exactly as spelled;
            // CriticalChanceMultiplierAbility writes to the same stack.
            ValueStack valueStack = item.GetValueStack("CRICICAL_CHANCE");
            _valueModifier = new AddFloatValueModifier(_value);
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
        return "+" + (int)(RoundDezi2(_value) * 100) + "% Better Critical Chance";
    }

    /**
     * Rounds to two decimals in double precision before the percent conversion, so 0.249 becomes
     * 0.25 and shows as 25%, where plain truncation of 24.9 would give 24.
     */
    private float RoundDezi2(float value){
        return (float)((Math.round(value*100D))/100D);
    }
    public String toString()
    {
        return "<WeaponCriticalChanceAddAbility> _value: " + _value;

    }
}
