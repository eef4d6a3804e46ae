/*
 * Implements the loot table creator interface but produces no table, because OnCreateLootTable
 * returns null.
 */
package com.valralio.loot;

import com.valralio.Weapon.Item;
import com.valralio.game.Context;
import com.valralio.lootsystem.LootTable;

public class DragonLootTableCreator implements Item.ILootTableCreator {

	public LootTable OnCreateLootTable(Context context, Item item) {
		return null;
	}

}
