/*
 * Builds a jewel's picture from the shared image atlas: an Image child sized to the named region,
 * with the group sized to match. GetImageActor gives separate images of the same region.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory.JewlType;

public class ConcretJewl extends Jewl
{
	private AtlasRegion _trap1_tr = null;

	
	public ConcretJewl(String regionName, JewlType type, JewlDesc jewel)
	{
		super(type, jewel);
				
		// regionName must exist in the image atlas, because a null region fails at the size calls
		// below.
		_trap1_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion(regionName);
	
		Image image = new Image(_trap1_tr);
		image.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		addActor(image);

		setWidth(image.getWidth());
		setHeight(image.getHeight());		
	}
	
	public ConcretJewl(String regionName, JewlType type)
	{
		this(regionName, type, null);
	}

	/**
	 * Returns a new Image at (0, 0) each call, apart from the child held by this group.
	 */
	@Override
	public Actor GetImageActor()
	{
		Image image = new Image(_trap1_tr);
		image.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());

		return image;
	}
}
// end of class
