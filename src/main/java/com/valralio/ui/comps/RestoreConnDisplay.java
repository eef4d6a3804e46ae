/*
 * Builds a fixed panel from the atlas region restoreconn, with a centred two-line message and a
 * spinner. The group takes the image's size, and the children are added back to front so the image
 * sits behind the text and the spinner.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

public class RestoreConnDisplay extends Group {
    
    public RestoreConnDisplay(TextureAtlas textureAtlas, BitmapFont bitmapFont) {
        TextureRegion scrollFrame_tr = textureAtlas.findRegion("restoreconn");
        
        Image image = new Image(scrollFrame_tr);
        image.setBounds(
                0,
                0,
                scrollFrame_tr.getRegionWidth(),
                scrollFrame_tr.getRegionHeight());
        
        setWidth(image.getWidth());
        setHeight(image.getHeight());
        
        Text message = new Text("Attempting to restore\nconnection.", bitmapFont);
        message.setScale(Globals.SCALE * .25f);
        message.setX(image.getWidth() / 2 - message.getWidth() / 2);
        // Centred on the image, then lowered by 7.5 * SCALE.
        message.setY(image.getHeight() / 2 - message.getHeight() / 2 - Globals.SCALE * 7.5f);
        
        
        Spinner spinner = new Spinner((int) (Globals.SCALE * 6f), new Color(0.2f, 0.2f, 0.2f, 1), new Color(0.9f, 0.9f, 0.9f, 1), 32);
        // Pins the spinner to the bottom-right corner with a 3 * SCALE inset on both sides.
        spinner.setX(image.getWidth() - spinner.getWidth() - (int) (Globals.SCALE * 3f));
        spinner.setY((int) (Globals.SCALE * 3f));
        
        addActor(image);
        addActor(message);
        addActor(spinner);
    }
    
    
}
