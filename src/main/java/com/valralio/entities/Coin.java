/*
 * Defines a collectable coin actor that loops its atlas frames and carries an integer amount,
 * which callers can read and change.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;

public class Coin extends AnimatedActor
{
    private Animation _anim = null;

    /**
     * Stays at 1 when setAmmount is never called.
     */
    private int _ammount = 1;

    public Coin(TextureAtlas ta, String[] anim)
    {
        super();

        initAnimation(ta, anim);
        setAnimation(_anim);
    }

    private void initAnimation(TextureAtlas ta, String[] labels)
    {
        Array<TextureRegion> frames = new Array<TextureRegion>();

        for (String s : labels)
        {
            frames.add(ta.findRegion(s));
        }

        // Frames switch every 0.05 seconds, so a ten-frame coin runs through one full loop in half
        // a second.
        _anim = new Animation(0.05f, frames);
        _anim.setPlayMode(Animation.PlayMode.LOOP);
    }

    public void setAmmount(int ammount)
    {
        _ammount = ammount;
    }

    public int getAmmount()
    {
        return _ammount;
    }

    public void act(float delta)
    {
        super.act(delta);
    }

    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
    }
}
