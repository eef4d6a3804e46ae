/*
 * Builds a monster whose idle look is one looping animation made from atlas regions named in
 * animLabelList, played by an AnimatedActor held as this group's child. The group's bounds are
 * copied from that actor once its animation is set. A separate image label is kept so
 * GetImageActor can build a still picture from the shared Assets image atlas. Each frame's work is
 * left to the superclass.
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

public class Dragon1 extends Monster
{
	/**
	 * Child that plays the idle animation; the group takes its size from this actor.
	 */
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	
	/**
	 * Looked up in the Assets image atlas, not in the atlas passed to the constructor.
	 */
	private String _imageLabel = null;
	
	public Dragon1(TextureAtlas textAtlas, String[] animLabelList, String imageLabel)
	{
		super();
		
		_animatedActor = new AnimatedActor();
		addActor(_animatedActor);
		
		_imageLabel = imageLabel;
		
		// Initialize Animation
		initAnimation(textAtlas, animLabelList);
		
		// The animation must be set before setBounds below copies the actor's width and height.
		_animatedActor.setAnimation(_idle_anim);
		
		// Set attributes for actor.
		ActorApplier.SetProperty(_animatedActor, "id", "dragon1");
		
        // initial size
        setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
	}
	
	/**
	 * Each label becomes one frame, in list order, so three labels at 0.5 s per frame give a 1.5 s
	 * loop.
	 */
	private void initAnimation(TextureAtlas textAtlas, String[] animLabelList)
	{
		float frameDuration = 0.5f;
		Array<TextureAtlas.AtlasRegion> regions = new Array<TextureAtlas.AtlasRegion>();
		for (String animLabel : animLabelList)
			regions.add(textAtlas.findRegion(animLabel));
		_idle_anim = new Animation(frameDuration, regions);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		regions.clear();
	}
	
    @Override
    public int GetAnimationFrameLength()
    {
    	return 0;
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
	public void act(float delta)
	{
		super.act(delta);
	}

	@Override
	public Actor GetImageActor()
	{
		// Each call builds a new Image sized to the region's pixel size, so callers get a separate
		// actor every time.
		Assets assets = Assets.GetInstance();
		TextureRegion region = assets.GetImageTextureAtlas().findRegion(_imageLabel);
        Image img = new Image(region);
        img.setBounds(0, 0, region.getRegionWidth(), region.getRegionHeight());
        return img;
	}
	
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}
}
