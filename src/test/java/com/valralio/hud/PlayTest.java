/*
 * Plays a running game headlessly. Each test builds a save, starts the game through
 * HeadlessGdx.startGame, and then holds, taps or renders frames while checking the HUD's values.
 * item waits up to 600 frames for an Item in the room's object layer. smash sets that item's
 * health to 1 and holds on it until it has no parent, so most checks follow a real smash. The
 * tests cover hitting and sitting back, smash counts and experience, level-ups, coins reaching the
 * sofa, looted gear, missions, medals, potions, spells, and saving on pause and resume.
 */
package com.valralio.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;
import com.valralio.Weapon.HelmetPreview;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
import com.valralio.Weapon.JewlPreview;
import com.valralio.Weapon.RingPreview;
import com.valralio.Weapon.WeaponPreview;
import com.valralio.entities.Potion;
import com.valralio.entities.RoomObject;
import com.valralio.game.GameRanks;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.App;

public class PlayTest {

	private SmashItGame _game;

	private HUD start(GameValues values) {
		_game = HeadlessGdx.startGame(values);
		return HeadlessGdx.hud(_game);
	}

	@After
	public void tearDown() {
		// Clearing the screen hides the App so it does not run on into the next test's game.
		HeadlessGdx.run(() -> _game.setScreen(null));
	}

	/** Values of a save past NormalMode's missions up to "Reach Level n". */
	static GameValues level(int level) {
		GameValues values = new GameValues();
		values._dontMoveRecord = 10;
		values._smashCount = 5;
		values._coins = 50;
		values._firstWeaponEquiped = true;
		// Unlike PanelsTest's level, this save also names the equipped hammer and mask.
		values._currentWeapon = "BASE_HAMMER1";
		values._firstHelmetEquiped = true;
		values._currentHelmet = "MASK1";
		values._currExp = new GameRanks(50).GetExpByRank(level);
		return values;
	}

