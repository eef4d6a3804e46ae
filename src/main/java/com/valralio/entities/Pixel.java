/*
 * Draws the atlas region named "pixel" as a scene2d actor, tinted by the actor's own colour and
 * stretched by its size, scale and rotation around its origin; the bounds start at the region's
 * size in pixels.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Pixel extends Actor {
	private TextureRegion _pixel_tr = null;
	
	public Pixel(TextureAtlas atlas) {
		super();
		
		_pixel_tr = atlas.findRegion("pixel");
		setBounds(0, 0, _pixel_tr.getRegionWidth(), _pixel_tr.getRegionHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
        // The batch tint is copied before being replaced so it can be restored after drawing,
        // which keeps this actor's colour from tinting whatever the batch draws next.
        Color color = batch.getColor().cpy();
        batch.setColor(getColor());
        
        batch.draw(_pixel_tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        
        batch.setColor(color);
	}
}
