/*
 * Item preview whose abilities text uses a fixed hex colour and a quarter of the global scale.
 */
package com.valralio.Weapon;

import com.badlogic.gdx.graphics.Color;
import com.valralio.Globals;

public class HonorPreview extends ItemPreview
{
	public HonorPreview()
	{
		_abilities_tf.setColor(Color.valueOf("0084ff")); 
		_abilities_tf.setScale(0.25f * Globals.SCALE);
	}
}
// end of class