	/** The first actor of the type under the group. */
	static Actor find(Group group, Class<?> type) {
		for (Actor a : group.getChildren()) {
			// Depth first, and the type is checked before the search goes deeper, so a matching
			// Group is returned itself rather than searched.
			Actor found = type.isInstance(a) ? a : a instanceof Group ? find((Group) a, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Renders frames until the room holds an item, and returns it. */
	private Item item(HUD hud) {
		// 600 frames at 1/60 s give ten seconds of game time; if no Item has appeared by then, the
		// helper throws.
		for (int i = 0; i < 600; i++) {
			for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).getChildren())
				if (a instanceof Item)
					return (Item) a;
			HeadlessGdx.frames(_game, 1, 1 / 60f);
		}
		throw new AssertionError("no item");
	}

	/** Holds on the room's first item, made to break at the next hit, until it is smashed. */
	private void smash(HUD hud) {
		Item item = item(hud);
		// Health is changed on libGDX's thread, like every other change to game state here.
		HeadlessGdx.run(() -> item.SetHealth(1));
		touch(item, true);
		// The hold lasts while the item still has a parent, for at most 300 frames (5 s); the
		// release and one more frame follow either way.
		for (int i = 0; i < 300 && item.hasParent(); i++)
			HeadlessGdx.frames(_game, 1, 1 / 60f);
		touch(item, false);
		HeadlessGdx.frames(_game, 1, 1 / 60f);
	}

	private void touch(Actor actor, boolean down) {
		HeadlessGdx.touch(_game, actor, down);
	}

	private void tap(Actor actor) {
		touch(actor, true);
		touch(actor, false);
	}

	@Test
	public void holdOnAnItemHitsItAndReleaseSitsBack() {
		HUD hud = start(level(1));
		Item item = item(hud);
		// Most items block a fifth of the hits at random, which could block every hit of the hold.
		HeadlessGdx.run(() -> item._block = 0);
		// Read before the hold so it can be compared after 120 frames of hitting.
		float health = item.health();
		touch(item, true);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		// After 120 frames (2 s) of holding, the hero is off the sofa; after another 120 frames
		// from the release, he is back on it.
		assertFalse(hud.IsOnSofa());
		assertTrue(item.health() < health);
		touch(item, false);
		HeadlessGdx.frames(_game, 120, 1 / 60f);
		assertTrue(hud.IsOnSofa());
	}

	@Test
	public void smashingCountsAndGivesExp() {
		HUD hud = start(level(1));
		smash(hud);
		// level(1) starts at 5 smashes, so one smash gives 6.
		assertEquals(6, hud.GetGameValues()._smashCount);
		assertTrue(hud.GetGameValues()._currExp > new GameRanks(50).GetExpByRank(1));
	}

	@Test
	public void coinsOfASmashedItemReachTheSofaAndUpgradeIt() {
		GameValues saved = level(10);
		saved._bossSmashCount = 1;
		// 1498 plus the 3 gold coins forced below makes 1501, the total at which the test expects
		// the sofa to reach level 1.
		saved._coins = 1498;
		HUD hud = start(saved);
		GameValues values = hud.GetGameValues();
		Item item = item(hud);
		// Setting min and max equal makes the drop exactly 3 gold and 2 blue coins.
		item._minGoldCoins = item._maxGoldCoins = 3;
		item._minBlueCoins = item._maxBlueCoins = 2;
		smash(hud);
		// 300 frames (5 s) give the coins time to fly to the sofa before they are counted.
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		assertEquals(1501, values._coins);
		assertEquals(2, values._blueCoins);
		assertEquals(1, hud.sofa().GetCurrentLvl());
	}

	@Test
	public void firstWeaponLootIsEquippedAndItsSlotShowsAPreview() {
		GameValues saved = level(1);
		saved._firstWeaponEquiped = false;
		// With the flag unset and both names empty, the first loot counts as the first weapon,
		// which is expected to be BASE_HAMMER1.
		saved._currentWeapon = saved._currentHelmet = "";
		HUD hud = start(saved);
		smash(hud);
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		assertEquals("BASE_HAMMER1", hud.GetGameValues()._currentWeapon);
		assertTrue(hud.GetGameValues()._firstWeaponEquiped);
		tap(hud.getWeaponSlotObject());
		assertNotNull(find(hud, WeaponPreview.class));
	}

	@Test
	public void expPastARankLevelsUp() {
		GameValues saved = level(3);
		// The save starts 2 experience short of rank 4, so the smash must give at least 2 for the
		// level-up display to show.
		saved._currExp = new GameRanks(50).GetExpByRank(4) - 2;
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
		// Mode 2 with the holy pack, and 99 holy experience, so one smash is expected to reach
		// holy rank 1.
		saved._holyExp = 99;
		HUD hud = start(saved);
		smash(hud);
		assertEquals(1, hud.holyRank());
		assertTrue(GameObjectFactory.GetInstance()._enableHolyWeapons);
	}

	@Test
	public void missionsFollowOneAnother() {
		HUD hud = start(new GameValues());
		assertEquals("Don't Move 10 Seconds", hud.GetUnlockDisplay().GetTextActor().getText().toString());
		// 110 frames of 0.1 s make 11 game seconds with the hero left untouched, past the ten the
		// first mission asks for.
		HeadlessGdx.frames(_game, 110, 0.1f);
		assertEquals("Smash 5 Items", hud.GetUnlockDisplay().GetTextActor().getText().toString());
	}

	@Test
	public void smashAndTimeMedalsEachGiveASkillPoint() {
		GameValues saved = level(1);
		// 38 smashes and a timer of 133.9 are set so that one smash and the frames it takes earn a
		// smash medal and a time medal, for 2 skill points starting from 0.
		saved._smashCount = 38;
		saved._timer = 133.9f;
		HUD hud = start(saved);
		smash(hud);
		assertEquals(2, hud.GetGameValues()._skillPoints);
	}

	/** Values of a Dragon1Mode save, whose HUD shows every slot at once, with a hammer and a spell. */
	private static GameValues dragon1() {
		GameValues values = new GameValues();
		values._modeId = 1;
		values._currentWeapon = "BASE_HAMMER1";
		values._currentSpell[0] = "ICE_WALL_LVL0";
		return values;
	}

	@Test
	public void potionIsUsedOnlyOffTheSofaUntilEmpty() {
		HUD hud = start(dragon1());
		// The potion stays full through 60 frames on the sofa; then 300 frames of holding off the
		// sofa are expected to empty it and hide its slot.
		Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED1);
		HeadlessGdx.run(() -> hud.applyPotion(potion));
		HeadlessGdx.frames(_game, 60, 1 / 60f);
		assertTrue(hud.GetPotionSlotObject().isVisible());
		assertEquals(potion.GetMaxAmmount(), potion.GetAmmount(), 0);
		touch(item(hud), true);
		HeadlessGdx.frames(_game, 60 * 5, 1 / 60f);
		assertFalse(hud.GetPotionSlotObject().isVisible());
		assertFalse(hud.getContext().GetHero().HasPotion());
	}

