/*
 * Builds a "needmorecoins" panel with a centred red "NOT ENOUGH COINS" label. A translucent black
 * rectangle is centred on the panel and drawn behind it. The group's bounds match the panel image
 * alone.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

public class NotEnoughCoinsPanel extends Group
{
	public NotEnoughCoinsPanel(TextureAtlas textureAtlas, BitmapFont bitmapFont)
	{
		TextureRegion panelTexture = textureAtlas.findRegion("needmorecoins");
		Image panelImage = new Image(panelTexture);
		// The image is sized to the region's pixel size so the centring math below uses real
		// dimensions.
		panelImage.setBounds(0, 0, panelTexture.getRegionWidth(), panelTexture.getRegionHeight());
		
		this.setWidth(panelImage.getWidth());
		this.setHeight(panelImage.getHeight());
		
		Text notEngoughCoinsText = new Text("NOT ENOUGH COINS", bitmapFont);
		notEngoughCoinsText.setScale(Globals.SCALE * 0.3f);
		// The label is centred on the panel using the text's reported size.
		notEngoughCoinsText.setX(panelImage.getWidth()/2 - notEngoughCoinsText.getWidth()/2);
		notEngoughCoinsText.setY(panelImage.getHeight()/2 - notEngoughCoinsText.getHeight()/2);
		notEngoughCoinsText.setColor(Color.valueOf("f82222"));
		
		// The casts truncate, so the backdrop size is a whole number of units.
		int width = (int) (210 * Globals.SCALE);
		int height = (int) (126 * Globals.SCALE);
		Image blackBgImage = new Image(textureAtlas.findRegion("pixelw")); 
		// Black with an alpha of 0x55, about one third opaque.
		blackBgImage.setColor(Color.valueOf("00000055"));
		blackBgImage.setScaleX(width);
		blackBgImage.setScaleY(height);
		// The image width is multiplied by its scale, so centring works whatever the region's
		// size. With SCALE 1, a 1-wide region and a 100-wide panel, x is 50 - 105 = -55.
		blackBgImage.setX(panelImage.getWidth()/2 - blackBgImage.getWidth()*blackBgImage.getScaleX()/2);
		blackBgImage.setY(panelImage.getHeight()/2 - blackBgImage.getHeight()*blackBgImage.getScaleY()/2);
		
		// The backdrop is added first, then the panel, then the text, which sets the draw order
		// back to front.
		this.addActor(blackBgImage);		
		this.addActor(panelImage);
		this.addActor(notEngoughCoinsText);
	}
}
