/*
 * Exercises the HUD's panels in a running game. Each test starts the game from a built save
 * through HeadlessGdx.startGame, taps buttons and bars found by type and label in the actor tree,
 * and then checks the values, panels and screens that result. The save builders level and late
 * fill in the fields their Javadocs tie to finished missions, so that buttons such as STORE or
 * ENDGAME exist. tap sends a touch down and up through the stage and then renders one frame.
 * tearDown clears the game's screen after each test.
 */
package com.valralio.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;
import com.valralio.achievements.AchievementBar;
import com.valralio.achievements.AchievementPanel;
import com.valralio.game.GameRanks;
import com.valralio.mode.Dragon1Mode;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.App;
import com.valralio.screens.TitleMenu;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.BuyPanel;
import com.valralio.ui.comps.ContentBar;
import com.valralio.ui.comps.DLCDownloadPanel;
import com.valralio.ui.comps.NotEnoughCoinsPanel;
import com.valralio.ui.comps.PrestigePanel;
import com.valralio.ui.comps.Shop;
import com.valralio.ui.comps.ShopSlotObject;
import com.valralio.ui.comps.SkillBar;
import com.valralio.ui.comps.SkillPanel;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.Text;
import com.valralio.ui.dialogs.ExitDialog;

public class PanelsTest {

	private SmashItGame _game;

	private HUD start(GameValues values) {
		_game = HeadlessGdx.startGame(values);
		return HeadlessGdx.hud(_game);
	}

	@After
	public void tearDown() {
		// Setting a null screen hides the current App, so its stage does not run on into the next
		// test, which starts its own game.
		HeadlessGdx.run(() -> _game.setScreen(null));
	}

	/** Values of a save that has passed NormalMode's missions up to "Reach Level n" (the STORE button). */
	private static GameValues level(int level) {
		GameValues values = new GameValues();
		values._dontMoveRecord = 10;
		values._smashCount = 5;
		values._coins = 50;
		values._firstWeaponEquiped = true;
		values._firstHelmetEquiped = true;
		// _currExp is set to what GameRanks gives for that rank, so the save starts exactly at
		// that level.
		values._currExp = new GameRanks(50).GetExpByRank(level);
		return values;
	}

	/** Values of a save past every NormalMode mission up to "Go Endgame", meeting the ENDGAME conditions. */
	private static GameValues late() {
		GameValues values = level(50);
		values._smashCount = 1000;
		values._coins = 6000;
		values._bossSmashCount = 10;
		values._endbossSmashCount = 1;
		values._skill_hitspeed = 1;
		values._skillPoints = 3;
		// late() sets the tropes, the packs and the ring and jewel flags all together, as its
		// Javadoc's missions require.
		values._trope1 = values._trope2 = values._trope3 = values._trope4 = true;
		values._hasContentPack = values._hasFemininPack = values._hasZombiePack = values._hasAlienPack = values._hasRetroPack = true;
		values._firstRingEquiped = values._firstJewlEquiped = true;
		values._timer = 2400;
		values._sofaTimer = 300;
		values._dontMoveRecord = 60;
		values._spellCount = 20;
		values._maxComboDamage = 150;
		values._smashCount_plant = values._smashCount_zombie = values._smashCount_alien = values._smashCount_disc = 50;
		values._smashUncommonCount = values._smashRareCount = values._smashEpicCount = 20;
		values._maxDamagePerSecondRecord = 50;
		return values;
	}

	/** Touches the actor's centre through the stage, as a click does, then renders a frame. */
	private void tap(Actor actor) {
		// The centre is turned into stage coordinates here and into screen coordinates inside run,
		// because Stage.touchDown takes screen coordinates.
		Vector2 v = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(actor.getStage(), v.x, v.y);
	}

