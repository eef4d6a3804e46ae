/*
 * Builds a helmet's picture from the shared image atlas: one Image child sized to the named
 * region, with the group sized to match. When the joint atlas has an entry of the same name, its
 * "weaponhandle" point moves that child. GetImageActor gives out extra images of the region
 * without that shift.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory.HelmetType;
import com.valralio.utils.jointatlas.JointAtlas;

public class ConcretHelmet extends Helmet
{
	/**
	 * Kept so GetImageActor can make more images of the same region later.
	 */
	private AtlasRegion _trap1_tr = null;


	public ConcretHelmet(String regionName, HelmetType type, HelmetDesc helmet)
	{
		super(type, helmet);

		// regionName must exist in the image atlas, because findRegion gives null for an unknown
		// name and the size calls below would then fail.
		_trap1_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion(regionName);

		Image image = new Image(_trap1_tr);
		image.setBounds(0.0f, 0.0f, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		addActor(image);

		setWidth(image.getWidth());
		setHeight(image.getHeight());

		// shift the image so the "weaponhandle" joint sits at the origin
		JointAtlas.ImageData imgData = Assets.GetInstance().GetJointTextureAtlas().findRegion(regionName);

		if(imgData != null)
		{
			for(JointAtlas.JointData joint : imgData.joints)
			{
				// If several joints share this key, the last one wins. With the default scale of
				// 1, a joint at (12, 30) puts the image at (-12, -30).
				if(joint.key.equals("weaponhandle"))
				{
					image.setX(-joint.x * image.getScaleX());
					image.setY(-joint.y * image.getScaleY());
				}
			}
		}
	}

	public ConcretHelmet(String regionName, HelmetType type)
	{
		this(regionName, type, null);
	}

	/**
	 * Each call returns a new Image at (0, 0) with no joint shift, so it is never the child held
	 * by this group.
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
