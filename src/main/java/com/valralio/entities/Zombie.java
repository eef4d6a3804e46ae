/*
 * Builds a monster actor from a looping idle frame animation over atlas regions the caller names,
 * plus a two-frame joint animation whose pivot joint anchors the sprite. The constructor creates
 * the AnimatedActor child, fills both animations through initAnimation, attaches both to the child
 * and sizes the group to it. On each act call, the child is shifted by the negated, scaled pivot
 * of the joint key frame at the child's state time.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.utils.jointatlas.JointAtlas;

public class Zombie extends Monster {
    @Override
    public int GetAnimationFrameLength() {
        return 0;
    }

    private AnimatedActor _animatedActor= null;
    private Animation _idle_anim = null;
    private JointAnimation _idle_jointanim = null;

    public Zombie(TextureAtlas textureAtlas, JointAtlas jointAtlas, String textureNamesList[]) {
        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);
        initAnimation(textureAtlas, jointAtlas, textureNamesList);
        _animatedActor.setAnimation(_idle_anim);
        // Attaching the joint animation here is what makes act's pivot offset apply from the first
        // frame.
        _animatedActor.setJointAnimation(_idle_jointanim);
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());

    }

    private void initAnimation(TextureAtlas textureAtlas, JointAtlas jointAtlas, String[] textureNamesList) {

        Array<TextureAtlas.AtlasRegion> idle = new Array<TextureAtlas.AtlasRegion>();

        for (String name : textureNamesList) {
            idle.add(textureAtlas.findRegion(name));
        }

        // Each region shows for 0.5 seconds in a loop. The Array can be cleared afterwards because
        // libGDX's Animation copies its frames.
        _idle_anim = new Animation<TextureAtlas.AtlasRegion>(0.5f, idle);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);
        idle.clear();

        Array<JointAtlas.ImageData> idleJ = new Array<JointAtlas.ImageData>();
        // Joint frame names are fixed, independent of textureNamesList.
        idleJ.add(jointAtlas.findRegion("zombie1Idle1"));
        idleJ.add(jointAtlas.findRegion("zombie1Idle2"));

        _idle_jointanim = new JointAnimation(0.5f, idleJ);
        _idle_jointanim.setPlayMode(2);
        idleJ.clear();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (_animatedActor.getJointAnimation() != null) {
            float stateTime = _animatedActor.getStateTime();
            JointAtlas.ImageData imgData = _animatedActor.getJointAnimation().getKeyFrame(stateTime);
            if (imgData != null) {
                // The last "pivot" joint wins. A pivot at (12, 3) with scale 1 puts the child at
                // (-12, -3).
                for (JointAtlas.JointData jointData : imgData.joints) {
                    if (jointData.key.equals("pivot")) {
                        _animatedActor.setX(-jointData.x * _animatedActor.getScaleX());
                        _animatedActor.setY(-jointData.y * _animatedActor.getScaleY());
                    }
                }
            }
        }
    }

    @Override
    public void OnUpdateHitDuration(float deltaTime) {

    }

    public AnimatedActor GetAnimatedActor() {
        return _animatedActor;
    }

    @Override
    public Item.ItemType GetType() {
        return Item.ItemType.MONSTER;
    }

}
