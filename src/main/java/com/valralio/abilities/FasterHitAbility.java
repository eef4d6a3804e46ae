/*
 * While active, puts a DividerValueModifier built from _percent on the affected item's "HIT_SPEED"
 * stack; OnExit removes it, and with no affected item neither step does anything.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.DividerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class FasterHitAbility extends ActionTask
{
    private float _percent = 1.0f;
    private ValueModifier<Float> _valueModifier = null;

    public FasterHitAbility(float percent)
    {
        _percent = percent;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // Unlike FasterMovementAbility, the stack is used without a null check, so the item
            // must supply "HIT_SPEED".
            ValueStack valueStack = item.GetValueStack("HIT_SPEED");
            _valueModifier = new DividerValueModifier(_percent);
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
        // After the int cast, _percent 0.5 shows as "+50% Faster Hit".
        return "+" + (int)(_percent * 100) + "% Faster Hit";
    }

    public String toString()
    {
        return "<FasterHitAbility> _percent: " + _percent * 100;

    }
}
