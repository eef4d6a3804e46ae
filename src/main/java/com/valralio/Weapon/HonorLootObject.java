/*
 * A loot entry for one honor type. It makes the honor through the GameObjectFactory singleton,
 * then sets its own probability from the created item's rarity.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.lootsystem.LootObject;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.GameObjectFactory.HonorType;

public class HonorLootObject extends LootObject
{
	private HonorType _honorType = null;
	
	
	public HonorLootObject(HonorType type)
	{
		_honorType = type;
	}
	
	public HonorType GetHonorType()
	{
		return _honorType;
	}
	
	@Override
	public String toString()
	{
		return "honorType: " + _honorType;
	}
	
	@Override
	public Object CreateObject()
	{
		return GameObjectFactory.GetInstance().GetHonor(_honorType);
	}
	
	@Override
	public void OnPreResultEvaluation(Object result)
	{
		// Non-Item or null results leave the probability unchanged.
		if(result != null && result instanceof Item)
		{
			Item item = (Item)result;

			if(item != null)
			{
				RarityType rarityType = item.GetRarity();

				// COMMON 100, UNCOMMON 150, RARE 300, EPIC 450, LEGENDARY 600. For example, an
				// epic honor gets 4.5 times a common one's value. Any other rarity changes
				// nothing.
				if(rarityType == RarityType.COMMON)
				{
					SetProbability(100.0);
				}
				else if(rarityType == RarityType.UNCOMMON)
				{
					SetProbability(150.0f);
				}
				else if(rarityType == RarityType.RARE)
				{
					SetProbability(300.0f);
				}
				else if(rarityType == RarityType.EPIC)
				{
					SetProbability(450.0f);
				}
				else if(rarityType == RarityType.LEGENDARY)
				{
					SetProbability(600.0f);
				}
			}
		}
	}	
}
// end of class
