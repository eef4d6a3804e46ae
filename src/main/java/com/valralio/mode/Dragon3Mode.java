/*
 * Sets up a dragon end-boss round. init turns on every loot and equipment kind, config builds a
 * hidden dragon with two flight frames and hands it to the HUD, and onRoomSetted picks a
 * background and HUD colour from Globals.SCALE. The single mission switches on dragon attraction
 * and end-boss mode and builds the HUD widgets. After that, each onNextEndBoss call spawns one
 * dragon, red, blue or black, chosen by the saved dragon smash count. rankDown and onNextEndBoss
 * share a saved dragon health on the HUD, where -1 means nothing is saved. After three dragon
 * smashes, _onFinished greys out the boss bar, pauses spawning and returns to the title menu when
 * a counter action ends.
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

public class Dragon3Mode implements IMode {
	
	/**
	 * Set only by create, and every other method reads it, so create must run before any of them.
	 */
	private HUD _hud = null;
	
	/**
	 * Scratch rectangle reused by setClipBounds and onNextEndBoss, so the clip bounds are built
	 * without a new allocation on each call.
	 */
	private Rectangle _tmpRect1 = null;
	
    
    public Dragon3Mode()
    {
    	_tmpRect1 = new Rectangle();
    }
    
    @Override
	public void create(HUD hud)
	{
    	_hud = hud;
	}
    
    @Override
	public void init()
	{
        // Turns on every coin, rarity and equipment source, then sets the factory singleton's max
        // health multiplier to 1.
        _hud.setEnableGoldCoinLoot(true);
		_hud.setEnableRarityItems(true);
		_hud.setEnableBlueCoinLoot(true);
		_hud.setEnableLoot(true);
		_hud.setWeaponsAvailable(true);
        _hud.setHelmetsAvailable(true);
        _hud.setRingsAvailable(true);
        _hud.setJewlsAvailable(true);
		GameObjectFactory.GetInstance().setMaxHealthMultiplier(1);
    }
    
    @Override
	public void lateInit()
	{
	}
    
    @Override
	public void onRoomSetted(Room room)
    {
    	Color hudColor = Color.valueOf("bdbdbd");
    	String imagePath = "";
		// Only scales 1 and 2 choose an image. Scale 1 reads from the backgrounds_r folder and
		// keeps the default HUD colour, while scale 2 reads from backgrounds and replaces the
		// colour.
		if (Globals.SCALE == 1)
		{
			imagePath = "images/backgrounds_r/bg_mountains.png";
		}
		else if (Globals.SCALE == 2)
		{
			hudColor = Color.valueOf("8a5012");
			imagePath = "images/backgrounds/bg_mountains.png";
		}
    	Image tmpImage = new Image(Assets.GetInstance().GetTexture(imagePath));
		_hud.getBackgroundGroup().addActor(tmpImage);		
		_hud.setHudColor(hudColor);
    }

    @Override
	public void createMissions(MissionHandler missionHandler)
    {
    	Mission mission = new Mission()
    	{
    	    public String getText() { return "Kill The Black Dragon"; }

			@Override
			public void onStarted()
			{
				// Attraction, the active dragon and end-boss mode are all switched on before any
				// widget is built; _onFinished later turns end-boss mode off again.
				_hud.setAttractDragon(true);
				_hud.setDragonActive(true);
				_hud.setEndBossMode(true);
				
    	    	TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
    	    	BitmapFont font = Assets.GetInstance().GetBitmapFont();
    	    	
    	    	CoinDisplay coinsDisplay=_hud.initCoinsDisplay(atlas,font);
    	    	_hud.guiGroup().addActor(coinsDisplay);
    	    	
    	    	Button shopButton = _hud.initShopButton(atlas,font);
    	    	// The shop and store buttons are raised by 100 units per scale step, e.g. y = 200
    	    	// at Globals.SCALE 2. The achievements and skill buttons keep whatever position
    	    	// their init call gives them.
    	    	shopButton.setY(Globals.SCALE * 100);
    	    	_hud.buttonGroup().addActor(shopButton);
    	    	Button storeButton = _hud.initStoreButton(atlas,font);
    	    	storeButton.setY(Globals.SCALE * 100);
    	    	_hud.buttonGroup().addActor(storeButton);
    	    	
    	    	Button achievementsButton = _hud.initAchievementButton(atlas,font);
    	    	_hud.buttonGroup().addActor(achievementsButton);
    	    	
    	    	Group potionSlots = _hud.initPotionSlots();
    	    	_hud.guiGroup().addActor(potionSlots);
    	    	
    	    	SymbolValueDisplay smashDisplay = _hud.initSmashValueDisplay();
    	    	_hud.guiGroup().addActor(smashDisplay);
    	    	
    	    	AwardsDisplay smashAwards = _hud.initSmashAwardsDisplay(atlas);
    	    	_hud.guiGroup().addActor(smashAwards);
    	    	// Both award displays are primed with handleAwards(0, false) right after they are
    	    	// added to the GUI group.
    	    	smashAwards.handleAwards(0, false);
    	    	
    	    	AwardsDisplay timeAwards = _hud.initTimerAwardsDisplay(atlas);
    	    	_hud.guiGroup().addActor(timeAwards);
    	    	timeAwards.handleAwards(0, false);
    	    	
    		    SymbolValueDisplay timeDisplay = _hud.initTimerValueDisplay();
    	    	_hud.guiGroup().addActor(timeDisplay);
    	    	
    	    	SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
    	    	_hud.guiGroup().addActor(speedDisplay);
    	    	SymbolValueDisplay hitSpeedDisplay = _hud.initHitSpeedDisplay();
    	    	_hud.guiGroup().addActor(hitSpeedDisplay);
    	    	
    	    	Button skillTreeButton = _hud.initSkillButton(atlas,font);
    	    	_hud.buttonGroup().addActor(skillTreeButton);
    	    	FlickerSymbolValueDisplay skillPointsDisplay = _hud.initSkillPointsDisplay();
    	    	_hud.guiGroup().addActor(skillPointsDisplay);
    	    	
    	    	_hud.initCoinStack();    	    	
			}

			@Override
			public boolean isAccomplished() { return _hud.GetGameValues()._dragonSmashCount >= 3; }

			@Override
			public void onAccomplished() { Dragon3Mode.this._onFinished(); }
    	};
    	missionHandler.AddTask(mission);
    }
    
    /**
     * Ends the round. It leaves end-boss mode, marks the HUD finished, paints both boss bar layers
     * the same 0.8 grey with a value of 0, and pauses spawning before it schedules the return to
     * the title menu.
     */
    protected void _onFinished()
    {
    	_hud.setEndBossMode(false);
    	_hud.setFinished(true);
        _hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1);
        _hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1);
        _hud.getBossProgressBar().SetValue(0.0f);
        _hud.GetSpawnAction().Pause(true);
        
        // The counter is started and attached to the HUD. Only its OnFinished callback does
        // anything: it returns to the title menu, while OnCount ignores each tick.
        CounterAction countAction = new CounterAction(1.0f, 5);
        countAction.AddCounterListener(new CounterAction.ICounterListener(){

			@Override
			public void OnCount(Action action, long startValue, long currValue) { }

			@Override
			public void OnFinished(Action action) { _hud.OnReturnToTitleMenu(); }
        });
        countAction.start();
        _hud.addAction(countAction);
    }
    
    @Override
	public void createAchievements(AchievementSystem achievementSystem)
    {
    	AchievementsCreator creator = new AchievementsCreator(_hud);
    	creator.create(achievementSystem);
    }

    @Override
	public void end()
    {
    	
    }
    
	@Override
    public void setClipBounds()
	{
        // Copies the inner frame and makes it 200 units taller before it becomes the view's clip
        // rectangle; the 200 is not multiplied by Globals.SCALE.
        _tmpRect1.set(_hud.innerFrame());
        _tmpRect1.height += 200.0f;
        _hud.GetView().SetClipBounds(_tmpRect1);
	}
    
	@Override
    public List<Item> onNextEndBoss(int bossCount)
	{
        // Clears the active-dragon flag and reapplies the same clip bounds as setClipBounds before
        // the next dragon is spawned.
        _hud.setDragonActive(false);
        _tmpRect1.set(_hud.innerFrame());
        _tmpRect1.height += 200.0f;
        _hud.GetView().SetClipBounds(_tmpRect1);
        
        GameValues gameValues = _hud.GetGameValues();
        
        List<GameObjectFactory.MonsterType> dragonPack = null;
        
        // The pack follows the smash count: 0 gives red, 1 blue and 2 black. Only the first type
        // of the chosen pack is spawned below.
        if(gameValues._dragonSmashCount == 0) dragonPack = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
        else if (gameValues._dragonSmashCount == 1) dragonPack = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
        else if (gameValues._dragonSmashCount == 2) dragonPack = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
        
        List<Item> list = new ArrayList<Item>();
        
        GameObjectFactory.MonsterType monsterType = dragonPack.get(0);
        
        Item actor = GameObjectFactory.GetInstance().GetMonster(monsterType);
        // The monster gets the current room, then is cast to CharacterItem so a hit listener can
        // be attached. Of the listener's callbacks, only OnHit does anything: it asks the HUD to
        // show the hit result.
        actor._room = _hud.getContext().GetRoom(); 
        ((CharacterItem)actor).AddHitListener(new CharacterItem.IHitListener() {

			@Override
			public void OnPreSlash(CharacterItem slasher, Item target) { }

			@Override
			public void OnSlash(CharacterItem slasher, Item target, HitResult slashInfo) { }

			@Override
			public void OnPreHit(CharacterItem victim, Item shooter) { }

			@Override
			public void OnHit(CharacterItem victim, Item shooter, HitResult slashInfo) {
				_hud.getContext().GetHud().CreateHit(slashInfo);
			}
        });
        list.add(actor);
        // The dragon is added straight to the room's object layer and is also returned in the
        // one-element list.
        _hud.getRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).addActor(actor);
        
        // The spawn position scales with Globals.SCALE; at scale 2 the dragon stands at x = 200, y
        // = 8.
        float x = 100.0f*Globals.SCALE;
        float y = 4.0f*Globals.SCALE;
        
        actor.setX(x);
        actor.setY(y);
        
        _hud.setCurrDragon(actor);
        
        // -1 marks that no health was saved. A value stored by rankDown is applied once and then
        // reset to -1, so later dragons start with their own health.
        if(_hud.getDragonHealth() != -1)
        {
            _hud.currDragon().SetHealth(_hud.getDragonHealth());
            _hud.setDragonHealth(-1);
        }
        
        return list;
	}
	
    @Override
	public List<Item> onNextBoss(int bossCount) { return null; }

	@Override
	public void createDLCs(Store store)
    {
    	StoreCreator storeCreator = new StoreCreator(_hud);
    	storeCreator.create(store);
    }

	@Override
	public Ranks createRanks() { return new GameRanks(50); }
	@Override
	public Ranks createBossRanks() { return new EndBossRanks(); }
	@Override
	public Ranks createHolyRanks() { return new HolyRanks(); }

	@Override
	public void rankDown(int oldRank)
	{
		GameValues gameValues = _hud.GetGameValues();
		
		// Acts only while a boss fight is active. It ends the boss, brings the dragon back and
		// saves its health for the next onNextEndBoss call.
		if(gameValues._bossActive)
		{
			gameValues._bossActive = false;
			_hud.setBossActiveTrigger(false);
			_hud.setDragonActive(true);
			
			Item currDragon = _hud.currDragon();
			if(currDragon != null)
			{
				_hud.setDragonHealth(currDragon.health());
				// A dragon at 0 or -1 health is stored as 1, so the saved value can never equal
				// the -1 marker that onNextEndBoss reads as nothing saved.
				if(_hud.getDragonHealth() <= 0) _hud.setDragonHealth(1);
			}
			
			// Spawning resumes and the arena is cleared only after the boss has been dismissed.
			_hud.GetSpawnAction().Pause(false);
			_hud.GetSpawnAction().ClearArena();
		}
	}

	@Override
	public void createConditions(List<Condition> conditions) { }

	@Override
	public void config()
    {
		_hud.setBossBarStartColor(Color.valueOf("198099"));
		_hud.setBossBarEndColor(Color.valueOf("1980ff"));
		
    	TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
    	
    	JointAtlas atlas2 = Assets.GetInstance().GetJointTextureAtlas();
    
    	// The black dragon animates from the two listed frame names, using the image atlas
    	// together with the joint atlas. It starts hidden and ignores touches until the HUD takes
    	// it through setDragon.
    	Dragon blackDragon = new Dragon(atlas, atlas2, new String[]
    	{
            "dragon3flyL1","dragon3flyL2"
    	});
		blackDragon.setTouchable(Touchable.disabled);
		blackDragon.setVisible(false);

		_hud.setDragon(blackDragon);
    }

    /**
     * Boss value and boss rank experience both read the same dragon-3 attract count that
     * getDragonAttractCount and setDragonAttractCount use.
     */
    @Override
	public int getBossValue() { return _hud.GetGameValues()._dragon3AttractCount; }
    @Override
	public int getBossRankExp() { return _hud.GetGameValues()._dragon3AttractCount; }
    @Override
	public void onBossKilled() { _hud.GetGameValues()._bossSmashCount++; }
	@Override
	public void onEndbossKilled()
	{
		GameValues gameValues = _hud.GetGameValues();
		gameValues._bossSmashCount++;
		// Besides counting the kill, stores mode id 4 in the game values.
		gameValues._modeId = 4;
	}
	@Override
	public int getDragonAttractCount() { return _hud.GetGameValues()._dragon3AttractCount; }
	@Override
	public void setDragonAttractCount(int value) { _hud.GetGameValues()._dragon3AttractCount = value; }
	@Override
	public boolean isSmashCountingActive() { return true; }
	@Override
	public void createSkills(SkillSystem skillSystem) { }
	@Override
	public void onServiceNotAvailableDestroyed() { }
	@Override
	public void createTrophies(TrophySystem trophySystem) { }
}
