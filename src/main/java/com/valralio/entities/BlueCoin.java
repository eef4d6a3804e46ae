/*
 * A coin whose animation uses ten blue coin frame names, passed to Coin in order with the caller's
 * atlas.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BlueCoin extends Coin
{

	public BlueCoin(TextureAtlas a_textureatlas)
	{
		super(a_textureatlas, new String[] { "bluecoin1",
				"bluecoin2",
				"bluecoin3",
				"bluecoin4",
				"bluecoin5",
				"bluecoin6",
				"bluecoin7",
				"bluecoin8",
				"bluecoin9",
				"bluecoin10" });
	}
}
