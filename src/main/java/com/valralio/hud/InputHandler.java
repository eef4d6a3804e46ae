/*
 * A scene2d input listener that also requires subclasses to implement a per-frame act(delta)
 * update.
 */
package com.valralio.hud;

import com.badlogic.gdx.scenes.scene2d.InputListener;

public abstract class InputHandler extends InputListener {
	public abstract void act(float delta);
}
