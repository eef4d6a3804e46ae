/*
 * An Image that shows the atlas region named "pixel".
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Pixel extends Image {
    public Pixel(TextureAtlas textureAtlas) {
        super(textureAtlas.findRegion("pixel"));
    }
}
