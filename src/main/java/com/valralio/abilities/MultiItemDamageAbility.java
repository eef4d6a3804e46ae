/*
 * Adds a conditional modifier built from _percent to the affected item's "DAMAGE" value stack. Its
 * condition is true only while the HUD's focus item has one of the monster types in _itemTypes.
 * Types come from a constructor or from SetItemTypes, and the list forms are converted to arrays
 * first. OnExit removes the modifier and clears the field.
 */
package com.valralio.abilities;

import com.valralio.Weapon.Item;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.map.GameObjectFactory;
import com.valralio.modifier.ConditionMultiplierIntegerValueModifier;
import com.valralio.modifier.ICondition;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

import java.util.List;

public class MultiItemDamageAbility extends ActionTask {
	protected float _percent = 1.0f;
	/**
	 * The condition reads this field each time it is checked, so calling SetItemTypes after
	 * OnEnter changes which targets match; the percent-only constructor leaves it null.
	 */
	protected GameObjectFactory.MonsterType[] _itemTypes = null;
	private ValueModifier<Integer> _valueModifier = null;
	
	public MultiItemDamageAbility(float addPercent) {
		_percent = addPercent;
	}
	
	public MultiItemDamageAbility(float addPercent, GameObjectFactory.MonsterType[] monsterTypes) {
		_percent = addPercent;
		SetItemTypes(monsterTypes);
	}
	
	public MultiItemDamageAbility(float addPercent, List<GameObjectFactory.MonsterType> monsterTypes) {
		// toArray with a presized array fills and returns that array, so the list itself is not
		// kept and later changes to it are not seen.
		this(addPercent, monsterTypes.toArray(new GameObjectFactory.MonsterType[monsterTypes.size()]));
	}
	
	public void SetItemTypes(List<GameObjectFactory.MonsterType> monsterTypes) {
		SetItemTypes(monsterTypes.toArray(new GameObjectFactory.MonsterType[monsterTypes.size()]));
	}
	
	public void SetItemTypes(GameObjectFactory.MonsterType[] monsterTypes) {
		// The array is stored as given, so a caller that later writes into it changes which types
		// the condition accepts.
		_itemTypes = monsterTypes;
	}

	@Override
	public String GetDescription() {
		return "+" + (int)(_percent * 100) + "% More Damage To Items";
	}

	@Override
	public void OnEnter(final Context context) {
		Item item = ((ActionGroup)_parent).GetAffectItem();
		if (item !=null) {
			ValueStack intStack = item.GetValueStack("DAMAGE");
			ConditionMultiplierIntegerValueModifier valueModifier = new ConditionMultiplierIntegerValueModifier(_percent);
			valueModifier.SetCondition(new ICondition() {
				@Override
				public boolean isAccepted() {
					// The focus item is looked up through the context at check time, not captured
					// at OnEnter.
					Item item = context.GetHud().GetFocusItem();
					if (item != null) {
						GameObjectFactory.MonsterType itemType = item.GetItemType();
						// This is a linear scan: with types {A, B} and a focus of type B, it
						// returns true on the second element, and an empty array always yields
						// false.
						for (GameObjectFactory.MonsterType type : _itemTypes) {
							if (itemType == type) {
								return true;
							}
						}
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
		// Clearing the field makes a repeated OnExit a no-op.
		_valueModifier = null;
	}
	
	@Override
	public String toString() { return "<MultiItemDamageAbility> _percent: " + _percent * 100; }
}
