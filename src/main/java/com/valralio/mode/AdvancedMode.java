/*
 * Sets up a game mode on a HUD: all loot and equipment kinds are enabled, a dark forest background
 * is shown, a hidden rat actor is placed, and five missions lead up to finding THE HOLY. The HUD
 * given to create is stored and used by nearly every other method, so create must run before init,
 * onRoomSetted, config, or any mission or condition check. Missions are added in this order:
 * level, DLC, achievements, skill, holy. Starting the level mission builds the GUI widgets through
 * _begin, and completing the holy mission ends the mode through the HUD. Most boss, dragon and
 * skill hooks return null or zero, or do nothing.
 */
package com.valralio.mode;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.achievements.AchievementsCreator;
import com.valralio.entities.Rat;
import com.valralio.game.BossRanks;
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

import java.util.List;

public class AdvancedMode implements IMode{
	
	/**
	 * Set only in create. Every method that uses it throws a NullPointerException if called before
	 * create.
	 */
	private HUD _hud = null;
	/**
	 * The current background actor. It is kept so onRoomSetted can take the old image out before
	 * adding a new one.
	 */
	private Image _background = null;
	
	public AdvancedMode(){
	}
	
	@Override
	public void create( HUD hud ){
		_hud = hud;
	}
	
	@Override
	public void lateInit(){
		// Do nothing
	}
	
	@Override
	public void init(){
		_hud.setEnableGoldCoinLoot( true );
		_hud.setEnableRarityItems( true );
		_hud.setEnableBlueCoinLoot( true );
		_hud.setEnableLoot( true );
		_hud.setWeaponsAvailable( true );
		_hud.setHelmetsAvailable( true );
		_hud.setRingsAvailable( true );
		_hud.setJewlsAvailable( true );
		// The multiplier of 10 is set on the shared factory instance, not stored in this mode.
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(10);
		GameValues values = _hud.GetGameValues();
		// Marks in the saved game values that this mode has started. Later calls find the flag
		// already true and leave it as it is.
		if( !values._advancedModeFirstStart ){
			values._advancedModeFirstStart = true;
		}
	}

	@Override
	public void onRoomSetted( Room room ){
		// Grey HUD colour used at SCALE 1. The SCALE 2 branch replaces it with a dark colour.
		Color hudColor = Color.valueOf( "bdbdbd" );
		
		String backgroundTexturePath = "";
		// SCALE 1 loads the forest image from the backgrounds_r folder. SCALE 2 loads it from the
		// backgrounds folder.
		if( Globals.SCALE == 1 ){
			backgroundTexturePath = "images/backgrounds_r/bg_darkforest.png";
		} else if( Globals.SCALE == 2 ) {
			hudColor = Color.valueOf("0f252b");
			backgroundTexturePath = "images/backgrounds/bg_darkforest.png";
		}
		
		// Create background
		if( _background != null ){
			// Without this removal, each room change would stack another background image into the
			// background group.
			_background.remove();
		}
		_background = new Image( Assets.GetInstance().GetTexture( backgroundTexturePath ) );
		_hud.getBackgroundGroup().addActor( _background );
		_hud.setHudColor( hudColor );
	}
	
	@Override
	public boolean isSmashCountingActive(){
		// Returns false until _begin has created the smash display, which happens only when the
		// level mission starts.
		return _hud.smashDisplay() != null;
	}
	
