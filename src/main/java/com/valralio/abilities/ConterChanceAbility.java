/*
 * While active, adds _value to the affected item's "CONTER_CHANCE" value stack through an
 * AddFloatValueModifier created in OnEnter and removed in OnExit.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.AddFloatValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class ConterChanceAbility extends ActionTask
{
    private float _value = 0;
    private ValueModifier<Float> _valueModifier = null;

    public ConterChanceAbility(float value)
    {
        _value = value;
    }

    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // The stack is used without a null check, so the item must supply a "CONTER_CHANCE"
            // stack.
            ValueStack valueStack = item.GetValueStack("CONTER_CHANCE");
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

    @Override
    public String GetDescription()
    {
        // The int cast truncates: _value 0.25 shows "+25% Chance On Conter Block", and 0.257 also
        // shows 25.
        return "+" + (int)(_value * 100) + "% Chance On Conter Block";
    }

    public String toString()
    {
        return "<ConterChanceAbility> _value: " + _value * 100;

    }
}
