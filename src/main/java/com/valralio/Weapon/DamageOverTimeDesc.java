/*
 * Holds the damage settings for a damage-over-time effect: a hit range, a critical bonus and
 * chance, and a rate.
 */
package com.valralio.Weapon;

import com.valralio.map.GameObjectFactory.DamageType;

public class DamageOverTimeDesc
{
	public DamageType _damageType = null;
	public int _minHit = 0;
	public int _maxHit = 0;
	public int _criticalHitAdd = 0;
	public float _criticalChance = 0.0f;
	public float _attacksPerSec = 1.0f;
	
	public DamageOverTimeDesc(DamageType type)
	{
		// reset also clears the type, so the type has to be assigned after it.
		reset();
		
		_damageType = type;
	}
	
	/**
	 * Returns this, so a reused description can be cleared and chained.
	 */
	public DamageOverTimeDesc reset()
	{
		_damageType = null;
		_minHit = 0;
		_maxHit = 0;
		_criticalHitAdd = 0;
		_criticalChance = 0.0f;
		_attacksPerSec = 1.0f;
		
		return this;
	}
}
// end of class
