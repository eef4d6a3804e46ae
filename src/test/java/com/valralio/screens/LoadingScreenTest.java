/*
 * Creates the game from a base config on the game thread, then renders frame by frame until the
 * loading screen has handed over to the title menu.
 */
package com.valralio.screens;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;

public class LoadingScreenTest {

	@Test
	public void loadsEveryAssetThenShowsTheTitle() {
		SmashItGame game = new SmashItGame(new BaseGameConfig());
		HeadlessGdx.run(() -> game.create());
		assertTrue(game.getScreen() instanceof LoadingScreen);
		Screen screen = game.getScreen();
		// Stops after 1000 renders, so a loader that never finishes fails the assert instead of
		// hanging the run.
		for (int i = 0; i < 1000 && !(screen instanceof TitleMenu); i++) {
			HeadlessGdx.run(() -> game.render());
			screen = game.getScreen();
		}
		assertTrue(screen instanceof TitleMenu);
	}
}
