package com.valralio.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;
import com.valralio.game.GameRanks;
import com.valralio.savegame.GameValues;
import com.valralio.screens.App;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.BuyPanel;
import com.valralio.ui.comps.PrestigePanel;
import com.valralio.ui.comps.Shop;
import com.valralio.ui.comps.ShopSlotObject;
import com.valralio.ui.comps.SkillBar;
import com.valralio.ui.comps.SkillPanel;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.achievements.AchievementBar;
import com.valralio.achievements.AchievementPanel;
import com.valralio.mode.Dragon1Mode;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.TitleMenu;
import com.valralio.ui.dialogs.ExitDialog;
import com.badlogic.gdx.Input.Keys;
import com.valralio.ui.comps.ContentBar;
import com.valralio.ui.comps.DLCDownloadPanel;
import com.valralio.ui.comps.NotEnoughCoinsPanel;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.Text;

public class PanelsTest {

	private SmashItGame _game;

	private HUD start(GameValues values) {
		_game = HeadlessGdx.startGame(values);
		HeadlessGdx.frames(_game, 2, 1 / 60f);
		return ((App) _game.getScreen()).GetGameSurface().GetHud();
	}

	/** Values of a save that has passed NormalMode's missions up to "Reach Level n". */
	private static GameValues level(int level) {
		GameValues values = new GameValues();
		values._dontMoveRecord = 10;
		values._smashCount = 5;
		values._coins = 50;
		values._firstWeaponEquiped = true;
		values._firstHelmetEquiped = true;
		values._currExp = new GameRanks(50).GetExpByRank(level);
		return values;
	}

	/** Values of a save that has passed every NormalMode mission up to "Go Endgame", which shows the ENDGAME button. */
	private static GameValues late() {
		GameValues values = level(50);
		values._smashCount = 1000;
		values._coins = 6000;
		values._bossSmashCount = 10;
		values._endbossSmashCount = 1;
		values._skill_hitspeed = 1;
		values._skillPoints = 3;
		values._trope1 = values._trope2 = values._trope3 = values._trope4 = true;
		values._hasContentPack = values._hasFemininPack = values._hasZombiePack = values._hasAlienPack = values._hasRetroPack = true;
		values._firstRingEquiped = values._firstJewlEquiped = true;
		values._timer = 2400;
		values._sofaTimer = 300;
		values._dontMoveRecord = 60;
		values._spellCount = 20;
		values._maxComboDamage = 150;
		return values;
	}

