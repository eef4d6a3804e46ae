/*
 * Base for jewel items: it stores the jewel type and, when a description is given, copies its
 * drop-level range and rarity. A null description leaves both levels at 0 and the rarity as Item
 * set it. It builds no preview panel.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.map.GameObjectFactory;

public abstract class Jewl
	extends Item
{
	private GameObjectFactory.JewlType _jewlType;
	
	public int _dropMinLvl;
	public int _dropMaxLvl;
	
	
	
	public
	Jewl(GameObjectFactory.JewlType jewlType, JewlDesc jewlDesc)
	{
		super();
		
		_jewlType = null;
		
		_jewlType = jewlType;
		
		if (jewlDesc != null)
		{
			_dropMinLvl = jewlDesc._minLvl;
			_dropMaxLvl = jewlDesc._maxLvl;
			
			_rarityType = jewlDesc._rarityType;
		}
	}
	
	
	
	public GameObjectFactory.JewlType
	GetJewlType()
	{
		return _jewlType;
	}
	
	@Override
	public ItemType
	GetType()
	{
		return ItemType.JEWL;
	}
	
	
	@Override
	public Actor
	CreatePreviewPanel()
	{
		// No preview panel is made for jewels; callers receive null.
		return null;
	}
	
}
