/*
 * Builds the player character: an animated sprite with attachable item groups, a per-frame task
 * queue, and level-dependent sprite and joint animations. The constructor places an AnimatedActor
 * under the item pivot group, hooks the "head" and "lefthand" bone groups so the helmet and
 * left-hand item groups follow them, and loads level 0 through Upgrade. Each act call first
 * advances the task queue with the room's Context, then runs the base actor update, derives a
 * horizontal look direction from the change in x, and moves the item pivot to the current joint
 * frame's "pivot" joint. Abort helpers clear a queue only when its running task allows it, and
 * OnUpdateHitDuration keeps the sprite and joint hit animations at the same, lower-bounded frame
 * duration.
 */
package com.valralio.entities;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.valralio.Weapon.Item;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.game.Context;
import com.valralio.game.HiddenItem;
import com.valralio.manager.Assets;
import com.valralio.map.HeroAction;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.ArrayList;
import java.util.List;

public class Hero extends CharacterItem implements InputProcessor
{
	/**
	 * Drawn sprite of the hero; it is a child of _itemGroupPivot, and act reads its current joint
	 * frame and key frame index to place the item groups.
	 */
	private AnimatedActor	_animatedActor = null;

	// item active keyevent
	private Vector2			_mouseScreenPos  = new Vector2(0.0f, 0.0f);
	/**
	 * Main task queue; act drives it once per frame with the room's Context, and the task methods
	 * below delegate to it.
	 */
	private TaskHandler<Context>	_mainTaskGroup			= null;

	/**
	 * Sprite animations rebuilt by Upgrade for the current level and handed out through the
	 * Get...Animation getters.
	 */
	private Animation		_sit_anim;
	private Animation		_idle_anim;
	private Animation		_jump_anim;
	private Animation		_land_anim;
	private Animation		_hit_anim;

	/**
	 * Joint animations paired with the sprite ones; their frames carry named joints, and act reads
	 * the "pivot" joint from whichever one is playing.
	 */
	private JointAnimation  _sit_jointanim;
	private JointAnimation  _idle_jointanim;
	private JointAnimation  _jump_jointanim;
	private JointAnimation  _land_jointanim;
	private JointAnimation  _hit_jointanim;
	
	// define looking direction here, 1 right, -1 - left
	public Vector2          _tempLookAt = new Vector2();
	
	public Action			_aiAction = null;
	public boolean          _noUpdating = false;
	
	private final boolean   _showTaskDebug = false;

	/**
	 * Lower bound used by OnUpdateHitDuration; a negative value switches the bound off.
	 */
	public float			_durationCap = 0.001f;
	
	// Battle target
	private Actor			_target = null; 
	
	// Status & stuff
	private HiddenItem		_currentRightHandItem = null;
	private HiddenItem		_currentLeftHandItem = null;
	public boolean			_flickering = false;
	
	public Actor			_base = null;
	
	/**
	 * Level whose animations are loaded; starting at -1 makes the constructor's Upgrade(0)
	 * actually build them.
	 */
	private int				_currentLvl = -1;
	
	/**
	 * Action attached by AddHeroAction; setPause writes its pause flag.
	 */
	private HeroAction		_heroAction = null;
	
	/**
	 * Backed by an ArrayList, so the same listener can be added twice and a remove drops only its
	 * first occurrence.
	 */
	private List<IActModeChangeListener>		_actModeChangeListeners = null;

	public enum ActMode
	{
		COMBAT_MODE,
		SEARCH_MODE,
		DEAD_MODE
	}
	
	public enum AnimationState
	{
		IDLE,
		BLOCK,
		SLASH
	};
	
	/**
	 * Receives the ActMode being entered or left.
	 */
	public interface IActModeChangeListener
	{
		public void onEnterActMode(ActMode mode);
		public void onExitActMode(ActMode mode);
	}
	
