/*
 * Plays an animation on an AnimatedActor as a task, using frames that are either passed in
 * ready-made or built from region names in a texture atlas and a joint atlas. OnEnter rewinds the
 * actor and installs both animations. Finished then either waits for the actor to report the
 * animation done or completes at once, which leaves the animation playing on the actor.
 */
package com.valralio.tasks;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.utils.jointatlas.JointAtlas;

public class AnimationTask extends Task<Context>
{
	
	private Animation _animation = null;
	private JointAnimation _jointAnimation = null;
	private boolean _waitFinished = false;
	
	private AnimatedActor _animatedActor = null;
	
	
	public AnimationTask( AnimatedActor animatedActor, Animation animation, JointAnimation jointAnimation, boolean waitFinished )
	{
		_animatedActor = animatedActor;
		_waitFinished = waitFinished;
		_animation = animation;
		_jointAnimation = jointAnimation;
	}
	
	
	public AnimationTask( AnimatedActor animatedActor, String[] animationNames, TextureAtlas atlas, JointAtlas jointAtlas, float frameDuration, boolean waitFinished, Animation.PlayMode playMode )
	{
		Set( animatedActor, animationNames, atlas, jointAtlas, frameDuration, waitFinished, playMode );
	}
	
	
	/**
	 * Each name becomes one frame, in array order, and both animation kinds get the same frame
	 * duration and play mode. A null atlas skips that kind and leaves its field untouched: a task
	 * built through this path keeps null for it, and a repeated call to Set keeps the earlier
	 * animation.
	 */
	public void Set( AnimatedActor animatedActor, String[] animationNames, TextureAtlas atlas, JointAtlas jointAtlas, float frameDuration, boolean waitFinished, Animation.PlayMode playMode )
	{
		_animatedActor = animatedActor;
		_waitFinished = waitFinished;
		
		if( atlas != null )
		{
			Array<TextureAtlas.AtlasRegion> regions = new Array<TextureAtlas.AtlasRegion>();
			
			for( String animation : animationNames )
			{
				regions.add( atlas.findRegion( animation ) );
			}		
			
			Animation animation = new Animation( frameDuration, regions );
			animation.setPlayMode( playMode );
			
			_animation = animation;			
		}
		
		if( jointAtlas != null )
		{
			Array<JointAtlas.JointAtlasRegion> regions = new Array<JointAtlas.JointAtlasRegion>();
			
			for( String animation : animationNames )
			{
				regions.add( jointAtlas.findRegion( animation ) );
			}		
			
			JointAnimation animation = new JointAnimation( frameDuration, regions );
			// JointAnimation takes the play mode as an int, so its mode numbering must match the
			// declaration order of Animation.PlayMode.
			animation.setPlayMode( playMode.ordinal() );
			
			_jointAnimation = animation;
		}
	}
	
	
	@Override
	public void OnEnter( Context context )
	{
		// The state time is rewound before the animations are installed, so the new animation
		// starts from its first frame rather than from the actor's old state time.
		_animatedActor.resetStateTime();
		_animatedActor.setAnimation( _animation );
		_animatedActor.setJointAnimation( _jointAnimation );
	}
	
	@Override
	public void OnFrame( Context context, float delta )
	{
		
	}

	@Override
	public boolean Finished( Context context )
	{
		// When _waitFinished is false, the task completes on its first poll no matter how long the
		// animation runs.
		if( _waitFinished )
		{
			return _animatedActor.isAnimationFinished();
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public void OnExit( Context context )
	{
		
	}

	@Override
	public void drawDebug( ShapeRenderer shapeRenderer, BitmapFont font, SpriteBatch spriteBatch )
	{
		
	}
	

	@Override
	public String toString() 
	{
		return "<animation_task> ";
	}
}
