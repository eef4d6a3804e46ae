/*
 * Builds the game's screens and swaps them when they call back through their listener methods.
 * After the loading screen, each switch goes through leaveScreen, which hides the old screen and
 * may overwrite the save, before a new TitleMenu or App is made. Starting an App reads the save
 * into fresh GameValues and takes its mode from the first MODES entry that matches.
 */
package com.valralio;

import java.util.function.Predicate;
import java.util.function.Supplier;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.valralio.manager.Assets;
import com.valralio.mode.AdvancedMode;
import com.valralio.mode.Dragon1Mode;
import com.valralio.mode.Dragon2Mode;
import com.valralio.mode.Dragon3Mode;
import com.valralio.mode.EndgameMode;
import com.valralio.mode.HardcoreMode;
import com.valralio.mode.IMode;
import com.valralio.mode.IModeCreator;
import com.valralio.mode.KingdomMode;
import com.valralio.mode.NormalMode;
import com.valralio.mode.SheepMode;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.App;
import com.valralio.screens.BaseGameConfig;
import com.valralio.screens.LoadingScreen;
import com.valralio.screens.TitleMenu;

/**
 * The game's screen flow: LoadingScreen, then TitleMenu, then App. The mode of an App is the one
 * that the saved _modeId names.
 */
public class SmashItGame extends Game implements LoadingScreen.ILoadingListener, TitleMenu.IMainMenuListener, App.IAppListener {

	/**
	 * Order matters because the first entry whose test passes wins. _modeId 5 with _gameOver set
	 * gives SheepMode, since that entry comes before HardcoreMode's, while 5 without game over, or
	 * 6, gives HardcoreMode.
	 */
	private static final IModeCreator[] MODES = {
		creator(v -> v._modeId == 0, NormalMode::new),
		creator(v -> v._modeId == 1, Dragon1Mode::new),
		creator(v -> v._modeId == 2, Dragon2Mode::new),
		creator(v -> v._modeId == 3, Dragon3Mode::new),
		creator(v -> v._modeId == 4, AdvancedMode::new),
		creator(v -> v._modeId == 5 && v._gameOver, SheepMode::new),
		creator(v -> v._modeId == 5 || v._modeId == 6, HardcoreMode::new),
		creator(v -> v._modeId == 7, KingdomMode::new),
		creator(v -> v._modeId == 8, EndgameMode::new),
	};

	private final BaseGameConfig _baseGameConfig;

	public SmashItGame(BaseGameConfig baseGameConfig) {
		_baseGameConfig = baseGameConfig;
	}

	/**
	 * create ignores the values and makes a new mode on each call.
	 */
	private static IModeCreator creator(final Predicate<GameValues> canBeCreated, final Supplier<IMode> mode) {
		return new IModeCreator() {
			@Override
			public boolean canBeCreated(GameValues values) {
				return canBeCreated.test(values);
			}

			@Override
			public IMode create(GameValues values) {
				return mode.get();
			}
		};
	}

	public static IMode createMode(GameValues values) {
		for (IModeCreator modeCreator : MODES) {
			if (modeCreator.canBeCreated(values)) {
				return modeCreator.create(values);
			}
		}
		// Reached only for an id that no entry accepts, for example 9 or -1.
		throw new IllegalStateException("no mode for _modeId " + values._modeId);
	}

	@Override
	public void create() {
		// The back key is caught, so the application receives it instead of the system handling
		// it.
		Gdx.input.setCatchKey(Keys.BACK, true);
		LoadingScreen loadingScreen = new LoadingScreen(Color.WHITE, Color.valueOf("252525"));
		loadingScreen.SetLoadingListener(this);
		setScreen(loadingScreen);
	}

	@Override
	public void render() {
		super.render();
		// When configured, the Steam API is updated once per frame, after the screen has rendered.
		if (_baseGameConfig._steamAPI != null) {
			_baseGameConfig._steamAPI.update();
		}
	}

