/*
 * Holds a weapon item's combat stats and derives attack timing and damage per second from them.
 * The constructor copies the numbers from a WeaponDesc, whose level range becomes the drop level
 * range. The damage type starts as DEFAULT and only changes through SetDamageType.
 * CreatePreviewPanel wraps the weapon in a WeaponPanel that reads these getters.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.map.GameObjectFactory;

public abstract class Weapon extends Item {

    private GameObjectFactory.WeaponType _weaponType = null;
    private GameObjectFactory.DamageType _damageType = GameObjectFactory.DamageType.DEFAULT;

    public int _minHit;
    public int _maxHit;
    public int _criticalHitAdd;
    public float _criticalChance;
    public int _dropMinLvl;
    public int _dropMaxLvl;
    public float _attacksPerSec;

    public Weapon(GameObjectFactory.WeaponType weaponType, WeaponDesc desc) {
        this._weaponType = weaponType;
        // With a null desc every stat keeps Java's default of zero and _rarityType is left
        // untouched.
        if (desc != null) {
            this._minHit = desc._minHit;
            this._maxHit = desc._maxHit;
            this._criticalHitAdd = desc._criticalHitAdd;
            this._criticalChance = desc._criticalChance;
            this._dropMinLvl = desc._minLvl;
            this._dropMaxLvl = desc._maxLvl;
            this._attacksPerSec = desc._attacksPerSec;
            this._rarityType = desc._rarityType;
        }
    }

    public float GetAnimationDuration(){
        // Seconds per attack: 2 attacks per second gives 0.5, and a zero rate gives float
        // infinity.
        return 1f / this._attacksPerSec;
    }

    public float GetDamagePerSecond(){
        // average hit, computed in integer arithmetic
        int rangeOfDamage = this._minHit + (this._maxHit - this._minHit) / 2;
        float hitsPerSecond = this._attacksPerSec;
        return rangeOfDamage * hitsPerSecond;
    }

    public float GetCriticalChance(){
        return this._criticalChance;
    }

    public int GetCriticalAdd(){
        return this._criticalHitAdd;
    }

    public float GetAttacksPerSecond(){
        return this._attacksPerSec;
    }

    public GameObjectFactory.WeaponType GetWeaponType () { return this._weaponType; }

    public int GetMinDamage() { return this._minHit; }

    public int GetMaxDamage() { return this._maxHit; }

    public int GetCriticalHitAdd(){ return this._criticalHitAdd;}

    @Override
    public ItemType GetType() { return ItemType.WEAPON; }

    @Override
    public Actor CreatePreviewPanel() {
        return new WeaponPanel(this);
    }

    public void SetDamageType(GameObjectFactory.DamageType dt){
        this._damageType = dt;
    }
    public GameObjectFactory.DamageType GetDamageType(){
        return this._damageType;
    }
}
