/*
 * A Monster subtype that only displays the servicenotavailable atlas image with a centred message,
 * sized to the image. Its Monster overrides report type MONSTER, zero animation frames and no
 * per-frame hit handling.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.entities.Monster;

public class ServiceNotAvailableDisplay extends Monster {
    
	private Actor _bg = null;
	
    public ServiceNotAvailableDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
        TextureRegion scrollFrame_tr = textureAtlas.findRegion("servicenotavailable");
        
        Image image = new Image(scrollFrame_tr);
        image.setBounds(
                0,
                0,
                scrollFrame_tr.getRegionWidth(),
                scrollFrame_tr.getRegionHeight());
        
        
        Text message = new Text("Service no longer\navailable.", bitmapFont);
        // Touches on the text are disabled, so hits fall through to the image under it.
        message.setTouchable(Touchable.disabled);
        message.setScale(Globals.SCALE * .3f);
        message.setX(image.getWidth() / 2 - message.getWidth() / 2);
        message.setY(image.getHeight() / 2 - message.getHeight() / 2 - Globals.SCALE * 7.5f);
        
        
        _bg = image;
        
        addActor(image);
        addActor(message);

        // Size is taken from the background image, so the group matches the region's pixel size.
        setWidth(_bg.getWidth());
        setHeight(_bg.getHeight());
    }

	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.MONSTER;
	}

	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}

	/**
	 * Returns the background image, not the group.
	 */
	public Actor getActor() {
		return _bg;
	}
	
	@Override
	public void OnUpdateHitDuration(float deltaSpeed) {
	}
	
}
