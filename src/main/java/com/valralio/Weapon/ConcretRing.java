/*
 * Builds a ring's picture from an atlas the caller passes in, not the shared one: an Image child
 * sized to the named region, with the group sized to match. GetImageActor gives separate images of
 * that region.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.map.GameObjectFactory.RingType;

public class ConcretRing extends Ring
{
	private AtlasRegion _trap1_tr = null;

	
	public ConcretRing(TextureAtlas textureAtlas, String regionName, RingType type, RingDesc ring)
	{
		super(type, ring);
				
		// regionName must exist in the given atlas, because a null region fails at the size calls
		// below.
		_trap1_tr = textureAtlas.findRegion(regionName);
	
		Image image = new Image(_trap1_tr);
		image.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		addActor(image);

		setWidth(image.getWidth());
		setHeight(image.getHeight());		
	}
	
	/**
	 * With no description, Ring receives null.
	 */
	public ConcretRing(TextureAtlas textureAtlas, String regionName, RingType type)
	{
		this(textureAtlas, regionName, type, null);
	}

	@Override
	public Actor GetImageActor()
	{
		Image image = new Image(_trap1_tr);
		image.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());

		return image;
	}
}
// end of class
