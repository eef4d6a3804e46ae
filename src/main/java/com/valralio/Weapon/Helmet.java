/*
 * Base for helmet items. It copies the stats from an optional HelmetDesc into public fields and
 * reports itself as ItemType.HELMET.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.map.GameObjectFactory.HelmetType;

public abstract class Helmet extends Item
{
	private HelmetType _helmetType = null;
	public int _minHit;
	public int _maxHit;
	public int _criticalHitAdd;
	public float _criticalChance;
	public int _dropMinLvl;
	public int _dropMaxLvl;
	public float _attacksPerSec;


	public Helmet(HelmetType type, HelmetDesc desc)
	{
		_helmetType = type;
		// A null desc leaves every stat at the Java default. So _attacksPerSec is 0 here, not the
		// 1.0 that HelmetDesc.reset sets.
		if(desc != null)
		{
			_minHit = desc._minHit;
			_maxHit = desc._maxHit;
			_criticalHitAdd = desc._criticalHitAdd;
			_criticalChance = desc._criticalChance;
			_dropMinLvl = desc._minLvl;
			_dropMaxLvl = desc._maxLvl;
			_attacksPerSec = desc._attacksPerSec;
			// Writes the inherited rarity field, which HelmetLootObject later reads through
			// GetRarity.
			_rarityType = desc._rarityType;
		}
	}

	public HelmetType GetHelmetType()
	{
		return _helmetType;
	}

	@Override
	public ItemType GetType()
	{
		return ItemType.HELMET;
	}

	@Override
	public Actor CreatePreviewPanel()
	{
		// Helmets give no preview panel.
		return null;
	}
}
// end of class
