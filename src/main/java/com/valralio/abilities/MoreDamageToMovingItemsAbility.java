package com.valralio.abilities;

/**
 * Builds a MultiItemDamageAbility from a percent alone, so this constructor leaves _itemTypes
 * null.
 */
public class MoreDamageToMovingItemsAbility extends MultiItemDamageAbility{
		
	public MoreDamageToMovingItemsAbility(float percent) {
		super(percent);
	}
}
