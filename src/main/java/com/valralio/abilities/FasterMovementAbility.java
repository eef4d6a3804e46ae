/*
 * While active, puts a DividerValueModifier built from _percent on the affected item's
 * "MOVE_SPEED" stack if the item has one, and removes it in OnExit.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.DividerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class FasterMovementAbility extends ActionTask
{
    private float _percent = 1.0f;
    private ValueModifier<Float> _valueModifier = null;

    public FasterMovementAbility(float percent)
    {
        _percent = percent;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            ValueStack valueStack = item.GetValueStack("MOVE_SPEED");
            // A missing "MOVE_SPEED" stack is tolerated here: no modifier is made, and OnExit then
            // skips removal.
            if (valueStack != null)
            {
                _valueModifier = new DividerValueModifier(_percent);
                valueStack.AddValueModifier(_valueModifier);
            }
        }
    }

    public void OnExit(Context context)
    {
        // The modifier exists only if OnEnter found an item with a "MOVE_SPEED" stack, because only
        // then is the modifier created.
        if (_valueModifier != null)
        {
            _valueModifier.Remove();
        }
        // Cleared on every path, so a repeated OnExit finds null and does nothing.
        _valueModifier = null;
    }

    public String GetDescription()
    {
        // _percent 0.2 shows as "+20% Faster Movement".
        return "+" + (int)(_percent * 100) + "% Faster Movement";
    }

    public String toString()
    {
        return "<FasterMovementAbility> _percent: " + _percent * 100;

    }
}
