package com.valralio.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.WeaponPreview;
import com.valralio.game.GameRanks;
import com.valralio.savegame.GameValues;
import com.valralio.screens.App;

public class PlayTest {

	private SmashItGame _game;

	private HUD start(GameValues values) {
		_game = HeadlessGdx.startGame(values);
		HeadlessGdx.frames(_game, 2, 1 / 60f);
		return ((App) _game.getScreen()).GetGameSurface().GetHud();
	}

	@After
	public void tearDown() {
		HeadlessGdx.run(() -> _game.setScreen(null));
	}

	/** Values of a save past NormalMode's missions up to "Reach Level n". */
	static GameValues level(int level) {
		GameValues values = new GameValues();
		values._dontMoveRecord = 10;
		values._smashCount = 5;
		values._coins = 50;
		values._firstWeaponEquiped = true;
		values._firstHelmetEquiped = true;
		values._currExp = new GameRanks(50).GetExpByRank(level);
		return values;
	}

	/** Touches down (or up) on the actor's centre through the stage, as the game's input does. */
	private void touch(Actor actor, boolean down) {
		HeadlessGdx.run(() -> {
			Stage stage = ((App) _game.getScreen()).GetGameSurface().getStage();
			Vector2 v = stage.stageToScreenCoordinates(actor.localToStageCoordinates(
					new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			if (down)
				stage.touchDown((int) v.x, (int) v.y, 0, 0);
			else
				stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
	}

	/** The first actor of the type under the group. */
	static Actor find(Group group, Class<?> type) {
		for (Actor a : group.getChildren()) {
			Actor found = type.isInstance(a) ? a : a instanceof Group ? find((Group) a, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Renders frames until the room holds an item, and returns it. */
	private Item item(HUD hud) {
		for (int i = 0; i < 600; i++) {
			for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(2).getChildren())
				if (a instanceof Item)
					return (Item) a;
			HeadlessGdx.frames(_game, 1, 1 / 60f);
		}
		throw new AssertionError("no item");
	}

	@Test
	public void holdOnAnItemHitsItAndReleaseSitsBack() {
		HUD hud = start(level(1));
		Item item = item(hud);
		float health = item.health();
		touch(item, true);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		assertFalse(hud.IsOnSofa());
		assertTrue(item.health() < health);
		touch(item, false);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		assertTrue(hud.IsOnSofa());
	}

	@Test
	public void smashingCountsAndGivesExp() {
		HUD hud = start(level(1));
		GameValues values = hud.GetGameValues();
		Item item = item(hud);
		HeadlessGdx.run(() -> item.SetHealth(1));
		touch(item, true);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		assertEquals(6, values._smashCount);
		assertTrue(values._currExp > new GameRanks(50).GetExpByRank(1));
	}

	/** Holds on the room's first item, made to break at the next hit, until it is smashed. */
	private Item smash(HUD hud) {
		Item item = item(hud);
		HeadlessGdx.run(() -> item.SetHealth(1));
		touch(item, true);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		touch(item, false);
		return item;
	}

	@Test
	public void coinsOfASmashedItemReachTheSofaAndUpgradeIt() {
		GameValues saved = level(10);
		saved._bossSmashCount = 1;
		saved._coins = 1498;
		HUD hud = start(saved);
		GameValues values = hud.GetGameValues();
		Item item = item(hud);
		item._minGoldCoins = item._maxGoldCoins = 3;
		item._minBlueCoins = item._maxBlueCoins = 2;
		smash(hud);
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		assertEquals(1501, values._coins);
		assertEquals(2, values._blueCoins);
		assertEquals(1, hud.sofa().GetCurrentLvl());
	}

	@Test
	public void firstWeaponLootIsEquippedAndItsSlotShowsAPreview() {
		GameValues saved = level(1);
		saved._firstWeaponEquiped = false;
		HUD hud = start(saved);
		smash(hud);
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		assertEquals("BASE_HAMMER1", hud.GetGameValues()._currentWeapon);
		assertTrue(hud.GetGameValues()._firstWeaponEquiped);
		touch(hud.getWeaponSlotObject(), true);
		touch(hud.getWeaponSlotObject(), false);
		assertNotNull(find(hud, WeaponPreview.class));
	}

	@Test
	public void expPastARankLevelsUp() {
		GameValues saved = level(5);
		saved._currExp = new GameRanks(50).GetExpByRank(6) - 2;
		HUD hud = start(saved);
		assertFalse(hud.GetLevelUpDisplay().isVisible());
		smash(hud);
		assertTrue(hud.GetLevelUpDisplay().isVisible());
	}

	@Test
	public void holyExpMakesTheHeroHoly() {
		GameValues saved = new GameValues();
		saved._modeId = 2;
		saved._hasHolyPack = true;
		saved._holyExp = 99;
		HUD hud = start(saved);
		smash(hud);
		assertEquals(1, hud.holyRank());
		assertEquals("HOLY_FIST", hud.GetGameValues()._currentWeapon);
	}

	@Test
	public void missionsFollowOneAnother() {
		HUD hud = start(new GameValues());
		assertEquals("Don't Move 10 Seconds", hud.GetUnlockDisplay().GetTextActor().getText().toString());
		HeadlessGdx.frames(_game, 110, 0.1f);
		assertEquals("Smash 5 Items", hud.GetUnlockDisplay().GetTextActor().getText().toString());
	}

	@Test
	public void smashAndTimeMedalsEachGiveASkillPoint() {
		GameValues saved = level(1);
		saved._smashCount = 38;
		saved._timer = 133;
		HUD hud = start(saved);
		smash(hud);
		assertEquals(2, hud.GetGameValues()._skillPoints);
	}
}
