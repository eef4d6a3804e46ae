/*
 * Runs the whole game headless from a crafted save and checks which mode plays and what the game
 * writes back. start replaces any running game with a new one, and seconds, bam and title then
 * step that same _game, so start must come first in each test. title plays until the title menu
 * shows and reads the stored save into fresh GameValues. The GameObjectFactory singleton outlives
 * tests, so its _ENDGAME flag, which the last test expects to turn true, is reset after each test.
 */
package com.valralio.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.HeadlessGdx;
import com.valralio.SmashItGame;
import com.valralio.entities.Dragon;
import com.valralio.entities.Monster;
import com.valralio.entities.Rat;
import com.valralio.entities.RoomObject;
import com.valralio.game.GameRanks;
import com.valralio.hud.HUD;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.screens.TitleMenu;

public class ModesTest {

	private SmashItGame _game;

	/**
	 * Clears the screen on the game thread and resets the factory's _ENDGAME flag, so that the
	 * next test starts with neither a running screen nor a set flag.
	 */
	@After
	public void tearDown() {
		HeadlessGdx.run(() -> _game.setScreen(null));
		GameObjectFactory.GetInstance()._ENDGAME = false;
	}

	private HUD start(GameValues values) {
		// A test that starts several games in turn closes the previous game's screen before
		// starting the next.
		if (_game != null)
			HeadlessGdx.run(() -> _game.setScreen(null));
		_game = HeadlessGdx.startGame(values);
		return HeadlessGdx.hud(_game);
	}

	private void seconds(float seconds) {
		// Plays the time as frames of 1/30 s; the cast truncates, so 5 s gives 150 frames and 0.1
		// s gives 3.
		HeadlessGdx.frames(_game, (int) (seconds * 30), 1 / 30f);
	}

	/** Kills every item of the room with the shop's BAM, then plays a second. */
	private void bam(HUD hud) {
		HeadlessGdx.run(() -> hud.Bam(1000000000));
		seconds(1);
	}

	/** Plays until the game shows the title, and returns the save it wrote on the way. */
	private GameValues title() {
		// Steps in one-second chunks for at most 20 seconds and stops as soon as the title menu is
		// on screen.
		for (int i = 0; i < 20 && !(_game.getScreen() instanceof TitleMenu); i++)
			seconds(1);
		assertTrue(_game.getScreen() instanceof TitleMenu);
		GameValues saved = new GameValues();
		// Reads what the game stored into a fresh GameValues, so the asserts see the written save
		// rather than the live values.
		HeadlessGdx.run(() -> SmashItSaveGame.GetInstance().Init(saved));
		return saved;
	}

	private static boolean contains(Group group, Class<?> type) {
		for (Actor a : group.getChildren())
			if (type.isInstance(a) || a instanceof Group && contains((Group) a, type))
				return true;
		return false;
	}

	private static String mission(HUD hud) {
		return hud.GetUnlockDisplay().GetTextActor().getText().toString();
	}

	/** A save past every achievement but "Solve All Achievements", at level 100 and fully skilled. */
	private static GameValues maxed(int modeId) {
		GameValues v = new GameValues();
		v._modeId = modeId;
		// Sets the experience to the amount a 100-rank table asks for rank 100.
		v._currExp = new GameRanks(100).GetExpByRank(100);
		v._smashCount = v._coins = v._bossSmashCount = v._spellCount = v._maxComboDamage = 100000;
		v._timer = v._sofaTimer = v._dontMoveRecord = v._maxDamagePerSecondRecord = v._maxMoveSpeedRecord = 100000;
		v._smashCount_plant = v._smashCount_zombie = v._smashCount_alien = v._smashCount_disc = v._smashCount_chair = 1000;
		v._smashUncommonCount = v._smashRareCount = v._smashEpicCount = v._endbossSmashCount = 1000;
		v._boughtMoneyInShop = v._boughtExpInShop = v._boughtSmashsInShop = v._boughtTimeInShop = 100;
		v._dragonSmashCount = 3;
		v._hasContentPack = v._hasFemininPack = v._hasZombiePack = v._hasAlienPack = v._hasRetroPack = true;
		v._hasHolyPack = v._hasAnimalPack = true;
		v._firstWeaponEquiped = v._firstJewlEquiped = v._firstRingEquiped = true;
		v._trope1 = v._trope2 = v._trope3 = v._trope4 = v._trope5 = v._trope6 = true;
		v._skill_iceWall = v._skill_flameRain = v._skill_flameDrop = v._skill_manaPool = v._skill_conterAttack = 2;
		v._skill_iceSplitter = v._skill_criticalChance = 3;
		v._skill_hitspeed = v._skill_movespeed = 4;
		return v;
	}

