package com.valralio;

import com.badlogic.gdx.Gdx;
import com.valralio.savegame.SaveGame;

public class Resolution {

	/**
	 * Window size, 5:3 like the game's world.
	 */
	public static final int WINDOW_WIDTH = 1050;
	public static final int WINDOW_HEIGHT = 630;

	/**
	 * Switches between fullscreen and a window.
	 */
	public static void toggleScreenMode(SaveGame saveGame) {
		if (Gdx.graphics.isFullscreen()) {
			Gdx.graphics.setWindowedMode(WINDOW_WIDTH, WINDOW_HEIGHT);
		} else {
			Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
		}
	}
}
