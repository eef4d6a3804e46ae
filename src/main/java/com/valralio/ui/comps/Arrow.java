/*
 * Actor that draws the "skillArrow" atlas region at the region's pixel size, honouring the actor's
 * origin, scale and rotation.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.manager.Assets;

public class Arrow extends Actor{
    
    private TextureRegion _tr = null;

    public Arrow (){
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        // findRegion returns null for a missing name, and the next line then throws.
        _tr = textureAtlas.findRegion("skillArrow");
        setBounds(0,0,_tr.getRegionWidth(),_tr.getRegionHeight());
    }
    
    @Override
    public void draw (Batch batch, float parentAlpha) {
        // The batch colour is not set here, so whatever colour the batch already holds is used.
        batch.draw(_tr, getX(), getY(), getOriginX(), getOriginY(),
          getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
