package com.valralio;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.App;
import com.valralio.screens.BaseGameConfig;

/**
 * Starts libGDX's headless backend once per JVM, with a mocked GL20 so that textures, batches,
 * fonts and shaders can be made, and loads the game's assets through Assets as the loading screen does.
 */
public final class HeadlessGdx {

	private static boolean _loaded = false;

	private HeadlessGdx() {
	}

	public static synchronized void start() {
		if (Gdx.app != null) {
			return;
		}
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = 60;
		// The save game goes to the build folder, not to the player's own (the path is taken from the home folder).
		config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
				.relativize(Paths.get("target", "prefs").toAbsolutePath()).toString();
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		GL20 gl = mock(GL20.class, RETURNS_MOCKS);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = gl;
		Gdx.gl20 = gl;
	}

	/**
	 * Starts the backend and loads every asset that Assets.load() queues.
	 */
	public static synchronized void loadAssets() {
		start();
		if (!_loaded) {
			Assets.GetInstance().load();
			while (!Assets.GetInstance().update()) {
				Thread.yield();
			}
			_loaded = true;
		}
	}

	/**
	 * Runs the code on libGDX's thread, after the runnables posted before it, and waits for it;
	 * what it throws is thrown here.
	 */
	public static void run(Runnable runnable) {
		start();
		final Throwable[] thrown = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				runnable.run();
			} catch (Throwable t) {
				thrown[0] = t;
			}
			done.countDown();
		});
		try {
			if (!done.await(120, TimeUnit.SECONDS)) {
				throw new AssertionError("libGDX's thread did not run the code: a runnable before it threw");
			}
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (thrown[0] instanceof RuntimeException) {
			throw (RuntimeException) thrown[0];
		}
		if (thrown[0] != null) {
			throw new AssertionError(thrown[0]);
		}
	}

	/**
	 * Starts the game as a tap on the title does, with the given values as the save, and returns
	 * it showing its App.
	 */
	public static SmashItGame startGame(GameValues values) {
		loadAssets();
		SmashItGame game = new SmashItGame(new BaseGameConfig());
		run(() -> {
			SmashItSaveGame.GetInstance().Clear();
			SmashItSaveGame.GetInstance().Overwrite(values);
			game.OnStart();
		});
		run(() -> game.getScreen().resize(1050, 630));
		frames(game, 2, 1 / 60f);
		return game;
	}

	/**
	 * The HUD of the App that the game shows.
	 */
	public static HUD hud(Game game) {
		return ((App) game.getScreen()).GetGameSurface().GetHud();
	}

	/**
	 * Touches down (or up) at the actor's centre through the stage of the game's App, as a click does.
	 */
	public static void touch(Game game, Actor actor, boolean down) {
		run(() -> {
			Stage stage = ((App) game.getScreen()).GetGameSurface().getStage();
			Vector2 v = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
					new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			if (down) {
				stage.touchDown((int) v.x, (int) v.y, 0, 0);
			} else {
				stage.touchUp((int) v.x, (int) v.y, 0, 0);
			}
		});
	}

	/**
	 * Renders the game's current screen count times, each a frame of delta seconds.
	 */
	public static void frames(Game game, int count, float delta) {
		run(() -> {
			for (int i = 0; i < count; i++) {
				game.getScreen().render(delta);
			}
		});
	}
}
