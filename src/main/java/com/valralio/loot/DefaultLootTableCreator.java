/*
 * Holds builders for single-entry starter tables: one hammer weapon, one mask helmet and one speed
 * potion. Each has weight 10 and count 1, with the entry marked unique and always.
 * OnCreateLootTable returns null, so the creator interface itself produces no table.
 */
package com.valralio.loot;

import com.valralio.Weapon.HelmetLootObject;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.PotionLootObject;
import com.valralio.Weapon.WeaponLootObject;
import com.valralio.game.Context;
import com.valralio.lootsystem.LootTable;
import com.valralio.map.GameObjectFactory;

public class DefaultLootTableCreator implements Item.ILootTableCreator {

	  private LootTable CreateFirstWeaponLootTable()
      {
          LootTable ret = new LootTable();
          ret.AddEntry(new WeaponLootObject(GameObjectFactory.WeaponType.BASE_HAMMER1),
              10, true, false, true);

          // With the lone entry marked always, count 1 minus one always entry leaves zero random
          // draws, so GetResult returns exactly that entry.
          ret._count = 1;
    
          return ret;
      }
      
      private LootTable CreateFirstHelmetLootTable()
      {
          LootTable ret = new LootTable();
          ret.AddEntry(new HelmetLootObject(GameObjectFactory.HelmetType.MASK1),
              10, true, false, true);

          ret._count = 1;
      
          return ret;
      }

      private LootTable CreateFirstPotionLootTable()
      {
          LootTable ret = new LootTable();
          ret.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1),
              10, true, false, true);

          ret._count = 1;
      
          return ret;
      }

	public LootTable OnCreateLootTable(Context context, Item item) {
		return null;
	}

}
