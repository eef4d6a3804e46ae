/*
 * Base for honor items. It stores the HonorType, reports ItemType.HONOR and gives no preview
 * panel.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.map.GameObjectFactory.HonorType;

public abstract class Honor extends Item
{
	private HonorType _honorType = null;


	public Honor(HonorType type)
	{
		_honorType = type;
	}

	public HonorType GetHonorType()
	{
		return _honorType;
	}

	@Override
	public ItemType GetType()
	{
		return ItemType.HONOR;
	}

	@Override
	public Actor CreatePreviewPanel()
	{
		return null;
	}
}
// end of class
