/*
 * Adds the fixed integer _value to the affected item's "MIN_HIT" value stack between OnEnter and
 * OnExit. It does this by registering an additive modifier and later removing it. With no affected
 * item, nothing is added and OnExit has nothing to remove.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.modifier.AddIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class MinHitAddAbility extends ActionTask {
	
	private int _value = 0;
	private ValueModifier<Integer> _valueModifier = null;
	
	public MinHitAddAbility(int value) 
	{
		_value = value;
	}
	
	@Override
	public String GetDescription() 
	{
		return "+" + _value + " Minimum Damage";
	}

	@Override
	public void OnEnter(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null) {
			ValueStack valueStack = item.GetValueStack("MIN_HIT");
			_valueModifier = new AddIntegerValueModifier(_value);
			valueStack.AddValueModifier(_valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		if (_valueModifier != null) {
			_valueModifier.Remove();
		}
		// Nulling the field keeps a repeated OnExit from calling Remove a second time.
		_valueModifier = null;
	}

	@Override
	public String toString() {
		return "<MinHitAddAbility> _value: " + _value;
	}
}