	@Override
	public void dispose() {
		// Game.dispose hides the screen, and hiding an App saves the game.
		super.dispose();
		// Runs after super.dispose, so the screen's teardown still has the shared assets.
		Assets.GetInstance().dispose();
		if (_baseGameConfig._steamAPI != null) {
			_baseGameConfig._steamAPI.shutdown();
		}
	}

	/**
	 * Hides the current screen (which disposes it; an App saves its values there and its music is
	 * stopped), then writes the given values, if any, over the save.
	 */
	private void leaveScreen(GameValues save) {
		if (getScreen() instanceof App) {
			((App) getScreen()).GetGameSurface().GetHud().dispose();
		}
		setScreen(null);
		if (save != null) {
			SmashItSaveGame.GetInstance().Overwrite(save);
		}
	}

	private void showTitleMenu(GameValues save) {
		leaveScreen(save);
		TitleMenu titleMenu = new TitleMenu(_baseGameConfig);
		titleMenu.AddMainMenuListener(this);
		setScreen(titleMenu);
	}

	private void startGame(GameValues save) {
		leaveScreen(save);
		GameValues values = new GameValues();
		// Made only after leaveScreen, so Init reads the save written by hiding the old App, or by
		// the overwrite from a loaded file.
		SmashItSaveGame.GetInstance().Init(values);
		App app = new App(_baseGameConfig, createMode(values), values);
		app.AddAppListener(this);
		setScreen(app);
	}

	/**
	 * @return the values of the file the player picks, or null when there is no dialog or it was cancelled
	 */
	private GameValues loadFromDialog() {
		if (_baseGameConfig._dialogExecutor == null) {
			return null;
		}
		FileHandle file = _baseGameConfig._dialogExecutor.openLoadDialog();
		if (file == null) {
			return null;
		}
		GameValues values = new GameValues();
		values.fromJson(file);
		return values;
	}

	// Screens are switched after the current frame: the listeners are called from inside the
	// running stage, which the switch disposes.

	@Override
	public void OnFinished() {
		Gdx.app.postRunnable(() -> showTitleMenu(null));
	}

	@Override
	public void OnStart() {
		Gdx.app.postRunnable(() -> startGame(null));
	}

	@Override
	public void OnHomeLink() {
		if (_baseGameConfig._linkExecutor != null) {
			_baseGameConfig._linkExecutor.openHomeLink();
		}
	}

	@Override
	public void OnReset() {
		Gdx.app.postRunnable(() -> {
			// The save is cleared before the title menu is built.
			SmashItSaveGame.GetInstance().Clear();
			showTitleMenu(null);
		});
	}

	@Override
	public void OnExit() {
		// Not posted, because exit ends the loop later and dispose then saves through the screen's
		// hide.
		Gdx.app.exit();
	}

	@Override
	public void OnRestartGame() {
		Gdx.app.postRunnable(() -> startGame(null));
	}

	@Override
	public void OnReturnToTitleMenu() {
		Gdx.app.postRunnable(() -> showTitleMenu(null));
	}

	@Override
	public void OnOpenSaveGameDialog_load() {
		Gdx.app.postRunnable(() -> {
			GameValues values = loadFromDialog();
			if (values == null) {
				return;
			}
			// Inside a game, the loaded values start a new App at once; elsewhere they are written
			// to the save and the title menu is shown again.
			if (getScreen() instanceof App) {
				startGame(values);
			} else {
				showTitleMenu(values);
			}
		});
	}

	@Override
	public void OnOpenSaveGameDialog_save() {
		// Runs at once, not posted, since it switches no screen; it needs both a dialog and a
		// running App to read the values from.
		if (_baseGameConfig._dialogExecutor == null || !(getScreen() instanceof App)) {
			return;
		}
		FileHandle file = _baseGameConfig._dialogExecutor.openSaveDialog();
		if (file != null) {
			file.writeString(((App) getScreen()).GetGameSurface().GetHud().GetGameValues().toJson(), false);
		}
	}
}
