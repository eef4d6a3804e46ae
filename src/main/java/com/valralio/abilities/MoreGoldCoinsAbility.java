/*
 * While the ability is active, registers a multiplier modifier built from _percent on the HUD's
 * "GOLD_COINS_ADD" value stack, not on the item. The affected item is only checked for presence.
 * OnExit removes the modifier and clears the field, so a second exit does nothing.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.modifier.MultiplierIntegerValueModifier;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class MoreGoldCoinsAbility extends ActionTask {
	
	private float _percent = 1.0f;
	private ValueModifier<Integer> _valueModifier = null;
	
	public MoreGoldCoinsAbility(float percent) 
	{
		_percent = percent;
	}

	@Override
	public String GetDescription() 
	{
		// The (int) cast truncates, so 0.5 reads "+50% More Gold Coins".
		return "+" + (int)(_percent * 100) + "% More Gold Coins";
	}
	
	@Override
	public void OnEnter(Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item != null) {
			HUD hud = context.GetHud();
			// The stack lives on the HUD, so it is shared by everything that reads gold-coin
			// gains, not only this item.
			ValueStack valueStack = hud.GetValueStack("GOLD_COINS_ADD");
			_valueModifier = new MultiplierIntegerValueModifier(_percent);
			valueStack.AddValueModifier(_valueModifier);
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
		return "<MoreBlueCoinsAbility> _percent: " + _percent*100;
	}
}