	private void tap(Stage stage, float x, float y) {
		HeadlessGdx.run(() -> {
			// Down and up go in one run with no frame between them, like a quick click.
			Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		// The frame after the touch lets panels that open or close on it update before the test
		// looks.
		HeadlessGdx.frames(_game, 1, 1 / 60f);
	}

	/** The first actor of the type below the group, depth first; with a text, the first whose first Text shows it. */
	@SuppressWarnings("unchecked")
	private static <T extends Actor> T find(Group group, Class<T> type, String text) {
		for (Actor a : group.getChildren()) {
			// When a text is given, every actor of the type that is found must be a Group holding
			// a Text, or the cast or the GetText call throws.
			if (type.isInstance(a) && (text == null || text.equals(find((Group) a, Text.class, null).GetText())))
				return (T) a;
			// Non-matching actors are searched into, so a deeper match inside an earlier child
			// wins over a later sibling.
			T t = a instanceof Group ? find((Group) a, type, text) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	private Button button(HUD hud, String text) {
		// Buttons are looked up only under hud.buttonGroup(), so a label is matched only among the
		// HUD's buttons.
		return find(hud.buttonGroup(), Button.class, text);
	}

	@Test
	public void storeBarShowsNotEnoughCoinsOrBuysThePack() {
		HUD hud = start(level(5));
		// The pack costs 500, as the later 600-to-100 check shows, so 499 is one coin short and
		// the first tap opens NotEnoughCoinsPanel.
		hud.GetGameValues()._coins = 499;
		tap(button(hud, "STORE"));
		Store store = find(hud, Store.class, null);
		tap(find(store, ContentBar.class, null));
		assertNotNull(find(store, NotEnoughCoinsPanel.class, null));

		HeadlessGdx.frames(_game, 40, 1 / 60f);
		hud.GetGameValues()._coins = 600;
		tap(find(store, ContentBar.class, null));
		tap(find(find(store, DLCDownloadPanel.class, null), Button.class, "YES"));
		assertTrue(hud.GetGameValues()._hasContentPack);
		// 600 minus the 500 price leaves 100, and buying also closes the Store.
		assertEquals(100, hud.GetGameValues()._coins);
		assertNull(find(hud, Store.class, null));
	}

	@Test
	public void aStayInButtonStaysPressedAfterItsTouch() {
		Button store = button(start(level(5)), "STORE");
		store._raster = false;
		store._stayIn = true;
		tap(store);
		assertTrue(store.IsPressed());
	}

	@Test
	public void shopSellsAPotion() {
		HUD hud = start(late());
		tap(button(hud, "SHOP"));
		Shop shop = find(hud, Shop.class, null);
		// The first ShopSlotObject in depth-first order is taken; the checks below treat it as a
		// potion costing 150, taking 6000 down to 5850.
		tap(find(shop, ShopSlotObject.class, null));
		tap(find(find(shop, BuyPanel.class, null), Button.class, "YES"));
		assertEquals(6000 - 150, hud.GetGameValues()._coins);
		assertTrue(hud.getContext().GetHero().HasPotion());
		assertNull(find(hud, Shop.class, null));
	}

	/** Whether a Text below the group shows the text. */
	private static boolean shows(Group group, String text) {
		for (Actor a : group.getChildren())
			if (a instanceof Text ? text.equals(((Text) a).GetText()) : a instanceof Group && shows((Group) a, text))
				return true;
		return false;
	}

	/** The shop bar whose item shows the text. */
	private static ShopSlotObject bar(Group group, String text) {
		// The ShopSlotObject is checked before its children are searched, so the outer bar is
		// returned when any Text inside it matches.
		for (Actor a : group.getChildren()) {
			ShopSlotObject bar = a instanceof ShopSlotObject && shows((Group) a, text) ? (ShopSlotObject) a
					: a instanceof Group ? bar((Group) a, text) : null;
			if (bar != null)
				return bar;
		}
		return null;
	}

	@Test
	public void shopMusicBarTurnsTheMusicOnAndTheSaveKeepsIt() {
		HUD hud = start(late());
		// late() leaves _musicOn at its default of false, so buying the bar that shows "ON" is
		// what turns the music on.
		assertFalse(hud.GetGameValues()._musicOn);
		tap(button(hud, "SHOP"));
		tap(bar(find(hud, Shop.class, null), "ON"));
		tap(find(find(hud, BuyPanel.class, null), Button.class, "YES"));
		assertTrue(hud.GetGameValues()._musicOn);
	}

	@Test
	public void skillBarSpendsAPointOnTheSkill() {
		HUD hud = start(late());
		tap(button(hud, "SKILL"));
		// The first SkillBar is taken; the checks show it is the ice wall skill, going from 0 to 1
		// while skill points go from 3 to 2.
		tap(find(find(hud, SkillPanel.class, null), SkillBar.class, null));
		assertEquals(1, hud.GetGameValues()._skill_iceWall);
		assertEquals(2, hud.GetGameValues()._skillPoints);
	}

	@Test
	public void achievementsAreListedAndSolvingOneShowsAMessage() {
		HUD hud = start(late());
		tap(button(hud, "ACHIEVE"));
		assertNotNull(find(find(hud, AchievementPanel.class, null), AchievementBar.class, null));
		// 50 chair smashes are set directly, and two frames then let the HUD notice the solved
		// achievement and show its message.
		hud.GetGameValues()._smashCount_chair = 50;
		HeadlessGdx.frames(_game, 2, 1 / 60f);
		assertNotNull(find(hud, AchievementMessageDisplay.class, null));
	}

	@Test
	public void aTrophyIsWonOffTheSofaOnTheLeftForTwoSeconds() {
		GameValues values = late();
		values._timer = 0;
		HUD hud = start(values);
		HeadlessGdx.run(() -> {
			hud.sofa().SetHero(null); // as HeroAction does when the hero stands up
			hud.getContext().GetHero().setX(0);
		});
		// 150 frames at 1/60 s make 2.5 s, more than the two seconds the hero must stay off the
		// sofa at x 0.
		HeadlessGdx.frames(_game, 150, 1 / 60f);
		assertTrue(hud.GetGameValues()._trope5);
	}

	@Test
	public void endgameAcceptPaysAndRestartsInDragon1Mode() {
		HUD hud = start(late());
		tap(button(hud, "ENDGAME"));
		// 999 is one below the 1000 that late() set, so this first ACCEPT leaves the mode id at 0.
		hud.GetGameValues()._smashCount = 999;
		tap(find(find(hud, PrestigePanel.class, null), Button.class, "ACCEPT"));
		assertEquals(0, hud.GetGameValues()._modeId);
		hud.GetGameValues()._smashCount = 1000;
		tap(find(find(hud, PrestigePanel.class, null), Button.class, "ACCEPT"));
		// The second ACCEPT pays 2000 of late()'s 6000 coins and sets the mode id to 1.
		assertEquals(4000, hud.GetGameValues()._coins);
		assertEquals(1, hud.GetGameValues()._modeId);
		HeadlessGdx.frames(_game, 2, 1 / 60f);
		assertTrue(hud.getContext().GetHero().GetHeroAction()._pause);
		// 130 frames and then one more let the restart finish; the HUD is then fetched again from
		// the game's current screen rather than reused from hud.
		HeadlessGdx.frames(_game, 130, 1 / 60f);
		HeadlessGdx.frames(_game, 1, 1 / 60f);
		assertTrue(HeadlessGdx.hud(_game).getMode() instanceof Dragon1Mode);
	}

	@Test
	public void aTouchOnTheRoomOrTheBackgroundClosesThePanels() {
		HUD hud = start(late());
		tap(button(hud, "STORE"));
		// Taps the stage points (360, 90) and then (2, 2), which the test takes as the room and
		// the background; each must close the Store.
		tap(hud.getStage(), 360, 90);
		assertNull(find(hud, Store.class, null));
		tap(button(hud, "STORE"));
		tap(hud.getStage(), 2, 2);
		assertNull(find(hud, Store.class, null));
	}

	@Test
	public void escapeTogglesReturnAndYesGoesToTheTitleSaved() {
		HUD hud = start(level(5));
		App app = (App) _game.getScreen();
		// keyUp is called directly on the App: two presses open and close ExitDialog, and a third
		// opens it again; the dialog is searched from the stage root.
		HeadlessGdx.run(() -> app.keyUp(Keys.ESCAPE));
		HeadlessGdx.run(() -> app.keyUp(Keys.ESCAPE));
		assertNull(find(hud.getStage().getRoot(), ExitDialog.class, null));
		HeadlessGdx.run(() -> app.keyUp(Keys.ESCAPE));
		hud.GetGameValues()._smashCount = 33;
		tap(find(find(hud.getStage().getRoot(), ExitDialog.class, null), Button.class, "YES"));
		assertTrue(_game.getScreen() instanceof TitleMenu);
		GameValues saved = new GameValues();
		// The save is read into a new GameValues to show that YES wrote 33 before going to the
		// title.
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Init(saved));
		assertEquals(33, saved._smashCount);
	}
}
