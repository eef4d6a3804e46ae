/*
 * Loot entry that spawns a monster through the game object factory. When rarity items are enabled,
 * it may first swap the monster for an upgraded tier picked at random from the base type's upgrade
 * list.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.math.MathUtils;
import com.valralio.lootsystem.LootObject;
import com.valralio.map.GameObjectFactory;

import java.util.Iterator;

public class MonsterLootObject
	extends LootObject
{
	private GameObjectFactory.MonsterType _monsterType;
	private GameObjectFactory.MonsterType _baseMonsterType;
	/**
	 * When false, OnPreResultEvaluation leaves the monster type as constructed.
	 */
	public boolean _enableRarityItems;
	
	
	public
	MonsterLootObject(GameObjectFactory.MonsterType monsterType, boolean enableRarityItems)
	{
		super();
		
		_monsterType = null;
		_enableRarityItems = false;
		
		_monsterType = monsterType;
		_baseMonsterType = monsterType;
		_enableRarityItems = enableRarityItems;
	}
	
	
	@Override
	public void
	OnPreResultEvaluation(Object resultObject)
	{
		if (_enableRarityItems)
		{
			// Every tier step needs its own 20% roll. With upgrades [A, B, C], the chance of at
			// least A is 0.2, at least B is 0.04, and C is 0.008.
			final float rate = 0.20f;
			
			MonsterDesc monsterDesc = GameObjectFactory.GetInstance().GetMonsterDesc(_baseMonsterType);
			GameObjectFactory.MonsterType desiredMonsterType = _baseMonsterType;
			
			if (MathUtils.randomBoolean(rate))
			{
				//use next tier, then keep climbing tiers while the roll succeeds
				Iterator<GameObjectFactory.MonsterType> iterator = monsterDesc._upgradeMonsterTypes.iterator();
				// Each successful roll moves to the next tier. The walk stops at the first failed
				// roll or at the end of the list. An empty list keeps the base type.
				while (iterator.hasNext())
				{
					desiredMonsterType = iterator.next();
					if (!MathUtils.randomBoolean(rate))
						break;
				}
			}
			
			// Each evaluation starts again from the base type given at construction.
			_monsterType = desiredMonsterType;
		}
	}
	
	
	public GameObjectFactory.MonsterType
	GetItemType()
	{
		return _monsterType;
	}
	
	
	@Override
	public String
	toString()
	{
		return "itemType: " + _monsterType;
	}
	
	
	@Override
	public Object
	CreateObject()
	{
		// Creates the monster for the type chosen by the latest evaluation.
		return GameObjectFactory.GetInstance().GetMonster(_monsterType);
	}
	
}
