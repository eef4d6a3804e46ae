/*
 * Builds a boss loot table that offers the hero the next tier after the jewel and ring they have
 * equipped. OnCreateLootTable gets the hero from the context. For each slot it looks up the enum
 * constant whose ordinal is one past the equipped type's, or the first constant when the slot is
 * empty. Each type it finds becomes a unique, always-dropping entry. The index helpers return null
 * past the last constant, so a hero already at the top tier gets no entry for that slot.
 */
package com.valralio.loot;

import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlLootObject;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingLootObject;
import com.valralio.entities.Hero;
import com.valralio.game.Context;
import com.valralio.lootsystem.LootTable;
import com.valralio.map.GameObjectFactory;

public class BossLootTableCreator implements Item.ILootTableCreator {


	/**
	 * Returns the next JewlType
	 * 
	 * @param type The current JewlType
	 * 
	 * @return null if there aren't any more JewlTypes, else a JewlTypes.
	 */
    public GameObjectFactory.JewlType GetNextJewlType(GameObjectFactory.JewlType type)
    {
        // Ordinal plus one gives the following constant: with three constants, ordinal 2 asks for
        // index 3, which yields null.
        return GetJewlTypeByIndex(type.ordinal() + 1);
    }

    public GameObjectFactory.JewlType GetJewlTypeByIndex(int index)
    {
        // Callers pass either ordinal plus one or zero, so only the upper bound is checked here.
        if (index < GameObjectFactory.JewlType.values().length)
        {
            return GameObjectFactory.JewlType.values()[index];
        }

        return null;
    }

    /**
     * Returns the next RingType
     * 
     * @param type The current RingType
     * 
     * @return null if there aren't any more RingType, else a RingType.
     */
    public GameObjectFactory.RingType GetNextRingType(GameObjectFactory.RingType type)
    {
      return GetRingTypeByIndex(type.ordinal() + 1);
    }
    
    public GameObjectFactory.RingType GetRingTypeByIndex(int index)
    {
        if (index < GameObjectFactory.RingType.values().length)
        {
            return GameObjectFactory.RingType.values()[index];
        }

        return null;
    }

	public LootTable OnCreateLootTable(Context context, Item item) {
		LootTable ret = new LootTable();
		// Both entries below are always drops, which GetResult adds before any random draw. With
		// count 1 and two always entries, 1 minus 2 is negative, so no draw is made and both are
		// returned.
		ret._count = 1;

		Hero hero = context.GetHero();
		
		Jewl jewl_item = hero.GetJewl();
		if (jewl_item != null)
		{
			GameObjectFactory.JewlType next_type = GetNextJewlType(jewl_item.GetJewlType());
			if (next_type != null)
			{
				// Weight 100 plays no part in the result because always entries skip the weighted
				// draw.
				ret.AddEntry(new JewlLootObject(next_type), 100.0, true, false, true);
			}
		}
		else
		{
			// An empty jewel slot starts the hero at the first jewel type.
			GameObjectFactory.JewlType next_type = GetJewlTypeByIndex(0);
			if (next_type != null)
			{
				ret.AddEntry(new JewlLootObject(next_type), 100.0, true, false, true);
			}
		}
		
		Ring ring_item = hero.GetRing();
		if (ring_item != null)
		{
			GameObjectFactory.RingType next_type = GetNextRingType(ring_item.GetRingType());
			if (next_type != null)
			{
				ret.AddEntry(new RingLootObject(next_type), 100.0, true, false, true);
			}
		}
		else
		{
			// Same fallback as for jewels: an empty ring slot yields the first ring type.
			GameObjectFactory.RingType next_type = GetRingTypeByIndex(0);
			if (next_type != null)
			{
				ret.AddEntry(new RingLootObject(next_type), 100.0, true, false, true);
			}
		}
	
		return ret;
	}

}
