/*
 * Runs the endgame. init turns off coin, rarity and equipment loot but keeps general loot, and
 * lateInit hides enemy health bars and the connection-lost notice. Two missions are added in
 * order. The first, with empty text, hides the spell, ring and jewel slots, pauses spawning and is
 * done once _endgameRecord reaches 7*24*3600. The second sets the factory's _ENDGAME flag, resumes
 * spawning, shows a typing text, counts kills of monster types T, F and G as endgame experience,
 * and equips the X weapon and helmet. It ends the HUD once more than one sheep is smashed.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.achievements.AchievementsCreator;
import com.valralio.entities.Monster;
import com.valralio.game.HolyRanks;
import com.valralio.game.Room;
import com.valralio.gui.stageChoosePanel.AchievementSystem;
import com.valralio.gui.stageChoosePanel.GameRanks;
import com.valralio.gui.stageChoosePanel.Modul;
import com.valralio.gui.stageChoosePanel.Ranks;
import com.valralio.hud.HUD;
import com.valralio.hud.IMonsterDestroyedHandler;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.SpawnAction;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.store.StoreCreator;
import com.valralio.tasks.Mission;
import com.valralio.tasks.MissionHandler;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.TypingTextG;

import java.util.List;

public class EndgameMode implements IMode {
	private HUD _hud = null;
	private Rectangle _tmpRect1 = null;
	/**
	 * Both of these come from the stage-choose panel package and are reachable only through the
	 * getters. createAchievements and createRanks instead use the com.valralio.achievements and
	 * com.valralio.game types, written out in full.
	 */
	private AchievementSystem _achievementSystem = null;
	private Ranks _gameRanks = null;

	public EndgameMode() {
		_tmpRect1 = new Rectangle();
		_achievementSystem = new AchievementSystem();
		_gameRanks = new GameRanks();
	}

	@Override
	public void create(HUD hud) {
		_hud = hud;
	}

	@Override
	public void init() {
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1);
		// Every loot source and equipment kind is switched off except general loot.
		_hud.setEnableGoldCoinLoot(false);
		_hud.setEnableRarityItems(false);
		_hud.setEnableBlueCoinLoot(false);
		_hud.setEnableLoot(true);
		_hud.setWeaponsAvailable(false);
		_hud.setHelmetsAvailable(false);
		_hud.setRingsAvailable(false);
		_hud.setJewlsAvailable(false);
	}

	@Override
	public void lateInit() {
		// Runs after init and hides the enemy health bar and the connection-lost notice for this
		// mode.
		_hud.disableEnemyHealthBar(true);
		_hud.disableConnectionLost(true);
	}

	public AchievementSystem getAchievementSystem() {
		return _achievementSystem;
	}

	public Ranks getRanks() {
		return _gameRanks;
	}

	public int getCurrExp() {
		// Both experience values come straight from the saved game values. _currEndgameExp is
		// raised by the destroyed-monster handlers registered in the ENDGAME mission.
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._currEndgameExp;
	}

	public int getPrevExp() {
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._prevEndgameExp;
	}
	
	public void ShowNoticePanel(boolean visible, Modul modul)
	{
	}

	@Override
	public void onRoomSetted(Room room) {
		Color hudColor = Color.valueOf("bdbdbd");
		String imagePath = "";
		// Same scale rule as Dragon3Mode: only scales 1 and 2 pick the matrix background, and only
		// scale 2 changes the HUD colour.
		if (Globals.SCALE == 1) {
			imagePath = "images/backgrounds_r/bg_matrix.png";
		} else if (Globals.SCALE == 2) {
			hudColor = Color.valueOf("26180a");
			imagePath = "images/backgrounds/bg_matrix.png";
		}
		Image tmpImage = new Image(Assets.GetInstance().GetTexture(imagePath));
		_hud.getBackgroundGroup().addActor(tmpImage);
		
		_hud.setHudColor(hudColor);
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler)
	{
		Mission mission = new Mission() {
			public String getText() {
				return "";
			}

			@Override
			public boolean isAccomplished() {
				GameValues gameValues = _hud.GetGameValues();
				// 7*24*3600 = 604800, compared against _endgameRecord as a float.
				return gameValues._endgameRecord >= 7.0f*24.0f*3600.0f;
			}

			@Override
			public void onStarted() {
				_hud.ShowSpellSlots(false);
				_hud.ShowRingSlot(false);
				_hud.ShowJewlSlot(false);
				
				// The weapon and helmet slots are created through ShowWeaponSlot(true) and
				// ShowHelmetSlot(true), then hidden at once. The ENDGAME mission makes them
				// visible again after equipping them.
				_hud.ShowWeaponSlot(true).setVisible(false);
				_hud.ShowHelmetSlot(true).setVisible(false);
				
				// Spawning stays paused until the ENDGAME mission's onStarted resumes it.
				_hud.GetSpawnAction().Pause(true);
			}

			@Override
			public void onAccomplished() {
			}
		};
		missionHandler.AddTask(mission);
		
		mission = new Mission() {
			public String getText() {
				return "ENDGAME";
			}

			@Override
			public boolean isAccomplished() {
				GameValues gameValues = _hud.GetGameValues();
				// Needs at least two sheep smashes, since the test is strictly greater than 1.
				return gameValues._sheepSmashCount > 1;
			}

			@Override
			public void onStarted() {
				// Sets the factory singleton's _ENDGAME flag and resumes the spawning that the
				// first mission paused.
				GameObjectFactory.GetInstance()._ENDGAME = true;
				_hud.GetSpawnAction().Pause(false);
				
				
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				TypingTextG tText = new TypingTextG("{WAVE}censorship is the living confession of the great{WAIT}\nthat they can only kick stupid slaves\nbut cannot rule free peoples{ENDWAVE}", font);
				tText.enableShadow(false);
				tText.getText().setWrap(true);
				tText.getText().setAlignment(Align.center);
				tText.getText().setColor(0.15f, 0.15f, 0.15f, 1);
				// The text scales by 0.3 per scale step, e.g. 0.6 at Globals.SCALE 2. Wrapping,
				// centred alignment and the dark grey colour apply to the inner text label.
				tText.setScale(0.3f * Globals.SCALE);
				
				SpawnAction spawnAction = _hud.GetSpawnAction();
				// Each of the three handlers adds 1 to _currEndgameExp for every destroyed monster
				// of type T, F or G; no other type raises it here.
				spawnAction.RegisterDestroyedHandler(GameObjectFactory.MonsterType.T, new IMonsterDestroyedHandler()
				{
					@Override
					public void onDestroyed(Monster monster)
					{
						GameValues gameValues = _hud.GetGameValues();
						gameValues._currEndgameExp++;
					}
				});
				spawnAction.RegisterDestroyedHandler(GameObjectFactory.MonsterType.F, new IMonsterDestroyedHandler()
				{
					@Override
					public void onDestroyed(Monster monster)
					{
						GameValues gameValues = _hud.GetGameValues();
						gameValues._currEndgameExp++;
					}
				});
				spawnAction.RegisterDestroyedHandler(GameObjectFactory.MonsterType.G, new IMonsterDestroyedHandler()
				{
					@Override
					public void onDestroyed(Monster monster)
					{
						GameValues gameValues = _hud.GetGameValues();
						gameValues._currEndgameExp++;
					}
				});
				
				// The text goes into the background group at (-35, 85) times the scale, e.g. (-70,
				// 170) at scale 2.
				_hud.getBackgroundGroup().addActor(tText);
				tText.setX(-35.0f*Globals.SCALE);
				tText.setY(85.0f*Globals.SCALE);
				
				_hud.sofa().applyJusticeSofa(false);
				
				// Holy items are only handed out while the flag is set, so it is enabled temporarily
				boolean enableHolyWeaponsTemp = GameObjectFactory.GetInstance()._enableHolyWeapons;
				GameObjectFactory.GetInstance()._enableHolyWeapons = true;
				Weapon weaponX = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.WEAPON_X);
				Helmet helmetX = GameObjectFactory.GetInstance().GetHelmet(GameObjectFactory.HelmetType.HELMET_X);
				GameObjectFactory.GetInstance()._enableHolyWeapons = enableHolyWeaponsTemp;
				// The items are equipped only after the flag is restored, so the temporary setting
				// covers their creation alone.
				_hud.EquipWeapon(weaponX);
				_hud.EquipHelmet(helmetX);
				
				// Shows again the slots the first mission hid, now that they hold the X items.
				_hud.getWeaponSlotObject().setVisible(true);
				_hud.getHelmetSlotObject().setVisible(true);
				
				// Sets the HUD speed to a fixed 500 for the rest of the endgame.
				_hud.setSpeed(500.0f);
			}

			@Override
			public void onAccomplished()
			{
				// Ends the HUD first, then pauses spawning.
				_hud.end();
				_hud.GetSpawnAction().Pause(true);
			}
		};
		missionHandler.AddTask(mission);
	}

	@Override
	public void createAchievements(com.valralio.achievements.AchievementSystem achievementSystem) {
		AchievementsCreator creator = new AchievementsCreator(_hud);
		creator.create(achievementSystem);
	}

	@Override
	public void setClipBounds() {
		_tmpRect1.set(_hud.innerFrame());
		// Grows the clip rectangle by 100 units per scale step, e.g. 200 at scale 2, where
		// Dragon3Mode uses a fixed 200.
		_tmpRect1.height += 100 * Globals.SCALE;
		_hud.GetView().SetClipBounds(_tmpRect1);
	}

	@Override
	public List<Item> onNextBoss(int health)
	{
		return null;
	}

	@Override
	public List<Item> onNextEndBoss(int bossCount)
	{
		// Boss creation is handed to the spawn action together with the endgame boss pack, instead
		// of building the monster here.
		List<GameObjectFactory.MonsterType> endBossPack = GameObjectFactory.GetInstance()
				.GetEndGameBossPackActorTypeList();
		return _hud.GetSpawnAction().createRoomObjects(endBossPack, 1, true);
	}

	@Override
	public int getBossValue()
	{
		// Boss value and boss rank experience both come from the general _smashCount.
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._smashCount;
	}
	
	@Override
	public int getBossRankExp()
	{
		GameValues gameValues = _hud.GetGameValues();
		return gameValues._smashCount;
	}

	@Override
	public void createDLCs(Store store)
	{
		StoreCreator creator = new StoreCreator(_hud);
		creator.create(store);
	}

	@Override
	public boolean isSmashCountingActive()
	{
		return true;
	}

	@Override
	public com.valralio.game.Ranks createRanks()
	{
		// Ranks for play come from the com.valralio.game package, unlike the stage-choose panel
		// ranks held in _gameRanks.
		return new com.valralio.game.GameRanks(50);
	}

	@Override
	public com.valralio.game.Ranks createBossRanks() { return null; }

	@Override
	public void createConditions(List<Condition> conditions) { }
	@Override
	public void createSkills(SkillSystem skillSystem) { }
	@Override
	public void createTrophies(TrophySystem trophySystem) { }
    @Override
	public void rankDown(int oldRank) { }
	@Override
	public com.valralio.game.Ranks createHolyRanks() { return new HolyRanks(); }

	@Override
	public void config()
	{
		_hud.setBossBarStartColor(Color.valueOf("ffc90e"));
		_hud.setBossBarEndColor(Color.valueOf("ffea00"));
	}

    @Override
	public void onBossKilled() { _hud.GetGameValues()._bossSmashCount++; }
    @Override
	public void onEndbossKilled()
    {
		GameValues gameValues = _hud.GetGameValues();
		gameValues._bossSmashCount++;
		// Counts the kill and stores mode id 6 in the game values.
		gameValues._modeId = 6;
    }

	@Override
	public void end() { _hud.OnReturnToTitleMenu(); }

	@Override
	public int getDragonAttractCount() { return 0; }
	@Override
	public void setDragonAttractCount(int value) { }

	@Override
	public void onServiceNotAvailableDestroyed() { }
}
