/*
 * While the ability is active, puts a SetValueModifier carrying _value on the affected item's
 * "HIT_SPEED" value stack, and removes it on exit. With no affected item, nothing is added and
 * OnExit does nothing.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.SetValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class SlowerHitAbility extends ActionTask {
	
	private float _value = 1.0f;
	private ValueModifier<Float> _valueModifier = null;
	
	public SlowerHitAbility(float value) 
	{
		_value = value;
	}
	
	@Override
	public String GetDescription() 
	{
		// _value is multiplied by 100 without an int cast, so 0.5 prints "+50.0 Hit Speed".
		return "+" + _value * 100 + " Hit Speed";
	}

	@Override
	public void OnEnter(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null) {
			ValueStack valueStack = item.GetValueStack("HIT_SPEED");
			_valueModifier = new SetValueModifier(_value);
			valueStack.AddValueModifier(_valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		if (_valueModifier != null) {
			_valueModifier.Remove();
		}
		// Nulling the field keeps a repeated OnExit from calling Remove again.
		_valueModifier = null;
	}

	@Override
	public String toString() {
		return "<SlowerHitAbility>: " + _value;
	}
}