	@Test
	public void slowPotionSetsTheHeroMoveSpeed() {
		HUD hud = start(dragon1());
		HeadlessGdx.run(() -> hud.applyPotion(GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SLOW1)));
		touch(item(hud), true);
		HeadlessGdx.frames(_game, 30, 1 / 60f);
		// After 30 frames off the sofa, the SLOW1 potion is expected to set the hero's move speed
		// to 32.
		assertEquals(32f, hud.getContext().GetHero().GetValueStack_moveSpeed().GetResult(), 0);
	}

	@Test
	public void spellSlotCastsAndCoolsDownOverBlueCoins() {
		HUD hud = start(dragon1());
		GameValues values = hud.GetGameValues();
		SlotObject slot = (SlotObject) hud.GetSpellSlotGroup().GetSlot(0).GetExternData_generic();
		// The first tap casts; the second comes straight after and does not cast, so the count
		// stays at 1.
		tap(slot);
		tap(slot);
		assertEquals(1, values._spellCount);
		// 360 blue coins are made at the sofa's x and a y of 50, and 300 frames let them reach the
		// sofa, after which the next tap casts again.
		HeadlessGdx.run(() -> hud.CreateBlueCoins(hud.sofa().getX(), 50, 360));
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		// The spell may have smashed items that dropped blue coins of their own.
		assertTrue(values._blueCoins >= 360);
		tap(slot);
		assertEquals(2, values._spellCount);
	}

	@Test
	public void pauseAndResumeSaveTheGame() {
		HUD hud = start(new GameValues());
		App app = (App) _game.getScreen();
		GameValues saved = new GameValues();
		hud.GetGameValues()._coins = 77;
		HeadlessGdx.run(() -> {
			// pause writes the save, and it is read back in the same run; resume is checked the
			// same way with 78.
			app.pause();
			SmashItSaveGame.GetInstance().Init(saved);
		});
		assertEquals(77, saved._coins);
		hud.GetGameValues()._coins = 78;
		HeadlessGdx.run(() -> {
			app.resume();
			SmashItSaveGame.GetInstance().Init(saved);
		});
		assertEquals(78, saved._coins);
	}

	@Test
	public void lootedGearIsEquippedAndItsSlotShowsAPreviewUntilTheNextTouch() {
		HUD hud = start(level(10));
		GameObjectFactory factory = GameObjectFactory.GetInstance();
		HeadlessGdx.run(() -> {
			// Three item holders at (100, 50) carry a helmet, a ring and a jewel, and 300 frames
			// let each one be looted and equipped.
			hud.CreateItemHolder(100, 50, factory.GetHelmet(GameObjectFactory.HelmetType.MASK2));
			hud.CreateItemHolder(100, 50, factory.GetRing(GameObjectFactory.RingType.RING1));
			hud.CreateItemHolder(100, 50, factory.GetJewl(GameObjectFactory.JewlType.JEWL1));
		});
		HeadlessGdx.frames(_game, 300, 1 / 60f);
		GameValues values = hud.GetGameValues();
		assertEquals("MASK2 RING1 JEWL1", values._currentHelmet + " " + values._currentRing + " " + values._currentJewl);
		Class<?>[] previews = { HelmetPreview.class, RingPreview.class, JewlPreview.class };
		SlotObject[] slots = { hud.getHelmetSlotObject(), hud.GetRingSlotObject(), hud.GetJewlSlotObject() };
		for (int i = 0; i < slots.length; i++) {
			// Tapping a slot shows its preview, and tapping an item in the room clears it; the
			// clearing is checked through the shared ItemPreview type.
			tap(slots[i]);
			assertNotNull(find(hud, previews[i]));
			tap(item(hud));
			assertNull(find(hud, ItemPreview.class));
		}
	}
}
