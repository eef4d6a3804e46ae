/*
 * Shows a spell item as a single atlas image and records its spell type and speed. Its size
 * matches the image region, GetImageActor builds a fresh copy of that image, and CreateInstance
 * gets a new spell of the same type from GameObjectFactory.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Weapon.Item;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

public class Spell extends CharacterItem
{
	public interface IDotItemListener
	{
		public void OnConsume(float level);
		public void OnEmpty();
	}
	public interface IPotionHandlerListener
	{
		public boolean CanConsume();
	}
	private TextureAtlas.AtlasRegion 	_trap1_tr = null;
	private IDotItemListener 			_listener = null;
	private IPotionHandlerListener		_potionHandlerListener = null;
	private GameObjectFactory.SpellType _spellType = null;
	private float						_spellSpeed = 0.0f;

	public Spell(String imageLabel, GameObjectFactory.SpellType spellType,  float spellSpeed)
	{
		_spellType = spellType;
		_spellSpeed = spellSpeed;
		
		// The label must exist in the shared image atlas, or the getRegionWidth call below fails;
		// the region is kept for GetImageActor.
		_trap1_tr 	= Assets.GetInstance().GetImageTextureAtlas().findRegion(imageLabel);

		Image img = new Image(_trap1_tr);
		img.setBounds(0,0,_trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		addActor(img);
		
		setWidth(img.getWidth());
		setHeight(img.getHeight());

	}
	@Override
	public void act(float deltaTime)
	{
		super.act(deltaTime);
	}
	@Override
	public int GetAnimationFrameLength()
	{
		// Reports one animation frame, where Sheep and SpellCharacterItem report 0.
		return 1;
	}
	@Override
	public void OnUpdateHitDuration(float duration) 
	{
		
	}

	@Override
	public Actor GetImageActor()
	{
		Image img = new Image(_trap1_tr);
		img.setBounds(0,0,_trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		return img;
	}
	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.SPELL;
	}
	public void SetDotItemListener(Spell.IDotItemListener listener)
	{
		_listener = listener;
	}
	public void SetPotionHandlerListener(IPotionHandlerListener listener)
	{
		_potionHandlerListener = listener;
	}
	public void RemovePotionHandlerListener()
	{
		_potionHandlerListener = null;
	}
	public GameObjectFactory.SpellType GetSpellType()
	{
		return 	_spellType;
	}
	public float GetSpellSpeed()
	{
		return 	_spellSpeed;
	}
	@Override
	public Item CreateInstance()
	{
		// Only the spell type is passed, so the label and speed of the result are whatever the
		// factory uses for that type.
		return GameObjectFactory.GetInstance().GetSpell(_spellType);
	}
	public void Activate()
	{
	
	}
}
