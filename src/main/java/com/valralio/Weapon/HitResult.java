/*
 * Holds the outcome of one hit: damage, the critical, blocked and countered flags, the position
 * and the damage type.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.math.Vector2;
import com.valralio.map.GameObjectFactory.DamageType;

public class HitResult
{
	public boolean _critical = false;
	public int _damage = 0;
	public boolean _blocked = false;
	public boolean _contered = false;
	public Vector2 _hitPos = null;
	public DamageType _damageType = null;
	

	public HitResult()
	{
		_hitPos = new Vector2();
	}
	
	/**
	 * other must be non-null with a non-null _hitPos. The position is copied into this object's
	 * own vector, so the two results never share a Vector2.
	 */
	public void set(HitResult other)
	{
		_critical = other._critical;
		_damage = other._damage;
		_blocked = other._blocked;
		_contered = other._contered;
		_hitPos.set(other._hitPos);
		_damageType = other._damageType;
	}
}
// end of class
