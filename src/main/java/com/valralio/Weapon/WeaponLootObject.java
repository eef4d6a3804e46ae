/*
 * Loot entry for a single weapon type. Before a loot result is evaluated, it rescales its own
 * probability from the rarity of the Item passed in. When it is chosen, it asks the
 * GameObjectFactory singleton for a weapon of the stored type. The hit and post-evaluation hooks
 * do nothing.
 */
package com.valralio.Weapon;

import com.valralio.game.RarityType;
import com.valralio.lootsystem.LootObject;
import com.valralio.map.GameObjectFactory;

public class WeaponLootObject extends LootObject {

    private GameObjectFactory.WeaponType _weaponType = null;

    public WeaponLootObject(GameObjectFactory.WeaponType weaponType){
        this._weaponType = weaponType;
    }

    public GameObjectFactory.WeaponType GetWeaponType(){
        return this._weaponType;
    }

    @Override
    public void OnPreResultEvaluation(Object param) {

        // Anything that is not an Item, including null, leaves the probability as it was.
        if (param != null && param instanceof Item) {

            Item item = (Item) param;
            if (item != null) {
                RarityType rarityType = item.GetRarity();
                // Resulting values are COMMON 100, UNCOMMON 150, RARE 375, EPIC 750 and LEGENDARY
                // 1125; any other rarity keeps the current probability.
                if (rarityType == RarityType.COMMON) {
                    this.
                            SetProbability(1.0d * 100f);
                }else{
                    if (rarityType == RarityType.UNCOMMON) {
                        this.
                                SetProbability(1.5f * 100f);
                    }else {
                        if (rarityType == RarityType.RARE) {
                            this.
                                    SetProbability(1.5f * 2.5d * 100f);
                        } else {
                            if (rarityType == RarityType.EPIC) {
                                this.
                                        SetProbability(5.0f * 1.5f * 100f);
                            } else {
                                if (rarityType == RarityType.LEGENDARY) {
                                    this.
                                            SetProbability(1.5f * 5.0f * 1.5d * 100f);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void OnHit() {
    }

    @Override
    public void OnPostResultEvaluation(Object param) {

    }

    @Override
    public String toString() {
        return "weaponType: " + this._weaponType;
    }

    @Override
    public Object CreateObject() {
        // The stored type is the only input, and a null type from the constructor is passed on as
        // is.
        return GameObjectFactory.GetInstance().GetWeapon(this._weaponType);
    }
}
