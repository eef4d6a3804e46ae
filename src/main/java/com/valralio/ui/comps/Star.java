/*
 * Shows a star image whose texture follows a rarity: bronze for UNCOMMON, silver for RARE, gold
 * for EPIC, and an empty region otherwise. All four regions are looked up once, and the size is
 * taken from the bronze one. The region is swapped in act, so SetRarityType takes effect only at
 * the next act, and the drawable has no region before the first act.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.game.RarityType;

public class Star extends Image
{
	private RarityType _rarityType = RarityType.UNCOMMON;
	TextureRegionDrawable _textureRegionDrawable = null;
	private final TextureAtlas.AtlasRegion _tr0;
	private final TextureAtlas.AtlasRegion _tr1;
	private final TextureAtlas.AtlasRegion _tr2;
	private final TextureAtlas.AtlasRegion _tr3;
	
	public Star(TextureAtlas textureAtlas)
	{
		_tr0 = textureAtlas.findRegion("empty");
		_tr1 = textureAtlas.findRegion("broncestar");
		_tr2 = textureAtlas.findRegion("silverstar");
		_tr3 = textureAtlas.findRegion("goldstar");
		
		_textureRegionDrawable = new TextureRegionDrawable();
		setDrawable(_textureRegionDrawable);
		
		setWidth(_tr1.getRegionWidth());
		setHeight(_tr1.getRegionHeight());
	}
	
	@Override
	public void act(float delta)
	{
		if(_rarityType == RarityType.UNCOMMON)
		{
			_textureRegionDrawable.setRegion(_tr1);
		}
		else if(_rarityType == RarityType.RARE)
		{
			_textureRegionDrawable.setRegion(_tr2);
		}
		else if(_rarityType == RarityType.EPIC)
		{
			_textureRegionDrawable.setRegion(_tr3);
		}
		else
		{
			_textureRegionDrawable.setRegion(_tr0);
		}
		
		super.act(delta);
	}
	
	public void SetRarityType(RarityType rarityType)
	{
		_rarityType = rarityType;
	}
}
