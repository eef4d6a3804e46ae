/*
 * Base for ring items: it stores the ring type and, when a description is given, copies its
 * drop-level range and rarity. A null description leaves both levels at 0 and the rarity as Item
 * set it. It builds no preview panel.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.map.GameObjectFactory;

public abstract class Ring 
	extends Item
{
	private GameObjectFactory.RingType _ringType;
	
	public int _dropMinLvl;
	public int _dropMaxLvl;
	
	
	
	public
	Ring(GameObjectFactory.RingType ringType, RingDesc ringDesc)
	{
		super();
		
		_ringType = null;
		
		_ringType = ringType;
		
		if (ringDesc != null)
		{
			_dropMinLvl = ringDesc._minLvl;
			_dropMaxLvl = ringDesc._maxLvl;
			
			_rarityType = ringDesc._rarityType;
		}
	}
	
	
	
	public GameObjectFactory.RingType
	GetRingType()
	{
		return _ringType;
	}
	
	@Override
	public ItemType
	GetType()
	{
		return ItemType.RING;
	}
	
	
	@Override
	public Actor
	CreatePreviewPanel()
	{
		// No preview panel is made for rings; callers receive null.
		return null;
	}
	
}
