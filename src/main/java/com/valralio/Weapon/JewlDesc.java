/*
 * Mutable holder for a jewel's type, drop-level range and rarity. The constructor clears every
 * field before storing the type.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.map.GameObjectFactory;

public class JewlDesc
{
	public GameObjectFactory.JewlType _jewlType;
	public int _minLvl;
	public int _maxLvl;
	public RarityType _rarityType;
	
	
	public
	JewlDesc(GameObjectFactory.JewlType jewlType)
	{
		super();
		
		reset();
		
		_jewlType = jewlType;
	}
	
	
	/**
	 * Returns this so a reset can be chained.
	 */
	public JewlDesc
	reset()
	{
		_jewlType = null;
		_minLvl = 0;
		_maxLvl = 0;
		_rarityType = null;
		
		return this;
	}
	
}
