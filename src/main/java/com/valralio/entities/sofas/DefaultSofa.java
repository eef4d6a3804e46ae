/*
 * Sofa variant that shows the "sofadefault" atlas region as one image and sizes both the image and
 * the sofa group to that region's pixel size, so the group bounds match the drawn picture.
 */
package com.valralio.entities.sofas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.entities.Sofa;

public class DefaultSofa extends Sofa {

    public DefaultSofa(TextureAtlas atlas) {
        super(atlas);

        String image = "sofadefault";
        TextureRegion imgRegion =  atlas.findRegion(image);
        Image img = new Image(imgRegion);
        img.setWidth(imgRegion.getRegionWidth());
        img.setHeight(imgRegion.getRegionHeight());
        addActor(img);
        setWidth(img.getWidth());
        setHeight(img.getHeight());
    }
}
