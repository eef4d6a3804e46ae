/*
 * Builds an honor's picture: the named region from the shared image atlas is wrapped in one
 * drawable, shown as an Image child, and the group takes that child's size. GetImageActor makes
 * further images from the same drawable.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory.HonorType;

public class ConcretHonor extends Honor
{
	/**
	 * Shared by the child image and every image GetImageActor returns.
	 */
	private TextureRegionDrawable _textureRegionDrawable = null;


	public ConcretHonor(String regionName, HonorType type)
	{
		super(type);

		// regionName must exist in the image atlas, because findRegion gives null for an unknown
		// name and the drawable's size calls would then fail.
		AtlasRegion trap1_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion(regionName);

		_textureRegionDrawable = new TextureRegionDrawable(trap1_tr);

		Image image = new Image(_textureRegionDrawable);
		image.setBounds(0.0f, 0.0f, _textureRegionDrawable.getRegion().getRegionWidth(), _textureRegionDrawable.getRegion().getRegionHeight());
		addActor(image);

		setWidth(image.getWidth());
		setHeight(image.getHeight());
	}

	@Override
	public Actor GetImageActor()
	{
		Image image = new Image(_textureRegionDrawable);
		image.setBounds(0.0f, 0.0f, _textureRegionDrawable.getRegion().getRegionWidth(), _textureRegionDrawable.getRegion().getRegionHeight());

		return image;
	}
}
// end of class