	@Override
	public void createMissions( MissionHandler missionHandler ){
		// Each mission is an anonymous subclass whose isAccomplished reads live HUD state on every
		// call. Nothing is cached.
		Mission achievementsMission = new Mission(){
			
			private int _value = 60;
			
			@Override
			public boolean isAccomplished(){
				// Compares the solved count to 60. For example, 59 solved returns false and 60
				// returns true.
				return _hud.getAchievementSystem().GetSolvedCount() >= _value;
			}

			@Override
			public void onStarted(){
			}

			@Override
			public String getText(){
				return "Solve "+_value+" Achievements";
			}

			@Override
			public void onAccomplished(){
			}
		};
		
		Mission levelMission = new Mission(){
			
			private int _value = 60;
			
			@Override
			public boolean isAccomplished(){
				GameValues gameValues = _hud.GetGameValues();
				// Turns the current experience into a rank through the HUD's rank table, then
				// compares that rank to 60.
				return _hud.ranks().GetRankByExp( gameValues._currExp ) >= _value;
			}

			@Override
			public void onStarted(){
				// Starting this mission is what adds the exp bar, coin display, buttons and value
				// displays to the HUD. It also enables the animal pack.
				_begin();
				_hud.enableAnimalPack();
			}

			@Override
			public String getText(){
				return "Reach Level "+_value;
			}

			@Override
			public void onAccomplished(){
				
			}
		};
		
		Mission dlcMission = new Mission(){
			
			private int _value = 1;
			
			@Override
			public boolean isAccomplished(){
				// True only when the animal pack is owned. Because _value is 1, the comparison is
				// true whenever that flag is set.
				return _hud.GetGameValues()._hasAnimalPack ? 1 == _value : false;
			}

			@Override
			public void onStarted(){
			}

			@Override
			public String getText(){
				return "Buy The Animal DLC";
			}

			@Override
			public void onAccomplished(){
			}
		};
		
		Mission skillMission = new Mission(){
			
			@Override
			public boolean isAccomplished(){
				// Done when the skill system reports zero missing skill points.
				return _hud.getSkillSystem().GetMissingSkilledSkillPoints() == 0;
			}

			@Override
			public void onStarted(){
			}

			@Override
			public String getText(){
				return "Be Fully Skilled";
			}

			@Override
			public void onAccomplished(){
			}
		};
		
		Mission holyMission = new Mission(){
			
			@Override
			public boolean isAccomplished(){
				GameObjectFactory.WeaponType heroWeaponType = _hud.getCurrentHeroWeapon();
				// Done once the hero's current weapon type is THE_HOLY. With no weapon, this
				// returns false.
				return heroWeaponType != null && heroWeaponType == GameObjectFactory.WeaponType.THE_HOLY;
			}

			@Override
			public void onAccomplished(){
				// Finishing this last mission ends the mode through the HUD.
				_hud.end();
			}

			@Override
			public void onStarted(){
				// THE HOLY enters the loot table only once this mission starts. The refresh
				// rebuilds the table so the new setting takes effect.
				_hud.setEnableTheHoly( true );
				_hud.refreshLootTable();
			}

			@Override
			public String getText(){
				return "Find \"THE HOLY\"";
			}
		};

		// The registration order sets the order in which the handler receives the missions: level,
		// DLC, achievements, skill, holy.
		missionHandler.AddTask( levelMission );
		missionHandler.AddTask( dlcMission );
		missionHandler.AddTask( achievementsMission );
		missionHandler.AddTask( skillMission );
		missionHandler.AddTask( holyMission );
	}

	@Override
	public List<Item> onNextBoss( int bossRank ){
		// This mode gives no boss rewards. Callers get null, not an empty list.
		return null;
	}

	/**
	 * Builds the HUD widgets. Each one comes from a HUD init call and goes into either guiGroup or
	 * buttonGroup, using the shared atlas and font.
	 */
	protected void _begin(){
		TextureAtlas imageTextureAtlas =  Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont valueFont = Assets.GetInstance().GetBitmapFont();
		
		_hud.initExpBar( _hud.guiGroup(), valueFont, imageTextureAtlas );
		CoinDisplay coinDisplay = _hud.initCoinsDisplay( imageTextureAtlas, valueFont );
		_hud.guiGroup().addActor( coinDisplay );
		
		Button shopButton = _hud.initShopButton(imageTextureAtlas, valueFont );
		_hud.buttonGroup().addActor( shopButton );
		Button storeButton = _hud.initStoreButton(imageTextureAtlas, valueFont );
		_hud.buttonGroup().addActor( storeButton );

		Button achievementButton = _hud.initAchievementButton(imageTextureAtlas, valueFont);
		_hud.buttonGroup().addActor( achievementButton );

		Group potionSlots = _hud.initPotionSlots();
		_hud.guiGroup().addActor( potionSlots );
		
		SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
		_hud.guiGroup().addActor( smashDisplay );
		
		AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(imageTextureAtlas);
		_hud.guiGroup().addActor( smashAwardsDisplay );
		// Both award displays start with a value of 0 and the flag false.
		smashAwardsDisplay.handleAwards( 0, false );
		
		AwardsDisplay timeAwardsDisplay = _hud.initTimerAwardsDisplay(imageTextureAtlas);
		_hud.guiGroup().addActor( timeAwardsDisplay );
		timeAwardsDisplay.handleAwards( 0, false );
		
		// Initialize the time display
		SymbolValueDisplay timeDisplay = _hud.initTimerValueDisplay();
		_hud.guiGroup().addActor( timeDisplay );
		
		SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
		_hud.guiGroup().addActor( speedDisplay );
		
		SymbolValueDisplay hitSpeedDisplay = _hud.initHitSpeedDisplay();
		_hud.guiGroup().addActor( hitSpeedDisplay );
		
		Button skillButton = _hud.initSkillButton(imageTextureAtlas, valueFont);
		_hud.buttonGroup().addActor( skillButton );
		
		FlickerSymbolValueDisplay skillPointsDisplay = _hud.initSkillPointsDisplay();
		_hud.guiGroup().addActor( skillPointsDisplay );
	}

