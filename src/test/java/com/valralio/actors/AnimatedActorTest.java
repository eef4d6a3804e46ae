/*
 * Tests AnimatedActor on the headless backend. A group added through a "lefthand" listener must
 * follow that joint frame by frame, be mirrored by a negative x scale, and be removed on a null
 * joint frame. The actor's size must follow the key frames only when _autoSizeAdjustFrame is set,
 * and drawing a tinted Pixel must leave the batch colour as it was.
 */
package com.valralio.actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.valralio.HeadlessGdx;
import com.valralio.entities.Pixel;
import com.valralio.manager.Assets;
import com.valralio.utils.jointatlas.JointAtlas;

public class AnimatedActorTest {

	/**
	 * Returns the region's "lefthand" joint, or null if it has none; its x and y are the offsets
	 * the group is expected to take from the actor.
	 */
	private static JointAtlas.JointData hand(JointAtlas atlas, String name) {
		for (JointAtlas.JointData j : atlas.findRegion(name).joints) {
			if (j.key.equals("lefthand")) {
				return j;
			}
		}
		return null;
	}

	@Test
	public void groupFollowsTheLeftHandJointFrameByFrame() {
		HeadlessGdx.loadAssets();
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		final Group parent = new Group();
		AnimatedActor actor = new AnimatedActor();
		parent.addActor(actor);
		actor.addGroupListener("lefthand", new AnimatedActor.IGroupListener() {
			public void OnGroupAdded(Group group) {
				parent.addActor(group);
			}

			public void OnGroupRemoved(Group group) {
				parent.removeActor(group);
			}

			public void OnGroupUpdated(Group group) {
			}
		});
		// Two image frames of 0.1 s each, while the joint animation below has three frames with
		// the last one null, so the two animations line up only on their first two frames.
		actor.setAnimation(new Animation<TextureRegion>(0.1f, atlas.findRegion("heroLvl1hitR1"), atlas.findRegion("heroLvl1hitR2")));
		Array<JointAtlas.ImageData> frames = new Array<JointAtlas.ImageData>();
		frames.add(jointAtlas.findRegion("heroLvl1hitR1"));
		frames.add(jointAtlas.findRegion("heroLvl1hitR2"));
		frames.add(null);
		JointAnimation joints = new JointAnimation(0.1f, frames);
		joints.setPlayMode(2);
		actor.setJointAnimation(joints);
		actor.setX(3);

		// At 0.05 s the actor is still on frame 0; OnGroupAdded has put the group as parent's last
		// child, which peek returns.
		actor.act(0.05f);
		Group group = (Group) parent.getChildren().peek();
		// With an x scale of 1 the group sits at the actor's x of 3 plus the joint's x.
		assertEquals(3 + hand(jointAtlas, "heroLvl1hitR1").x, group.getX(), 0);
		assertEquals(hand(jointAtlas, "heroLvl1hitR1").y, group.getY(), 0);

		actor.setScaleX(-1);
		// The state time reaches 0.15 s, which is index 1 at 0.1 s a frame; with the x scale at -1
		// the joint's x is subtracted from 3 instead of added.
		actor.act(0.1f);
		assertEquals(1, actor.getKeyFrameIndex());
		assertEquals(3 - hand(jointAtlas, "heroLvl1hitR2").x, group.getX(), 0);
		assertEquals(hand(jointAtlas, "heroLvl1hitR2").y, group.getY(), 0);

		// the third joint frame is null: the joint is gone, and so is the group
		actor.act(0.1f);
		assertNull(group.getParent());
		// LOOP wraps back to the first frame, which brings the same group back
		actor.act(0.1f);
		// At 0.35 s, index 3 wraps to index 0 of the three joint frames, and the same group object
		// is added back under parent.
		assertSame(parent, group.getParent());
	}

	@Test
	public void sizeFollowsTheFramesOnlyWithAutoSizeAdjustFrame() {
		HeadlessGdx.start();
		// An 8x8 texture cut into regions of 4x6 and 8x2 makes the two frames' sizes easy to tell
		// apart.
		Texture texture = new Texture(new Pixmap(8, 8, Pixmap.Format.RGBA8888));
		Animation<TextureRegion> animation = new Animation<TextureRegion>(0.1f, new TextureRegion(texture, 0, 0, 4, 6),
				new TextureRegion(texture, 0, 0, 8, 2));
		AnimatedActor fixed = new AnimatedActor();
		AnimatedActor adjusting = new AnimatedActor();
		adjusting._autoSizeAdjustFrame = true;
		for (AnimatedActor actor : new AnimatedActor[] { fixed, adjusting }) {
			actor.setAnimation(animation);
			// setAnimation sizes both actors from the first frame, whether or not the flag is set.
			assertEquals(4, actor.getWidth(), 0);
			assertEquals(6, actor.getHeight(), 0);
			// 0.15 s at 0.1 s a frame reaches frame 1, the 8x2 region.
			actor.act(0.15f);
		}
		assertEquals(4, fixed.getWidth(), 0);
		assertEquals(8, adjusting.getWidth(), 0);
		assertEquals(2, adjusting.getHeight(), 0);
		// setting the animation again (Rat does it on every act) keeps the state time
		adjusting.setAnimation(animation);
		assertEquals(1, adjusting.getKeyFrameIndex());
	}

	@Test
	public void aTintedPixelLeavesTheBatchColourAsItWas() {
		HeadlessGdx.loadAssets();
		SpriteBatch batch = new SpriteBatch();
		Pixel pixel = new Pixel(Assets.GetInstance().GetImageTextureAtlas());
		pixel.setColor(Color.RED);
		batch.begin();
		pixel.draw(batch, 1);
		batch.end();
		// After drawing with a red tint the batch must be white again, or later draws would carry
		// the tint.
		assertEquals(Color.WHITE, batch.getColor());
		batch.dispose();
	}
}
