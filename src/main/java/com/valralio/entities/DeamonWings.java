/*
 * Builds a translucent wing item drawn with a four-frame looping animation and a matching
 * four-frame joint animation, both named from one prefix. Both animations are set on the child. On
 * each act, after the parent update, the item takes the joint keyframe for the child's state time
 * and moves the child so the "pivot" joint sits at the group origin, seven units higher.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.game.ActorApplier;
import com.valralio.utils.jointatlas.JointAtlas;

public class DeamonWings extends Item
{
    private AnimatedActor _animatedActor = null;

    private Animation _idle_anim = null;
    private JointAnimation _idle_jointanim = null;

    public DeamonWings(TextureAtlas ta, JointAtlas jta, String imgPrefix)
    {
        super();

        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);

        // Must run before the two setters below, which read the fields it fills.
        initAnimation(ta, jta, imgPrefix);
        _animatedActor.setAnimation(_idle_anim);
        _animatedActor.setJointAnimation(_idle_jointanim);

        ActorApplier.SetProperty(_animatedActor, "id", "flame1");

        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());

        // Alpha 0.7 makes the wings partly see-through; only the child is tinted, not the group.
        _animatedActor.setColor(1, 1, 1, 0.7f);
    }

    private void initAnimation(TextureAtlas ta, JointAtlas jta, String imgPrefix)
    {
        Array<TextureRegion> frames = new Array<TextureRegion>();
        Array<JointAtlas.ImageData> jointFrames = new Array<JointAtlas.ImageData>();

        // Regions are named as the prefix plus 1 to 4, so a prefix "wing" gives "wing1" to
        // "wing4"; the same four names are looked up in the joint atlas, so each drawn frame has a
        // joint frame at the same position.
        frames.add(ta.findRegion(imgPrefix + "1"));
        frames.add(ta.findRegion(imgPrefix + "2"));
        frames.add(ta.findRegion(imgPrefix + "3"));
        frames.add(ta.findRegion(imgPrefix + "4"));

        // Both animations use 0.25 seconds per frame, so four frames make a one-second loop, and
        // the joint lookup in act uses the child's state time.
        _idle_anim = new Animation(0.25f, frames);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);

        frames.clear();

        jointFrames.add(jta.findRegion(imgPrefix + "1"));
        jointFrames.add(jta.findRegion(imgPrefix + "2"));
        jointFrames.add(jta.findRegion(imgPrefix + "3"));
        jointFrames.add(jta.findRegion(imgPrefix + "4"));

        _idle_jointanim = new JointAnimation(0.25f, jointFrames);
        _idle_jointanim.setPlayMode(2);

        jointFrames.clear();
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        if (_animatedActor.getJointAnimation() != null)
        {
            float stateTime = _animatedActor.getStateTime();
            JointAtlas.ImageData keyframe = _animatedActor.getJointAnimation().getKeyFrame(stateTime);
            if (keyframe != null)
            {
                // Offset the actor so the "pivot" joint sits at the origin, raised slightly
                for(JointAtlas.JointData jd : keyframe.joints)
                {
                    if (jd.key.equals("pivot"))
                    {
                        _animatedActor.setX(-jd.x * _animatedActor.getScaleX());
                        // With scale 1 and a pivot at (12, 30), the child lands at x -12 and y
                        // -23, the extra 7 lifting it above the pivot.
                        _animatedActor.setY((-jd.y * _animatedActor.getScaleY()) + 7);
                    }
                }
            }
        }
    }

    public AnimatedActor GetAnimatedActor()
    {
        return _animatedActor;
    }

    @Override
    public ItemType GetType()
    {
        return ItemType.MONSTER;
    }
}
