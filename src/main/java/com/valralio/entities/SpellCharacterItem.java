/*
 * A CharacterItem that reports the SPELL item type and zero animation frames, and ignores
 * hit-duration updates.
 */
package com.valralio.entities;

import com.valralio.Weapon.Item;

public class SpellCharacterItem extends CharacterItem
{
	@Override
	public int GetAnimationFrameLength()
	{
		return 0;
	}
	@Override
	public void OnUpdateHitDuration(float duration) 
	{
		
	}

	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.SPELL;
	}

}