	/**
	 * Animations are loaded from the Assets singleton through Upgrade(0), so the image and joint
	 * atlases must be loaded there before a Hero is built.
	 */
	public Hero(TextureAtlas atlas, JointAtlas jointatlas)
	{
		_animatedActor = new AnimatedActor();
		_animatedActor._autoSizeAdjustFrame = true;
		
		_mainTaskGroup = new TaskHandler<Context>();
		
		_actModeChangeListeners = new ArrayList<IActModeChangeListener>();
		
		// add parent pivot
		addActor(_itemGroupPivot);
		
		// add animation
		_itemGroupPivot.addActor(_animatedActor);
		
		// add some sockets controlled by a pivot
		_animatedActor.addGroupListener("head", new AnimatedActor.IGroupListener()
		{

			// When the animated actor creates its "head" group, the group is attached to the item
			// pivot and the helmet group is parented into it, so the helmet moves with that group.
			@Override
			public void OnGroupAdded(Group group)
			{
				_itemGroupPivot.addActor(group);
				group.addActor(_itemGroupHelmet);
			}

			// Undoes OnGroupAdded in the same two steps.
			@Override
			public void OnGroupRemoved(Group group)
			{
				_itemGroupPivot.removeActor(group);
				group.removeActor(_itemGroupHelmet);
			}

			@Override
			public void OnGroupUpdated(Group group)
			{
			}

		});
		
		// Same wiring for the "lefthand" group with the left-hand item group, whose rotation act
		// then sets per key frame.
		_animatedActor.addGroupListener("lefthand", new AnimatedActor.IGroupListener()
		{

			@Override
			public void OnGroupAdded(Group group)
			{
				_itemGroupPivot.addActor(group);
				group.addActor(_itemGroupLeftHand);
			}

			@Override
			public void OnGroupRemoved(Group group)
			{
				_itemGroupPivot.removeActor(group);
				group.removeActor(_itemGroupLeftHand);
			}

			@Override
			public void OnGroupUpdated(Group group)
			{
			}

		});
		
		// apply default level
		Upgrade(0);
		
		setSize(_animatedActor.getWidth(), _animatedActor.getHeight());
		
		//Bounds 
		Rectangle bounds = new Rectangle();
        // The local bounds are a fixed 8 by 28 box with its lower-left corner at (11, 2),
        // independent of the size copied from the animated actor just above.
        bounds.x = 11;
        bounds.y = 2;
        bounds.width = 8.0f;
        bounds.height = 28.0f;
        
        this.setLocalBounds(bounds);
	}

	/**
	 * Clears every effect task only when the running effect task is abortable or none is running,
	 * and returns whether it cleared; with nothing running it returns true and still clears.
	 */
	public boolean AbortEffectTasks()
	{
		boolean abort = IsFirstEffectTaskAbortable();
		
		if (abort == true)
		{
			RemoveAllEffectTasks();
		}
		
		return abort;
	}

	/**
	 * Returns true when no effect task is running, so an idle hero counts as abortable.
	 */
	public boolean IsFirstEffectTaskAbortable()
	{
		Task<Context> task = GetCurrentExecutedEffectTask();
		return task == null || task.IsAbortable() == true;
	}
	
	/**
	 * Queued tasks only run from act while _room is set.
	 */
	public void AddTask(Task<Context> task)
	{
		_mainTaskGroup.AddTask(task);
	}

	/**
	 * Reads the Context from _room, so _room must be set before this is called, otherwise it
	 * throws a NullPointerException.
	 */
	public void RemoveAllTasks()
	{
		_mainTaskGroup.RemoveAllTasks(_room.GetContext());
	}

	public boolean HasTasks()
	{
		return _mainTaskGroup.HasTasks();
	}

	public Task<Context> GetCurrentExecutedTask()
	{
		return _mainTaskGroup.GetCurrentExecutedTask();
	}

	public List<Task<Context>> GetTasks()
	{
		return _mainTaskGroup.GetTasks();
	}
	
	/**
	 * Main-queue counterpart of AbortEffectTasks: clears all tasks only if the running one is
	 * abortable, and returns true when the queue was idle.
	 */
	public boolean AbortTasks()
	{
		boolean abort = IsFirstTaskAbortable();
		
		if (abort == true)
		{
			RemoveAllTasks();
		}
		
		return abort;
	}
	
	/**
	 * A null running task counts as abortable.
	 */
	public boolean IsFirstTaskAbortable()
	{
		Task<Context> task = GetCurrentExecutedTask();
		return task == null || task.IsAbortable() == true;
	}
	
	public TaskHandler<Context> GetTaskHandler()
	{
		return _mainTaskGroup;
	}
	
