/*
 * Shows a monster as a looping idle animation built from atlas regions, and supplies a still image
 * and its item type when it is handled as an item. The constructor builds the animation before
 * assigning it, and sizes the sheep from the animated actor only after that.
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

public class Sheep extends Monster
{	
	private AnimatedActor				_animatedActor		= null;
	private Animation					_idle_anim			= null;
	private String						_imageLabel 		= null;
	
	public Sheep(TextureAtlas atlas, String[] labels)
	{
		addActor(_animatedActor = new AnimatedActor());
		// labels needs at least one entry; the first also names the still image used by
		// GetImageActor.
		_imageLabel = labels[0];
		initAnimation(atlas, labels);
		_animatedActor.setAnimation(_idle_anim);
		
		ActorApplier.SetProperty(_animatedActor, "id", "sheep1");
		
		setBounds(0, 0,_animatedActor.getWidth(), _animatedActor.getHeight());
	}
	
	private void initAnimation(TextureAtlas atlas, String[] labels)
	{		
		Array<TextureRegion> frames = new Array<TextureRegion>();
		
		for(String label : labels)
		{
			frames.add(atlas.findRegion(label));
		}
		// Each frame lasts 0.5 seconds and LOOP restarts from the first frame, so three labels
		// give a 1.5 second cycle.
		_idle_anim = new Animation<TextureRegion>(0.5f, frames);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		frames.clear();
	}
	@Override
	public void act(float deltaTime)
	{
		super.act(deltaTime);
	}
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}
	@Override
	public void OnUpdateHitDuration(float duration) 
	{
		
	}

	@Override
	public Actor GetImageActor()
	{
		// Looks the region up in the shared image atlas rather than the atlas passed to the
		// constructor, and builds a new Image on every call.
		TextureRegion tr = Assets.GetInstance().GetImageTextureAtlas().findRegion(_imageLabel);
		Image image = new Image(tr);
		image.setBounds(0,0,tr.getRegionWidth(), tr.getRegionHeight());
		return image;
	}
	@Override
	public Item.ItemType GetType() 
	{
		return Item.ItemType.MONSTER;
	}
	@Override
	public int GetAnimationFrameLength()
	{
		return 0;
	}
}
