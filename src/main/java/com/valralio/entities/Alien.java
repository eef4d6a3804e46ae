/*
 * A monster drawn by one animated child that plays a looping frame animation built from
 * caller-supplied region names, alongside a joint animation of two fixed joint frames. On each act
 * step it reads the joint frame for the child's current state time and moves the child so that
 * frame's "pivot" joint lands on the group origin, scaled by the child's scale. The group's bounds
 * are copied from the child's size once, at the end of construction.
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

public class Alien extends Monster
{

	private AnimatedActor	_animatedActor	= null;
	private Animation		_idle_anim		= null;
	private JointAnimation	_idle_jointanim	= null;


	public Alien(TextureAtlas a_textureatlas, JointAtlas a_jointAtlas, String[] a_frameNames)
	{
		_animatedActor = new AnimatedActor();
		addActor(_animatedActor);

		// initAnimation must run before the two setters, because it is what assigns the animation
		// fields they receive.
		initAnimation(a_textureatlas, a_jointAtlas, a_frameNames);
		_animatedActor.setAnimation(_idle_anim);
		_animatedActor.setJointAnimation(_idle_jointanim);

		ActorApplier.SetProperty(_animatedActor, "id", "alien1");
		setBounds(0f, 0f, _animatedActor.getWidth(), _animatedActor.getHeight());
	}


	private void initAnimation(TextureAtlas a_textureatlas, JointAtlas a_jointAtlas, String[] a_frameNames)
	{
		Array<TextureAtlas.AtlasRegion> frames = new Array<TextureAtlas.AtlasRegion>();

		// Names are looked up in the given order. A name missing from the atlas yields a null
		// region from findRegion. At 0.5 seconds per frame, three names make a 1.5-second loop.
		int count = a_frameNames.length;
		for (int i = 0; i < count; i++)
		{
			String frameName = a_frameNames[i];
			TextureAtlas.AtlasRegion findRegion = a_textureatlas.findRegion(frameName);
			frames.add(findRegion);
		}

		_idle_anim = new Animation(0.5f, frames);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		frames.clear();

		Array<JointAtlas.ImageData> frames1 = new Array<JointAtlas.ImageData>();
		JointAtlas.ImageData findRegion1 = (JointAtlas.ImageData) a_jointAtlas.findRegion("zombie1Idle1");
		frames1.add(findRegion1);
		JointAtlas.ImageData findRegion2 = (JointAtlas.ImageData) a_jointAtlas.findRegion("zombie1Idle2");
		frames1.add(findRegion2);
		_idle_jointanim = new JointAnimation(0.5f, frames1);
		_idle_jointanim.setPlayMode(2);
		frames1.clear();
	}


	@Override
	public void act(float delta)
	{
		super.act(delta);

		if (_animatedActor.getJointAnimation() != null)
		{
			float time = _animatedActor.getStateTime();
			JointAtlas.ImageData ret = _animatedActor.getJointAnimation().getKeyFrame(time);
			if (ret != null)
			{
				for (JointAtlas.JointData jointData : ret.joints)
				{
					// Every joint is checked, so if several are keyed "pivot" the last one decides
					// the position.
					if (jointData.key.equals("pivot"))
					{
						// Negating and scaling moves the pivot to the origin: a pivot at (10, 4)
						// with scale 2 places the child at (-20, -8), so the point drawn at (20,
						// 8) inside the child sits at the group's (0, 0).
						float x = -jointData.x * _animatedActor.getScaleX();
						float y = -jointData.y * _animatedActor.getScaleY();
						_animatedActor.setX(x);
						_animatedActor.setY(y);
					}
				}
			}
		}
	}


	@Override
	public ItemType GetType()
	{
		return ItemType.MONSTER;
	}


	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}


	@Override
	public int GetAnimationFrameLength()
	{
		return 0;
	}


	@Override
	public void OnUpdateHitDuration(float a_duration)
	{

	}

}