	/** A plain save has no gear; one as a player reaching the mode has a weapon, a helmet and a spell. */
	@Test
	public void eachModeStartsAndPlaysFromAPlainOrAnEquippedSave() {
		// The entries follow mode ids 0 to 8, with ids 5 and 6 both starting HardcoreMode. The
		// last entry is reached by id 5 with _gameOver set, which starts SheepMode.
		Class<?>[] modes = { NormalMode.class, Dragon1Mode.class, Dragon2Mode.class, Dragon3Mode.class,
				AdvancedMode.class, HardcoreMode.class, HardcoreMode.class, KingdomMode.class, EndgameMode.class,
				SheepMode.class };
		// Twenty runs: i from 0 to 9 use a plain save, and 10 to 19 repeat the same ten cases with
		// a weapon, a helmet and a first spell equipped.
		for (int i = 0; i < modes.length * 2; i++) {
			GameValues values = new GameValues();
			values._modeId = i % 10 == 9 ? 5 : i % 10;
			values._gameOver = i % 10 == 9;
			if (i >= modes.length) {
				values._currentWeapon = "BASE_HAMMER1";
				values._currentHelmet = "MASK1";
				values._currentSpell[0] = "ICE_WALL_LVL0";
			}
			HUD hud = start(values);
			seconds(5);
			assertSame(modes[i % 10], hud.getMode().getClass());
			// After five seconds of play the game must still show the HUD that start returned.
			assertSame(hud, HeadlessGdx.hud(_game));
		}
	}

	@Test
	public void bossRankUpBringsTheBossAndItsKillIsCounted() {
		GameValues values = new GameValues();
		values._dontMoveRecord = 10;
		HUD hud = start(values);
		// The test writes to the HUD's own live values, so the changes reach the running game.
		values = hud.GetGameValues();
		// Sets the smash count to the experience boss rank 1 needs, so one second of play must
		// bring the boss.
		values._smashCount = hud.getBossesRanks().GetExpByRank(1);
		seconds(1);
		assertTrue(values._bossActive);
		bam(hud);
		assertFalse(values._bossActive);
		assertEquals(1, values._bossSmashCount);
	}

	@Test
	public void aRatCrossesHardcoreAndADragonFliesPastDragon1() {
		Class<?>[] crossing = { Rat.class, Dragon.class };
		for (int i = 0; i < 2; i++) {
			GameValues values = new GameValues();
			// Run 0 uses mode id 6 and expects a Rat, and run 1 uses mode id 1 and expects a
			// Dragon, matching the order of crossing.
			values._modeId = i == 0 ? 6 : 1;
			HUD hud = start(values);
			assertFalse(contains(hud.GetRoom().GetRoomObject(), crossing[i]));
			// 600 frames of 2 seconds each play 1200 seconds of game time.
			HeadlessGdx.frames(_game, 600, 2f);
			assertTrue(contains(hud.GetRoom().GetRoomObject(), crossing[i]));
		}
	}

	@Test
	public void killingTheDragonWritesTheNextModeAndReturnsToTheTitle() {
		for (int id = 1; id <= 3; id++) {
			GameValues values = new GameValues();
			values._modeId = id;
			// The save has already killed one dragon fewer than the mode's own, so after this kill
			// the save must hold id dragons and mode id + 1.
			values._dragonSmashCount = id - 1;
			// Dragon2Mode's holy missions come before its dragon.
			values._hasHolyPack = values._firstHolyWeaponEquiped = true;
			values._holyExp = 1000000;
			HUD hud = start(values);
			// Runs on the game thread and sets the dragon attract count to the boss table's
			// maximum experience, so the dragon appears within the next second.
			HeadlessGdx.run(() -> hud.getMode().setDragonAttractCount(hud.getBossesRanks().GetMaxExp()));
			seconds(1);
			assertNotNull(hud.currDragon());
			bam(hud);
			GameValues saved = title();
			assertEquals(id + 1, saved._modeId);
			assertEquals(id, saved._dragonSmashCount);
		}
	}

	@Test
	public void theHolyEndsAdvancedModeInMode5() {
		// Mode 4 is AdvancedMode; with THE_HOLY equipped, the game must end at the title and store
		// mode 5.
		GameValues values = maxed(4);
		values._currentWeapon = "THE_HOLY";
		start(values);
		assertEquals(5, title()._modeId);
	}

