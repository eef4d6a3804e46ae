/*
 * Builds an item that plays two parallel three-frame loops from the names animName+"1" to
 * animName+"3". One loop holds texture frames, the other holds joint data, and both are given to
 * one AnimatedActor child. On each act the current joint frame, chosen by the actor's state time,
 * moves the actor so that its "pivot" joint sits at the group origin, raised by 7 units. The actor
 * is drawn at 70% alpha.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.game.ActorApplier;
import com.valralio.utils.jointatlas.JointAtlas;

public class Flame extends Item
{
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	/**
	 * Per-frame joint positions; act reads them to place the actor, and the image is not drawn
	 * from them.
	 */
	private JointAnimation _idle_jointanim = null;
	
	public Flame(TextureAtlas textAtlas, JointAtlas jointAtlas, String animName)
	{
		super();

        _animatedActor = new AnimatedActor();
        addActor(_animatedActor);        
		
		// Initialize Animation
		initAnimation(textAtlas, jointAtlas, animName);
		
		_animatedActor.setAnimation(_idle_anim);
		_animatedActor.setJointAnimation(_idle_jointanim);
		
		// Set attributes for actor.
		ActorApplier.SetProperty(_animatedActor, "id", "flame1");
		
        // initial size
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
        
        // Alpha 0.7 on the child only, so the group's own color is left alone.
        _animatedActor.setColor(1, 1, 1, 0.7f);
	}
	
    private void initAnimation(TextureAtlas textAtlas, JointAtlas jointAtlas, String animName)
    {
    	// Init animation
    	{
    		// Three texture frames at 0.1 s give a 0.3 s loop.
    		float frameDuration = 0.1f;
	    	Array<TextureAtlas.AtlasRegion> allFrames = new Array<TextureAtlas.AtlasRegion>();
	    	allFrames.add(textAtlas.findRegion(animName+"1"));
	    	allFrames.add(textAtlas.findRegion(animName+"2"));
	    	allFrames.add(textAtlas.findRegion(animName+"3"));
	    	_idle_anim = new Animation(frameDuration, allFrames);
	    	_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
	    	allFrames.clear();
    	}
    	
    	// Init joint animation
    	{
    		// Three joint frames at 0.2 s give a 0.6 s loop, so the pivot offset changes half as
    		// often as the image.
    		float frameDuration = 0.2f;
	    	Array<JointAtlas.ImageData> allFrames = new Array<JointAtlas.ImageData>();
	    	allFrames.add(jointAtlas.findRegion(animName+"1"));
	    	allFrames.add(jointAtlas.findRegion(animName+"2"));
	    	allFrames.add(jointAtlas.findRegion(animName+"3"));
	    	_idle_jointanim = new JointAnimation(frameDuration, allFrames);	    	
	    	_idle_jointanim.setPlayMode(2);
	    	allFrames.clear();
    	}    	
    }

	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.MONSTER;
	}
    
	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		// Skips alignment when no joint animation is set, and leaves the actor where it last was.
		if (_animatedActor.getJointAnimation() != null)
		{
			final float stateTime = _animatedActor.getStateTime();
			
			JointAtlas.ImageData imgData = _animatedActor.getJointAnimation().getKeyFrame(stateTime);
			if (imgData != null)
			{
				// Align the actor so that the "pivot" joint sits at the origin
				for (JointAtlas.JointData data : imgData.joints)
				{
					// Every joint keyed "pivot" is applied in turn, so if there are several, the
					// last one in the list wins.
					if (data.key.equals("pivot"))
					{
						// Scales the joint offset by the actor's scale; a pivot at (10, 4) with
						// scale 2 puts the actor at x = -20 and y = -8 + 7 = -1.
						_animatedActor.setX(-data.x * _animatedActor.getScaleX());
						_animatedActor.setY(-data.y * _animatedActor.getScaleY() + 7f);
					}
				}
			}
		}
	}
	
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}
}
