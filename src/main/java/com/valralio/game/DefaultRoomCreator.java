/*
 * Fills a room with its default content. It adds a non-touchable background image from the image
 * atlas, sized to its region's pixels, to the background layer. It adds a non-touchable sofa,
 * centred horizontally on that image, to the object layer. It then sets the image as the room
 * object's platform. The other three lifecycle callbacks do nothing.
 */
package com.valralio.game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.entities.RoomObject;
import com.valralio.entities.Sofa;
import com.valralio.manager.Assets;

public class DefaultRoomCreator implements IRoomCreator {

    @Override
    public void unloaded(Room thiz) {

    }

    @Override
    public void create(Room thiz) {
        TextureAtlas objectImages = Assets.GetInstance().GetImageTextureAtlas();
        TextureRegion region = objectImages.findRegion("background1");

        Image image = new Image(region);
        image.setTouchable(Touchable.disabled);
        // Keeps the actor's current position and sets its size to the region's pixel size; the
        // centring below reads this width.
        image.setBounds(image.getX(), image.getY(), region.getRegionWidth(), region.getRegionHeight());
        image.setTouchable(Touchable.disabled);

        (thiz.GetRoomObject().GetLayer(RoomObject.BACKGROUND_LAYER)).addActor(image);

        Sofa sofa = new Sofa(objectImages);
        sofa.setTouchable(Touchable.disabled);
        sofa.setTouchable(Touchable.disabled);
        sofa.setName("Sofa");
        ActorApplier.SetProperty(sofa, "id", "sofa001");
        // Centres the sofa on the background; an 800-wide background and a 100-wide sofa give x =
        // 350.
        sofa.setX((((image.getWidth() / 2f)) - (sofa.getWidth() / 2f)));
        sofa.setY(5 * Globals.SCALE);
        (thiz.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER)).addActor(sofa);

        (thiz.GetRoomObject()).setPlatform(image);
    }

    @Override
    public void beforeUnload(Room thiz) {

    }

    @Override
    public void loaded(Room thiz) {

    }
}
