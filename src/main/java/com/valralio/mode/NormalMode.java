/*
 * Configures the standard game mode for the HUD it is given in create. The HUD reference is stored
 * once and used by every later callback. createMissions builds a chain of missions that read
 * counters from GameValues and unlock HUD parts as each one starts or is accomplished. Several
 * hooks change the same counters those missions read: onBossKilled and onEndbossKilled raise kill
 * counts, and config makes the rat active until the endboss mission turns it off. The rest
 * supplies rank tables, win conditions, boss spawns, the room background and colours, and empty
 * stubs for the hooks this mode leaves unused.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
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
import com.valralio.game.BossRanks;
import com.valralio.game.GameRanks;
import com.valralio.game.HolyRanks;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.questsystem.QuestViewer;
import com.valralio.questsystem.TrophyPanel;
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
import com.valralio.ui.comps.MarkerRect;
import com.valralio.ui.comps.NewArrow;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.List;

public class NormalMode implements IMode
{
	/**
	 * Set only by create; every other method dereferences it, so create must run before any of
	 * them.
	 */
	private HUD _hud = null;
	
	@Override
	public void create(HUD hud) 
	{
		_hud = hud;		
	}
	
	@Override
	public void init() 
	{
		// Resets the factory's health scaling to an unscaled 1.0 whenever this mode initialises,
		// so a multiplier left from earlier has no effect.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1.0f);
	}
	
	@Override
	public boolean isSmashCountingActive() 
	{
		// Becomes true only once the smash display exists, which the smash-five mission creates
		// when it starts; before that smashes are reported as not being counted.
		return _hud.smashDisplay() != null;
	}

	@Override
	public void createMissions(MissionHandler missionHandler) 
	{
		// Spawning is paused while this mission runs and resumed when it is accomplished, so the
		// player can stand still without being attacked.
		Mission dontMoveForTenSeconds = new Mission()
		{
			float _value = 10;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// The cast to int drops any fraction, so a record of 9.9 counts as 9 and fails the
				// 10 second target.
				int dontMoveCount = (int)gameValues._dontMoveRecord;
				
				return dontMoveCount >= _value;
			}

			@Override
			public String getText() 
			{				
				return "Don't Move " + (int)(_value) + " Seconds";
			}

			@Override
			public void onAccomplished() 
			{
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				
				AwardsDisplay awardsDisplay = _hud.initTimerAwardsDisplay(skinAtlas);
				_hud.guiGroup().addActor(awardsDisplay);
				awardsDisplay.handleAwards(0, false);
				
				SymbolValueDisplay dontMoveCount = _hud.initTimerValueDisplay();
				_hud.guiGroup().addActor(dontMoveCount);				
				
				// Undoes the pause set in onStarted; if the mission were never accomplished,
				// spawning would stay paused.
				_hud.GetSpawnAction().Pause(false);
			}

			@Override
			public void onStarted()
			{
				_hud.GetSpawnAction().Pause(true);				
			}
			
		};
		
		Mission smashTaskFive = new Mission()
		{
			private int _value = 5;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// Counts every smash so far, so smashes made before this mission started also
				// count toward the five.
				return gameValues._smashCount >= _value;
			}
			
			@Override
			public String getText() 
			{				
				return "Smash " + _value + " Items";				
			}	
			
			@Override
			public void onStarted() 
			{	
				// Creating the smash display here is what makes isSmashCountingActive return true
				// from now on.
				SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
				_hud.guiGroup().addActor(smashDisplay);
			}
			
			@Override
			public void onAccomplished() 
			{			
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				
				AwardsDisplay awardsDisplay = _hud.initSmashAwardsDisplay(skinAtlas);
				_hud.guiGroup().addActor(awardsDisplay);
				awardsDisplay.handleAwards(0, false);
			}
		};
		
		Mission collectFiftyCoins = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				// Adds paid coins to collected coins, so 30 collected plus 20 paid reaches the
				// target of 50.
				return (gameValues._coins + gameValues._payedCoins) >= 50;
			}

			@Override
			public void onStarted() 
			{
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				
				CoinDisplay coinDisplay = _hud.initCoinsDisplay(skinAtlas, font);
				_hud.guiGroup().addActor(coinDisplay);
				
				// Gold coins start dropping only from this point, which is how the player can earn
				// coins toward this mission.
				_hud.enableGoldCoinLoot(true);
			}

			@Override
			public String getText() 
			{				
				return "Collect 50 Coins";
			}

			@Override
			public void onAccomplished()
			{	
			}			
		};
		
		Mission pickUpWeapon = new Mission()
		{
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// Completes once the save flag for the first equipped weapon is set; the flag
				// alone decides it.
				if(gameValues._firstWeaponEquiped == true)
					return true;
				
				return false;
			}
			
			@Override
			public void onAccomplished()
			{
				SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
				_hud.guiGroup().addActor(speedDisplay);
				
				SymbolValueDisplay hitSpeedDisplay = _hud.initHitSpeedDisplay();
				_hud.guiGroup().addActor(hitSpeedDisplay);			
				
				// Rarity items are enabled only after the first weapon, so the loot table stays
				// plain until then.
				_hud.enableRarityItems(true);
			}

			@Override
			public void onStarted() 
			{
				// The availability flag is set before the loot table is rebuilt, so the refreshed
				// table already includes weapons.
				_hud.setWeaponsAvailable(true);
				_hud.refreshLootTable();
			}

			@Override
			public String getText() 
			{				
				return "Loot First Weapon";
			}		
		};
		
		Mission reachFifthLevel = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// Converts the stored experience to a rank through the HUD's rank table, so the
				// result depends on the thresholds of the table createRanks supplies.
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				if(rank >= 5)
					return true;
				
				return false;
			}
			
			@Override
			public void onAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				final BitmapFont font = Assets.GetInstance().GetBitmapFont();
				
				final Button storeButton = _hud.initStoreButton(skinAtlas, font);
				_hud.buttonGroup().addActor(storeButton); 
				
				// The splash and arrow are shown only while the store flag is false; setting the
				// flag afterwards stops them being shown again.
				if(gameValues._storeNew == false)
				{				
					// The centre is the position plus half the scaled size; a button at x 100 that
					// is 40 wide at scale 1 gives x 120.
					_hud.CreatePixelButtonSplash(
						(storeButton.getX() + (storeButton.getWidth() * storeButton.getScaleX()) / 2.0f), 
						(storeButton.getY() + (storeButton.getHeight() * storeButton.getScaleY()) / 2.0f), 
						50);
					
					// Sets the arrow's y to the button's bottom edge minus the scaled button
					// height and a gap of 7; a button at y 50 that is 20 high gives 23.
					final NewArrow arrow = _hud.showNewArrow(true, (storeButton.getX() + (storeButton.getWidth() * storeButton.getScaleX()) / 2.0f),
						(storeButton.getY() - (7 + (storeButton.getHeight() * storeButton.getScaleY()))), _hud.buttonGroup()); 			
					
					arrow.SetOrientation(NewArrow.Orientation.UP);
					
					// The arrow stays until the store button reports a press, and OnEnd then hides
					// it through the same showNewArrow call with false.
					arrow.SetEndListener(new NewArrow.IEndListener() 
					{	
						@Override
						public boolean IsEnd() 
						{
							return storeButton.IsPressed();
						}
						
						@Override
						public void OnEnd() 
						{
							_hud.showNewArrow(false, 0, 0, null);							
						}
					});
					
					gameValues._storeNew = true;
				}
				                
				// The content pack is enabled whether or not the highlight was shown, so it
				// becomes available on every run that reaches level 5.
				_hud.enableContentPack();				
			}			

			@Override
			public void onStarted() 
			{
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
								
				// The experience bar and quest viewer are created at the start of this mission so
				// the player can watch progress toward level 5.
				_hud.initExpBar(_hud.guiGroup(), font, skinAtlas);
				QuestViewer questViewer = _hud.initQuestViewer(skinAtlas);
				// Sets the quest viewer's x to the HUD width, and its y to 41 scaled units.
				questViewer.setX(_hud.getWidth());
				questViewer.setY(41 * Globals.SCALE);
				_hud.guiGroup().addActor(questViewer);
			}

			@Override
			public String getText() 
			{				
				return "Reach Level 5";
			}	
			
		};
		
		Mission pickUpHelmet = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				if(gameValues._firstHelmetEquiped == true)
					return true;
				
				return false;
			}

			@Override
			public void onStarted() 
			{
				// The flag is set before the loot table is rebuilt, so helmets can drop as soon as
				// this mission starts.
				_hud.setHelmetsAvailable(true);
				_hud.refreshLootTable();
			}

			@Override
			public String getText() 
			{				
				return "Loot First Helmet";				
			}

			@Override
			public void onAccomplished() 
			{			
				
			}
		};
		
		Mission solveTwentyAchievements = new Mission()
		{
			private int _value = 20;
			
			@Override
			public boolean isAccomplished() 
			{
				// Reads the achievement system's solved count directly, so achievements solved
				// before this mission started already count.
				int solvedCount = _hud.getAchievementSystem().GetSolvedCount();
				
				return solvedCount >= _value;
			}
			
			@Override
			public String getText() 
			{				
				return "Solve " + _value + " Achievements";				
			}

			@Override
			public void onStarted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				
				final Button achievementButton = _hud.initAchievementButton(skinAtlas, font);
				_hud.buttonGroup().addActor(achievementButton);
				
				// The same one-time highlight as for the store button, but here the arrow sits 7
				// units above the button's top edge and points down.
				if(gameValues._achievementsNew == false)
				{
					_hud.CreatePixelButtonSplash(
						(achievementButton.getX() + (achievementButton.getWidth() * achievementButton.getScaleX()) / 2.0f),
						(achievementButton.getY() + (achievementButton.getHeight() * achievementButton.getScaleY()) / 2.0f), 
						50);
					
					final NewArrow arrow = _hud.showNewArrow(true, (achievementButton.getX() + (achievementButton.getWidth() * achievementButton.getScaleX()) / 2.0f),
						(achievementButton.getY() + (achievementButton.getHeight() * achievementButton.getScaleY()) + 7), _hud.buttonGroup()); 			
					
					arrow.SetOrientation(NewArrow.Orientation.DOWN);
					arrow.SetEndListener(new NewArrow.IEndListener() 
					{					
						@Override
						public boolean IsEnd() 
						{
							return achievementButton.IsPressed();
						}
						
						@Override
						public void OnEnd() 
						{
							_hud.showNewArrow(false, 0, 0, null);							
						}
					});
						
					gameValues._achievementsNew = true;
				}
			}

			@Override
			public void onAccomplished() 
			{				
				
			}
		};
		
		Mission reachLevelTen = new Mission()
		{
			private int _value = 10;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				return rank >= _value;
			}

			@Override
			public String getText() 
			{				
				return "Reach Level " + _value;				
			}

			@Override
			public void onAccomplished()
			{				
				GameValues gameValues = _hud.GetGameValues();
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				
				final Button skillButton = _hud.initSkillButton(skinAtlas, font);
				_hud.buttonGroup().addActor(skillButton);
				
				// The skill points display is added together with the skill button, so points
				// become visible when skilling becomes possible.
				FlickerSymbolValueDisplay skillPointsDisplay = _hud.initSkillPointsDisplay();
				_hud.guiGroup().addActor(skillPointsDisplay);
				
				if(gameValues._skillsNew == false)
				{
					_hud.CreatePixelButtonSplash(
						(skillButton.getX() + (skillButton.getWidth() * skillButton.getScaleX()) / 2.0f), 
						(skillButton.getY() + (skillButton.getHeight() * skillButton.getScaleY()) / 2.0f), 
						50);
					
					final NewArrow arrow = _hud.showNewArrow(true, (skillButton.getX() + (skillButton.getWidth() * skillButton.getScaleX()) / 2.0f),
						(skillButton.getY() + (skillButton.getHeight() * skillButton.getScaleY()) + 7), _hud.buttonGroup()); 			
					
					arrow.SetOrientation(NewArrow.Orientation.DOWN);
					arrow.SetEndListener(new NewArrow.IEndListener() 
					{					
						@Override
						public boolean IsEnd() 
						{
							return skillButton.IsPressed();
						}
						
						@Override
						public void OnEnd() 
						{
							_hud.showNewArrow(false, 0, 0, null);							
						}
					});
						
					gameValues._skillsNew = true;
				}
				
				// Blue coin loot is enabled outside the one-time highlight block, so it takes
				// effect every time this mission completes.
				_hud.setEnableBlueCoinLoot(true);
			}			

			@Override
			public void onStarted() 
			{				
				
			}
		};
		
		Mission achieveSkill = new Mission()
		{
			@Override
			public boolean isAccomplished() 
			{
				int skilledSkillpoints = _hud.getSkillSystem().GetSkilledSkillPoints();
				
				// Any nonzero number of spent skill points completes the mission, so a single
				// spent point is enough.
				return skilledSkillpoints != 0;				
			}

			@Override
			public String getText() 
			{				
				return "Skill Yourself";
			}

			@Override
			public void onAccomplished() 
			{				
				
			}

			@Override
			public void onStarted()
			{
				
			}
		};
		
		Mission killFirstBoss = new Mission()
		{			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// Reads the count that onBossKilled increments, so the first boss kill satisfies
				// this mission.
				if(gameValues._bossSmashCount > 0)
					return true;
				
				return false;
			}

			@Override
			public void onStarted() 
			{
				// The jewel and ring slots appear as soon as this mission starts, before any boss
				// is killed.
				_hud.ShowJewlSlot(true);
				_hud.ShowRingSlot(true);
			}

			@Override
			public String getText() 
			{				
				return "Kill The First Boss";
			}

			@Override
			public void onAccomplished() 
			{	
				
			}
		};
		
		Mission smashHundred = new Mission()
		{
			private int _value = 100;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				if(gameValues._smashCount >= _value)
					return true;
				
				return false;				
			}

			@Override
			public String getText() 
			{				
				return "Smash " + _value + " Items";
			}

			@Override
			public void onAccomplished() 
			{				
				// Four packs are enabled here, and the content pack was enabled at level 5, so
				// afterwards all five packs the DLC mission checks are available.
				_hud.enableFemininPack();
				_hud.enableZombiePack();
				_hud.enableAlienPack();
				_hud.enableRetroPack();
			}

			@Override
			public void onStarted() 
			{
				
			}
		};
		
		Mission reachLevelTwenty = new Mission()
		{
			private int _value = 20;
			
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				if(rank >= _value)
					return true;
				
				return false;
			}

			@Override
			public String getText() 
			{				
				return "Reach Level " + _value;
			}

			@Override
			public void onAccomplished() 
			{	
				
			}

			@Override
			public void onStarted() 
			{
				
			}
		};
		
		Mission trophyTaskFour = new Mission()
		{
			private int _value = 4;
			// Kept so onAccomplished can remove the marker this mission added in onStarted.
			private MarkerRect _markerRect = null;
			
			@Override
			public boolean isAccomplished() 
			{				
				int solvedCount = _hud.getTrophySystem().GetSolvedCount();
				
				return solvedCount >= _value;
			}
			
			@Override
			public String getText() 
			{				
				return "Solve " + _value + " Trophies";
			}

			@Override
			public void onAccomplished() 
			{				
				GameValues gameValues = _hud.GetGameValues();
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				
				final Button shopButton = _hud.initShopButton(skinAtlas, font);
				_hud.buttonGroup().addActor(shopButton);
				
				if(gameValues._shopNew == false)
				{
					_hud.CreatePixelButtonSplash(
						(shopButton.getX() + (shopButton.getWidth() * shopButton.getScaleX()) / 2.0f), 
						(shopButton.getY() + (shopButton.getHeight() * shopButton.getScaleY()) / 2.0f), 
						50);
					
					final NewArrow arrow = _hud.showNewArrow(true, (shopButton.getX() + (shopButton.getWidth() * shopButton.getScaleX()) / 2.0f),
						(shopButton.getY() - (7 + (shopButton.getHeight() * shopButton.getScaleY()))), _hud.buttonGroup()); 			
					
					arrow.SetOrientation(NewArrow.Orientation.UP);
					arrow.SetEndListener(new NewArrow.IEndListener() 
					{					
						@Override
						public boolean IsEnd() 
						{
							return shopButton.IsPressed();
						}
						
						@Override
						public void OnEnd() 
						{
							_hud.showNewArrow(false, 0, 0, null);							
						}
					});
						
					gameValues._shopNew = true;
				}
				
				Group potionSlots = _hud.initPotionSlots();
				_hud.guiGroup().addActor(potionSlots);
				
				// The marker is removed only if onStarted created it, and the field is cleared so
				// a second call finds nothing to remove.
				if(_markerRect != null)
				{
					_hud.getBackgroundGroup().removeActor(_markerRect);
					_markerRect = null;
				}
			}

			@Override
			public void onStarted() 
			{
				TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
				
				TrophyPanel trophyPanel = _hud.initTrophyPanel(skinAtlas);
				_hud.guiGroup().addActor(trophyPanel);
				
				MarkerRect markerRect = new MarkerRect(skinAtlas);
				_markerRect = markerRect;
				
				// Scales with the display; at SCALE 2 the padding is 5.
				float padding = 2.5f * Globals.SCALE;
				
				// marker runs from beside the unlock display to a frame around the trophy panel
				markerRect.setFromPos(new Vector2(_hud.GetUnlockDisplay().getX() + 
						_hud.GetUnlockDisplay().getWidth() + 75 * Globals.SCALE , 
						_hud.GetUnlockDisplay().getY() + _hud.GetUnlockDisplay().getHeight() / 2.0f - 1.0f * Globals.SCALE));
				
				// Grows the trophy panel's bounds by the padding on every side; a 100 by 40 panel
				// at (10, 20) with padding 5 gives a rectangle at (5, 15) that is 110 by 50.
				markerRect.setRect(new Rectangle(
						trophyPanel.getX() - padding,
						trophyPanel.getY() - padding,
						trophyPanel.getWidth() + 2 * padding,
						trophyPanel.getHeight() + 2 * padding ));
				
				// Added to the background group, which is the same group onAccomplished removes it
				// from.
				_hud.getBackgroundGroup().addActor(markerRect);				
			}
			
		};
		
		Mission dlcCount = new Mission()
		{
			private int _value = 5;
			
			// Counts the five pack flags one by one; the mission completes only when the count
			// equals five, so owning four packs gives 4 and fails.
			@Override
			public boolean isAccomplished() 
			{
				boolean accomplished = false;
				
				int dlcCount = 0;
				GameValues gameValues = _hud.GetGameValues();
				
				if(gameValues._hasContentPack)
					dlcCount++;
				
				if(gameValues._hasFemininPack)
					dlcCount++;
				
				if(gameValues._hasZombiePack)
					dlcCount++;
				
				if(gameValues._hasAlienPack)
					dlcCount++;
				
				if(gameValues._hasRetroPack)
					dlcCount++;
				
				if(dlcCount == _value)
					accomplished = true;
				
				return accomplished;				
			}
			
			@Override
			public String getText() 
			{				
				return "Buy All DLCs";
			}

			@Override
			public void onAccomplished() 
			{				
				
			}

			@Override
			public void onStarted() 
			{
				
			}
		};
		
		Mission reachLevelThirty = new Mission()
		{
			private int _value = 30;
						
			@Override
			public boolean isAccomplished() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				if(rank >= _value)
					return true;
				
				return false;
			}

			@Override
			public String getText() 
			{				
				return "Reach Level " + _value;				
			}

			@Override
			public void onAccomplished() 
			{				
				
			}

			@Override
			public void onStarted() 
			{
				
			}
		};
		
		Mission solveFourtyAchievements = new Mission()
		{
			private int _value = 40;
			
			@Override
			public boolean isAccomplished() 
			{
				int solvedCount = _hud.getAchievementSystem().GetSolvedCount();
				
				return solvedCount >= _value;
			}
			
			@Override
			public String getText() 
			{					
				return "Solve " + _value + " Achievements";				
			}

			@Override
			public void onAccomplished() 
			{				
				
			}

			@Override
			public void onStarted() 
			{				
				
			}
		};
		
		Mission reachLevelFourty = new Mission()
		{
			private int _value = 40;
			
			@Override
			public boolean isAccomplished() 
			{			
				GameValues gameValues = _hud.GetGameValues();
				
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				return rank >= _value;
			}

			@Override
			public String getText() 
			{				
				return "Reach Level " + _value;				
			}

			@Override
			public void onAccomplished() 
			{				
				
			}

			@Override
			public void onStarted() 
			{
				
			}
		};
		
		Mission endbossMission = new Mission()
			{
				@Override
				public boolean isAccomplished() 
				{
					GameValues gameValues = _hud.GetGameValues();
					
					// Reads the count that onEndbossKilled increments, so a single endboss kill
					// completes the mission.
					return gameValues._endbossSmashCount > 0;
				}
				
				@Override
				public void onAccomplished() 
				{
					// Leaves endboss mode and marks the game finished, then gives the boss bar the
					// same colour for foreground and background and sets its value to 0.
					_hud.setEndBossMode(false);
					
					_hud.setFinished(true);
					_hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1.0f);
					_hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1.0f);
					_hud.getBossProgressBar().SetValue(0.0f);
				}
				
				@Override
				public void onStarted() 
				{
					// Endboss mode starts with this mission and the rat that config made active is
					// switched off for the fight.
					_hud.setEndBossMode(true);
					_hud.setRatActive(false);
				}

				@Override
				public String getText() 
				{				
					return "Kill The Endboss";
				}
			};
			
			Mission endGraph = new Mission()
			{

				@Override
				public boolean isAccomplished() 
				{
					GameValues gameValues = _hud.GetGameValues();
					
					// Completes only when the saved mode id equals 1; no other value does.
					if(gameValues._modeId == 1)
						return true;
					
					return false;
				}

				@Override
				public void onAccomplished() 
				{
					// The counter is started before it is handed to the HUD, and when it finishes
					// its listener calls restartGame; OnCount does nothing.
					CounterAction counterAction = new CounterAction(1, 2);
					
					counterAction.AddCounterListener(new CounterAction.ICounterListener() 
					{		
						@Override
						public void OnFinished(Action action) 
						{
							_hud.restartGame();								
						}

						@Override
						public void OnCount(Action action, long counter, long count)
						{
							
						}
					});
					
					counterAction.start();
					
					_hud.addAction(counterAction);
				}

				@Override
				public void onStarted()
				{
					GameValues gameValues = _hud.GetGameValues();
					TextureAtlas skinAtlas = Assets.GetInstance().GetImageTextureAtlas();
					BitmapFont font = Assets.GetInstance().GetBitmapFont();
					
					final Button prestigButton = _hud.initPrestigeButton(skinAtlas, font);
					_hud.buttonGroup().addActor(prestigButton);
					
					// Scale and position are set before the splash and arrow are computed, so both
					// use the button's new place and size; at scale 0.7 a 40 wide button is 28
					// wide.
					prestigButton.setScale(0.7f);
					prestigButton.setX(80 * Globals.SCALE);
					prestigButton.setY(89 * Globals.SCALE);
					
					if(gameValues._prestigeNew == false)
					{
						_hud.CreatePixelButtonSplash(
							(prestigButton.getX() + (prestigButton.getWidth() * prestigButton.getScaleX()) / 2.0f), 
							(prestigButton.getY() + (prestigButton.getHeight() * prestigButton.getScaleY()) / 2.0f), 
							50);
						
						// Uses a gap of 1 below the button instead of the 7 used for the store and
						// shop arrows.
						final NewArrow arrow = _hud.showNewArrow(true, (prestigButton.getX() + (prestigButton.getWidth() * prestigButton.getScaleX()) / 2.0f),
							(prestigButton.getY() - (1 + (prestigButton.getHeight() * prestigButton.getScaleY()))), _hud.buttonGroup()); 			
						
						arrow.SetOrientation(NewArrow.Orientation.UP);
						arrow.SetEndListener(new NewArrow.IEndListener() 
						{					
							@Override
							public boolean IsEnd() 
							{
								return prestigButton.IsPressed();
							}
							
							@Override
							public void OnEnd() 
							{
								_hud.showNewArrow(false, 0, 0, null);							
							}
						});
							
						gameValues._prestigeNew = true;
					}
				}

				@Override
				public String getText() 
				{				
					return "Go Endgame";
				}
				
			};
		
		// Registers the missions in this order; the two endgame missions go last, after the level
		// 40 mission.
		missionHandler.AddTask(dontMoveForTenSeconds);		
		missionHandler.AddTask(smashTaskFive);
		missionHandler.AddTask(collectFiftyCoins);
		missionHandler.AddTask(pickUpWeapon);
		missionHandler.AddTask(pickUpHelmet);
		missionHandler.AddTask(reachFifthLevel);
		missionHandler.AddTask(killFirstBoss);
		missionHandler.AddTask(reachLevelTen);
		missionHandler.AddTask(achieveSkill);
		missionHandler.AddTask(smashHundred);
		missionHandler.AddTask(solveTwentyAchievements);
		missionHandler.AddTask(reachLevelTwenty);
		missionHandler.AddTask(trophyTaskFour);
		missionHandler.AddTask(dlcCount);		
		missionHandler.AddTask(reachLevelThirty);		
		missionHandler.AddTask(solveFourtyAchievements);
		missionHandler.AddTask(reachLevelFourty);
						
		missionHandler.AddTask(endbossMission);
		missionHandler.AddTask(endGraph);
	}	
	
	@Override
	public void createAchievements(AchievementSystem achievementSystem) 
	{
		// Achievement creation is handed to AchievementsCreator, which gets the same HUD this mode
		// holds.
		AchievementsCreator creator = new AchievementsCreator(_hud);
		creator.create(achievementSystem);
	}	
	
	@Override
	public void createConditions(List<Condition> conditions) 
	{
		Condition reachLevelFifty = new Condition("Reach Level 50")
		{
			private int _value = 50;
			
			@Override
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				int rank = _hud.ranks().GetRankByExp(gameValues._currExp);
				
				return rank >= _value;
			}		
		};
		
		Condition solveFiftyAchievements = new Condition("Solve 50 Achievements")
		{
			private float _value = 50.0f;
			
			@Override
			public boolean IsAccepted() 
			{
				// The solved count is converted to float before the comparison with 50.0; whole
				// numbers of this size convert exactly, so 49 fails and 50 passes.
				float solvedCount = _hud.getAchievementSystem().GetSolvedCount();
						
				return solvedCount >= _value;
			}		
		};
		
		Condition collect2000Coins = new Condition("Collect 2000 coins")
		{
			private int _value = 2000;
			
			@Override
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				// Counts only collected coins; unlike the 50 coin mission, paid coins are not
				// added.
				return gameValues._coins >= _value;
			}
		};
					
		Condition reach1000Smashes = new Condition("Reach 1000 Smashes")
		{
			private int _value = 1000;
			
			public boolean IsAccepted() 
			{
				GameValues gameValues = _hud.GetGameValues();
				
				return gameValues._smashCount >= _value;
			}
		};
				
		// These four conditions are added to the caller's list after anything it already holds.
		conditions.add(reachLevelFifty);
		conditions.add(solveFiftyAchievements);
		conditions.add(collect2000Coins);
		conditions.add(reach1000Smashes);		
	}
	
	@Override
	public void setClipBounds() 
	{
		// Drawing of the view is clipped to the HUD's inner frame.
		_hud.GetView().SetClipBounds(_hud.innerFrame());	
	}
		
	@Override
	public List<Item> onNextEndBoss(int value)
	{
		List<GameObjectFactory.MonsterType> monsters = GameObjectFactory.GetInstance().GetEndBossPackActorTypeList();
		// Creates the endboss pack's monsters through the spawn action and then adds a hit
		// listener to every item that is a CharacterItem.
		List<Item> items = _hud.GetSpawnAction().createRoomObjects(monsters, 10, false);
		
		for(Item item : items)
		{
			if(item instanceof CharacterItem)
			{
				CharacterItem characterItem = (CharacterItem)item;
				
				characterItem.AddHitListener(new CharacterItem.IHitListener()
				{					
					@Override
					public void OnSlash(CharacterItem item, Item otherItem,	HitResult hitResult) {}
					
					@Override
					public void OnPreSlash(CharacterItem item, Item otherItem) {}
					
					@Override
					public void OnPreHit(CharacterItem item, Item otherItem) {}
					
					@Override
					public void OnHit(CharacterItem item, Item otherItem, HitResult hitResult)
					{
						// Only unblocked hits can splash, and then with a 10 percent chance; the
						// splash sits 5 units right and 3 units up from the item's centre.
						if(!hitResult._blocked)
						{
							if(MathUtils.randomBoolean(0.1f))
							{
								// The count argument is always 1, because the range given to
								// MathUtils.random runs from 1 to 1.
								_hud.CreateRatSplash(item.getX() + item.getWidth() / 2.0f + 5.0f, item.getY() + item.getHeight() / 2.0f + 3.0f, MathUtils.random(1, 1));
							}
						}
					}
				});
			}
		}
		
		return items;
	}

	@Override
	public List<Item> onNextBoss(int value) 
	{
		List<GameObjectFactory.MonsterType> monsters = GameObjectFactory.GetInstance().GetBossPackActorTypeList();
		// Boss items are returned as created, with no listeners attached, unlike the endboss
		// items.
		List<Item> items = _hud.GetSpawnAction().createRoomObjects(monsters, 1, true);
		
		return items;		
	}

	@Override
	public int getBossRankExp()
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// Boss rank experience and the boss value both come from the same smash count, so the two
		// always agree.
		return gameValues._smashCount;
	}	
	
	@Override
	public int getBossValue() 
	{
		GameValues gameValues = _hud.GetGameValues();
		
		return gameValues._smashCount;
	}
	
	@Override
	public void createDLCs(Store store) 
	{
		StoreCreator storeCreator = new StoreCreator(_hud);
		storeCreator.create(store);		
	}
	
	@Override
	public Ranks createRanks() 
	{
		// The rank table built here is the one the level missions and the level 50 condition read
		// through GetRankByExp.
		return new GameRanks(50);
	}
	
	@Override
	public Ranks createBossRanks() 
	{		
		return new BossRanks();
	}
	
	@Override
	public Ranks createHolyRanks() 
	{		
		return new HolyRanks();
	}
	
	@Override
	public void onRoomSetted(Room room) 
	{
		String bgPathR = "";
		String bgPathS = "";
		
		// The default colour is kept at SCALE 1 and replaced only at SCALE 2, which also selects
		// the other background folder.
		Color hudColor = Color.valueOf("bdbdbd");
		
		if(Globals.SCALE == 1.0)
		{
			bgPathR = "images/backgrounds_r/bg_forest.png";
		}
		else if(Globals.SCALE == 2.0)
		{
			hudColor = Color.valueOf("3a5a2a");
			bgPathS = "images/backgrounds/bg_forest.png";
		}
		
		// The path is chosen by a second SCALE check that matches the first, so each scale uses
		// the path set above for it.
		String bgPath = "";
		
		if(Globals.SCALE == 1.0)
			bgPath = bgPathR;
		else if(Globals.SCALE == 2.0)
			bgPath = bgPathS;
		
		Image background2 = new Image(Assets.GetInstance().GetTexture(bgPath));
		
		// The background is added to the background group and the HUD colour is set after it.
		_hud.getBackgroundGroup().addActor(background2);
		
		_hud.setHudColor(hudColor);
	}		

	@Override
	public void config() 
	{		
		// Sets the start and end colours of the boss bar.
		_hud.setBossBarStartColor(Color.valueOf("ffc90e"));
		_hud.setBossBarEndColor(Color.valueOf("ffea00"));
		
		TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		
		// The rat starts hidden and does not receive touch input; it is only registered with the
		// HUD and marked active here.
		Rat rat = new Rat(textureAtlas, jointAtlas);		
		rat.setTouchable(Touchable.disabled);
		rat.setVisible(false);
		
		_hud.setRat(rat);
		_hud.setRatActive(true);
	}
	
	@Override
	public void onBossKilled() 
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// The first boss mission completes as soon as this count is above zero.
		gameValues._bossSmashCount++;
	}
	
	@Override
	public void onEndbossKilled() 
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// The endboss mission completes as soon as this count is above zero.
		gameValues._endbossSmashCount++;
	}
	
	/**
	 * Normal mode does nothing when it ends.
	 */
	@Override
	public void end() 
	{
		
	}	

	/**
	 * No skills are added here, so the skill system keeps whatever it already contains.
	 */
	@Override
	public void createSkills(SkillSystem skillSystem) 
	{		
		
	}

	/**
	 * Dropping ranks has no effect in this mode.
	 */
	@Override
	public void rankDown(int rankStack)
	{
		
	}	

	/**
	 * The count is always zero, and setDragonAttractCount discards its argument, so this mode
	 * keeps no such count.
	 */
	@Override
	public int getDragonAttractCount()
	{
		return 0;
	}

	@Override
	public void setDragonAttractCount(int value)
	{
		
	}	

	/**
	 * All setup happens in create, init and config, so this later step is empty.
	 */
	@Override
	public void lateInit() 
	{
		
	}

	/**
	 * Nothing is cleaned up here when the service is destroyed.
	 */
	@Override
	public void onServiceNotAvailableDestroyed() 
	{
		
	}

	/**
	 * No trophies are added here, but the four-trophy mission still reads the trophy system's
	 * solved count.
	 */
	@Override
	public void createTrophies(TrophySystem trophySystem)
	{
		
	}
}
