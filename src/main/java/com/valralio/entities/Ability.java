/*
 * An inventory item that shows one image from the shared asset atlas and records the ability type
 * it grants. The constructor looks up the region by frame name and keeps it as a drawable for
 * reuse. It adds an image of the region's size as a child and gives the item that same size, and
 * GetImageActor later builds fresh images from the same drawable.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Weapon.Item;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

public class Ability extends Item
{

	private GameObjectFactory.AbilityType	_abilityType			= null;
	private TextureRegionDrawable		_textureRegionDrawable	= null;


	public Ability(String a_frameName, GameObjectFactory.AbilityType a_abilityType)
	{
		_abilityType = a_abilityType;

		Assets assets = Assets.GetInstance();
		TextureAtlas imageTextureAtlas = assets.GetImageTextureAtlas();
		TextureAtlas.AtlasRegion region = imageTextureAtlas.findRegion(a_frameName);
		_textureRegionDrawable = new TextureRegionDrawable(region);

		Image image = new Image(_textureRegionDrawable);
		image.setBounds(0f, 0f, _textureRegionDrawable.getRegion().getRegionWidth(),
						_textureRegionDrawable.getRegion().getRegionHeight());
		addActor(image);
		setWidth(image.getWidth());
		setHeight(image.getHeight());
	}


	@Override
	public void act(float delta)
	{
		super.act(delta);
	}


	@Override
	public Actor GetImageActor()
	{
		// A new Image is made on each call because a scene2d actor can have only one parent, so
		// the returned copy can be added elsewhere without pulling the item's own child away.
		Image image = new Image(_textureRegionDrawable);
		image.setBounds(0f, 0f, _textureRegionDrawable.getRegion().getRegionWidth(),
						_textureRegionDrawable.getRegion().getRegionHeight());
		return image;
	}


	public GameObjectFactory.AbilityType GetAbilityType()
	{
		return _abilityType;
	}


	@Override
	public ItemType GetType()
	{
		return ItemType.ABILITY;
	}

}