	@Override
	public void createAchievements( AchievementSystem achievementSystem ){
		AchievementsCreator creator = new AchievementsCreator( _hud );
		creator.create( achievementSystem );
	}

	@Override
	public List<Item> onNextEndBoss( int endBossRank ){
		return null;
	}

	@Override
	public void onBossKilled(){
		
	}

	@Override
	public void onEndbossKilled(){
		
	}

	@Override
	public void createConditions( List<Condition> conditions ){
		// Four condition checks whose targets (level 50, 50 achievements, 2000 coins, 1000
		// smashes) are read from live game values each time IsAccepted runs.
		conditions.add( new Condition( "Reach Level 50" ){
			
			private int _value = 50;

			@Override
			public boolean IsAccepted(){
				GameValues gameValues = _hud.GetGameValues();
				return _hud.ranks().GetRankByExp( gameValues._currExp ) >= _value;
			}
		});
		conditions.add( new Condition( "Solve 50 Achievements" ){
			// Declared as a float. The int solved count is widened for the comparison, so 50
			// solved still passes.
			private float _value = 50;

			@Override
			public boolean IsAccepted(){
				return _hud.getAchievementSystem().GetSolvedCount() >= _value;
			}
			
		});
		conditions.add( new Condition( "2000 coins" ){
			
			private int _value = 2000;

			@Override
			public boolean IsAccepted(){
				return _hud.GetGameValues()._coins >= _value;
			}
			
		});
		conditions.add( new Condition( "Reach 1000 Smashes" ){

			private int _value = 1000;
			
			@Override
			public boolean IsAccepted(){
				return _hud.GetGameValues()._smashCount >= _value;
			}
			
		});
	}
	
	@Override
	public void setClipBounds(){
		// Clips the view to the HUD's inner frame.
		_hud.GetView().SetClipBounds( _hud.innerFrame() );
	}

	@Override
	public void createDLCs( Store store ){
		new StoreCreator( _hud ).create( store );
	}

	@Override
	public void onServiceNotAvailableDestroyed(){
		// Nothing to do here.
	}

	@Override
	public Ranks createRanks(){
		return new GameRanks( 60 );
	}
	
	@Override
	public Ranks createBossRanks(){
		return new BossRanks();
	}

	@Override
	public Ranks createHolyRanks(){
		return new HolyRanks();
	}

	@Override
	public void config(){
		_hud.setBossBarStartColor( Color.valueOf("ffc90e") );
		_hud.setBossBarEndColor( Color.valueOf("ffea00") );
		
		TextureAtlas imageTextureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas jointTextureAtlas = Assets.GetInstance().GetJointTextureAtlas();
		// The rat is created invisible and cannot receive touch input. It is then handed to the
		// HUD and marked active.
		Rat rat = new Rat( imageTextureAtlas, jointTextureAtlas );
		rat.setTouchable(Touchable.disabled);
		rat.setVisible( false );
		_hud.setRat( rat );
		_hud.setRatActive( true );
	}
	
	@Override
	public void createTrophies( TrophySystem trophySystem ){
	}
	
	@Override
	public int getBossRankExp(){
		// Boss rank experience in this mode is simply the smash count from the game values.
		return _hud.GetGameValues()._smashCount;
	}
	
	@Override
	public int getBossValue(){
		return 0;
	}
	
	@Override
	public void rankDown( int value ){
		
	}

	@Override
	public int getDragonAttractCount(){
		return 0;
	}

	@Override
	public void setDragonAttractCount( int dragonAttractCount ){
		
	}

	@Override
	public void createSkills( SkillSystem skillSystem ){
		
	}

	@Override
	public void end(){
		// The mode id is written before the return to the title menu, so the stored value is
		// already set when that call runs.
		_hud.GetGameValues()._modeId = 5;
		_hud.OnReturnToTitleMenu();
	}

}
