/*
 * Builds a monster that works like Dragon1: a looping idle animation made from atlas regions,
 * played by an AnimatedActor child whose size becomes the group's bounds. Here the still image
 * uses the first animation label, frames last 0.15 s, and the actor's id property is "sheep1".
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

public class Floppy extends Monster
{
	/**
	 * Child that plays the idle animation; the group's size is copied from it.
	 */
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	
	private String _imageLabel = null;
	
	public Floppy(TextureAtlas textAtlas, String[] animLabelList)
	{
		super();
		
		_animatedActor = new AnimatedActor();
		addActor(_animatedActor);
		
		// The first animation label also names the still image, so that region must exist in the
		// Assets image atlas too; an empty list throws here.
		_imageLabel = animLabelList[0];
		
		// Initialize Animation
		initAnimation(textAtlas, animLabelList);
		
		_animatedActor.setAnimation(_idle_anim);
		
		// Set attributes for actor.
		ActorApplier.SetProperty(_animatedActor, "id", "sheep1");
		
        // initial size
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());        
	}
	
	private void initAnimation(TextureAtlas textAtlas, String[] animLabelList)
	{
		// Each label is one frame in list order, so four labels at 0.15 s loop every 0.6 s.
		float frameDuration = 0.15f;
		Array<TextureAtlas.AtlasRegion> regions = new Array<TextureAtlas.AtlasRegion>();
		for (String animLabel : animLabelList)
			regions.add(textAtlas.findRegion(animLabel));
		_idle_anim = new Animation(frameDuration, regions);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		regions.clear();
	}
	
    @Override
    public Item.ItemType GetType()
    {
    	return Item.ItemType.MONSTER;
    }	
    
	@Override
	public void OnUpdateHitDuration(float delta)
	{
		
	}
    
    @Override
    public int GetAnimationFrameLength()
    {
    	// Reports zero frames.
    	return 0;
    }
	
	@Override
    public void act(float delta)
    {
		super.act(delta);
    }
	
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}
	
	@Override
	public Actor GetImageActor()
	{
		Assets assets = Assets.GetInstance();
		// A new Image is built on every call, sized to the region's pixel width and height.
		TextureRegion region = assets.GetImageTextureAtlas().findRegion(_imageLabel);
        Image img = new Image(region);
        img.setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
        return img;
	}
}
