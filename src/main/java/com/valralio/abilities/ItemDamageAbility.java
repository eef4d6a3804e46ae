/*
 * Adds a conditional modifier built from _percent to the affected item's "DAMAGE" value stack. Its
 * condition holds only while the HUD's focus item has the configured monster type. The condition
 * reads the HUD focus each time it is checked, not once at OnEnter. OnExit removes the stored
 * modifier and clears the reference.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.map.GameObjectFactory;
import com.valralio.modifier.ConditionMultiplierIntegerValueModifier;
import com.valralio.modifier.ICondition;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

public class ItemDamageAbility extends ActionTask {
	protected float _percent = 1.0f;
	protected GameObjectFactory.MonsterType _itemType = null;
	private ValueModifier<Integer> _valueModifier = null;
	
	public ItemDamageAbility(float addPercent, GameObjectFactory.MonsterType monsterType) {
		_percent = addPercent;
		_itemType = monsterType;
	}

	@Override
	public String GetDescription() {
		// For example, 0.5 with a type X reads "+50% Damage To X", using the enum's own text.
		return "+" + (int)(_percent * 100) + "% Damage To " + _itemType;
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item !=null) {
			final HUD hud = context.GetHud();
			ValueStack intStack = item.GetValueStack("DAMAGE");
			ConditionMultiplierIntegerValueModifier valueModifier = new ConditionMultiplierIntegerValueModifier(_percent);
			valueModifier.SetCondition(new ICondition() {
				@Override
				public boolean isAccepted() {
					Item item = hud.GetFocusItem();
					if (item != null) {
						GameObjectFactory.MonsterType type = item.GetItemType();
						// Enum values compare by identity; when there is no focus item, the
						// condition below returns false.
						return type == _itemType;
					}
					return false;
				}
			});
			_valueModifier = valueModifier;
			intStack.AddValueModifier(valueModifier);
		}
	}

	@Override
	public void OnExit(Context context) {
		if (_valueModifier != null) {
			_valueModifier.Remove();
		}
		// Clearing the field makes a repeated OnExit, or an OnExit with no matching OnEnter, do
		// nothing.
		_valueModifier = null;
	}
	
	@Override
	public String toString() { return "<ItemDamageAbility> _percent: " + _percent * 100; }
}
