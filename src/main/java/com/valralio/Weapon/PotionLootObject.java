/*
 * Loot entry that creates a potion of a fixed type through the game object factory. Before results
 * are evaluated, it weights itself by the candidate item's rarity.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.lootsystem.LootObject;
import com.valralio.map.GameObjectFactory;

public class PotionLootObject
	extends LootObject
{
	private GameObjectFactory.PotionType _potionType;
	
	
	
	public
	PotionLootObject(GameObjectFactory.PotionType potionType)
	{
		super();
		
		_potionType = null;
		
		_potionType = potionType;
	}
	
	
	
	public GameObjectFactory.PotionType
	GetPotionType()
	{
		return _potionType;
	}
	
	
	@Override
	public String
	toString()
	{
		return "potionType: " + _potionType;
	}
	
	
	@Override
	public Object
	CreateObject()
	{
		return GameObjectFactory.GetInstance().GetPotion(_potionType);
	}
	
	
	@Override
	public void
	OnPreResultEvaluation(Object resultObject)
	{
		// Weights by rarity: COMMON 100, UNCOMMON 150, RARE 300, EPIC 450, LEGENDARY 600. Any
		// other rarity, or a non-Item result, keeps the current probability.
		if (resultObject != null && resultObject instanceof Item)
		{
			Item item = (Item) resultObject;
			if (item != null)
			{
				RarityType rarityType = item.GetRarity();
				if (rarityType == RarityType.COMMON)
					SetProbability(100.0f);
				else if (rarityType == RarityType.UNCOMMON)
					SetProbability(150.0f);
				else if (rarityType == RarityType.RARE)
					SetProbability(300.0f);
				else if (rarityType == RarityType.EPIC)
					SetProbability(450.0f);
				else if (rarityType == RarityType.LEGENDARY)
					SetProbability(600.0f);
			}
		}
	}
}
