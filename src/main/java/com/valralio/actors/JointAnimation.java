package com.valralio.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.Array;
import com.valralio.utils.jointatlas.JointAtlas;

/**
 * Animation whose key frames are joint atlas images instead of texture regions. A frame may be
 * null where the joint atlas lacks the name, and getKeyFrame then gives null.
 */
public class JointAnimation extends Animation<JointAtlas.ImageData> {
	public JointAnimation(float frameDuration, Array<? extends JointAtlas.ImageData> keyFrames) {
		super(frameDuration, keyFrames);
	}
	
	/**
	 * Takes the ordinal of Animation.PlayMode: 0 NORMAL, 1 REVERSED, 2 LOOP, 3 LOOP_REVERSED,
	 * 4 LOOP_PINGPONG, 5 LOOP_RANDOM.
	 */
	public void setPlayMode(int playMode) {
		setPlayMode(PlayMode.values()[playMode]);
	}
}