	/**
	 * Rebuilds all sprite and joint animations for level 0 or 1; calling again with the current
	 * level does nothing, and any other level only records the new number and keeps the animations
	 * already built.
	 */
	public void Upgrade(int lvl)
	{
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		
		if(_currentLvl != lvl)
		{
			_currentLvl = lvl;
			
			if(lvl == 0)
			{
				// One Array is filled, handed to a new Animation, then cleared before the next set
				// of regions.
				Array<TextureRegion> array = new Array<TextureRegion>();
				
				array.add(atlas.findRegion("heroLvl1sitR1"));
				array.add(atlas.findRegion("heroLvl1sitR2"));
				// Sit loops at 0.5 s per frame, while jump and land play once at 0.1 s per frame.
				_sit_anim = new Animation<TextureRegion>(0.5f, array);
				_sit_anim.setPlayMode(Animation.PlayMode.LOOP);
				array.clear();
				
				array.add(atlas.findRegion("heroLvl1jumpR1"));
				array.add(atlas.findRegion("heroLvl1jumpR2"));
				_jump_anim = new Animation<TextureRegion>(0.1f, array);
				_jump_anim.setPlayMode(Animation.PlayMode.NORMAL);
				array.clear();
				
				array.add(atlas.findRegion("heroLvl1landR1"));
				array.add(atlas.findRegion("heroLvl1landR2"));
				_land_anim = new Animation<TextureRegion>(0.1f, array);
				_land_anim.setPlayMode(Animation.PlayMode.NORMAL);
				array.clear();
				
				array.add(atlas.findRegion("heroLvl1hitR1"));
				array.add(atlas.findRegion("heroLvl1hitR2"));
				array.add(atlas.findRegion("heroLvl1hitR3"));
				array.add(atlas.findRegion("heroLvl1hitR4"));
				array.add(atlas.findRegion("heroLvl1hitR5"));
				// The fifth region is added twice, so the hit animation has six frames (indices 0
				// to 5), matching the six rotation cases in act and the 6 returned by
				// GetAnimationFrameLength.
				array.add(atlas.findRegion("heroLvl1hitR5"));
				// The initial hit frame duration comes from _hitSpeed at build time; later changes
				// arrive through OnUpdateHitDuration.
				_hit_anim = new Animation<TextureRegion>(_hitSpeed.GetResult(), array);
				_hit_anim.setPlayMode(Animation.PlayMode.LOOP);
				array.clear();
				
				JointAtlas jointatlas = Assets.GetInstance().GetJointTextureAtlas();
				
				Array<JointAtlas.ImageData> jarray = new Array<JointAtlas.ImageData>();
				jarray.add(jointatlas.findRegion("heroLvl1sitR1"));
				jarray.add(jointatlas.findRegion("heroLvl1sitR2"));
				// Each joint animation gets the same frame count and duration as its sprite
				// counterpart.
				_sit_jointanim  = new JointAnimation(0.5f, jarray);
				_sit_jointanim.setPlayMode(2);
				jarray.clear();
				
				jarray.add(jointatlas.findRegion("heroLvl1jumpR1"));
				jarray.add(jointatlas.findRegion("heroLvl1jumpR2"));
				_jump_jointanim = new JointAnimation(0.1f, jarray);
				_jump_jointanim.setPlayMode(0);
				jarray.clear();
				
				
				jarray.add(jointatlas.findRegion("heroLvl1landR1"));
				jarray.add(jointatlas.findRegion("heroLvl1landR2"));
				_land_jointanim = new JointAnimation(0.1f, jarray);
				_land_jointanim.setPlayMode(0);
				jarray.clear();
				
				jarray.add(jointatlas.findRegion("heroLvl1hitR1"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR2"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR3"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR4"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR5"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR5"));
				_hit_jointanim = new JointAnimation(_hitSpeed.GetResult(), jarray);
				_hit_jointanim.setPlayMode(2);
				jarray.clear();
					
			}
			else if(lvl == 1)
			{
				Array<TextureRegion> array = new Array<TextureRegion>();
				
				array.add(atlas.findRegion("holyheroLvl1sitR1"));
				array.add(atlas.findRegion("holyheroLvl1sitR2"));
				_sit_anim = new Animation<TextureRegion>(0.5f, array);
				_sit_anim.setPlayMode(Animation.PlayMode.LOOP);
				array.clear();
				
				array.add(atlas.findRegion("holyheroLvl1jumpR1"));
				array.add(atlas.findRegion("holyheroLvl1jumpR2"));
				_jump_anim = new Animation<TextureRegion>(0.1f, array);
				_jump_anim.setPlayMode(Animation.PlayMode.NORMAL);
				array.clear();
				
				array.add(atlas.findRegion("holyheroLvl1landR1"));
				array.add(atlas.findRegion("holyheroLvl1landR2"));
				_land_anim = new Animation<TextureRegion>(0.1f, array);
				_land_anim.setPlayMode(Animation.PlayMode.NORMAL);
				array.clear();
				
				array.add(atlas.findRegion("holyheroLvl1hitR1"));
				array.add(atlas.findRegion("holyheroLvl1hitR2"));
				array.add(atlas.findRegion("holyheroLvl1hitR3"));
				array.add(atlas.findRegion("holyheroLvl1hitR4"));
				array.add(atlas.findRegion("holyheroLvl1hitR5"));
				array.add(atlas.findRegion("holyheroLvl1hitR5"));
				_hit_anim = new Animation<TextureRegion>(_hitSpeed.GetResult(), array);
				_hit_anim.setPlayMode(Animation.PlayMode.LOOP);
				array.clear();
				

				JointAtlas jointatlas = Assets.GetInstance().GetJointTextureAtlas();
				
				Array<JointAtlas.ImageData> jarray = new Array<JointAtlas.ImageData>();
				jarray.add(jointatlas.findRegion("heroLvl1sitR1"));
				jarray.add(jointatlas.findRegion("heroLvl1sitR2"));
				_sit_jointanim  = new JointAnimation(0.5f, jarray);
				_sit_jointanim.setPlayMode(2);
				jarray.clear();
				
				jarray.add(jointatlas.findRegion("heroLvl1jumpR1"));
				jarray.add(jointatlas.findRegion("heroLvl1jumpR2"));
				_jump_jointanim = new JointAnimation(0.1f, jarray);
				_jump_jointanim.setPlayMode(0);
				jarray.clear();
				
				
				jarray.add(jointatlas.findRegion("heroLvl1landR1"));
				jarray.add(jointatlas.findRegion("heroLvl1landR2"));
				_land_jointanim = new JointAnimation(0.1f, jarray);
				_land_jointanim.setPlayMode(0);
				jarray.clear();
				
				jarray.add(jointatlas.findRegion("heroLvl1hitR1"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR2"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR3"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR4"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR5"));
				jarray.add(jointatlas.findRegion("heroLvl1hitR5"));
				_hit_jointanim = new JointAnimation(_hitSpeed.GetResult(), jarray);
				_hit_jointanim.setPlayMode(2);
				jarray.clear();
			}
		}
	}
	
	public HiddenItem GetRightHandItem()
	{
		return _currentRightHandItem;
	}

	public HiddenItem GetLeftHandItem()
	{
		return _currentLeftHandItem;
	}

	/**
	 * Returning true reports each key event as handled, which in libGDX stops later processors in
	 * a multiplexer from receiving it.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		return true;
	}

	@Override
	public boolean keyUp(int keycode)
	{
		return true;
	}
	
	/**
	 * The remaining events return false so other processors still receive them.
	 */
	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;

	}

	/**
	 * Only records the cursor position; returning false lets the event continue to other
	 * processors.
	 */
	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		_mouseScreenPos.x = screenX;
		_mouseScreenPos.y = screenY;
		
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}
	
