/*
 * Wraps one Image actor in a Modul, sizing the module from the atlas region given at construction;
 * setImage later swaps the picture without touching that size.
 */
package com.valralio.gui.stageChoosePanel.moduls;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.gui.stageChoosePanel.Modul;

public abstract class ImageModul extends Modul {

    private Image _imageActor = null;

    public ImageModul(String regionName, TextureAtlas atlas) {
        TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
        addActor(_imageActor = new Image(region));
        // The module copies the image's size here once, so a later setImage with a differently
        // sized region leaves the module's bounds unchanged.
        setWidth(_imageActor.getWidth());
        setHeight(_imageActor.getHeight());
    }

    public void setImage(String regionName, TextureAtlas atlas) {
        TextureAtlas.AtlasRegion region = atlas.findRegion(regionName);
        _imageActor.setDrawable(new TextureRegionDrawable(region));
    }

}
