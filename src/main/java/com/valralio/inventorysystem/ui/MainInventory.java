/*
 * A Group that shows the "inventorybackground" atlas region as an image at the origin and takes
 * that region's pixel size as its own width and height, so its bounds match the background. The
 * context is kept in a field.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.game.Context;

public class MainInventory extends Group {

    private Context _context = null;

    public MainInventory(Context context, TextureAtlas imageTextureAtlas, BitmapFont font)
    {
        super();

        _context = context;

        TextureRegion bgTr = imageTextureAtlas.findRegion("inventorybackground");
        Image bgImage = new Image(bgTr);
        // The bounds are set explicitly to the region size so the group can copy them.
        bgImage.setBounds(0, 0, bgTr.getRegionWidth(), bgTr.getRegionHeight());

        setWidth(bgImage.getWidth());
        setHeight(bgImage.getHeight());

        addActor(bgImage);
    }


}
