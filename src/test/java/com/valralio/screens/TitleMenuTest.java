/*
 * Drives the title menu through a mocked input. setUp wraps Gdx.graphics in a spy reporting a 1050
 * x 630 window and replaces Gdx.input with a mock that stores whatever processor the title
 * installs in the static _input. The key, press, touch and tap helpers send events straight to
 * that stored processor on the game thread, so title() must run first in each test. The all, shown
 * and labelled helpers search the current title's stage tree.
 */
package com.valralio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.HeadlessGdx;
import com.valralio.IDialogExecutor;
import com.valralio.ILinkExecutor;
import com.valralio.SmashItGame;
import com.valralio.Weapon.HonorPreview;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.manager.Assets;
import com.valralio.mode.AdvancedMode;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.statistics.HonorPanel;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.StatisticOverview;
import com.valralio.ui.comps.Text;
import com.valralio.ui.comps.TextActor;

public class TitleMenuTest {

	/**
	 * Static because the static touch helper uses it; it keeps the last processor the title set,
	 * and each test sets it anew through title().
	 */
	private static InputProcessor _input;
	private BaseGameConfig _config;
	private SmashItGame _game;

	@Before
	public void setUp() {
		HeadlessGdx.loadAssets();
		HeadlessGdx.run(() -> {
			// A 1050 x 630 desktop window, and an input that hands over the processor the title sets.
			if (!mockingDetails(Gdx.graphics).isSpy()) {
				Gdx.graphics = spy(Gdx.graphics);
				doReturn(1050).when(Gdx.graphics).getWidth();
				doReturn(630).when(Gdx.graphics).getHeight();
			}
			// A fresh mock for each test starts its verify counts and stubs from nothing.
			Gdx.input = mock(Input.class);
			doAnswer(i -> _input = i.getArgument(0)).when(Gdx.input).setInputProcessor(any());
		});
		_config = new BaseGameConfig();
		_game = new SmashItGame(_config);
	}

	/** Shows the title as the game does after the loading screen, with values as the save. */
	private TitleMenu title(GameValues values) {
		HeadlessGdx.run(() -> {
			SmashItSaveGame.GetInstance().Clear();
			SmashItSaveGame.GetInstance().Overwrite(values);
			_game.OnFinished();
		});
		// One frame of 0.1 s lets the new title act before the test casts and inspects it.
		HeadlessGdx.frames(_game, 1, 0.1f);
		return (TitleMenu) _game.getScreen();
	}

	private void key(int keycode, boolean down) {
		HeadlessGdx.run(() -> {
			if (down) {
				// Down and up are separate calls so that a test can hold a key across frames, as
				// the reset test does.
				_input.keyDown(keycode);
			} else {
				_input.keyUp(keycode);
			}
		});
	}

	private void press(int keycode) {
		key(keycode, true);
		key(keycode, false);
	}

	private static Vector2 centre(Actor actor) {
		// Converts the actor's local centre into screen coordinates, with y measured from the top
		// as the input processor expects.
		return actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
	}

	private static void touch(Vector2 at) {
		// Pointer 0 and button 0, with the coordinates truncated to whole pixels.
		_input.touchDown((int) at.x, (int) at.y, 0, 0);
		_input.touchUp((int) at.x, (int) at.y, 0, 0);
	}

	private void tap(Actor actor) {
		HeadlessGdx.run(() -> touch(centre(actor)));
	}

	/** Taps the title picture, left of the overview. */
	private void tapBackground() {
		HeadlessGdx.run(() -> touch(new Vector2(200, 300)));
		HeadlessGdx.run(() -> {
		});
	}

