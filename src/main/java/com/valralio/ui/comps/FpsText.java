/*
 * Shows the frames-per-second count, refreshed each frame before TextActor acts.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.Gdx;

public class FpsText extends TextActor {

	@Override
	public void act(float delta) {
		SetText(Gdx.graphics.getFramesPerSecond() + "");

		super.act(delta);
	}

}
