/*
 * Monster drawn as one looping sprite animation built from region names supplied by the caller.
 * The constructor adds an AnimatedActor child, builds the idle animation from those regions in the
 * given order, starts it, tags the actor with the id "joystick1" through ActorApplier, and sizes
 * the bounds to the actor. Hit duration updates are ignored, and GetImageActor builds a separate
 * static Image from the shared image atlas.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.game.ActorApplier;
import com.valralio.manager.Assets;

public class Joystick extends Monster
{
    private AnimatedActor _animatedActor = null;
    private Animation     _idle_anim = null;
    
    /* Constructor */
    public Joystick(TextureAtlas atlas, String[] regNames)
    {   
        // Create animation
        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);
        
        // Must run before setAnimation, because _idle_anim stays null until initAnimation assigns
        // it.
        initAnimation(atlas, regNames);
        
        _animatedActor.setAnimation(_idle_anim);
        
        // Set properties
        ActorApplier.SetProperty(_animatedActor, "id","joystick1");
        
        // Bounds take the animated actor's size after its animation has been set.
        setBounds(0.0f, 0.0f, _animatedActor.getWidth(), _animatedActor.getHeight());
    }
    
    /**
     * Frames follow the order of regNames; an empty array yields an animation with no frames.
     */
    private void initAnimation(TextureAtlas atlas, String[] regNames)
    {
        Array<TextureRegion> array = new Array<TextureRegion>();
        
        for(String regName : regNames)
        {
            array.add(atlas.findRegion(regName));
        }

        // Each frame shows for 0.5 s and the sequence loops.
        _idle_anim = new Animation<TextureRegion>(0.5f, array);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);
        array.clear();
    }
    
    /**
     * The joystick has no hit animation, so hit duration changes are ignored.
     */
    @Override
    public void OnUpdateHitDuration(float hitDuration)
    {
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
    }

    /**
     * Each call builds a new Image from the Assets image atlas, not from the atlas passed to the
     * constructor, sized to the region's pixel size.
     */
    @Override
    public Actor GetImageActor()
    {
        // Image of the joystick
        Assets asset = Assets.GetInstance();
        TextureAtlas atlas = asset.GetImageTextureAtlas();
        TextureRegion texture = atlas.findRegion("joystuck1");
        
        Image image = new Image(texture);
        image.setBounds(0.0f, 0.0f, texture.getRegionWidth(), texture.getRegionHeight());
        
        return image;
    }
    
    public AnimatedActor GetAnimatedActor()
    {
        return _animatedActor;
    }

    @Override
    public Item.ItemType GetType()
    {
        return Item.ItemType.MONSTER;
    }

    /**
     * Reports 0 frames because the joystick has no hit animation.
     */
    @Override
    public int GetAnimationFrameLength()
    {
        return 0;
    }

}
