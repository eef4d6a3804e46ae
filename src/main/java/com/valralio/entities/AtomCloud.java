/*
 * A group that plays a ten-frame cloud animation through one child actor, at 0.2 seconds per
 * frame, so one pass takes 2 seconds. The group is sized once to the widest and tallest frames. On
 * each act step the child is re-centred horizontally in that box, because frame widths differ.
 * Callers can poll isAnimationFinished, which defers to the child.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;

public class AtomCloud extends Group
{

	private Animation		_anim			= null;
	private AnimatedActor	_animatedActor	= null;


	public AtomCloud(TextureAtlas a_textureatlas)
	{
		AnimatedActor animatedActor = new AnimatedActor();
		animatedActor._autoSizeAdjustFrame = true;

		Array<TextureAtlas.AtlasRegion> frames = new Array<TextureAtlas.AtlasRegion>();
		frames.add(a_textureatlas.findRegion("atomcloud1"));
		frames.add(a_textureatlas.findRegion("atomcloud2"));
		frames.add(a_textureatlas.findRegion("atomcloud3"));
		frames.add(a_textureatlas.findRegion("atomcloud4"));
		frames.add(a_textureatlas.findRegion("atomcloud5"));
		frames.add(a_textureatlas.findRegion("atomcloud6"));
		frames.add(a_textureatlas.findRegion("atomcloud7"));
		frames.add(a_textureatlas.findRegion("atomcloud8"));
		frames.add(a_textureatlas.findRegion("atomcloud9"));
		frames.add(a_textureatlas.findRegion("atomcloud10"));
		_anim = new Animation(0.2f, frames);

		// Width and height are maximised separately, so the box can take its width from one frame
		// and its height from another.
		int maxWidth = 0;
		int maxHeight = 0;

		for (TextureAtlas.AtlasRegion f : frames)
		{
			int w = f.getRegionWidth();
			int h = f.getRegionHeight();
			if (w > maxWidth)
			{
				maxWidth = w;
			}
			if (h > maxHeight)
			{
				maxHeight = h;
			}
		}

		this.setWidth(maxWidth);
		this.setHeight(maxHeight);

		animatedActor.setAnimation(_anim);
		_animatedActor = animatedActor;
		addActor(animatedActor);
	}


	@Override
	public void act(float delta)
	{
		super.act(delta);
		// Example: a box width of 40 with a current child width of 30 gives x = 20 - 15 = 5. Only
		// x is adjusted, so the child stays at y = 0 and all frames share the bottom edge.
		_animatedActor.setX((getWidth() / 2f) + (-_animatedActor.getWidth() / 2f));
	}


	public boolean isAnimationFinished()
	{
		return _animatedActor.isAnimationFinished();
	}


	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
	}
}
