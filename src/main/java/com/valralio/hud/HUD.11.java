package com.valralio.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HelmetLootObject;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlLootObject;
import com.valralio.Weapon.PotionLootObject;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingLootObject;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponLootObject;
import com.valralio.actions.CounterAction;
import com.valralio.actions.HelmetUpEffect;
import com.valralio.actions.HonorUpEffect;
import com.valralio.actions.JewlUpEffect;
import com.valralio.actions.LevelUpEffect;
import com.valralio.actions.MoveEffect;
import com.valralio.actions.RingUpEffect;
import com.valralio.actions.WeaponUpEffect;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Hero;
import com.valralio.entities.Monster;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.lootsystem.LootObjectNullValue;
import com.valralio.lootsystem.LootTable;
import com.valralio.lootsystem.proxies.IDoubleProxy;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.RandomPlace;
import com.valralio.map.SpawnAction;
import com.valralio.mode.IMode;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.resolver.IRewardListener;
import com.valralio.savegame.GameValues;
import com.valralio.screens.BaseGameConfig;
import com.valralio.tasks.LevelUpMessageTask;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandleListener;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.LevelUpDisplay;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.UnlockDisplay;
import java.util.List;

public class HUD extends Group{

	protected SlotObject _weaponSlotObject;

    public UnlockDisplay GetUnlockDisplay() {
        return _unlockDisplay;
    }
    private Ranks _ranks;
    private Ranks _holyRanks;
    
    // inner area of the side panel, in unscaled panel coordinates
    private Rectangle _innerFrame = new Rectangle(Globals.SCALE*17.0f, Globals.SCALE*36.0f, Globals.SCALE*176.0f,
            Globals.SCALE*61.0f);
    private Context _context;
    
    private LevelUpDisplay _levelUpDisplay;
    private UnlockDisplay _unlockDisplay;
    
    private boolean _enableTheHoly;

    private LevelUpEffect _levelUpEffect;
    private WeaponUpEffect _weaponUpEffect;
    private HelmetUpEffect _helmetUpEffect;
    private JewlUpEffect _jewlUpEffect;
    private RingUpEffect _ringUpEffect;
    private HonorUpEffect _honorUpEffect;
    private MoveEffect _coinAwardEffect;
    
    private boolean _weaponsAvailable;
    private boolean _helmetsAvailable;
    private boolean _ringsAvailable;
    private boolean _jewlsAvailable;
    private boolean _holyWeaponsAvailable;
    private boolean _potionsAvailable;

    public Group _gui_group;

    private LevelUpEffect _dlcMessageLevelUpEffect;
    private HolyProgressBar _holyProgressBar;

    private Group _buttonLayer;
    private SpawnAction.ISpawnCreator _spawnCreator;
    
    public TaskHandler<Context> _messageHandler;
    
	public IntegerValueStack _potion_speed2_probabilityValueStack;
	
	private Group _shadowLayer;
	private Vector2 _tmpVec2;
	private LootTable _currentLootTable;

	private Color _bgColor;
	
	private Group _sidePanelGroup;
	private int _tempRank;
	private int _tempHolyRank;
	private GameValues _gameValues;
	private IntegerValueStack _goldCoinsValueStack;
	private IMode _mode;
	
	private Color _hudColor;

	public LevelUpDisplay GetLevelUpDisplay(){
		return _levelUpDisplay;
	}
	
	public LevelUpEffect GetLevelUpEffect() {
		return _levelUpEffect;
	}
	
	public MoveEffect GetCoinAwardEffect() {
		return _coinAwardEffect;
	}
	
	public WeaponUpEffect GetWeaponUpEffect() {
		return _weaponUpEffect;
	}
	
	public HelmetUpEffect GetHelmetUpEffect() {
		return _helmetUpEffect;
	}
	
	public RingUpEffect GetRingUpEffect() {
		return _ringUpEffect;
	}
	
	public JewlUpEffect GetJewlUpEffect() {
		return _jewlUpEffect;
	}
	
	public HonorUpEffect GetHonorUpEffect() {
		return _honorUpEffect;
	}
	
	public LevelUpEffect GetDLCLevelUpEffect(){
		return _dlcMessageLevelUpEffect;
	}
	
    public LootTable GetCurrentLootTable() {
        return _currentLootTable;
    }

