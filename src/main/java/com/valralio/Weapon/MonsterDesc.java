/*
 * Mutable monster stats used as a template: level, health, experience, coin ranges, block, type,
 * rarity and a list of upgrade types. reset zeroes everything and empties the list. set copies
 * every field from another desc.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.map.GameObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class MonsterDesc
{
	public int _lvl;
	public float _maxHealth;
	public float _health;
	public int _exp;
	public int _minGoldCoins;
	public int _maxGoldCoins;
	public int _minBlueCoins;
	public int _maxBlueCoins;
	public float _block;
	public GameObjectFactory.MonsterType _itemType;
	public RarityType _rarityType;
	/**
	 * Ordered tiers a monster can be upgraded through. MonsterLootObject walks this list in order.
	 */
	public List<GameObjectFactory.MonsterType> _upgradeMonsterTypes = new ArrayList<GameObjectFactory.MonsterType>();
	
	
	public MonsterDesc
	reset()
	{
		_lvl = 0;
		_maxHealth = 0.0f;
		_health = 0.0f;
		_exp = 0;
		_minGoldCoins = 0;
		_maxGoldCoins = 0;
		_minBlueCoins = 0;
		_maxBlueCoins = 0;
		_block = 0.0f;
		_itemType = null;
		_rarityType = null;
		// Clears the list in place, so any other reference to this same list sees it empty too.
		_upgradeMonsterTypes.clear();
		
		return this;
	}
	
	
	/**
	 * The upgrade list is copied, so reset() on one desc leaves the other intact.
	 */
	public MonsterDesc
	set(MonsterDesc desc)
	{
		_lvl = desc._lvl;
		_maxHealth = desc._maxHealth;
		_health = desc._health;
		_exp = desc._exp;
		_minGoldCoins = desc._minGoldCoins;
		_maxGoldCoins = desc._maxGoldCoins;
		_minBlueCoins = desc._minBlueCoins;
		_maxBlueCoins = desc._maxBlueCoins;
		_block = desc._block;
		_itemType = desc._itemType;
		_rarityType = desc._rarityType;
		_upgradeMonsterTypes = new ArrayList<GameObjectFactory.MonsterType>(desc._upgradeMonsterTypes);
		
		return this;
	}
	
}
