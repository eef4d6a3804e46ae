/*
 * Fixes ItemDamageAbility's target to MonsterType.WOMAN1, so its damage modifier applies only
 * while the HUD focus item is of that type, and gives it its own description.
 */
package com.valralio.abilities;

import com.valralio.map.GameObjectFactory;

public class WomanDamageAbility extends ItemDamageAbility {

	public WomanDamageAbility(float percent) {
		super(percent, GameObjectFactory.MonsterType.WOMAN1);
	}

	@Override
	public String GetDescription() {
		return "+" + (int)(_percent * 100) + "% More Damage To Women";
	}

	@Override
	public String toString() {
		return "<WomanDamageAbility> _percent: " + _percent * 100;
	}
}
