/*
 * Runs a dragon end-boss stage as an IMode plugged into the HUD, and create must be called first
 * because every other callback reads the stored HUD. init enables loot and equipment, onRoomSetted
 * swaps in a background per scale, and createMissions queues two missions. The first builds the
 * HUD widgets and attracts the dragon until one is smashed or the attract count reaches the boss
 * ranks' maximum experience. onNextEndBoss spawns a dragon chosen by the smash count and restores
 * health that rankDown saved when the boss fight was dropped. The second mission ends once a
 * dragon is smashed, and _onFinished then pauses spawning and counts down to the title menu.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.achievements.AchievementsCreator;
import com.valralio.actions.CounterAction;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Dragon;
import com.valralio.entities.RoomObject;
import com.valralio.game.EndBossRanks;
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
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.FlickerSymbolValueDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.ArrayList;
import java.util.List;

public class Dragon1Mode implements IMode {
	private HUD _hud = null;
	
	/**
	 * Scratch rectangle reused by setClipBounds and onNextEndBoss, so computing clip bounds does
	 * not allocate a new Rectangle on each call.
	 */
	private Rectangle _tmpRect1 = null;
	
	/**
	 * Holds the current background so the next onRoomSetted can remove it before adding another;
	 * without this, backgrounds would pile up in the background group.
	 */
	private Image _bgImage = null;
	
	public Dragon1Mode() {
		_tmpRect1 = new Rectangle();
	}
	
	@Override
	public void create(HUD hud) {
		_hud = hud;
	}

	@Override
	public void init() {
		_hud.setEnableGoldCoinLoot(true);
		_hud.setEnableRarityItems(true);
		_hud.setEnableBlueCoinLoot(true);
		_hud.setEnableLoot(true);
		_hud.setWeaponsAvailable(true);
		_hud.setHelmetsAvailable(true);
		_hud.setRingsAvailable(true);
		_hud.setJewlsAvailable(true);
		
		GameObjectFactory factory = GameObjectFactory.GetInstance();
		factory.setMaxHealthMultiplier(1f);
	}

	@Override
	public void lateInit() {
		
	}
	
	@Override
	public void onRoomSetted(Room room) {
		// Color and image path depend on Globals.SCALE: scale 1 keeps this grey and uses the
		// reduced background set, while scale 2 switches to a brown tint and the full-size image.
		Color clr = Color.valueOf("bdbdbd");
		String imgStr = "";
		if(Globals.SCALE == 1) {
			imgStr = "images/backgrounds_r/bg_mountains.png";
		} else if(Globals.SCALE == 2) {
			clr = Color.valueOf("8a5012");
			imgStr = "images/backgrounds/bg_mountains.png";
		}
		// Detach the previous room's background first; only one background image is kept in the
		// group.
		if(_bgImage != null) {
			_bgImage.remove();
		}
		Image bg = new Image(Assets.GetInstance().GetTexture(imgStr));
		_bgImage = bg;
		_hud.getBackgroundGroup().addActor(bg);
		_hud.setHudColor(clr);
	}
	
	@Override
	public void createMissions(MissionHandler missionHandler) {
		// Setup mission that completes at once if a dragon was already smashed; otherwise it waits
		// until the attract count is at least the end-boss ranks' maximum experience.
		Mission mix = new Mission() {
			@Override
			public boolean isAccomplished() {
				if(_hud.GetGameValues()._dragonSmashCount >= 1) {
					return true;
				}
				return getDragonAttractCount() >= _hud.getBossesRanks().GetMaxExp();
			}
			
			@Override
			public void onAccomplished() {

			}

			@Override
			public void onStarted() {
				// Turns on dragon attraction and end-boss mode before the HUD widgets below are
				// built.
				_hud.setAttractDragon(true);
				_hud.setDragonActive(true);
				_hud.setEndBossMode(true);
				
				TextureAtlas itAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bf = Assets.GetInstance().GetBitmapFont();
				
				// init coinsDisplay
				CoinDisplay coinDisplay = _hud.initCoinsDisplay(itAtlas, bf);
				_hud.guiGroup().addActor(coinDisplay);
				// Offsets are multiplied by Globals.SCALE so the layout matches both asset sets;
				// at scale 2 the coin display lands at (320, 230).
				coinDisplay.setX(160f*Globals.SCALE);
				coinDisplay.setY(115f*Globals.SCALE);
								
				// init shopButton
				Button shopButton = _hud.initShopButton(itAtlas, bf);
				shopButton.setY(100f*Globals.SCALE);
				_hud.buttonGroup().addActor(shopButton);
				
				// init storeButton
				Button storeButton = _hud.initStoreButton(itAtlas, bf);
				storeButton.setY(100f*Globals.SCALE);
				_hud.buttonGroup().addActor(storeButton);
				
				// init achievementButton
				Button achButton = _hud.initAchievementButton(itAtlas, bf);
				_hud.buttonGroup().addActor(achButton);
				
				// init potionSlots
				Group potionSlots = _hud.initPotionSlots();
				_hud.guiGroup().addActor(potionSlots);
				
				// init bodycount
				SymbolValueDisplay bcDisplay = _hud.initSmashValueDisplay();
				_hud.guiGroup().addActor(bcDisplay);
				
				// init bodycount award display
				AwardsDisplay bcAwardsDisplay = _hud.initSmashAwardsDisplay(itAtlas);
				_hud.guiGroup().addActor(bcAwardsDisplay);
				// Both award displays start from a value of 0 with the flag false.
				bcAwardsDisplay.handleAwards(0, false);
				
				// init timer award display
				AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(itAtlas);
				_hud.guiGroup().addActor(timerAwardsDisplay);
				timerAwardsDisplay.handleAwards(0, false);
				
				// init timer
				SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
				_hud.guiGroup().addActor(timerDisplay);
				
				// init speed
				SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
				_hud.guiGroup().addActor(speedDisplay);
				
				// init hit speed
				SymbolValueDisplay hitDisplay = _hud.initHitSpeedDisplay();
				_hud.guiGroup().addActor(hitDisplay);
				
				// init skill button
				Button skillButton = _hud.initSkillButton(itAtlas, bf);
				_hud.buttonGroup().addActor(skillButton);
				
				// init skillpoints
				FlickerSymbolValueDisplay skillpoints = _hud.initSkillPointsDisplay();
				_hud.guiGroup().addActor(skillpoints);
				
				// init coinStack
				_hud.initCoinStack();
			}

			@Override
			public String getText() {
				return "?";
			}
		};
		// Final mission that completes after the first dragon smash and then runs _onFinished; its
		// start keeps end-boss mode on but clears the dragon-active flag.
		Mission m1 = new Mission() {
			@Override
			public boolean isAccomplished() {
				return _hud.GetGameValues()._dragonSmashCount > 0;
			}

			@Override
			public void onAccomplished() {
				_onFinished();
			}
			
			@Override
			public void onStarted() {
				_hud.setEndBossMode(true);
				_hud.setDragonActive(false);
			}
			
			@Override
			public String getText() {
				return "Kill The Red Dragon";
			}
		};
		
		missionHandler.AddTask(mix);
		missionHandler.AddTask(m1);
	}
	
	/**
	 * Leaves end-boss mode, marks the game finished, greys the boss bar and empties it, pauses
	 * spawning, then starts a CounterAction whose OnFinished returns to the title menu.
	 */
	protected void _onFinished() {
		_hud.setEndBossMode(false);
		_hud.setFinished(true);
		
		_hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1f);
		_hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1f);
		_hud.getBossProgressBar().SetValue(0f);
		
		_hud.GetSpawnAction().Pause(true);

		// OnCount is left empty, so only the end of the count has an effect.
		CounterAction ca = new CounterAction(1, 5);
		ca.AddCounterListener(new CounterAction.ICounterListener() {
			@Override
			public void OnFinished(Action action) {
				_hud.OnReturnToTitleMenu();
			}
			
			@Override
			public void OnCount(Action action, long counts, long count) {
				
			}
		});
		ca.start();
		_hud.addAction(ca);
	}

	@Override
	public void createAchievements(AchievementSystem achievementSystem) {
		AchievementsCreator ac = new AchievementsCreator(_hud);
		ac.create(achievementSystem);
	}

	@Override
	public void setClipBounds() {
		// Clip bounds are the inner frame made 100 * SCALE taller; at scale 2 the height grows by
		// 200.
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 100f*Globals.SCALE;
		_hud.GetView().SetClipBounds(_tmpRect1);
	}

	@Override
	public void createConditions(List<Condition> conditionsList) {
		
	}

	@Override
	public List<Item> onNextBoss(int bossIndex) {
		// This mode supplies no regular boss items; only end bosses are produced.
		return null;
	}
	
	@Override
	public List<Item> onNextEndBoss(int bossIndex) {
		// Clears the dragon-active flag and resets the clip bounds the same way as setClipBounds
		// before the end boss is spawned.
		_hud.setDragonActive(false);
		
		_tmpRect1.set(_hud.innerFrame());
		_tmpRect1.height += 100f*Globals.SCALE;
		_hud.GetView().SetClipBounds(_tmpRect1);
		
		GameValues gv = _hud.GetGameValues();
		List<GameObjectFactory.MonsterType> enemyList = null;
		// The smash count picks the pack: 0 gives the red dragon list, 1 the blue and 2 the black.
		if(gv._dragonSmashCount == 0) {
			enemyList = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
		} else if(gv._dragonSmashCount == 1) {
			enemyList = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
		} else if(gv._dragonSmashCount == 2) {
			enemyList = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
		}
		List<Item> list = new ArrayList<Item>();
		
		Item en;
		// Only the first type in the chosen pack is spawned, and it is cast to CharacterItem so a
		// hit listener can be attached.
		en = GameObjectFactory.GetInstance().GetMonster(enemyList.get(0));
		en._room = _hud.getContext().GetRoom();
		((CharacterItem)en).AddHitListener(new CharacterItem.IHitListener() {
			@Override
			public void OnSlash(CharacterItem self, Item other, HitResult hitResult) {
			}
			
			@Override
			public void OnPreSlash(CharacterItem self, Item other) {
				
			}

			@Override
			public void OnHit(CharacterItem self, Item other, HitResult hitResult) {
				// Each hit the dragon takes is passed to the HUD to create a hit display; the
				// other callbacks do nothing.
				_hud.getContext().GetHud().CreateHit(hitResult);
			}
			
			@Override
			public void OnPreHit(CharacterItem self, Item other) {
				
			}
		});
		list.add(en);
		
		// The dragon is added to the room's object layer at (100, 4) * SCALE, which is (200, 8) at
		// scale 2.
		_hud.getRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).addActor(en);
		en.setX(100f*Globals.SCALE);
		en.setY(4f*Globals.SCALE);
		
		_hud.setCurrDragon(en);
		
		// A health of -1 means nothing was saved. A value stored by rankDown is applied once and
		// then reset to -1, so later spawns use the default health.
		if(_hud.getDragonHealth() != -1) {
			_hud.currDragon().SetHealth(_hud.getDragonHealth());
			_hud.setDragonHealth(-1);
		}
		
		return list;
	}

	@Override
	public void createDLCs(Store store) {
		StoreCreator sc = new StoreCreator(_hud);
		sc.create(store);
	}

	@Override
	public void createSkills(SkillSystem skillSystem) {
	}

	@Override
	public Ranks createRanks() {
		// Normal ranks are built with 50 as their argument, while boss and holy ranks use their
		// default constructors.
		return new GameRanks(50);
	}
	
	@Override
	public Ranks createBossRanks() {
		return new EndBossRanks();
	}
	
	@Override
	public Ranks createHolyRanks() {
		return new HolyRanks();
	}

	@Override
	public void rankDown(int rank) {
		GameValues gv = _hud.GetGameValues();
		// Acts only while a boss is active: it ends the boss state, re-enables the dragon and
		// keeps its remaining health for the next onNextEndBoss.
		if(gv._bossActive) {
			gv._bossActive = false;
			
			_hud.setBossActiveTrigger(false);
			_hud.setDragonActive(true);
			Item d = _hud.currDragon();
			if(d != null) {
				_hud.setDragonHealth(d.health());
				// Saved health is clamped to at least 1, so a dragon at 0 health is restored with
				// 1 instead of spawning dead.
				if(_hud.getDragonHealth() <= 0f) {
					_hud.setDragonHealth(1f);
				}
			}
			
			// resume
			_hud.GetSpawnAction().Pause(false);
			_hud.GetSpawnAction().ClearArena();
		}
	}

	@Override
	public void config() {
		// Boss progress bar runs from the first blue color at its start to the second at its end.
		_hud.setBossBarStartColor(Color.valueOf("198099"));
		_hud.setBossBarEndColor(Color.valueOf("1980ff"));
		
		TextureAtlas imgAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jntAtlas = Assets.GetInstance().GetJointTextureAtlas();
		
		// The dragon is built from the two fly frame names, made non-touchable and invisible, then
		// handed to the HUD.
		Dragon d = new Dragon(imgAtlas, jntAtlas, new String[]{"dragon1flyL1", "dragon1flyL2"});
		d.setTouchable(Touchable.disabled);
		d.setVisible(false);
		_hud.setDragon(d);
	}

	@Override
	public boolean isSmashCountingActive() {
		return true;
	}
	
	/**
	 * Boss rank experience, boss value and getDragonAttractCount all read the same
	 * _dragon1AttractCount, which is what the setup mission compares against the maximum
	 * experience.
	 */
	@Override
	public int getBossRankExp() {
		return _hud.GetGameValues()._dragon1AttractCount;
	}
	
	@Override
	public int getBossValue() {
		return _hud.GetGameValues()._dragon1AttractCount;
	}
	
	@Override
	public void onBossKilled() {
		_hud.GetGameValues()._bossSmashCount++;
	}
	
	@Override
	public void onEndbossKilled() {
		// Killing the end boss counts as a boss smash and sets the saved mode id to 2.
		GameValues gv = _hud.GetGameValues();
		gv._bossSmashCount++;
		gv._modeId = 2;
	}
	
	@Override
	public int getDragonAttractCount() {
		return _hud.GetGameValues()._dragon1AttractCount;
	}

	@Override
	public void setDragonAttractCount(int c) {
		_hud.GetGameValues()._dragon1AttractCount = c;
	}

	@Override
	public void createTrophies(TrophySystem trophySystem) {
		
	}

	@Override
	public void onServiceNotAvailableDestroyed() {
		
	}

	@Override
	public void end() {
		
	}
}