	@Test
	public void killingTheInternetEndsTheWorldAndTheServiceLeadsToKingdom() {
		HUD hud = start(maxed(5));
		GameValues values = hud.GetGameValues();
		// The first bam kills the Internet and sets game over, and a second bam fifteen seconds
		// later kills the service, which moves the live save to mode 7.
		assertEquals("Kill The Internet", mission(hud));
		bam(hud);
		assertEquals(1, values._floppySmashCount);
		assertTrue(values._gameOver);
		seconds(15);
		bam(hud);
		assertEquals(1, values._smashCount_services);
		assertEquals(7, values._modeId);
	}

	@Test
	public void afterTheSheepTheServiceComesAtOnceAndLeadsToEndgameOnTheSecondRun() {
		GameValues values = maxed(6);
		// With game over, the end game and one floppy kill already recorded, a single bam must
		// move the save to mode 8.
		values._gameOver = values._endGame = true;
		values._floppySmashCount = 1;
		HUD hud = start(values);
		bam(hud);
		assertEquals(8, hud.GetGameValues()._modeId);
	}

	@Test
	public void killingTheSheepGivesItsSpellAndLeadsToMode6() {
		GameValues values = new GameValues();
		values._modeId = 5;
		// Mode 5 with _gameOver set starts SheepMode, whose mission is the sheep. Killing the
		// sheep writes its spell into spell slot 4 and stores mode 6.
		values._gameOver = true;
		HUD hud = start(values);
		assertEquals("Kill The Sheep", mission(hud));
		bam(hud);
		GameValues saved = title();
		assertEquals(6, saved._modeId);
		assertEquals("SHEEP_LVL1", saved._currentSpell[4]);
	}

	@Test
	public void kingdomWithNoCoinsAndNoSpellsLeftClearsTheSaveForTheEndGame() {
		GameValues values = new GameValues();
		values._modeId = 7;
		values._smashCount = 50;
		HUD hud = start(values);
		// Mode 7 with 50 smashes must start with a boss active; killing it stores a save with
		// _endGame set and the mode and smash count back at zero.
		assertTrue(hud.GetGameValues()._bossActive);
		bam(hud);
		GameValues saved = title();
		assertTrue(saved._endGame);
		assertEquals(0, saved._modeId);
		assertEquals(0, saved._smashCount);
	}

	@Test
	public void endgameAfterSevenDaysGivesTheXItemsAndEndsAtTheTitle() {
		GameValues values = new GameValues();
		values._modeId = 8;
		// A second short on the sofa, so that the game ends only after start() has read its HUD.
		values._endgameRecord = 7 * 24 * 3600 - 1;
		values._sheepSmashCount = 2;
		HUD hud = start(values);
		GameValues saved = title();
		assertTrue(hud.getWeaponSlotObject().isVisible());
		assertTrue(hud.getHelmetSlotObject().isVisible());
		assertEquals("WEAPON_X", saved._currentWeapon);
		assertEquals("HELMET_X", saved._currentHelmet);
		assertEquals(8, saved._modeId);
	}

	@Test
	public void endgameMonstersDieUnderTheHammerOfJusticeAndEachKillCounts() {
		GameValues values = new GameValues();
		values._modeId = 8;
		// Exactly seven days on the sofa. The search below looks for a Monster on the object layer
		// in 0.1-second steps for up to 60 seconds.
		values._endgameRecord = 7 * 24 * 3600;
		values._sheepSmashCount = 1;
		HUD hud = start(values);
		Actor monster = null;
		for (int i = 0; i < 600 && monster == null; i++) {
			seconds(0.1f);
			for (Actor a : hud.GetRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).getChildren())
				if (a instanceof Monster)
					monster = a;
		}
		HeadlessGdx.touch(_game, monster, true);
		// After the touch, the test waits up to 30 seconds for the monster to leave its parent,
		// which counts one endgame kill.
		for (int i = 0; i < 300 && monster.hasParent(); i++)
			seconds(0.1f);
		assertFalse(monster.hasParent());
		assertEquals(1, hud.GetGameValues()._currEndgameExp);
	}

	@Test
	public void sittingTenSecondsPastSixDaysReachesTheEndgameMission() {
		GameValues values = new GameValues();
		values._modeId = 8;
		// 604790 is ten seconds short of 7 * 24 * 3600 = 604800, and 660 frames at 1/60 s play 11
		// seconds, one more than needed.
		values._endgameRecord = 604790;
		values._sheepSmashCount = 1;
		start(values);
		HeadlessGdx.frames(_game, 660, 1 / 60f);
		assertTrue(GameObjectFactory.GetInstance()._ENDGAME);
	}
}
