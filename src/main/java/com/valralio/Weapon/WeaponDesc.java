/*
 * Parameter record for building a weapon; reset restores the defaults and returns the same object
 * so calls can be chained.
 */
package com.valralio.Weapon;

import com.valralio.map.GameObjectFactory;

public class WeaponDesc extends MonsterDesc {

    public GameObjectFactory.WeaponType _weaponType;
    public int _minHit;
    public int _maxHit;
    public int _criticalHitAdd;
    public float _criticalChance;
    public int _minLvl;
    public int _maxLvl;
    public float _attacksPerSec;


    public WeaponDesc(GameObjectFactory.WeaponType weaponType) {
        // reset also clears _weaponType, so the type has to be assigned after it.
        reset();
        this._weaponType = weaponType;
    }

    @Override
    public  WeaponDesc reset() {
        this._weaponType = null;
        this._minHit = 0;
        this._maxHit = 0;
        this._criticalHitAdd = 0;
        this._criticalChance = 0;
        this._minLvl = 0;
        this._maxLvl = 0;
        // A default of one attack per second keeps Weapon's 1 / rate timing finite when no rate is
        // set.
        this._attacksPerSec = 1f;
        return this;
    }
}
