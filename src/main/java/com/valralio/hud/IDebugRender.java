/*
 * Contract for objects that draw debug overlays using a shared shape renderer, font and sprite
 * batch.
 */
package com.valralio.hud;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface IDebugRender {
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch);
}