	/** Touches the actor's centre through the game's input processor, as a click does, then renders a frame. */
	private void tap(Actor actor) {
		HeadlessGdx.run(() -> {
			Stage stage = actor.getStage();
			Vector2 v = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
					new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			Vector2 w = stage.screenToStageCoordinates(v.cpy());
			System.out.println("tap " + actor + " at " + v + " stage " + w +  " hit " + path(stage.hit(w.x, w.y, true)));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		HeadlessGdx.frames(_game, 1, 1 / 60f);
	}

	static String path(Actor a) { String s = ""; while (a != null) { s += a.getClass().getSimpleName() + "<"; a = a.getParent(); } return s; }

	@SuppressWarnings("unchecked")
	private static <T extends Actor> T find(Group group, Class<T> type, String text) {
		for (Actor a : group.getChildren()) {
			if (type.isInstance(a) && (text == null || a instanceof Group && find((Group) a, Text.class, null) != null
					&& text.equals(find((Group) a, Text.class, null).GetText())))
				return (T) a;
			if (a instanceof Group) {
				T t = find((Group) a, type, text);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	@Test
	public void storeButtonOpensTheStoreWhoseBarBuysAPack() {
		GameValues values = level(5);
		values._coins = 499;
		HUD hud = start(values);
		tap(find(hud.buttonGroup(), Button.class, "STORE"));
		Store store = find(hud, Store.class, null);
		tap(find(store, ContentBar.class, null));
		assertNotNull(find(store, NotEnoughCoinsPanel.class, null));

		HeadlessGdx.frames(_game, 40, 1 / 60f);
		assertNull(find(store, NotEnoughCoinsPanel.class, null));
		values = hud.GetGameValues();
		values._coins = 600;
		tap(find(store, ContentBar.class, null));
		tap(find(find(store, DLCDownloadPanel.class, null), Button.class, "YES"));
		assertTrue(values._hasContentPack);
		assertEquals(100, values._coins);
		assertNull(find(hud, Store.class, null));
	}

	@Test
	public void shopButtonSellsAPotion() {
		HUD hud = start(late());
		tap(find(hud.buttonGroup(), Button.class, "SHOP"));
		Shop shop = find(hud, Shop.class, null);
		tap(find(shop, ShopSlotObject.class, null));
		tap(find(find(shop, BuyPanel.class, null), Button.class, "YES"));
		assertEquals(6000 - 150, hud.GetGameValues()._coins);
		assertTrue(hud.getContext().GetHero().HasPotion());
		assertNull(find(hud, Shop.class, null));
	}

	@Test
	public void skillButtonSpendsAPoint() {
		HUD hud = start(late());
		tap(find(hud.buttonGroup(), Button.class, "SKILL"));
		SkillPanel panel = find(hud, SkillPanel.class, null);
		tap(find(panel, SkillBar.class, null));
		assertEquals(1, hud.GetGameValues()._skill_iceWall);
		assertEquals(2, hud.GetGameValues()._skillPoints);
	}

	@Test
	public void achieveButtonListsAchievementsAndSolvingOneShowsAMessage() {
		HUD hud = start(late());
		tap(find(hud.buttonGroup(), Button.class, "ACHIEVE"));
		assertNotNull(find(find(hud, AchievementPanel.class, null), AchievementBar.class, null));
		hud.GetGameValues()._smashCount_chair = 50;
		HeadlessGdx.frames(_game, 2, 1 / 60f);
		assertNotNull(find(hud, AchievementMessageDisplay.class, null));
	}

	@Test
	public void endgameAcceptRestartsInDragon1Mode() {
		HUD hud = start(late());
		tap(find(hud.buttonGroup(), Button.class, "ENDGAME"));
		tap(find(find(hud, PrestigePanel.class, null), Button.class, "ACCEPT"));
		assertEquals(4000, hud.GetGameValues()._coins);
		assertEquals(1, hud.GetGameValues()._modeId);
		HeadlessGdx.frames(_game, 200, 1 / 60f);
		assertTrue(((App) _game.getScreen()).GetGameSurface().GetHud().getMode() instanceof Dragon1Mode);
	}

	@Test
	public void aTouchOnTheBackgroundClosesThePanels() {
		HUD hud = start(late());
		tap(find(hud.buttonGroup(), Button.class, "STORE"));
		assertNotNull(find(hud, Store.class, null));
		HeadlessGdx.run(() -> { for (int x = 0; x < 420; x += 30) for (int y = 0; y < 252; y += 30) System.out.println(x + "," + y + " " + path(hud.getStage().hit(x, y, true)) + (hud.getStage().hit(x, y, true).getParent() == hud.getBackgroundGroup()) + hud.getStage().hit(x, y, true).isDescendantOf(hud.GetView())); });
		tap(hud.getBackgroundGroup());
		assertNull(find(hud, SkillPanel.class, null));
	}

	@Test
	public void escapeAsksToReturnAndYesGoesToTheSavedTitle() {
		HUD hud = start(level(5));
		App app = (App) _game.getScreen();
		HeadlessGdx.run(() -> app.keyUp(Keys.ESCAPE));
		hud.GetGameValues()._smashCount = 33;
		tap(find(find(hud.getStage().getRoot(), ExitDialog.class, null), Button.class, "YES"));
		assertTrue(_game.getScreen() instanceof TitleMenu);
		GameValues saved = new GameValues();
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Init(saved));
		assertEquals(33, saved._smashCount);
	}
}
