/*
 * Spell subclass that adds no behavior; its constructor and act only forward to Spell.
 */
package com.valralio.entities;

import com.valralio.map.GameObjectFactory;

public class IceSpell extends Spell
{

	public IceSpell(String texID, GameObjectFactory.SpellType type, float radius)
	{
		super(texID, type, radius);
		
	}
	
	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

}
