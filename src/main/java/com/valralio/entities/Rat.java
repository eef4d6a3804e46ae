/*
 * A monster whose animated child switches between idle and walking animations, and faces left or
 * right, according to how far the rat moved since the previous act call. It also owns a task
 * handler that advances queued tasks on each act call once a context is set, plus abort helpers
 * that clear every task only when the running one allows it. After acting, a joint named "pivot"
 * in the current joint keyframe offsets the child relative to the rat's origin.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;
import com.valralio.actors.JointAnimation;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.List;

public class Rat extends Monster {
	private AnimatedActor _animatedActor = null;
	private Animation _idle_anim = null;
	private JointAnimation _idle_jointanim = null;
	private Animation _turn_anim = null;
	private JointAnimation _turn_jointanim = null;
	private Animation _walk_anim = null;
	private JointAnimation _walk_jointanim = null;
	private TaskHandler<Context> _mainTaskGroup = null;
	public Context _context = null;
	/**
	 * Position recorded at the end of the previous act call, used to derive this frame's movement.
	 */
	private Vector2 _pre_pos = new Vector2();
	
	public Rat(TextureAtlas atlas, JointAtlas jointAtlas) {
		super();
		
		// The animated child determines the group's bounds, so it is created and given its idle
		// animation before setBounds runs.
		addActor(_animatedActor = new AnimatedActor());

		_mainTaskGroup = new TaskHandler<Context>();
		
		initAnimation(atlas, jointAtlas);
		
		_animatedActor.setAnimation(_idle_anim);
		_animatedActor.setJointAnimation(_idle_jointanim);
		ActorApplier.SetProperty(_animatedActor, "id", "rat1");
		
		setBounds(0, 0, _animatedActor.getWidth(), _animatedActor.getHeight());
	}
	
	/**
	 * Builds matching flipbook and joint animations for idle, turn and walk from the same region
	 * names at 0.5 seconds per frame; the flipbook idle and walk loop while turn plays once.
	 */
	private void initAnimation(TextureAtlas atlas, JointAtlas jointAtlas) {
		Array<TextureAtlas.AtlasRegion> array = new Array<TextureAtlas.AtlasRegion>();

		array.add(atlas.findRegion("ratLvl1idleL1"));
		array.add(atlas.findRegion("ratLvl1idleL2"));
		_idle_anim = new Animation(0.5f, array);
		_idle_anim.setPlayMode(Animation.PlayMode.LOOP);
		
		array.clear();
		array.add(atlas.findRegion("ratLvl1turnL"));
		_turn_anim = new Animation(0.5f, array);
		_turn_anim.setPlayMode(Animation.PlayMode.NORMAL);
		
		array.clear();
		array.add(atlas.findRegion("ratLvl1walkL1"));
		array.add(atlas.findRegion("ratLvl1walkL2"));
		_walk_anim = new Animation(0.5f, array);
		_walk_anim.setPlayMode(Animation.PlayMode.LOOP);
		
		array.clear();

		com.badlogic.gdx.utils.Array<JointAtlas.ImageData> jointArray = new com.badlogic.gdx.utils.Array<JointAtlas.ImageData>();
		jointArray.add(jointAtlas.findRegion("ratLvl1idleL1"));
		jointArray.add(jointAtlas.findRegion("ratLvl1idleL2"));
		_idle_jointanim = new JointAnimation(0.5f, jointArray);
		_idle_jointanim.setPlayMode(2);

		jointArray.clear();
		jointArray.add(jointAtlas.findRegion("ratLvl1turnL"));
		_turn_jointanim = new JointAnimation(0.5f, jointArray);
		_turn_jointanim.setPlayMode(0);
		
		jointArray.clear();
		jointArray.add(jointAtlas.findRegion("ratLvl1walkL1"));
		jointArray.add(jointAtlas.findRegion("ratLvl1walkL2"));
		_walk_jointanim = new JointAnimation(0.5f, jointArray);
		_walk_jointanim.setPlayMode(2);
		
		jointArray.clear();
	}
	
	public void AddTask(Task<Context> task) {
		_mainTaskGroup.AddTask(task);
	}
	
	public void RemoveAllTasks() {
		_mainTaskGroup.RemoveAllTasks(_context);
	}
	
	@Override
	public int GetAnimationFrameLength() {
		return 0;
	}
	
	public boolean HasTasks() {
		return _mainTaskGroup.HasTasks();
	}
	
	public Task<Context> GetCurrentExecutedTask() {
		return _mainTaskGroup.GetCurrentExecutedTask();
	}
	
	public List<Task<Context>> GetTasks() {
		return _mainTaskGroup.GetTasks();
	}
	
	/**
	 * Clears the whole queue only if the running task may be aborted or none is running, and
	 * returns whether the queue was cleared.
	 */
	public boolean AbortTasks() {
		boolean isFirstTaskAbortable = IsFirstTaskAbortable();
		if (isFirstTaskAbortable) {
			RemoveAllTasks();
		}

		return isFirstTaskAbortable;
	}
	
	public boolean IsFirstTaskAbortable() {
		Task<Context> firstTask = GetCurrentExecutedTask();
		// With no task running there is nothing to interrupt, so aborting is allowed.
		if (firstTask == null) {
			return true;
		}
		
		return firstTask.IsAbortable();
	}
	
	public TaskHandler<Context> GetTaskHandler() {
		return _mainTaskGroup;
	}
	
	/**
	 * Scratch vector reused by act so no vector is allocated per frame.
	 */
	private Vector2 _tmpVec0 = new Vector2();  
	
	@Override
	public void act(float delta) {
		// Displacement since the previous act call: moving from x=10 to x=7 gives -3 and picks the
		// walk animation at scale 1, while moving to x=12 gives +2 and scale -1, mirroring the
		// sprite.
		_tmpVec0.set(getX(), getY()).sub(_pre_pos);
		
		if (_tmpVec0.x < 0) {
			_animatedActor.setAnimation(_walk_anim);
			_animatedActor.setJointAnimation(_walk_jointanim);
			_animatedActor.setScaleX(1f);
		} else if (_tmpVec0.x > 0) {
			_animatedActor.setAnimation(_walk_anim);
			_animatedActor.setJointAnimation(_walk_jointanim);
			_animatedActor.setScaleX(-1f);
		} else {
			_animatedActor.setAnimation(_idle_anim);
			_animatedActor.setJointAnimation(_idle_jointanim);
		}
		
		// Recorded before tasks run, so movement applied by tasks or actions during this call
		// shows up as displacement on the next act call.
		_pre_pos.set(getX(), getY());
		
		// Tasks advance only once a context has been assigned to the public field.
		if (_context != null) {
			_mainTaskGroup.OnFrame(_context, delta);
		}
		
		super.act(delta);
		
		// Runs after super.act, which acts the animated child, so the keyframe is read at the
		// child's latest state time.
		if (_animatedActor.getJointAnimation() != null) {
			float stateTime = _animatedActor.getStateTime();
			JointAtlas.ImageData imageData = _animatedActor.getJointAnimation().getKeyFrame(stateTime);
			if (imageData != null) {
				JointAtlas.JointData jointData;
				// If several joints are named pivot, the last one in the list decides the offset.
				for (int i = 0, in = imageData.joints.size; i < in; i++) {
					jointData = imageData.joints.get(i);
					if (jointData.key.equals("pivot")) {
						// The pivot is negated and multiplied by the child's scale: a pivot at x=6
						// places the child at x=-6 at scale 1 and at x=6 when mirrored at scale
						// -1.
						_animatedActor.setX(-jointData.x*_animatedActor.getScaleX());
						_animatedActor.setY(-jointData.y*_animatedActor.getScaleY());
					}
				}
			}
		}
	}
	
	@Override
	public void OnUpdateHitDuration(float delta) {
		
	}

	public AnimatedActor GetAnimatedActor() {
		return _animatedActor;
	}
	
	@Override
	public ItemType GetType() {
		return ItemType.MONSTER;
	}
}
