/*
 * Mutable holder for a ring's type, drop-level range and rarity. The constructor clears every
 * field before storing the type.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.map.GameObjectFactory;

public class RingDesc
{
	public GameObjectFactory.RingType _ringType;
	public int _minLvl;
	public int _maxLvl;
	public RarityType _rarityType;
	
	
	public
	RingDesc(GameObjectFactory.RingType ringType)
	{
		super();
		
		reset();
		
		_ringType = ringType;
	}
	
	
	/**
	 * Returns this so a reset can be chained.
	 */
	public RingDesc
	reset()
	{
		_ringType = null;
		_minLvl = 0;
		_maxLvl = 0;
		_rarityType = null;
		
		return this;
	}
	
}
