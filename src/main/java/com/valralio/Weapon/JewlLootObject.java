/*
 * Loot entry that creates a jewel of a fixed type through the game object factory. Before results
 * are evaluated, it sets its probability weight from the candidate item's rarity.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.lootsystem.LootObject;
import com.valralio.map.GameObjectFactory;

public class JewlLootObject
	extends LootObject
{
	private GameObjectFactory.JewlType _jewlType;
	
	
	
	public
	JewlLootObject(GameObjectFactory.JewlType jewlType)
	{
		super();
		
		_jewlType = null;
		
		_jewlType = jewlType;
	}
	
	
	
	public GameObjectFactory.JewlType
	GetJewlType()
	{
		return _jewlType;
	}
	
	
	@Override
	public String
	toString()
	{
		return "jewlType: " + _jewlType;
	}
	
	
	@Override
	public Object
	CreateObject()
	{
		return GameObjectFactory.GetInstance().GetJewl(_jewlType);
	}
	
	
	@Override
	public void
	OnPreResultEvaluation(Object resultObject)
	{
		// The weight rises with rarity: COMMON 100, UNCOMMON 150, RARE 300, EPIC 450, LEGENDARY
		// 600. Any other rarity, or a result that is not an Item, leaves the current probability
		// unchanged.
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
