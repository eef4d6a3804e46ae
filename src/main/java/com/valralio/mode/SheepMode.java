/*
 * Sets up a short mode on the shared HUD, which create must store before any other call, with a
 * swamp background and normal monster health. Its one mission starts by clearing the arena,
 * pausing spawns and entering end-boss mode with a grey boss bar. It completes once any sheep
 * smash is counted, which equips the SHEEP_LVL1 spell and ends the HUD. Boss value and boss rank
 * experience both read the smash count, and setClipBounds reuses one rectangle to extend the HUD's
 * inner frame upward.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.achievements.AchievementsCreator;
import com.valralio.entities.Spell;
import com.valralio.game.GameRanks;
import com.valralio.game.HolyRanks;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.store.StoreCreator;
import com.valralio.tasks.Mission;
import com.valralio.tasks.MissionHandler;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.Store;

import java.util.List;

public class SheepMode implements IMode {

	private HUD			_hud			=	null;
	/**
	 * Reused on every setClipBounds call, so no new rectangle is allocated each time.
	 */
	private	Rectangle	_tmpRect1		=	null;
	
	public	SheepMode() {
		this._tmpRect1		=	new Rectangle();
	}
	
	@Override
	public void create(HUD hud) {
		this._hud = hud;
		
	}
	
	@Override
	public void init() {
		// A multiplier of 1 leaves monster health at its base value.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1f);
		
		final		GameValues		gameValues		=	this._hud.GetGameValues();
		if (gameValues._sheepModeFirstStart	==	false) {
			gameValues._sheepModeFirstStart	=	true;
		}
	}

	@Override
	public void onRoomSetted(Room room) {
		
		Color	color	=	Color.valueOf("bdbdbd");
		String	path	=	"";
		if (Globals.SCALE == 1) {
			color		=	Color.valueOf("bdbdbd");
			path		=	"images/backgrounds_r/bg_swamp.png";
		} else if (Globals.SCALE == 2) {
			color		=	Color.valueOf("192d20");
			path		=	"images/backgrounds/bg_swamp.png";
		}
		
		Image			img		=	new Image(Assets.GetInstance().GetTexture(path));
		this._hud.getBackgroundGroup().addActor(img);
		this._hud.setHudColor(color);
	}

	@Override
	public boolean isSmashCountingActive() {
		// Always true, so smashes count in this mode regardless of which widgets exist.
		return true;
	}


	@Override
	public void createMissions(MissionHandler mh) {
		
		Mission	mission	=	new Mission(){
			@Override
			public boolean isAccomplished() {
				
				GameValues		values			=	SheepMode.this._hud.GetGameValues();
				int				sheepSmashCount	=	values._sheepSmashCount;
				
				// A single sheep smash is enough to complete the mission.
				return sheepSmashCount > 0;				
			}
			
			@Override
			public void onAccomplished() {
				
				GameObjectFactory	factory	=	GameObjectFactory.GetInstance();
			
				Spell				spell	=	factory.GetSpell(GameObjectFactory.SpellType.SHEEP_LVL1);
					
				// The sheep spell goes into spell slot 4, and only then is the HUD ended and
				// spawning paused.
				SheepMode.this._hud.EquipSpell(4, spell);
				
				SheepMode.this._hud.end();
				SheepMode.this._hud.GetSpawnAction().Pause(true);
			}
			
			@Override
			public void onStarted() {
				
				// Before the sheep appears, the rat is switched off, the boss is marked active and
				// the arena is cleared of existing objects.
				SheepMode.this._hud.setEndBossMode(true);
				SheepMode.this._hud.setRatActive(false);
				SheepMode.this._hud.GetGameValues()._bossActive	=	true;
			
				SheepMode.this._hud.GetSpawnAction().Pause(true);
				SheepMode.this._hud.GetSpawnAction().ClearArena();
				
				// Both colors are set to the same grey, 0.8 on each channel, and the bar starts
				// empty at 0.
				SheepMode.this._hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1f);
				SheepMode.this._hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1f);
				SheepMode.this._hud.getBossProgressBar().SetValue(0f);
				
			}
			
			@Override
			public String getText() {
				
				return	"Kill The Sheep";
			}
		};
		
		mh.AddTask(mission);
		
	}
	
	@Override
	public void createAchievements(AchievementSystem as) {
		
		new AchievementsCreator(this._hud).create(as);
	}
		
	@Override
	public void createConditions(List<Condition> conditionsList) {
		
	}
	
	@Override
	public void onEndbossKilled() {

		GameValues		values	=	this._hud.GetGameValues();
		values._bossSmashCount++;
		// Along with counting the kill, the mode id in the saved values is set to 6.
		values._modeId			=	6;
	}

	@Override
	public void setClipBounds() {
		
		this._tmpRect1.set(this._hud.innerFrame());
		// The clip area grows upward by 100 × SCALE, for example 200 at scale 2, on top of the
		// HUD's inner frame.
		this._tmpRect1.height	+=	100 * Globals.SCALE;
		
		this._hud.GetView().SetClipBounds(this._tmpRect1);
	}

	@Override
	public List<Item> onNextEndBoss(int number) {
		
		// Unlike the kingdom mode, this spawns one object from the sheep end-boss pack on every
		// call, with no smash-count gate.
		return	this._hud.GetSpawnAction().createRoomObjects(GameObjectFactory.GetInstance().GetSheepEndBossPackActorTypeList(), 1, true);
	}

	@Override
	public List<Item> onNextBoss(int number) {
		return null;
	}

	@Override
	public void onBossKilled() {
		
		this._hud.GetGameValues()._bossSmashCount++;
	}

	@Override
	public int getBossValue() {
		
		GameValues		values	=	this._hud.GetGameValues();
		// Boss value and boss rank experience are both the total smash count.
		return values._smashCount;
	}

	@Override
	public int getBossRankExp() {
		
		return this._hud.GetGameValues()._smashCount;
	}

	@Override
	public void createDLCs(Store store) {

		new StoreCreator(this._hud).create(store);
	}
	
	@Override
	public Ranks createRanks() {

		return new GameRanks(50);
	}
	
	@Override
	public Ranks createHolyRanks() {
	
		return new HolyRanks();
	}
	
	@Override
	public Ranks createBossRanks() {
		
		return null;
	}

	@Override
	public void rankDown(int rank) {
		
	}

	@Override
	public void end() {
		
		// Returns to the title menu without clearing the game values.
		this._hud.OnReturnToTitleMenu();
	}

	@Override
	public void createSkills(SkillSystem skillSystem) {
		
		
	}

	@Override
	public void createTrophies(TrophySystem trophySystem) {
		
		
	}

	@Override
	public void onServiceNotAvailableDestroyed() {
		
		
	}

	@Override
	public void lateInit() {
		
		
	}

	@Override
	public void config() {
		
		this._hud.setBossBarStartColor(Color.valueOf("ffc90e"));
		this._hud.setBossBarEndColor(Color.valueOf("ffea00"));
	}

	@Override
	public void setDragonAttractCount(int count) {
	
	}

	@Override
	public int getDragonAttractCount() {
		
		// The dragon attract count is not stored: the setter ignores its argument and the getter
		// always returns 0.
		return 0;
	}

}
