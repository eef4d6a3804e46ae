/*
 * While the ability is active, puts a SetValueModifier carrying _value on the affected item's
 * "MOVE_SPEED" value stack, and removes it on exit. An item with no affected value, or one without
 * that stack, is left untouched.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.SetValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class SlowerMovementAbility extends ActionTask {
	
	private float _value = 1.0f;
	private ValueModifier<Float> _valueModifier = null;
	
	public SlowerMovementAbility(float value) 
	{
		_value = value;
	}
	
	@Override
	public String GetDescription() 
	{
		// There is no scaling here, so 0.5 prints "0.5 Movement Speed".
		return _value + " Movement Speed";
	}

	@Override
	public void OnEnter(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null) {
			ValueStack valueStack = item.GetValueStack("MOVE_SPEED");
			// An item without a "MOVE_SPEED" stack is skipped, which leaves _valueModifier null,
			// so OnExit removes nothing.
			if (valueStack != null) {
				_valueModifier = new SetValueModifier(_value);
				valueStack.AddValueModifier(_valueModifier);
			}
		}
	}

	@Override
	public void OnExit(Context context) {
		if (_valueModifier != null) {
			_valueModifier.Remove();
		}
		_valueModifier = null;
	}

	@Override
	public String toString() {
		return "<SlowerMovementAbility>: " + _value;
	}
}
