package com.valralio.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.valralio.utils.jointatlas.JointAtlas;

/**
 * Actor that draws the key frame of an Animation of texture regions at its state time, from its
 * position and scaled about its origin. A JointAnimation runs with the same state time; a group
 * listener gets a Group that is kept at its joint of the current joint frame.
 */
public class AnimatedActor extends Actor {
	/** setAnimation sizes the actor to the current key frame. */
	public boolean _autoSizeAdjust = true;
	/** act sizes the actor to the current key frame, for frames of different sizes. */
	public boolean _autoSizeAdjustFrame = false;
	/** act moves the actor so the "pivot" joint of the current joint frame sits at its parent's origin. */
	public boolean _autoUpdatePivot = false;
	/** Each size adjustment gives the parent the actor's size too. */
	public boolean _autoUpdateParentSize = false;
	public float _stateTime = 0;
	/** Horizontal scale of the drawn image only, on top of the actor's own scale. */
	public float _imageScaleX = 1;
	
	private Animation _animation = null;
	private JointAnimation _jointAnimation = null;
	private final Array<GroupSocket> _sockets = new Array<GroupSocket>();
	
	public interface IGroupListener {
		/** The joint appeared: the listener puts the group where it wants it, beside this actor. */
		void OnGroupAdded(Group group);
		
		/** The joint is gone from the current joint frame. */
		void OnGroupRemoved(Group group);
		
		/** The group was placed at the joint again, after every act while the joint exists. */
		void OnGroupUpdated(Group group);
	}
	
	private static class GroupSocket {
		String _key;
		IGroupListener _listener;
		final Group _group = new Group();
		boolean _added = false;
	}
	
	/**
	 * The listener's group is placed in this actor's parent coordinates, at the actor's position
	 * plus the scaled joint named key, on each act while the current joint frame has that joint.
	 */
	public void addGroupListener(String key, IGroupListener listener) {
		GroupSocket socket = new GroupSocket();
		socket._key = key;
		socket._listener = listener;
		_sockets.add(socket);
	}
	
	/**
	 * Keeps the state time, so switching between animations does not restart them.
	 */
	public void setAnimation(Animation animation) {
		_animation = animation;
		
		if (_autoSizeAdjust) {
			adjustSize();
		}
	}
	
	public Animation getAnimation() {
		return _animation;
	}
	
	public void setJointAnimation(JointAnimation animation) {
		_jointAnimation = animation;
	}
	
	public JointAnimation getJointAnimation() {
		return _jointAnimation;
	}
	
	public float getStateTime() {
		return _stateTime;
	}
	
	public void setStateTime(float stateTime) {
		_stateTime = stateTime;
	}
	
	public void resetStateTime() {
		_stateTime = 0;
	}
	
	public boolean isAnimationFinished() {
		return _animation.isAnimationFinished(_stateTime);
	}
	
	public int getKeyFrameIndex() {
		return _animation.getKeyFrameIndex(_stateTime);
	}
	
	public float getFrameDuration() {
		return _animation.getFrameDuration();
	}
	
	public int getFrameLength() {
		return _animation.getKeyFrames().length;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		_stateTime += delta;
		
		if (_autoSizeAdjustFrame) {
			adjustSize();
		}
		
		JointAtlas.ImageData frame = _jointAnimation == null ? null : _jointAnimation.getKeyFrame(_stateTime);
		
		if (_autoUpdatePivot) {
			JointAtlas.JointData pivot = findJoint(frame, "pivot");
			
			if (pivot != null) {
				setPosition(-pivot.x * getScaleX(), -pivot.y * getScaleY());
			}
		}
		
		for (int i = 0; i < _sockets.size; i++) {
			GroupSocket socket = _sockets.get(i);
			JointAtlas.JointData joint = findJoint(frame, socket._key);
			
			if (joint == null) {
				if (socket._added) {
					socket._added = false;
					socket._listener.OnGroupRemoved(socket._group);
				}
				continue;
			}
			
			if (!socket._added) {
				socket._added = true;
				socket._listener.OnGroupAdded(socket._group);
			}
			
			socket._group.setPosition(getX() + joint.x * getScaleX(), getY() + joint.y * getScaleY());
			socket._listener.OnGroupUpdated(socket._group);
		}
	}
	
	/**
	 * Draws the key frame at its own pixel size; a null animation or frame draws nothing.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		TextureRegion region = getKeyFrame();
		
		if (region != null) {
			Color color = getColor();
			batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), region.getRegionWidth(), region.getRegionHeight(),
					getScaleX() * _imageScaleX, getScaleY(), getRotation());
		}
	}
	
	private TextureRegion getKeyFrame() {
		return _animation == null ? null : (TextureRegion) _animation.getKeyFrame(_stateTime);
	}
	
	private void adjustSize() {
		TextureRegion region = getKeyFrame();
		
		if (region != null) {
			setSize(region.getRegionWidth(), region.getRegionHeight());
			
			if (_autoUpdateParentSize && getParent() != null) {
				getParent().setSize(getWidth(), getHeight());
			}
		}
	}
	
	/**
	 * The last joint with the key wins, as the callers read it.
	 */
	private static JointAtlas.JointData findJoint(JointAtlas.ImageData frame, String key) {
		JointAtlas.JointData found = null;
		
		if (frame != null) {
			for (JointAtlas.JointData joint : frame.joints) {
				if (joint.key.equals(key)) {
					found = joint;
				}
			}
		}
		
		return found;
	}
}
