/*
 * Builds a monster actor whose idle look is a looping frame animation made from atlas regions the
 * caller names, standing on a shadow image placed beneath it. The constructor adds an
 * AnimatedActor child and fills both idle animations through initAnimation. It attaches only the
 * frame animation to that child, then stacks the child above the shadow and sizes the group around
 * both. On each act call, once a joint animation is attached to the child, the child moves so that
 * the current key frame's pivot joint sits at the group origin.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.manager.Assets;
import com.valralio.utils.jointatlas.JointAtlas;

public class Woman extends Monster {
    @Override
    public int GetAnimationFrameLength() {
        return 0;
    }

    /**
     * Inner animated child. GetAnimatedActor exposes it, so code outside this class can attach the
     * joint animation that act reacts to.
     */
    private AnimatedActor _animatedActor= null;
    private Animation _idle_anim = null;
    private JointAnimation _idle_jointanim = null;

    public Woman(TextureAtlas textureAtlas, JointAtlas jointAtlas, String textureNamesList[]) {
        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);
        initAnimation(textureAtlas, jointAtlas, textureNamesList);
        _animatedActor.setAnimation(_idle_anim);

        TextureRegion region = Assets.GetInstance().GetImageTextureAtlas().findRegion("bank1");
        Image shadowImg = new Image(region);
        shadowImg.setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
        // Centres the shadow under the child, using the child's width as it stands after
        // setAnimation. For example, a child 64 wide and a shadow 40 wide give x = 12.
        shadowImg.setX(_animatedActor.getWidth() / 2 - shadowImg.getWidth() / 2);
        shadowImg.setTouchable(Touchable.disabled);
        // Lifts the body by the shadow's height, so the shadow fills the band from y 0 upward.
        _animatedActor.setY(shadowImg.getHeight());

        addActor(shadowImg);

        // The group is as wide as the child and as tall as shadow plus child. A shadow 10 high and
        // a child 80 high give 90.
        setBounds(0, 0, _animatedActor.getWidth(), shadowImg.getHeight() + _animatedActor.getHeight());

    }

    private void initAnimation(TextureAtlas textureAtlas, JointAtlas jointAtlas, String[] textureNamesList) {

        Array<TextureAtlas.AtlasRegion> idle = new Array<TextureAtlas.AtlasRegion>();

        for (String name : textureNamesList) {
            idle.add(textureAtlas.findRegion(name));
        }

        // Each region shows for 0.5 seconds in a loop. libGDX's Animation copies the frames out of
        // the Array, so clearing it afterwards leaves the animation intact.
        _idle_anim = new Animation<TextureAtlas.AtlasRegion>(0.5f, idle);
        _idle_anim.setPlayMode(Animation.PlayMode.LOOP);
        idle.clear();

        Array<JointAtlas.ImageData> idleJ = new Array<JointAtlas.ImageData>();
        idleJ.add(jointAtlas.findRegion("womanidleR1"));
        idleJ.add(jointAtlas.findRegion("womanidleR2"));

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
                // Every joint named "pivot" overwrites the position, so the last one wins. A pivot
                // at (10, 4) with scale 2 moves the child to (-20, -8).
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
