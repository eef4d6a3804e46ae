/*
 * Builds a monster actor with a looping idle animation from atlas frames, and also builds a
 * two-frame joint animation from the joint atlas. Each act first runs the parent update. Then,
 * when the animated child has a joint animation, it reads the joint keyframe for the child's state
 * time and shifts the child so the joint named "pivot" lands on the group origin.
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

public class Cow extends Monster
{
    private AnimatedActor _animatedActor = null;

    private Animation _idle_anim = null;
    private JointAnimation _idle_jointanim = null;

    public Cow(TextureAtlas ta, JointAtlas jta, String[] anim)
    {
        super();

        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);

        initAnimation(ta, jta, anim);
        _animatedActor.setAnimation(_idle_anim);

        ActorApplier.SetProperty(_animatedActor, "id", "cow1");

        // Bounds come from the child after setAnimation, so the group matches whatever size the
        // child took.
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
    }

    private void initAnimation(TextureAtlas ta, JointAtlas jta, String[] labels)
    {
        Array<TextureRegion> frames = new Array<TextureRegion>();
        Array<JointAtlas.ImageData> jointFrames = new Array<JointAtlas.ImageData>();

        for (String s : labels)
        {
            frames.add(ta.findRegion(s));
        }

        // Half a second per frame, looping; the frame count is the length of labels.
        _idle_anim = new Animation(0.5f, frames);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);

        frames.clear();

        // The joint frames come from two fixed region names, not from labels.
        jointFrames.add(jta.findRegion("zombie1Idle1"));
        jointFrames.add(jta.findRegion("zombie1Idle2"));

        _idle_jointanim = new JointAnimation(0.5f, jointFrames);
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
                // Offset the actor so the "pivot" joint sits at the origin
                for(JointAtlas.JointData jd : keyframe.joints)
                {
                    if (jd.key.equals("pivot"))
                    {
                        // The position is the negated pivot scaled by the child's scale: a pivot
                        // at (10, 4) with scale 2 puts the child at (-20, -8). If several joints
                        // are named pivot, the last one wins.
                        _animatedActor.setX(-jd.x * _animatedActor.getScaleX());
                        _animatedActor.setY(-jd.y * _animatedActor.getScaleY() );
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
