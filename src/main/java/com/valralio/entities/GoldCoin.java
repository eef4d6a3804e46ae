/*
 * Passes the given atlas and the five region names goldcoin1 to goldcoin5 to Coin.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GoldCoin extends Coin
{
	public GoldCoin(TextureAtlas atlas)
	{
		super(atlas, new String[]{"goldcoin1", "goldcoin2", "goldcoin3", "goldcoin4", "goldcoin5"});
	}
}