	/**
	 * Tasks run before super.act and before oldX is read, so the look direction reflects only
	 * movement applied during super.act, such as from attached actions.
	 */
	@Override
	public void act(float delta)
	{
		// Without a room there is no Context, so the task queue is not advanced on that frame.
		if(_room != null)
		{
			_mainTaskGroup.OnFrame(_room.GetContext(), delta);
		}
		
		float oldX = this.getX();
		
		super.act(delta);
		
		float newX = this.getX();
		
		// calculate LookAt
		if (oldX < newX)
		{
			_tempLookAt.x = 1.0f;
		}
		else if (oldX > newX)
		{
			_tempLookAt.x = -1.0f;
		}
		else
		{
			_tempLookAt.x = 0.0f;
		}
		
		// Uses the joint frame at the animated actor's state time, so the item groups follow the
		// frame being drawn.
		if(_animatedActor.getJointAnimation() != null)
		{
			float state = _animatedActor.getStateTime();
			
			JointAtlas.ImageData block = _animatedActor.getJointAnimation().getKeyFrame(state);
			if(block != null)
			{
				for(JointAtlas.JointData data : block.joints)
				{
					if(data.key.equals("pivot"))
					{
						// move the item pivot so the frame's pivot joint stays at the origin
						_itemGroupPivot.setX(-data.x  * ( _animatedActor.getScaleX()));
						_itemGroupPivot.setY(-data.y  * ( _animatedActor.getScaleY()));
						
						// Each key frame index from 0 to 5 sets a fixed left-hand rotation; any
						// other index leaves the last rotation in place.
						int arg = _animatedActor.getKeyFrameIndex();
						
						// left hand rotation per key frame
						if(arg == 0)
						{
							_itemGroupLeftHand.setRotation(100);
						}
						else if(arg == 1)
						{
							_itemGroupLeftHand.setRotation(130);
						}
						else if(arg == 2)
						{
							_itemGroupLeftHand.setRotation(140);
						}
						else if(arg == 3)
						{
							_itemGroupLeftHand.setRotation(110);
						}
						else if(arg == 4)
						{
							_itemGroupLeftHand.setRotation(-20);
						}
						else if(arg == 5)
						{
							_itemGroupLeftHand.setRotation(-20);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void drawDebug(ShapeRenderer shapes, BitmapFont _font, SpriteBatch batch)
	{
	}
	
	/**
	 * Returns the same object as GetAnimatedActor.
	 */
	public AnimatedActor getAnimatedActor()
	{
		return _animatedActor;
	}
	
	public void SetTarget(Actor target)
	{
		_target = target;
	}
	
	public Actor GetTarget()
	{
		return _target;
	}
	
	/* ### begin of getters & setters ### */
	public AnimatedActor GetAnimatedActor()
	{
		return _animatedActor;
	}

	public void AddActModeChangeListeners(IActModeChangeListener l)
	{
		_actModeChangeListeners.add(l);
	}
	
	public void RemoveModeChangeListeners(IActModeChangeListener l)
	{
		_actModeChangeListeners.remove(l);
	}

	public boolean HasRightHandItem()
	{
		return _currentRightHandItem != null;
	}

	public boolean HasLeftHandItem()
	{
		return _currentLeftHandItem != null;
	}
	
	public Animation GetSitAnimation()
	{
		return _sit_anim;
	}
	
	public Animation GetIdleAnimation()
	{
		return _idle_anim;
	}
	
	public Animation GetJumpAnimation()
	{
		return _jump_anim;
	}
	
	public Animation GetLandAnimation()
	{
		return _land_anim;
	}
	
	public Animation GetHitAnimation()
	{
		return _hit_anim;
	}
	
	public JointAnimation GetSitJointAnimation()
	{
		return _sit_jointanim;
	}
	
	public JointAnimation GetIdleJointAnimation()
	{
		return _idle_jointanim;
	}
	
	public JointAnimation GetJumpJointAnimation()
	{
		return _jump_jointanim;
	}
	
	public JointAnimation GetLandJointAnimation()
	{
		return _land_jointanim;
	}
	
	public JointAnimation GetHitJointAnimation()
	{
		return _hit_jointanim;
	}
	
	/**
	 * Keeps the action for setPause and GetHeroAction and attaches it to this actor so it runs
	 * during act.
	 */
	public void AddHeroAction(HeroAction action)
	{
		_heroAction = action;
		addAction(_heroAction);
	}
	
	public HeroAction GetHeroAction()
	{
		return _heroAction;
	}
	
	/**
	 * Does nothing while no hero action has been added.
	 */
	public void setPause(boolean value)
	{
		if(_heroAction != null)
			_heroAction._pause = value;
	}
	
	/* ### end of getters & setters ### */
	
	@Override
	public Item.ItemType GetType()
	{
		return Item.ItemType.PLAYER;
	}

	/**
	 * Example: with _durationCap 0.001, a request of 0.0 becomes 0.001, while 0.05 is used
	 * unchanged; both hit animations get the result so they stay the same length.
	 */
	@Override
	public void OnUpdateHitDuration(float hitDuration)
	{
		if(_durationCap >= 0.0f && hitDuration < _durationCap)
		{
			hitDuration = _durationCap;
		}
		
		_hit_anim.setFrameDuration(hitDuration);
		_hit_jointanim.setFrameDuration(hitDuration);
	}
	
	/**
	 * Reads the sprite hit animation; after OnUpdateHitDuration this equals the joint hit
	 * animation's frame duration.
	 */
	public float GetFrameDuration()
	{
		return _hit_anim.getFrameDuration();
	}
	
	/**
	 * For both levels built by Upgrade this is 6 because of the repeated final hit region.
	 */
	@Override
	public int GetAnimationFrameLength()
	{
		return _hit_anim.getKeyFrames().length;
	}
	
	
}
