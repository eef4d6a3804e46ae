package com.valralio.utils;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Lays out an actor through its position and scale, never its size. Sizes drawn are width times
 * scaleX and height times scaleY, with the origin at the bottom left.
 */
public class Scaler {

	/**
	 * Scales the actor evenly to the largest size that fits the rectangle, up or down, and centres
	 * it there. Example: 20x10 into 50x50 gives scale 2.5, drawn 50x25 at y 12.5.
	 */
	public static void fitActorToRectangle(Actor actor, Rectangle rect) {
		float scale = Math.min(rect.width / actor.getWidth(), rect.height / actor.getHeight());
		actor.setScale(scale);
		actor.setPosition(rect.x + (rect.width - actor.getWidth() * scale) / 2f,
				rect.y + (rect.height - actor.getHeight() * scale) / 2f);
	}

	/**
	 * Fits the actor into the group's own bounds, in the group's coordinates, so the actor is
	 * meant to be one of its children.
	 */
	public static void fitActorToGroup(Actor actor, Group group) {
		fitActorToRectangle(actor, new Rectangle(0, 0, group.getWidth(), group.getHeight()));
	}

	/**
	 * Centres the actor's scaled size in the group's bounds, in the group's coordinates, keeping
	 * its scale.
	 */
	public static void centerActorToGroup(Actor actor, Group group) {
		actor.setPosition((group.getWidth() - actor.getWidth() * actor.getScaleX()) / 2f,
				(group.getHeight() - actor.getHeight() * actor.getScaleY()) / 2f);
	}
}
