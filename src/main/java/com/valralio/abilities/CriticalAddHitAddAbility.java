/*
 * While active, adds the integer _value to the affected item's "CRITICAL_ADD" value stack; OnEnter
 * creates and adds the modifier, and OnExit removes it and clears the field so a second OnExit
 * does nothing.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.AddIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class CriticalAddHitAddAbility extends ActionTask
{

    private int _value = 0;
    private ValueModifier<Integer> _valueModifier = null;
    public CriticalAddHitAddAbility(int value)
    {
        _value = value;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // The returned stack is not null-checked, so the item must supply one under this key.
            ValueStack valueStack = item.GetValueStack("CRITICAL_ADD");
            _valueModifier = new AddIntegerValueModifier(_value);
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
        // The integer is shown as is: _value 3 gives "+3 Critical Add".
        return "+" + _value + " Critical Add";
    }

    public String toString()
    {
        return "<CriticalAddHitAddAbility> _value: " + _value;

    }

}
