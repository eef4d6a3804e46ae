/*
 * Holds a helmet's stats for the Helmet constructor, where _minLvl and _maxLvl become the drop
 * level fields.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.map.GameObjectFactory.HelmetType;

public class HelmetDesc
{
	public HelmetType _helmetType;
	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;
	public int _minLvl;
	public int _maxLvl;
	public float _attacksPerSec;
	public RarityType _rarityType;


	public HelmetDesc(HelmetType type)
	{
		// reset clears the type too, so the type is assigned afterwards.
		reset();
		
		_helmetType = type;		
	}
	
	/**
	 * All fields go to zero or null, except _attacksPerSec, which goes to 1.0. Returns this.
	 */
	public HelmetDesc reset()
	{
		_helmetType = null;
		_minHit = 0;
		_maxHit = 0;
		_criticalHitAdd = 0;
		_criticalChance = 0.0f;
		_minLvl = 0;
		_maxLvl = 0;
		_attacksPerSec = 1.0f;
		_rarityType = null;
		
		return this;
	}
}
// end of class
