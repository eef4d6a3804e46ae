/*
 * Acts as an AnimatedActor that mirrors another one. Each act first copies the source's sizing
 * flags, state time, image scale, animation and joint animation, so both actors draw the same
 * frame.
 */
package com.valralio.actors;

public class AnimatedActorImmitator extends AnimatedActor {
	private final AnimatedActor _animatedActor;
	
	public AnimatedActorImmitator(final AnimatedActor animatedActor) {
		_animatedActor = animatedActor;
		
		update();
	}
	
	private void update() {
		_autoSizeAdjust = _animatedActor._autoSizeAdjust;
		_autoSizeAdjustFrame = _animatedActor._autoSizeAdjustFrame;
		_autoUpdatePivot = _animatedActor._autoUpdatePivot;
		_autoUpdateParentSize = _animatedActor._autoUpdateParentSize;
		_stateTime = _animatedActor._stateTime;
		_imageScaleX = _animatedActor._imageScaleX;
		
		setAnimation(_animatedActor.getAnimation());
		setJointAnimation(_animatedActor.getJointAnimation());		
	}
	
	@Override
	public void act(float delta) {
		update();
		super.act(delta);
	}
}
