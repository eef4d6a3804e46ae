/*
 * Builds a purchase confirmation popup: a frame over a dim translucent box, a CoinDisplay showing
 * a fixed price, the product actor in a small box near the top-left corner, and a YES/NO button
 * row. YES removes the panel from its parent and calls OnYes, but only when _yesNoListener is set;
 * otherwise nothing happens. NO always removes the panel, then calls OnNo if a listener exists.
 * IYesNoListener is package-private, so only code in this package can name it.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.utils.Scaler;

public class BuyPanel extends Group{

    interface IYesNoListener {
        void OnYes();
        void OnNo();
    }
    public IYesNoListener _yesNoListener = null;

    public BuyPanel(TextureAtlas textureAtlas, BitmapFont font, String textureImageFrame, Actor productActor, final int price) {
        TextureRegion textureFrame = textureAtlas.findRegion(textureImageFrame);
        Image frame = new Image(textureFrame);
        frame.setBounds(0,0, textureFrame.getRegionWidth(), textureFrame.getRegionHeight());
        setWidth(frame.getWidth());
        setHeight(frame.getHeight());
        // Scaled box size, truncated to int: with SCALE 2 it is 420 by 252.
        int alphaBoxWidth = (int)(Globals.SCALE*210f);
        int alphaBoxHeight = (int)(Globals.SCALE*126f);

        // The region is stretched by scale rather than by width and height, so its drawn size is
        // the region size times these scales; the centering below uses that product.
        TextureAtlas.AtlasRegion r = textureAtlas.findRegion("pixelw");
        Image alphaBg = new Image(r);
        // Black with alpha 0x55, about one third opaque.
        alphaBg.setColor(Color.valueOf("00000055"));
        alphaBg.setScaleX(alphaBoxWidth);
        alphaBg.setScaleY(alphaBoxHeight);
        alphaBg.setX(frame.getWidth()/2f - (alphaBg.getWidth()*alphaBg.getScaleX()/2f));
        alphaBg.setY(frame.getHeight()/2f - (alphaBg.getHeight()*alphaBg.getScaleY()/2f));

        float space = 6*Globals.SCALE;
        CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, font);
        coinDisplay.setScale(1);
        // Centered using the coin's width only, then shifted left by space; the yes/no row is
        // shifted right by the same amount.
        coinDisplay.setX(frame.getWidth()/2f - coinDisplay.getWidth()/2f - space);
        coinDisplay.setY(25*Globals.SCALE);
        // The proxy captures the final price, so the display always shows that number.
        coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
            @Override
            public int GetValue() {
                return price;
            }
        });

        Group yesNoGroup = new Group();

        // Yes Button
        final Button yesButton = new Button(textureAtlas, font, "YesNoBtnBg", "YesNoBtnBg", null, "YES");
        yesButton.AddButtonListener(new Button.IButtonListener() {
            @Override
            public void OnPressed(Button sender) {
                // The panel is detached before OnYes runs; with no listener, pressing YES leaves
                // the panel open.
                if(_yesNoListener!=null) {
                    BuyPanel.this.remove();
                    _yesNoListener.OnYes();
                }
            }

            @Override
            public void OnDown(Button sender) {

            }

            @Override
            public void OnHold(Button sender, float delta) {

            }

            @Override
            public void OnUp(Button sender) {

            }
        });

        // No Button
        float SPACE = 15*Globals.SCALE;
        // Placed SPACE to the right of the yes button inside yesNoGroup.
        Button noButton = new Button(textureAtlas, font, "YesNoBtnBg", "YesNoBtnBg", null, "NO");
        noButton.setX(yesButton.getWidth()+SPACE);
        noButton.AddButtonListener(new Button.IButtonListener() {
            @Override
            public void OnPressed(Button sender) {
                BuyPanel.this.remove();
                if(_yesNoListener!=null)
                    _yesNoListener.OnNo();
            }

            @Override
            public void OnDown(Button sender) {

            }

            @Override
            public void OnHold(Button sender, float delta) {

            }

            @Override
            public void OnUp(Button sender) {

            }
        });

        // Group
        yesNoGroup.setWidth(noButton.getX()+noButton.getWidth() - (yesButton.getX()));
        yesNoGroup.setHeight(yesButton.getHeight());
        yesNoGroup.setX(frame.getWidth()/2f - yesNoGroup.getWidth()/2f + (space));
        yesNoGroup.setY(10*Globals.SCALE);
        yesNoGroup.addActor(yesButton);
        yesNoGroup.addActor(noButton);

        Group productGroup = new Group();
        // A square box of 13*SCALE, inset 3*SCALE from the frame's left and top edges.
        productGroup.setWidth(13*Globals.SCALE);
        productGroup.setHeight(13*Globals.SCALE);
        productGroup.setX(3*Globals.SCALE);
        productGroup.setY(frame.getHeight()-productGroup.getHeight()-3*Globals.SCALE);
        productGroup.addActor(productActor);
        Scaler.centerActorToGroup(productActor, productGroup);

        // The add order is the draw order: the dim box is behind the frame, and the buttons are
        // drawn last, on top.
        this.addActor(alphaBg);
        this.addActor(frame);
        this.addActor(coinDisplay);
        this.addActor(productGroup);
        this.addActor(yesNoGroup);
    }
}