	/**
	 * Searches depth first in pre-order, including the starting actor, so the results follow child
	 * order and get(0) is the first match in that order.
	 */
	private static <T> List<T> all(Actor actor, Class<T> type, List<T> found) {
		if (type.isInstance(actor)) {
			found.add(type.cast(actor));
		}
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				all(child, type, found);
			}
		}
		return found;
	}

	private <T> List<T> all(Class<T> type) {
		// The cast fails if the current screen is not the title menu.
		return all(((TitleMenu) _game.getScreen())._stage.getRoot(), type, new ArrayList<>());
	}

	private List<String> shown() {
		List<String> texts = new ArrayList<>();
		// Text strings come first, then TextActor strings.
		all(Text.class).forEach(t -> texts.add(t.GetText()));
		all(TextActor.class).forEach(t -> texts.add(t.GetText()));
		return texts;
	}

	/** The actor that holds the text, e.g. a dialog's YES button. */
	private Actor labelled(String text) {
		// Throws if no Text shows exactly this string, and returns that Text's parent.
		return all(Text.class).stream().filter(t -> t.GetText().equals(text)).findFirst().get().getParent();
	}

	/** The colour the text is drawn in. */
	private static Color colour(TextActor text) {
		// The mocked batch records nothing; the colour read back is whatever the draw left set on
		// the shared bitmap font.
		text.draw(mock(Batch.class), 1);
		return Assets.GetInstance().GetBitmapFont().getColor();
	}

	@Test
	public void overviewShowsCompletionCountersAndHonours() {
		GameValues values = new GameValues();
		values._smashCount = 1000;
		values._coins = 321;
		values._dragonSmashCount = 2;
		values._sheepSmashCount = 1;
		title(values);
		List<String> shown = shown();
		// (1 for 1000 smashes + 2 of 3 dragons) / 7 parts
		assertTrue(shown.toString(), shown.containsAll(List.of("42%", "1000", "321")));
		// The first TextActor in tree order must be drawn in grey for this save.
		HeadlessGdx.run(() -> assertEquals(new Color(0.4f, 0.4f, 0.4f, 1), colour(all(TextActor.class).get(0))));
		List<HonorPanel> panels = all(HonorPanel.class);
		// The first panel's honour slots come first, then the second panel's; the expected pattern
		// covers the first four slots.
		List<SlotObject> slots = new ArrayList<>(panels.get(0)._honors);
		slots.addAll(panels.get(1)._honors);
		boolean[] filled = { true, true, false, true };
		for (int i = 0; i < filled.length; i++) {
			assertEquals(filled[i], slots.get(i).GetItemObject() != null);
		}
	}

	@Test
	public void completionBandsOfTheLaterModesShowRed() {
		// Mode ids 4 to 8 map in order to these strings, and every one of them must be drawn in
		// the same red.
		String[] expected = { "101%", "201%", "201%", "301%", "1000%" };
		for (int id = 4; id <= 8; id++) {
			GameValues values = new GameValues();
			values._modeId = id;
			values._sheepSmashCount = 1;
			values._coins = 10000;
			String want = expected[id - 4];
			HeadlessGdx.run(() -> {
				// The overview is built off-stage from the values on the game thread, so no title
				// screen is needed.
				StatisticOverview overview = new StatisticOverview(values, Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetBitmapFont());
				TextActor percent = all(overview, TextActor.class, new ArrayList<>()).get(0);
				assertEquals(want, percent.GetText());
				assertEquals(new Color(1.0f, 0.5f, 0.4f, 1), colour(percent));
			});
		}
	}

	@Test
	public void tapOnAFilledHonourShowsItsPreviewAndASecondTapOrTheBackgroundClosesIt() {
		GameValues values = new GameValues();
		// One dragon kill fills the first honour slot.
		values._dragonSmashCount = 1;
		TitleMenu title = title(values);
		SlotObject slot = all(HonorPanel.class).get(0)._honors.get(0);
		// The first tap opens a preview of the slot's item, the second closes it, the third
		// reopens it, and a background tap closes it while the title stays on screen.
		tap(slot);
		assertSame(slot.GetItemObject().GetItem(), all(HonorPreview.class).get(0).GetItem());
		tap(slot);
		assertTrue(all(HonorPreview.class).isEmpty());
		tap(slot);
		tapBackground();
		assertTrue(all(HonorPreview.class).isEmpty());
		assertSame(title, _game.getScreen());
	}

	@Test
	public void moreAppsOpensTheHomeLink() {
		// The mocked link executor is put into the config before the title is built, and the tap
		// goes to the first child of the group holding the "MORE APPS" text.
		_config._linkExecutor = mock(ILinkExecutor.class);
		TitleMenu title = title(new GameValues());
		tap(((Group) labelled("MORE APPS")).getChild(0));
		HeadlessGdx.run(() -> {
		});
		verify(_config._linkExecutor).openHomeLink();
		assertSame(title, _game.getScreen());
	}

	@Test
	public void escapeTogglesTheExitDialogAndItsYesExits() {
		title(new GameValues());
		// The first Escape opens the exit dialog, the second closes it and the third reopens it
		// for the YES tap.
		press(Keys.ESCAPE);
		assertTrue(shown().contains("EXIT?"));
		press(Keys.ESCAPE);
		assertFalse(shown().contains("EXIT?"));
		press(Keys.ESCAPE);
		Actor yes = labelled("YES");
		Application exitApp = mock(Application.class);
		HeadlessGdx.run(() -> {
			Application app = Gdx.app;
			// Gdx.app is swapped for a mock only around the touch, so exit() is recorded instead
			// of ending the run, and the finally block restores the real one.
			Gdx.app = exitApp;
			try {
				touch(centre(yes));
			} finally {
				Gdx.app = app;
			}
		});
		verify(exitApp).exit();
	}

	@Test
	public void escapeHeldTwoAndAHalfSecondsAsksToResetAndYesClearsTheSave() {
		GameValues values = new GameValues();
		values._smashCount = 5;
		TitleMenu title = title(values);
		key(Keys.ESCAPE, true);
		// Four frames of 0.6 s make 2.4 s, still short of the hold time; the fifth frame makes 3.0
		// s.
		HeadlessGdx.frames(_game, 4, 0.6f);
		assertFalse(shown().contains("RESET?"));
		HeadlessGdx.frames(_game, 1, 0.6f);
		key(Keys.ESCAPE, false);
		assertTrue(shown().contains("RESET?"));
		// A long hold opens only the reset dialog and not the exit dialog as well.
		assertFalse(shown().contains("EXIT?"));
		tap(labelled("YES"));
		HeadlessGdx.frames(_game, 1, 0.1f);
		// Confirming the reset must leave the title and store a save with no smashes.
		assertNotSame(title, _game.getScreen());
		GameValues saved = new GameValues();
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Init(saved));
		assertEquals(0, saved._smashCount);
	}

	@Test
	public void f1LoadsASaveThroughTheDialog() {
		GameValues loaded = new GameValues();
		loaded._smashCount = 77;
		FileHandle file = FileHandle.tempFile("save");
		// The save is written as JSON to a temporary file that the mocked load dialog returns when
		// F1 is pressed.
		file.writeString(loaded.toJson(), false);
		_config._dialogExecutor = mock(IDialogExecutor.class);
		when(_config._dialogExecutor.openLoadDialog()).thenReturn(file);
		title(new GameValues());
		press(Keys.F1);
		HeadlessGdx.frames(_game, 1, 0.1f);
		assertTrue(shown().contains("77"));
	}

	@Test
	public void altEnterTogglesFullscreen() {
		title(new GameValues());
		// The key states are stubbed after the title is shown, so the next frame sees Alt held and
		// Enter just pressed.
		when(Gdx.input.isKeyPressed(Keys.ALT_LEFT)).thenReturn(true);
		when(Gdx.input.isKeyJustPressed(Keys.ENTER)).thenReturn(true);
		HeadlessGdx.frames(_game, 1, 0.1f);
		verify(Gdx.graphics).setFullscreenMode(any());
	}

	@Test
	public void doorButtonAsksToEnterAndYesStartsTheGame() {
		GameValues values = new GameValues();
		values._smashCount_services = 1;
		values._modeId = 4;
		TitleMenu title = title(values);
		// With this save, a background tap keeps the title instead of starting the game.
		tapBackground();
		assertSame(title, _game.getScreen());
		Button door = all(Button.class).get(0);
		// Drawn above the overview, whose background covers it.
		Group main = door.getParent().getParent();
		// The door's parent must come later in main's children than the overview, which means it
		// is drawn on top of it.
		assertTrue(main.getChildren().indexOf(door.getParent(), true) > main.getChildren().indexOf(all(StatisticOverview.class).get(0), true));
		tap(door);
		assertTrue(shown().contains("ENTER?"));
		tap(labelled("NO"));
		assertFalse(shown().contains("ENTER?"));
		tap(door);
		tap(labelled("YES"));
		HeadlessGdx.run(() -> {
		});
		// Mode id 4 must start a game screen whose HUD runs AdvancedMode.
		assertTrue(((App) _game.getScreen()).GetGameSurface().GetHud().getMode() instanceof AdvancedMode);
	}

	@Test
	public void tapStartsTheGameUnlessTheExitDialogIsOpen() {
		TitleMenu title = title(new GameValues());
		// While the exit dialog is open a background tap keeps the title; once Escape closes it,
		// the same tap starts the game.
		press(Keys.ESCAPE);
		tapBackground();
		assertSame(title, _game.getScreen());
		press(Keys.ESCAPE);
		tapBackground();
		assertTrue(_game.getScreen() instanceof App);
	}
}
