/*
 * While active, puts a MultiplierIntegerValueModifier built from the float _percent on the
 * affected item's "DAMAGE" stack; OnExit removes it again.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.MultiplierIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class DamageMultiplierAbility extends ActionTask
{
    /**
     * The 1.0f default is always replaced by the constructor argument.
     */
    private float _percent = 1.0f;
    private ValueModifier<Integer> _valueModifier = null;

    public DamageMultiplierAbility(float percent)
    {
        _percent = percent;
    }
    public void OnEnter(Context context)
    {
        Item item = ((ActionGroup)_parent).GetAffectItem();
        if (item != null)
        {
            // Requires the item to supply a "DAMAGE" stack; a null result would throw on the next
            // call.
            ValueStack valueStack = item.GetValueStack("DAMAGE");
            _valueModifier = new MultiplierIntegerValueModifier(_percent);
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
        // The whole factor times 100 is shown: _percent 1.25 prints "+125% More Damage".
        return "+" + (int)(_percent * 100) + "% More Damage";
    }

    public String toString()
    {
        return "<DamageMultiplierAbility> _percent: " + _percent * 100;

    }
}
