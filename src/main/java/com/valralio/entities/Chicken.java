/*
 * Builds a monster actor that shows a looping idle animation from atlas frames, and can also
 * produce a still image of its first frame from the shared image atlas. The constructor adds an
 * AnimatedActor child, builds the animation, then sizes the group to match that child; per-frame
 * updating is left to the parent class.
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

public class Chicken extends Monster
{
    private AnimatedActor _animatedActor = null;

    private Animation _idle_anim = null;

    private String _imageLabel = null;

    /**
     * The first label in anim is kept as the still-image label, so anim must hold at least one
     * entry or indexing it fails.
     */
    public Chicken(TextureAtlas ta, String[] anim)
    {
        super();

        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);

        _imageLabel = anim[0];
        initAnimation(ta, anim);
        _animatedActor.setAnimation(_idle_anim);

        ActorApplier.SetProperty(_animatedActor, "id", "chicken1");

        // Read after setAnimation, so whatever size that call gives the child is copied to the
        // group's bounds.
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
    }

    private void initAnimation(TextureAtlas ta, String[] labels)
    {
        Array<TextureRegion> frames = new Array<TextureRegion>();

        for (String s : labels)
        {
            frames.add(ta.findRegion(s));
        }

        // Each frame shows for 0.5 seconds and the sequence repeats; three labels give a 1.5
        // second cycle.
        _idle_anim = new Animation(0.5f, frames);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);

        frames.clear();
    }

    public void act(float delta)
    {
        super.act(delta);
    }

    public AnimatedActor GetAnimatedActor()
    {
        return _animatedActor;
    }

    /**
     * Creates a new Image on every call from the region named by the first animation label, looked
     * up in the image atlas rather than the atlas passed to the constructor.
     */
    @Override
    public Actor GetImageActor()
    {
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        TextureRegion textureRegion = textureAtlas.findRegion(_imageLabel);
        Image image = new Image(textureRegion);
        image.setBounds(0, 0, textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
        return image;
    }

    @Override
    public ItemType GetType()
    {
        return Item.ItemType.MONSTER;
    }

    @Override
    public int GetAnimationFrameLength()
    {
        return 0;
    }

    @Override
    public void OnUpdateHitDuration(float hitDuration) {

    }
}
