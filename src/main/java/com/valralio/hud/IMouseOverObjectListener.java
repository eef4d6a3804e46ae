/*
 * Callbacks for the pointer leaving one actor and entering another, with coordinates.
 */
package com.valralio.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface IMouseOverObjectListener {
	public void onOutObject(Actor fromActor, float x,float y);
	public void onOverObject(Actor actor, float x, float y);
}
