/*
 * Configures the hardcore game mode on top of a shared HUD. It turns on every loot source and gear
 * type and sets the cave background. It also registers three missions, four conditions, the
 * achievements and the store, and supplies the rank tables. Every method works through the HUD
 * stored by create, so create must run first. The last mission switches on end-boss mode.
 * onNextEndBoss then spawns a boss whose health is saved to the game values after each hit and
 * restored on the next spawn, until one floppy smash is counted.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.valralio.entities.Rat;
import com.valralio.game.BirdBossRanks;
import com.valralio.game.GameRanks;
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

import java.util.List;

public class HardcoreMode implements IMode
{
	/**
	 * Set only by create; until then it is null, so any other method called earlier throws a
	 * NullPointerException.
	 */
	private HUD _hud = null;
	/**
	 * One shared value returned by getBossRankExp, getBossValue and getDragonAttractCount;
	 * _onBossStart sets it to 1 when no boss is active, and setDragonAttractCount overwrites it.
	 */
	private int _bossValue = 0;
	public HardcoreMode() {}
	
	@Override
	public void create(HUD hud)
	{
		_hud = hud;
	}
	
	@Override
	public void init()
	{
		// Enables every loot source and every equipment category, so this mode holds nothing back.
		_hud.setEnableGoldCoinLoot(true);
		_hud.setEnableRarityItems(true);
		_hud.setEnableBlueCoinLoot(true);
		_hud.setEnableLoot(true);
		
		_hud.setWeaponsAvailable(true);
		_hud.setHelmetsAvailable(true);
		_hud.setRingsAvailable(true);
		_hud.setJewlsAvailable(true);
		
		// Set on the shared factory instance rather than on this mode, so the multiplier stays in
		// place for any later use of that instance.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(250);
	}
	
	@Override
	public void onRoomSetted(Room room)
	{
		String f = "";
		Color c = Color.valueOf("bdbdbd");
		// Chooses the background image and HUD color by the global scale: scale 1 uses the
		// images/backgrounds_r set with the initial color, and scale 2 uses the images/backgrounds
		// set with its own color.
		if (Globals.SCALE == 1)
		{
			f = "images/backgrounds_r/bg_cave.png";
		}else if (Globals.SCALE == 2)
		{
			c = Color.valueOf("26180a");
			f = "images/backgrounds/bg_cave.png";
		}
		
		// The image is added to the background group; this method never removes an image added by
		// an earlier call.
		Image back = new Image(Assets.GetInstance().GetTexture(f));
		_hud.getBackgroundGroup().addActor(back);
		
		_hud.setHudColor(c);
	}
	
	@Override
	public boolean isSmashCountingActive() { return _hud.smashDisplay() != null; }
	
	@Override
	public void createMissions(MissionHandler handler)
	{
		// Done when all but at most one achievement are solved: with 40 achievements, 39 solved is
		// enough. Starting this mission builds the full gameplay GUI through _begin.
		Mission solveAllAchievements = new Mission()
		{
			@Override
			public boolean isAccomplished()
			{
				return _hud.getAchievementSystem().GetSolvedCount() >= _hud.getAchievementSystem().GetCount()-1;
			}
			
			@Override
			public void onStarted()
			{
				_begin();
			}
			
			@Override
			public void onAccomplished()
			{
				
			}
			
			@Override
			public String getText()
			{
				return "Solve All Achievements";
			}
		};
		
		// Done once the rank derived from current experience reaches 100; the level-50 condition
		// uses the same rank lookup.
		Mission reachLevel = new Mission()
		{
			private int  _value = 100;
			
			@Override
			public boolean isAccomplished()
			{
				GameValues values = _hud.GetGameValues();
				return _hud.ranks().GetRankByExp(values._currExp) >= _value;
			}
			
			@Override
			public void onStarted()
			{
				
			}
			
			@Override
			public void onAccomplished()
			{
				
			}
			
			@Override
			public String getText()
			{
				return "Reach Level " + _value;
			}
		};
		
		// Done after the first floppy smash. Starting it puts the HUD into end-boss mode, and
		// onNextEndBoss spawns the boss only while that count is still zero.
		Mission killInternet = new Mission()
		{
			@Override
			public boolean isAccomplished()
			{
				return _hud.GetGameValues()._floppySmashCount >= 1;
			}
			
			@Override
			public void onStarted()
			{
				_onBossStart();
			}
			
			@Override
			public void onAccomplished()
			{
				GameValues values = _hud.GetGameValues();
				
				// The first completion marks the game as over and schedules the world-end effect
				// through a counter action. If game over is already set, the service-not-available
				// screen is shown instead.
				if (values._gameOver)
				{
					_hud.ApplyServiceNotAvailable();
				}else
				{
					values._gameOver = true;
					CounterAction counterAction = new CounterAction(1.0f, 2);
					counterAction.AddCounterListener(new CounterAction.ICounterListener()
					{
						@Override
						public void OnFinished(Action action)
						{
							_hud.makeWorldEndBoom();
						}
						
						@Override
						public void OnCount(Action action, long cycle, long count)
						{
							
						}
					});
					// The action is started, then handed to the HUD; its OnFinished callback is
					// what triggers makeWorldEndBoom.
					counterAction.start();
					_hud.addAction(counterAction);
				}
			}
			
			@Override
			public String getText()
			{
				return "Kill The Internet";
			}
		};
		
		// Missions are added in this order: achievements, level, then the boss mission.
		handler.AddTask(solveAllAchievements);
		handler.AddTask(reachLevel);
		handler.AddTask(killInternet);
	}
	
	protected void _onBossStart()
	{
		_hud.setEndBossMode(true);
		
		// If a boss is already active, _bossValue keeps whatever value it has; otherwise it
		// becomes 1.
		if (_hud.GetGameValues()._bossActive == true)
		{
		}
		else
		{
			_bossValue = 1;
		}
	}
	
	protected void _begin()
	{
		// Builds the gameplay GUI from one atlas and one font: displays go into guiGroup and
		// buttons into buttonGroup. This runs when the achievements mission starts.
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont font = Assets.GetInstance().GetBitmapFont();
		
		_hud.initExpBar(_hud.guiGroup(), font, atlas);
		
		CoinDisplay coinsDisplay = _hud.initCoinsDisplay(atlas, font);
		_hud.guiGroup().addActor(coinsDisplay);
		
		Button shopButton = _hud.initShopButton(atlas, font);
		_hud.buttonGroup().addActor(shopButton);
		
		Button storeButton = _hud.initStoreButton(atlas, font);
		_hud.buttonGroup().addActor(storeButton);
		
		Button achievesButton = _hud.initAchievementButton(atlas, font);
		_hud.buttonGroup().addActor(achievesButton);
		
		Group s = _hud.initPotionSlots();
		_hud.guiGroup().addActor(s);
		
		SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
		_hud.guiGroup().addActor(smashDisplay);
		
		AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(atlas);
		_hud.guiGroup().addActor(smashAwardsDisplay);
		smashAwardsDisplay.handleAwards(0, false);
		
		AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(atlas);
		_hud.guiGroup().addActor(timerAwardsDisplay);
		timerAwardsDisplay.handleAwards(0, false);
		
		SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
		_hud.guiGroup().addActor(timerDisplay);
		
		SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
		_hud.guiGroup().addActor(speedDisplay);
		
		SymbolValueDisplay hitSpeedDisplay = _hud.initHitSpeedDisplay();
		_hud.guiGroup().addActor(hitSpeedDisplay);
		
		Button skillsButton = _hud.initSkillButton(atlas, font);
		_hud.buttonGroup().addActor(skillsButton);
		
		FlickerSymbolValueDisplay skillPointsDisplay = _hud.initSkillPointsDisplay();	
		_hud.guiGroup().addActor(skillPointsDisplay);
	}
	
	@Override
	public void createAchievements(AchievementSystem system)
	{
		// Achievement and store contents come from creator classes bound to the same HUD.
		AchievementsCreator creator = new AchievementsCreator(_hud);
		creator.create(system);
	}
	
	@Override
	public void createConditions(List<Condition> conditions)
	{
		// Each condition checks live HUD state every time IsAccepted is called: rank 50, 50 solved
		// achievements, 2000 coins and 1000 smashes.
		Condition c1 = new Condition("Reach Level 50")
		{
			private int _value = 50;
			
			@Override
			public boolean IsAccepted()
			{
				GameValues values = _hud.GetGameValues();
				return _hud.ranks().GetRankByExp(values._currExp) >= _value;
			}
		};
		
		Condition c2 = new Condition("Solve 50 Achievements")
		{
			// The threshold is a float; the int solved count is widened for the comparison, so
			// exactly 50 solved passes.
			private float _value = 50;
			
			@Override
			public boolean IsAccepted()
			{
				return _hud.getAchievementSystem().GetSolvedCount() >= _value;
			}
		};
		
		Condition c3 = new Condition("Collect 2000 coins")
		{
			private int _value = 2000;
			
			@Override
			public boolean IsAccepted()
			{
				return _hud.GetGameValues()._coins >= _value;
			}
		};
		
		Condition c4 = new Condition("Reach 1000 Smashes")
		{
			private int _value = 1000;
			
			@Override
			public boolean IsAccepted()
			{
				return _hud.GetGameValues()._smashCount >= _value;
			}
		};
		
		conditions.add(c1);
		conditions.add(c2);
		conditions.add(c3);
		conditions.add(c4);
	}
	
	@Override
	public void setClipBounds()
	{
		_hud.GetView().SetClipBounds(_hud.innerFrame());
	}
	
	@Override
	public int getBossRankExp() { return _bossValue; }
	
	@Override
	public int getBossValue() { return _bossValue; }
	
	@Override
	public List<Item> onNextEndBoss(int health)
	{
		GameValues values = _hud.GetGameValues();
		// Spawns the end boss only until the first floppy smash is counted; after that it returns
		// null, so no further boss appears.
		if (values._floppySmashCount == 0)
		{
			List<GameObjectFactory.MonsterType> list = GameObjectFactory.GetInstance().GetInetEndBossPackActorTypeList();
			// One object is requested from the end-boss type list; the result may be null or empty
			// and is returned unchanged.
			List<Item> items = _hud.GetSpawnAction().createRoomObjects(list, 1, true);
			if (items != null && items.size() != 0)
			{
				Item item = items.get(0);
				
				if (item instanceof CharacterItem)
				{
					// restore the boss health saved from an earlier fight
					float floppyHealth = values._floppyHealth;
					// A saved health of 0 or less keeps the spawned health. Otherwise the saved
					// health is capped at max health: saved 320 with max 250 gives 250, and saved
					// 120 gives 120.
					if (floppyHealth > 0)
					{
						float h = floppyHealth > item.maxHealth() ? item.maxHealth() : floppyHealth;
						item.__setHealth(h);
					}
					
					CharacterItem characterItem = (CharacterItem)item;
					// After each hit the boss's current health is written back to the game values;
					// the restore above reads that value on the next spawn.
					characterItem.AddHitListener(new CharacterItem.IHitListener()
					{
						
						@Override
						public void OnSlash(CharacterItem character, Item damager, HitResult result) {}
						
						@Override
						public void OnPreSlash(CharacterItem character, Item damager) {}
						
						@Override
						public void OnPreHit(CharacterItem character, Item damager) {}
						
						@Override
						public void OnHit(CharacterItem character, Item damager, HitResult result)
						{
							float h = characterItem.health();
							values._floppyHealth = h;
						}
					});
				}
				
			}
			
			return items;
		}
		
		return null;
	}
	
	@Override
	public List<Item> onNextBoss(int health) { return null; }
	
	@Override
	public void onBossKilled() {}
	
	
	@Override
	public void createDLCs(Store store)
	{
		StoreCreator storeCreator = new StoreCreator(_hud);
		storeCreator.create(store);
	}
	
	@Override
	public void onEndbossKilled()
	{
		// Ends the HUD and pauses the spawn action, so nothing new spawns after the end boss dies.
		_hud.end();
		_hud.GetSpawnAction().Pause(true);
	}
	
	@Override
	public Ranks createRanks()
	{
		// Level ranks are built with 100, the same figure as the reach-level mission's target;
		// boss ranks use BirdBossRanks, and there are no holy ranks.
		return new GameRanks(100);
	}
	
	@Override
	public Ranks createBossRanks()
	{
		return new BirdBossRanks();
	}
	
	@Override
	public Ranks createHolyRanks() { return null; }
	
	@Override
	public void config()
	{
		// Sets the boss bar colors, then builds a rat that is hidden and ignores touch, hands it
		// to the HUD and activates it.
		_hud.setBossBarStartColor(Color.valueOf("ffc90e"));
		_hud.setBossBarEndColor(Color.valueOf("ffea00"));
		
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		Rat rat = new Rat(atlas, jointAtlas);
		rat.setTouchable(Touchable.disabled);
		rat.setVisible(false);
		_hud.setRat(rat);
		
		_hud.setRatActive(true);
	}
	
	@Override
	public void rankDown(int value) {}
	
	@Override
	public void onServiceNotAvailableDestroyed()
	{
		GameValues values = _hud.GetGameValues();
		
		// Picks the next mode id from the end-game flag: 8 when it is set, 7 otherwise.
		if (values._endGame)
		{
			values._modeId = 8;
		}else
		{
			values._modeId = 7;
		}
	}
	
	@Override
	public int getDragonAttractCount() { return _bossValue; }
	
	/**
	 * Overwrites the same _bossValue that the boss getters return.
	 */
	@Override
	public void setDragonAttractCount(int value) { _bossValue = value; }
	
	/**
	 * The remaining hooks do nothing in this mode.
	 */
	@Override
	public void lateInit() {}
	
	@Override
	public void createSkills(SkillSystem system) {}
	
	@Override
	public void end() {}
	
	@Override
	public void createTrophies(TrophySystem trophySystem) {}
	
}
