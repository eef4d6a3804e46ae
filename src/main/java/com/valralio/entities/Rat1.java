/*
 * A monster shown by one looping idle animation built from the given atlas region names at 0.5
 * seconds per frame. The first name also supplies the still image that GetImageActor returns,
 * looked up in the shared image atlas rather than the atlas passed to the constructor.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;
import com.valralio.game.ActorApplier;
import com.valralio.manager.Assets;

public class Rat1 extends Monster {
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	private String _imageLabel = null;
	
	public Rat1(TextureAtlas atlas, String[] imageLabels) {
		super();
		
		addActor(_animatedActor = new AnimatedActor());

		// imageLabels must hold at least one name; an empty array throws here before any animation
		// is built.
		_imageLabel = imageLabels[0];
		
		initAnimation(atlas, imageLabels);
		
		_animatedActor.setAnimation(_idle_anim);
		ActorApplier.SetProperty(_animatedActor, "id", "rat1");
		
		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
	}
	
	private void initAnimation(TextureAtlas atlas, String[] imageLabels) {
		Array<TextureAtlas.AtlasRegion> array = new Array<TextureAtlas.AtlasRegion>();

		// Each name becomes one frame in order, so three names give a loop lasting 1.5 seconds.
		for (String imageLabel : imageLabels) {
			array.add(atlas.findRegion(imageLabel));
		}
		
		_idle_anim = new Animation(0.5f, array);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		
		array.clear();
	}
	
	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}
	
	@Override
	public void OnUpdateHitDuration(float delta) {
		
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
	}
	
	@Override
	public Actor GetImageActor() {
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		TextureRegion textureRegion = atlas.findRegion(_imageLabel);
		// A new Image is built on every call, so each caller gets its own actor to add to or
		// remove from a stage.
		Image image = new Image(textureRegion);

		image.setBounds(0, 0, textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
		
		return image;
	}

	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}
	
	@Override
	public ItemType GetType() {
		return ItemType.MONSTER;
	}
}
