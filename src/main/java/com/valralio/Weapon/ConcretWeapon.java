/*
 * Builds a weapon's picture from a caller-supplied atlas: an Image child sized to the named
 * region, with the group sized to match. The joint data comes from the shared joint atlas under
 * the same name, whichever image atlas was passed. Its "weaponhandle" point sets the child's
 * offset. GetImageActor gives separate, unshifted images.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory.WeaponType;
import com.valralio.utils.jointatlas.JointAtlas;

public class ConcretWeapon extends Weapon
{
	private AtlasRegion _trap1_tr = null;

	
	public ConcretWeapon(TextureAtlas textureAtlas, String regionName, WeaponType type, WeaponDesc desc)
	{
		super(type, desc);
				
		// regionName must exist in textureAtlas, because a null region fails at the size calls
		// below.
		_trap1_tr = textureAtlas.findRegion(regionName);
	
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
				// The loop does not stop at the first match, so the last joint with this key
				// decides the offset.
				if(joint.key.equals("weaponhandle"))
				{
					// The image scale is not changed in this constructor, so with scale 1 a joint
					// at (20, 8) places the image at (-20, -8).
					image.setX(-joint.x * image.getScaleX());
					image.setY(-joint.y * image.getScaleY());
				}
			}
		}
	}
	
	/**
	 * Passes a null description on to Weapon.
	 */
	public ConcretWeapon(TextureAtlas textureAtlas, String regionName, WeaponType type)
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