    /**
     * handleMaxRank runs before the loot table is rebuilt for the new rank.
     */
    public void _onNextLevel(int currentRank) {
    	handleMaxRank(currentRank);
		LevelUpMessageTask task = new LevelUpMessageTask();
		_messageHandler.AddTask(task);
		updateLootTable(currentRank);
    }
    
   public void _onNextHolyLevel(int currentRank) {
    	// Runs only when currentRank is one below GetMaxRank: the bar is turned fully white and
    	// emptied instead of showing progress.
    	if(currentRank==_holyRanks.GetMaxRank()-1){
    		_holyProgressBar.GetProgressBar().SetForegroundColor(1.0f, 1.0f, 1.0f, 1.0f);
    		_holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f, 1.0f, 1.0f, 1.0f);
    		_holyProgressBar.GetProgressBar().SetValue(0);
    	}
    }
   
   /**
    * Rebuilds from _tempRank, so it reflects whatever rank that field last held.
    */
   public void refreshLootTable() {
	   updateLootTable(_tempRank);
   }
    
    private void updateLootTable(int currentRank) {
    	_currentLootTable = CreateLootTable(currentRank);
    }
    
    /**
     * A single entry and no empty-drop entry, so this table always yields the starter hammer.
     */
    private LootTable CreateFirstWeaponLootTable(){
    	LootTable lootTable = new LootTable();
        lootTable.AddEntry(new WeaponLootObject(GameObjectFactory.WeaponType.BASE_HAMMER1),10,true,false,true);
    	lootTable._count = 1;
    	return lootTable;
    }

    private LootTable CreateFirstHolyWeaponLootTable(){
        LootTable lootTable = new LootTable();
        lootTable.AddEntry(new WeaponLootObject(GameObjectFactory.WeaponType.HOLY_BASE_HAMMER1),10,true,false,true);
        lootTable._count = 1;
        return lootTable;
    }

    private LootTable CreateFirstHelmetLootTable(){
        LootTable lootTable = new LootTable();
        lootTable.AddEntry(new HelmetLootObject(GameObjectFactory.HelmetType.MASK1),10,true,false,true);
        lootTable._count = 1;
        return lootTable;
    }

    private LootTable CreateFirstPotionLootTable() {
        LootTable lootTable = new LootTable();
        lootTable.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1),10,true,false,true);
        lootTable._count = 1;
        return lootTable;
    }
        
	/**
	 * Builds one table of count 1 with a sub-table per enabled loot kind, each at weight 100, plus
	 * an empty-drop entry. Kinds whose flag is off add no entry and do not touch _otherLootsCount.
	 */
	private LootTable CreateDefaultLootTable(){
		LootTable t = new LootTable();
        t._count = 1;
        int _otherLootsCount = 0;
        if(_weaponsAvailable){
        	GameObjectFactory.WeaponType weaponType = GetNextWeaponType(_context.GetHero());
        	// A THE_HOLY weapon is offered only with _enableTheHoly set; otherwise it counts as
        	// exhausted, like a null type.
        	if(weaponType!=null && (_enableTheHoly || weaponType!=GameObjectFactory.WeaponType.THE_HOLY)){
        		LootTable weaponsTable = new LootTable();
        		weaponsTable.AddEntry(new WeaponLootObject(weaponType),100,true,false,true);
        		weaponsTable._count = 1;
        		t.AddEntry(weaponsTable,100,true,false,true);
        	}
        	else{
        		_otherLootsCount++;
        	}
        }
        if(_helmetsAvailable){
        	GameObjectFactory.HelmetType helmetType = GetNextHelmetType(_context.GetHero());
        	if(helmetType!=null){
	        	LootTable helmetsTable = new LootTable();
	        	helmetsTable.AddEntry(new HelmetLootObject(helmetType),100,true,false,true);
	        	helmetsTable._count = 1;
	        	t.AddEntry(helmetsTable,100,true,false,true);
        	}
        	else{
        		_otherLootsCount++;
        	}
        }
        if(_ringsAvailable){
        	GameObjectFactory.RingType ringType = GetNextRingType(_context.GetHero());
        	if(ringType!=null){
	        	LootTable ringsTable = new LootTable();
	        	ringsTable.AddEntry(new RingLootObject(ringType),100,true,false,true);
	        	ringsTable._count = 1;
	        	t.AddEntry(ringsTable,100,true,false,true);
        	}
        	else{
        		_otherLootsCount++;
        	}
        }
        if(_jewlsAvailable){
        	GameObjectFactory.JewlType jewlType = GetNextJewlType(_context.GetHero());
        	if(jewlType!=null){
	        	LootTable jewlsTable = new LootTable();
	        	jewlsTable.AddEntry(new JewlLootObject(jewlType),100,true,false,true);
	        	jewlsTable._count = 1;
	        	t.AddEntry(jewlsTable,100,true,false,true);
        	}
        	else{
        		_otherLootsCount++;
        	}
        }
        if(_potionsAvailable){
	        LootTable potionsTable = new LootTable();
	        IDoubleProxy potion_speed2_probabiltyProxy = new IDoubleProxy() {
				
				@Override
				public double GetValue() {
					return _potion_speed2_probabilityValueStack.GetResult();
				}
			};
			potionsTable.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED1),120,true,false,true);
			// SPEED2's weight comes from _potion_speed2_probabilityValueStack through a proxy
			// instead of a constant, next to the fixed 120 and 30 of SPEED1 and SPEED3.
			potionsTable.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED2),potion_speed2_probabiltyProxy,true,false,true);
			potionsTable.AddEntry(new PotionLootObject(GameObjectFactory.PotionType.SPEED3),30,true,false,true);
	        
	    	t.AddEntry(potionsTable,100,true,false,true);
        }
        
        // the stronger the hero, the more likely an empty drop; fewer other loot kinds raise it too
        int nullLootObjectFactor = 1000;
        int maxNullLootObjectFactor = 2200;
		float dps = _context.GetHero().GetDamagePerSecond();
		// Maps dps linearly onto 0..1, so 200 dps or more reaches the cap.
		float deathWishFactor = 1.0f/200*dps;
		if(deathWishFactor>1){
			deathWishFactor = 1;
		}
		float factorTimes = maxNullLootObjectFactor*deathWishFactor+nullLootObjectFactor;
		// Each enabled kind that has no next item (count in _otherLootsCount) divides the
		// empty-drop weight by one more. Example: dps 100 gives deathWishFactor 0.5 and
		// factorTimes 2200*0.5+1000 = 2100; with one exhausted kind the weight is 2100/2 = 1050,
		// with none it stays 2100. From dps 200 up, the factor is capped and the weight is 3200
		// before dividing.
		t.AddEntry(new LootObjectNullValue(),(int)(factorTimes/(_otherLootsCount+1)),true,false,true);
		return t;
	}
	
	public Group guiGroup(){
		return _gui_group;
	}
	
	public Group buttonGroup(){
		return _buttonLayer;
	}
	
	/**
	 * ExplodeFinish runs when the counter finishes; individual counts are ignored.
	 */
	public void makeWorldEndBoom(){
        CounterAction counterAction = new CounterAction(2,1);
        counterAction.AddCounterListener(new CounterAction.ICounterListener() {
			
			@Override
			public void OnFinished(Action action) {
				ExplodeFinish();
			}
			
			@Override
			public void OnCount(Action action, long currentCount, long limit) {
			}
		});
        counterAction.start();
    	addAction(counterAction);
    }
	
	/**
	 * A hero without a ring gets the first ring type. A hero holding the last ring type gets null,
	 * which the default table counts as an exhausted kind.
	 */
	public GameObjectFactory.RingType GetNextRingType(CharacterItem hero){
		Ring currentRing = hero.GetRing();
    	if(currentRing!=null){
    		GameObjectFactory.RingType nextRingType = GetNextRingType(currentRing.GetRingType());
    		if(nextRingType!=null){
    			return nextRingType;
    		}
    	}
    	else{
    		GameObjectFactory.RingType firstRingType = GetRingTypeByIndex(0);
    		if(firstRingType!=null){
    			return firstRingType; 
    		}
    	}
    	return null;
	}
	
	public GameObjectFactory.JewlType GetNextJewlType(CharacterItem hero){
		Jewl currentJewl = hero.GetJewl();
    	if(currentJewl!=null){
    		GameObjectFactory.JewlType nextJewlType = GetNextJewlType(currentJewl.GetJewlType());
    		if(nextJewlType!=null){
    			return nextJewlType;
    		}
    	}
    	else{
    		GameObjectFactory.JewlType firstJewlType = GetJewlTypeByIndex(0);
    		if(firstJewlType!=null){
    			return firstJewlType; 
    		}
    	}
    	return null;
	}
	
	/**
	 * Both branches run the same lookup, so _holyWeaponsAvailable does not change the result here.
	 */
	public GameObjectFactory.WeaponType GetNextWeaponType(CharacterItem hero){
		if(_holyWeaponsAvailable){
			Weapon currentWeapon = hero.GetWeapon();
	    	if(currentWeapon!=null){
	    		GameObjectFactory.WeaponType nextWeaponType = GetNextWeaponType(currentWeapon.GetWeaponType());
	    		if(nextWeaponType!=null){
	    			return nextWeaponType;
	    		}
	    	}
	    	else{
	    		GameObjectFactory.WeaponType firstWeaponType = GetWeaponTypeByIndex(0);
	    		if(firstWeaponType!=null){
	    			return firstWeaponType; 
	    		}
	    	}
		}
		else{
			Weapon currentWeapon = hero.GetWeapon();
	    	if(currentWeapon!=null){
	    		GameObjectFactory.WeaponType nextWeaponType = GetNextWeaponType(currentWeapon.GetWeaponType());
	    		if(nextWeaponType!=null){
	    			return nextWeaponType;
	    		}
	    	}
	    	else{
	    		GameObjectFactory.WeaponType firstWeaponType = GetWeaponTypeByIndex(0);
	    		if(firstWeaponType!=null){
	    			return firstWeaponType; 
	    		}
	    	}
		}
		return null;
	}

    public Ranks ranks() {
        return _ranks;
    }

	public GameObjectFactory.HelmetType GetNextHelmetType(CharacterItem hero){
		Helmet currentHelmet = hero.GetHelmet();
    	if(currentHelmet!=null){
    		GameObjectFactory.HelmetType nextHelmetType = GetNextHelmetType(currentHelmet.GetHelmetType());
    		if(nextHelmetType!=null){
    			return nextHelmetType;
    		}
    	}
    	else{
    		GameObjectFactory.HelmetType firstHelmetType = GetHelmetTypeByIndex(0);
    		if(firstHelmetType!=null){
    			return firstHelmetType; 
    		}
    	}
    	return null;
	}
	
	/**
	 * The next type is the one with the following ordinal, so the enum's declaration order is the
	 * upgrade order; the last constant yields null.
	 */
	public GameObjectFactory.JewlType GetNextJewlType(GameObjectFactory.JewlType jewlType){
		return GetJewlTypeByIndex(jewlType.ordinal()+1);
	}
	public GameObjectFactory.JewlType GetJewlTypeByIndex(int index){
		if(index < GameObjectFactory.JewlType.values().length){
			return GameObjectFactory.JewlType.values()[index];
		}
		return null;
	}
	
	public GameObjectFactory.RingType GetNextRingType(GameObjectFactory.RingType ringType){
		return GetRingTypeByIndex(ringType.ordinal()+1);
	}
	public GameObjectFactory.RingType GetRingTypeByIndex(int index){
		if(index < GameObjectFactory.RingType.values().length){
			return GameObjectFactory.RingType.values()[index];
		}
		return null;
	}
	
	public GameObjectFactory.WeaponType GetNextWeaponType(GameObjectFactory.WeaponType weaponType){
		return GetWeaponTypeByIndex(weaponType.ordinal()+1);
	}
	/**
	 * WEAPON_X acts as an end marker: it and any index past the enum return null, so types
	 * declared after WEAPON_X are never reached by stepping through ordinals.
	 */
	public GameObjectFactory.WeaponType GetWeaponTypeByIndex(int index){
		if(index < GameObjectFactory.WeaponType.values().length){
			GameObjectFactory.WeaponType weaponType = GameObjectFactory.WeaponType.values()[index];
				if(weaponType==GameObjectFactory.WeaponType.WEAPON_X){
					return null;
				}
			return GameObjectFactory.WeaponType.values()[index];
		}
		return null;
	}
	
	public GameObjectFactory.HelmetType GetNextHelmetType(GameObjectFactory.HelmetType helmetType){
		return GetHelmetTypeByIndex(helmetType.ordinal()+1);
	}	
	/**
	 * HELMET_X ends the helmet sequence the same way WEAPON_X ends the weapons.
	 */
	public GameObjectFactory.HelmetType GetHelmetTypeByIndex(int index){
		if(index < GameObjectFactory.HelmetType.values().length){
			GameObjectFactory.HelmetType helmetType = GameObjectFactory.HelmetType.values()[index];
			if(helmetType==GameObjectFactory.HelmetType.HELMET_X){
				return null;
			}
			return GameObjectFactory.HelmetType.values()[index];
		}
		return null;
	}
	
	/**
	 * Tables are tried in this priority: first weapon, first helmet, first potion, first holy
	 * weapon. Only when every enabled one is equipped does the default table apply.
	 */
	private LootTable CreateLootTable(int currentRank){
		
        if(_weaponsAvailable && !_gameValues._firstWeaponEquiped){
        	return CreateFirstWeaponLootTable();
        }
        if(_helmetsAvailable && !_gameValues._firstHelmetEquiped){
        	return CreateFirstHelmetLootTable();
        }
        if(_potionsAvailable && !_gameValues._firstPotionEquiped){
        	 return CreateFirstPotionLootTable();
        }
        if(_holyWeaponsAvailable && !_gameValues._firstHolyWeaponEquiped){
        	 return CreateFirstHolyWeaponLootTable();
        }
       return CreateDefaultLootTable(); 
	}

	// places the actor in the side panel's inner frame, scaled to fit while keeping its aspect
	private void fitSideFrame(Actor actor){
		float x = _sidePanelGroup.getX() + _innerFrame.x * _sidePanelGroup.getScaleX();
		float y = _sidePanelGroup.getY() + _innerFrame.y * _sidePanelGroup.getScaleY();
		float scale = Math.min(_innerFrame.width * _sidePanelGroup.getScaleX() / actor.getWidth(),
				_innerFrame.height * _sidePanelGroup.getScaleY() / actor.getHeight());
		actor.setX(x);
		actor.setY(y);
		actor.setScale(scale);
	}

	/**
	 * Returns null when the context has no hero.
	 */
	public StateDisplay initStateDisplay(){
		Hero hero = _context.GetHero();
		if(hero != null){
			StateDisplay stateDisplay = new StateDisplay(hero);
			stateDisplay.getBackground().setColor(_hudColor);
			return stateDisplay;
		}
		return null;
	}

	/**
	 * One ad interval in seconds: 240 with _useDirectAdTime, otherwise 2400 split over _totalAds,
	 * which must then be nonzero. Example: _totalAds 4 gives 600; at 1300 seconds the interval is
	 * 2, GetAdSeconds gives 100 and GetLeftAdSeconds 500.
	 */
	private int _calculateAdStep(){
		if(_useDirectAdTime){
			return 240;
		}
		return 2400/_totalAds;
	}
	
	private int _calculateAdInterval(int seconds){
		return seconds/_calculateAdStep();
	}
	
	private int GetAdSeconds(int seconds){
		return seconds%_calculateAdStep();
	}
	
	private int GetLeftAdSeconds(int seconds){
		int adStep = _calculateAdStep();
		return (adStep - (seconds%adStep));
	}
	
	private boolean _useDirectAdTime;
	private int _totalAds;
	
	private int __currentAdInterval;
	private boolean _adAdded;
	
	/**
	 * Fires only when the interval index changes. Because __currentAdInterval starts at 0, nothing
	 * fires during the first interval; the first ad comes once seconds reaches one full step.
	 */
	private void _onAdHandle(int seconds){
		int interval = _calculateAdInterval(seconds);
		if(__currentAdInterval!=interval){
			__currentAdInterval = interval;
			_onAd();
		}
	}
	
	private void _onAd(){
		increaseAd();
	}

    /**
     * The platform receives hudColor before lerp, which changes hudColor in place; the state bar
     * then gets the 10% darker result.
     */
    public void setHudColor(Color hudColor) {
        this.getRoom().GetRoomObject().setPlatformColor(hudColor);
        setStateBarColor(hudColor.lerp(Color.BLACK, 0.1f));
    }
    
    /**
     * The shadow layer is attached even without a hero; listeners, spawning, mode setup and state
     * loading happen only when a hero exists.
     */
    public void initialize(Context context,Room room,Color bgColor) {
        SetRoom(room);

        room.GetRoomObject().GetLayer(1).
                addActor(_shadowLayer);

        _context = context;
        _bgColor = bgColor;

        Hero hero = context.GetHero();
        if(hero != null) {
            hero.AddHitListener(new CharacterItem.IHitListener() {
                @Override
                public void OnPreHit(CharacterItem item, Item other) {

                }

                @Override
                public void OnPreSlash(CharacterItem item, Item other) {

                }

                @Override
                public void OnHit(CharacterItem item, Item other,HitResult hitResult) {

                }

                @Override
                public void OnSlash(CharacterItem item, Item other,HitResult hitResult) {
                    // Each slash starts the cooldown on the weapon slot's item; the slot or its
                    // item may be missing, in which case nothing happens.
                    if(_weaponSlotObject != null) {
                        ItemObject ind = _weaponSlotObject.GetItemObject();
                        if(ind != null) {
                            ind.Cooldown();
                        }
                    }
                }
            });
            TaskHandler<Context> taskHandler = _context.GetTaskHandler();
            taskHandler.AddTaskHandleListener(new TaskHandleListener<Context>() {
                @Override
                public void OnFinished(Task<Context> task) {
                }

                @Override
                public void OnBegin(Task<Context> task) {
                }

                @Override
                public void OnEnd(Task<Context> task) {
                }

                @Override
                public void OnFrame(Task<Context> task) {
                }
            });
            taskHandler.AddGlobalTaskHandleListener(new TaskHandleListener<Context>() {
                @Override
                public void OnFinished(Task<Context> task) {
                }

                @Override
                public void OnBegin(Task<Context> task) {
                }

                @Override
                public void OnEnd(Task<Context> task) {
                }

                @Override
                public void OnFrame(Task<Context> task) {
                }
            });

            SpawnAction spawnAction = new SpawnAction(_context);
            registerHandler(spawnAction);

            addSpawnAction(spawnAction);

            _spawnCreator = new SpawnAction.ISpawnCreator() {

                @Override
                public float GetPos(float x, float y, float width) {
                    return RandomPlace.GenerateRandomPlacePos(x, y, width);
                }

                @Override
                public List<GameObjectFactory.MonsterType> GetMonsterTypeList() {
                    return createMonsterList();
                }

                // Every monster position is accepted; placement comes only from RandomPlace.
                @Override
                public boolean Accepted(Monster monster,float x, float y) {
                    return true;
                }
            };


            // _mode.init runs before the spawn creator is attached and before states load;
            // lateInit runs last, after any becomeHoly.
            _mode.init();

            spawnAction.SetSpawnCreator(_spawnCreator);

            loadStates();
            // Checked after loadStates, so a stored holy rank of 1 or more turns the HUD holy
            // right at start.
            if(_tempHolyRank >= 1){
                becomeHoly();
            }
            _mode.lateInit();
        }
    }

    /**
     * Requires the HUD to be on a stage, since getStage is used directly.
     */
    public void unfocusAll() {
        Stage root = getStage();
        root.setScrollFocus(null);
        root.setKeyboardFocus(null);
        root.cancelTouchFocus();
    }

    private void registerHandler(SpawnAction spawnAction) {
        spawnAction.RegisterCreatedHandler(GameObjectFactory.MonsterType.AD1, new IMonsterCreatedHandler() {
            @Override
            public void onCreated(Monster monster) {
                // Only marks that an AD1 monster exists; nothing here clears it.
                _adAdded = true;
            }
        });
        spawnAction.RegisterDestroyedHandler(GameObjectFactory.MonsterType.AD1, new IMonsterDestroyedHandler() {
            @Override
            public void onDestroyed(Monster monster) {
                Context context = getContext();
                clearNeedAd();
                BaseGameConfig gameConfig = context.GetBaseGameConfig();
                if(gameConfig._adResolver!=null){
                    // Focus is dropped before the reward is shown so that no stage input stays
                    // captured meanwhile.
                    unfocusAll();
                    gameConfig._adResolver.showReward(0, new IRewardListener() {

                        @Override
                        public void onRewarded(String unused, int delta) {
                            // A zero delta grants nothing. Otherwise the coins spawned are the
                            // stack's result, not delta itself, placed at the monster's centre in
                            // room-object coordinates.
                            if(delta!=0){
                                _goldCoinsValueStack.Set(delta);
                                _tmpVec2 = monster.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(monster.getWidth()/2,monster.getHeight()/2));
                                CreateGoldCoins(_tmpVec2.x,_tmpVec2.y,(int)_goldCoinsValueStack.GetResult());
                            }
                        }

                        @Override
                        public void onClosed() {
                        }
                    });
                }
                else{
                    // no ad service: grant a fixed reward
                    _goldCoinsValueStack.Set(200);
                    _tmpVec2 = monster.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), _tmpVec2.set(monster.getWidth()/2,monster.getHeight()/2));
                    CreateGoldCoins(_tmpVec2.x,_tmpVec2.y,(int)_goldCoinsValueStack.GetResult());
                }
            }
        });
    }

}
