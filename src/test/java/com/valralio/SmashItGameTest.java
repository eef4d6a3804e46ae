/*
 * Checks SmashItGame's screen changes and save handling on the headless backend. Each test builds
 * a game whose config returns one temporary file from both dialogs, clears the save, and makes
 * every game call and render through HeadlessGdx.run, so they happen on libGDX's thread. The tests
 * cover the mode that a save's mode id and game-over flag select, writing the save on return to
 * title, clearing it on reset, a save-then-load round trip through the dialogs, and the home-link
 * and exit hooks.
 */
package com.valralio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.valralio.mode.AdvancedMode;
import com.valralio.mode.Dragon1Mode;
import com.valralio.mode.Dragon2Mode;
import com.valralio.mode.Dragon3Mode;
import com.valralio.mode.EndgameMode;
import com.valralio.mode.HardcoreMode;
import com.valralio.mode.KingdomMode;
import com.valralio.mode.NormalMode;
import com.valralio.mode.SheepMode;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.App;
import com.valralio.screens.BaseGameConfig;
import com.valralio.screens.TitleMenu;

public class SmashItGameTest {

	private BaseGameConfig _config;
	private SmashItGame _game;
	/**
	 * Both dialog hooks read this field at each call, so setting it to null in a test makes the
	 * next dialog return null.
	 */
	private FileHandle _file;

	@Before
	public void setUp() {
		HeadlessGdx.loadAssets();
		_file = FileHandle.tempFile("save");
		_config = new BaseGameConfig();
		_config._dialogExecutor = new IDialogExecutor() {
			@Override
			public FileHandle openLoadDialog() {
				return _file;
			}

			@Override
			public FileHandle openSaveDialog() {
				return _file;
			}
		};
		_game = new SmashItGame(_config);
		// The save is a singleton that outlives each test, so it is cleared before every one.
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Clear());
	}

	/**
	 * Each frame is posted as its own run, so runnables the game posts while rendering execute
	 * before the next frame starts.
	 */
	private Screen frames(int count) {
		for (int i = 0; i < count; i++) {
			HeadlessGdx.run(() -> _game.render());
		}
		return _game.getScreen();
	}

	private App startApp() {
		HeadlessGdx.run(() -> _game.OnStart());
		// Two frames are rendered before the screen is taken as an App; the cast fails if OnStart
		// has not led to an App by then.
		return (App) frames(2);
	}

	private GameValues saved() {
		GameValues values = new GameValues();
		// Init fills a fresh GameValues from what is stored, giving a snapshot of the save.
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Init(values));
		return values;
	}

	@Test
	public void tapStartsTheSavedMode() {
		GameValues values = saved();
		values._modeId = 3;
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Overwrite(values));
		App app = startApp();
		assertTrue(app.GetGameSurface().GetHud().getMode() instanceof Dragon3Mode);
	}

	@Test
	public void modeComesFromModeIdAndGameOver() {
		// The array index is the mode id, so the 9 entries cover ids 0 to 8, and ids 5 and 6 both
		// give HardcoreMode.
		Class<?>[] modes = { NormalMode.class, Dragon1Mode.class, Dragon2Mode.class, Dragon3Mode.class,
				AdvancedMode.class, HardcoreMode.class, HardcoreMode.class, KingdomMode.class, EndgameMode.class };
		GameValues values = new GameValues();
		for (int id = 0; id < modes.length; id++) {
			values._modeId = id;
			assertSame(modes[id], SmashItGame.createMode(values).getClass());
		}
		// The game-over flag overrides the id: id 5 normally gives HardcoreMode, but with
		// _gameOver set it gives SheepMode.
		values._modeId = 5;
		values._gameOver = true;
		assertSame(SheepMode.class, SmashItGame.createMode(values).getClass());
	}

	@Test
	public void returnToTitleSavesTheGame() {
		App app = startApp();
		// Only the HUD's live values are changed, so 17 reaches the save only if returning to the
		// title writes it.
		app.GetGameSurface().GetHud().GetGameValues()._smashCount = 17;
		HeadlessGdx.run(() -> _game.OnReturnToTitleMenu());
		assertTrue(frames(1) instanceof TitleMenu);
		assertEquals(17, saved()._smashCount);
	}

	@Test
	public void restartStartsTheModeThatTheGameSet() {
		App app = startApp();
		assertTrue(app.GetGameSurface().GetHud().getMode() instanceof NormalMode);
		app.GetGameSurface().GetHud().GetGameValues()._modeId = 1;
		HeadlessGdx.run(() -> _game.OnRestartGame());
		// A restart builds a new App whose mode follows the _modeId set on the old HUD's values,
		// so id 1 gives Dragon1Mode.
		App restarted = (App) frames(1);
		assertTrue(restarted != app);
		assertTrue(restarted.GetGameSurface().GetHud().getMode() instanceof Dragon1Mode);
	}

	@Test
	public void resetClearsTheSave() {
		GameValues values = saved();
		values._smashCount = 5;
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Overwrite(values));
		HeadlessGdx.run(() -> _game.OnReset());
		assertTrue(frames(1) instanceof TitleMenu);
		assertEquals(0, saved()._smashCount);
	}

	@Test
	public void saveDialogWritesTheGameAndLoadDialogReadsItBack() {
		App app = startApp();
		app.GetGameSurface().GetHud().GetGameValues()._smashCount = 42;
		HeadlessGdx.run(() -> _game.OnOpenSaveGameDialog_save());
		// Changed after saving, so reading back 42 rather than 1 shows that loading replaced the
		// App's values from the file.
		app.GetGameSurface().GetHud().GetGameValues()._smashCount = 1;
		HeadlessGdx.run(() -> _game.OnOpenSaveGameDialog_load());
		App loaded = (App) frames(1);
		assertEquals(42, loaded.GetGameSurface().GetHud().GetGameValues()._smashCount);

		// With the dialog returning null, loading leaves the current screen as it is.
		_file = null;
		HeadlessGdx.run(() -> _game.OnOpenSaveGameDialog_load());
		assertSame(loaded, frames(1));
	}

	@Test
	public void homeLinkAndExitGoThroughTheirHooks() {
		_config._linkExecutor = mock(ILinkExecutor.class);
		_game.OnHomeLink();
		verify(_config._linkExecutor).openHomeLink();

		// Gdx.app is swapped for a mock so that exit does not stop the shared headless
		// application, and the finally block puts it back for later tests.
		Application app = Gdx.app;
		Gdx.app = mock(Application.class);
		try {
			_game.OnExit();
			verify(Gdx.app).exit();
		} finally {
			Gdx.app = app;
		}
	}
}
