package com.valralio.hud;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementPanel;
import com.valralio.achievements.AchievementSystem;
import com.valralio.actions.HelmetUpEffect;
import com.valralio.actions.JewlUpEffect;
import com.valralio.actions.LevelUpEffect;
import com.valralio.actions.RingUpEffect;
import com.valralio.actions.ShakeEffect;
import com.valralio.actions.WeaponUpEffect;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledGoldCoin;
import com.valralio.entities.PooledItemHolder;
import com.valralio.entities.PooledPixel;
import com.valralio.entities.PooledRat;
import com.valralio.entities.PooledTextActor;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.PooledActorPool;
import com.valralio.game.PooledBlueCoinPool;
import com.valralio.game.PooledGoldCoinPool;
import com.valralio.game.PooledItemHolderPool;
import com.valralio.game.PooledPixelPool;
import com.valralio.game.PooledRatPool;
import com.valralio.game.PooledTextActorPool;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.gui.stageChoosePanel.GameStagePanel;
import com.valralio.inventorysystem.InventorySystem;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.MainInventory;
import com.valralio.map.SpawnAction;
import com.valralio.mode.IMode;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.questsystem.QuestViewer;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.MissionHandler;
import com.valralio.tasksystem.ITaskHandleListener;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.BossMessageDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.DLCMessageDisplay;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.ExpProgressBar;
import com.valralio.ui.comps.HealthProgressBar;
import com.valralio.ui.comps.HelmetUpDisplay;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.HonorUpDisplay;
import com.valralio.ui.comps.JewlUpDisplay;
import com.valralio.ui.comps.LevelDisplay;
import com.valralio.ui.comps.LevelUpDisplay;
import com.valralio.ui.comps.NewArrow;
import com.valralio.ui.comps.PrestigePanel;
import com.valralio.ui.comps.ProgressBar;
import com.valralio.ui.comps.RestoreConnDisplay;
import com.valralio.ui.comps.RingUpDisplay;
import com.valralio.ui.comps.Shop;
import com.valralio.ui.comps.SkillPanel;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.UnlockDisplay;
import com.valralio.ui.comps.WeaponUpDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Root scene2d group of the game screen. It holds the draw layers, the object pools, the task
 * handlers and the displays. It is sized to a 210 x 126 native layout multiplied by Globals.SCALE.
 */
public class HUD extends Group {
    /**
     * The order of steps matters. mode must not be null, because create() and config() are called
     * on it directly. Each mode hook only sees the fields assigned before that hook runs.
     */
    public HUD(TextureAtlas atlas, BitmapFont font, GameValues values,
               IMode mode) {
        // Default state of the remaining HUD fields
        _honorUpEffect = null;
        _coinAwardEffect = null;
        _achievementEffect = null;
        _hitTextActors = null;
        _goldCoins = null;
        _blueCoins = null;
        _pixels = null;
        _effects = null;
        _rats = null;
        _itemHolders = null;
        _tmpEffects = null;
        _weaponsAvailable = false;
        _helmetsAvailable = false;
        _ringsAvailable = false;
        _jewlsAvailable = false;
        _holyWeaponsAvailable = false;
        _potionsAvailable = false;
        _dlcMessageLevelUpEffect = null;
        _bossMessageLevelUpEffect = null;
        _dontMoveTimer = 0f;
        _inventorySystemManager = null;
        _potionSlotGroup = null;
        _weaponSlotGroup = null;
        _helmetSlotGroup = null;
        _jewlSlotGroup = null;
        _ringSlotGroup = null;
        _spellSlotGroup = null;
        _lootChooseMenu = null;
        _overlayLayer = null;
        _isOnSofa = false;
        _gui_group = null;
        _frontLayer = null;
        _achievementLayer = null;
        _panelLayer = null;
        _messageLayer = null;
        _feedbackLayer = null;
        _buttonLayer = null;
        _weaponSlotObject = null;
        _helmetSlotObject = null;
        _ringSlotObject = null;
        _jewlSlotObject = null;
        _potion_speed2_probabilityValueStack = new IntegerValueStack(60);
        _ratTimer = 0f;
        _tempRatTime = 0;
        _dragonTimer = 0f;
        _tempDragonTime = 0;
        _dragonFlipFlop = false;
        _tempAwardMedalBig_time = null;
        _tempAwardMedalSmall_time = null;
        _tempAwardMedalBig_smashs = null;
        _tempAwardMedalSmall_smashs = null;
        _itemPreview = null;
        _soundtrack1Music = null;
        _missionFeedback = true;
        _trophyPanel = null;
        _spellSlotsGroup = null;
        _endBossMode = false;
        _finished = false;
        _star = null;
        _conditions = null;
        _ratActive = false;
        _dragonActive = false;
        _tmpVec0 = new Vector2();
        _tmpVec1 = new Vector2();
        _tmpVec2 = new Vector2();
        // The array starts with two null slots, which are filled further down.
        tmpCp1 = new Vector2[2];
        _deactivate = false;
        _focusItem = null;
        _coinStack = null;
        _shakeEffect = null;
        _shakeReset = true;
        _currentLootTable = null;
        _bgColor = null;
        _atomExplosionStartColor = null;
        _atomExplosionEndColor = null;
        _atomExplosionFadeCounter = 0f;
        _atomExplosionFadeCounter2 = 0f;
        _valueStackManager = null;
        _blueCoinsValueStack = null;
        _goldCoinsValueStack = null;
        _tmpVec0aa = new Vector2();
        _tmpVec0bb = new Vector2();
        _tmpVec0cc = new Vector2();
        _mode = null;
        // This holds the shared Color.WHITE instance, not a copy. Calling set() on _hudColor would
        // change Color.WHITE for every user.
        _hudColor = Color.WHITE;
        _enableAdMonster = true;
        _useDirectAdTime = false;
        _reapeatAdTime = 240;
        _totalAds = 10;
        __currentAdInterval = 0;
        // All layout positions in this class are in this native space and are multiplied by
        // Globals.SCALE.
        _nativeWidth = 210;
        _nativeHeight = 126;
        _disableEnemyHealthBar = false;
        _disableConnectionLost = false;
        _speed = 1f;
        // -1 means no boss rank has been recorded yet.
        _tempBossRank = -1;
        _bossShakeTimer = 0f;
        _tempBossShakeTimer = 0;
        _atomExplosionShakeTimer = 0f;
        _tempAtomExplosionShakeTimer = 0;
        // Unlike _hudColor, these are this HUD's own Color objects. They can be changed in place.
        _bossBarStartColor = new Color();
        _bossBarEndColor = new Color();
        _bossBarFadeCounter = 0f;
        _bossActiveTrigger = false;
        // A negative value means no dragon health has been recorded yet.
        _tmpDragonHealth = -1f;
        _adAdded = false;
        _tmpVec3 = new Vector2();
        _tmpVec4 = new Vector2();
        _tmpVec5 = new Vector2();
        _tmpVec6 = new Vector2();
        _lootViewMousePos = new Vector2();
        _restoreConnectionTimer = 0f;
        _tempRestoreConnectionTime = 0;
        _reconnectTimer = 0f;
        _gravity = 9.81f;
        _maxCreateGoldCoins = 30;
        _maxCreateBlueCoins = 30;
        _comboTextActor = null;
        _atomCloud = null;
        _counterAction = null;
        _tmpRect1 = new Rectangle();

        _backgroundGroup = new Group();
        _backgroundGroup.setWidth(_nativeWidth * Globals.SCALE);
        _backgroundGroup.setHeight(_nativeHeight * Globals.SCALE);

        _mode = mode;
        // At this point _gameValues, _textureAtlas, _bitmapFont, every layer group and every
        // handler are still null. create() may only rely on the fields assigned above.
        mode.create(this);

        _gameValues = values;
        _textureAtlas = atlas;
        _bitmapFont = font;

        tmpCp1[0] = new Vector2();
        tmpCp1[1] = new Vector2();

        // INIT
        _overlayLayer = new Group();
        _hudListener = new ArrayList<IHudListener>();

        _conditions = new ArrayList<>();

        _valueStackManager = new ValueStackManager();
        _blueCoinsValueStack = new IntegerValueStack(0);
        _goldCoinsValueStack = new IntegerValueStack(0);
        _shadowLayer = new Group();

        // This needs _gameValues, so it must stay after the assignment above. The timer is
        // truncated to a whole number before use, so 239.9 becomes 239.
        __currentAdInterval = this
                ._calculateAdInterval((int) this._gameValues._timer);

        // Later lookups must use exactly these key strings to reach the coin value stacks.
        _valueStackManager.RegisterValueStack(
                "BLUE_COINS_ADD",
                _blueCoinsValueStack);
        _valueStackManager.RegisterValueStack(
                "GOLD_COINS_ADD",
                _goldCoinsValueStack);

        // config() runs after the value stacks are registered but before the mission handler,
        // pools and layers exist.
        this._mode.config();
        // TASKS
        this._missionHandler = new MissionHandler();

        this._missionHandler
                .AddGlobalTaskHandleListener(new ITaskHandleListener<Context>() {
                    @Override
                    public void OnBegin(Task<Context> task) {

                    }

                    @Override
                    public void OnEnd(Task<Context> task) {
                        // The listener reads _unlockDisplay, _gui_group and _missionSuccessSound
                        // only when a task ends. Those fields must be assigned by then, and this
                        // constructor assigns them further down.
                        if (HUD.this._missionFeedback) {
                            HUD.this
                                    .CreatePixelLockSplash(
                                            HUD.this._unlockDisplay.getX()
                                                    + 4,
                                            HUD.this._unlockDisplay.getY()
                                                    + 2 * Globals.SCALE, 100,
                                            HUD.this._gui_group);
                            HUD.this.ShakeHud(25, 0, 1);
                            // The sound is stopped before it plays, so back-to-back mission ends
                            // restart it instead of letting a running one continue.
                            HUD.this._missionSuccessSound.Stop();
                            HUD.this._missionSuccessSound.Play();
                        }

                    }

                    @Override
                    public void OnFrame(Task<Context> task) {

                    }

                    @Override
                    public void OnFinished(Task<Context> task) {

                    }
                });

        this._messageHandler = new TaskHandler<>();
        this._awardCoinHandler = new TaskHandler<>();
        this._achievementHandler = new TaskHandler<>();

        _inventorySystemManager = new InventorySystemManager(
                new InventorySystem());
        _potionSlotGroup = new SlotGroup();
        _weaponSlotGroup = new SlotGroup();
        _helmetSlotGroup = new SlotGroup();
        _jewlSlotGroup = new SlotGroup();
        _ringSlotGroup = new SlotGroup();
        _spellSlotGroup = new SlotGroup();

        _hitTextActors = new ArrayList<PooledTextActor>();
        _goldCoins = new ArrayList<PooledGoldCoin>();
        _blueCoins = new ArrayList<PooledBlueCoin>();
         _itemHolders = new ArrayList<PooledItemHolder>();
         _pixels = new ArrayList<PooledPixel>();
         _effects = new ArrayList<PooledEffect>();
         _rats = new ArrayList<PooledRat>();
         _tmpEffects = new ArrayList<>();

        _pooledTextActorPool = new PooledTextActorPool(15);
        _pooledGoldCoinPool = new PooledGoldCoinPool(50);
        _pooledBlueCoinPool = new PooledBlueCoinPool(50);
        _pooledPixelPool = new PooledPixelPool(300);
        _pooledActorPool = new PooledActorPool(60);
        _pooledRatPool = new PooledRatPool(20);
        _pooledItemHolderPool = new PooledItemHolderPool(10);

        _mouseOverObjectListeners = new ArrayList<IMouseOverObjectListener>();

        this._tempAwardMedalBig_time = new AwardMedal(atlas);
        this._tempAwardMedalSmall_time = new AwardMedal(atlas);
        this._tempAwardMedalBig_smashs = new AwardMedal(atlas);
        this._tempAwardMedalSmall_smashs = new AwardMedal(atlas);

        // ShakeEffect
        _shakeEffect = new ShakeEffect();
        // The one shake action is added here and stays attached to the HUD for its whole life. It
        // must not remove its actor when it finishes.
        _shakeEffect._removeActorOnFinished = false;
        this.addAction(_shakeEffect);

        // INIT END

        // SIDE PANEL GROUP
        _sidePanelGroup = new Group();
        // For example, with a SCALE of 4 the HUD is 840 x 504.
        this.setWidth(_nativeWidth * Globals.SCALE);
        this.setHeight(_nativeHeight * Globals.SCALE);

         _sidePanel = new Group();
         // _bottomFrame and _innerFrame are field initializers. Java runs those before this
         // constructor body, so both are already set here.
         _sidePanel.setX(_bottomFrame.getX());
         _sidePanel.setY(_bottomFrame.getY());

         this._sidePanelGroup.addActor(_sidePanel);

        _view = new View();
        _view.setWidth(_innerFrame.width);
        _view.setHeight(_innerFrame.height);

        // This runs after _view has taken its size from _innerFrame.
        this._mode.setClipBounds();

        this.SetInputHandler(new BaseInputListener());

        _gui_group = new Group();
        _frontLayer = new Group();
        _achievementLayer = new Group();
        _panelLayer = new Group();
        _messageLayer = new Group();
        _feedbackLayer = new Group();
        _buttonLayer = new Group();
        // The add order is the draw order, and later layers draw on top. scene2d hit tests
        // children from last to first, so _frontLayer receives touches first and _backgroundGroup
        // receives them last.
        this.addActor(_backgroundGroup);
        this.addActor(_sidePanelGroup);
        this.addActor(_view);
        this.addActor(_gui_group);
        this.addActor(_buttonLayer);
        this.addActor(_feedbackLayer);
        this.addActor(_panelLayer);
        this.addActor(_messageLayer);
        this.addActor(_achievementLayer);
        this.addActor(_frontLayer);

        this._backgroundGroup.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float xBackground,
                                     float yBackground, int arg2, int arg3) {

                // A touch that reaches the bare background closes every open panel.
                HUD.this.hideAllPanels();

                // Returning true claims the touch. scene2d sends touchUp only to listeners whose
                // touchDown returned true.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float xBackground,
                                float yBackground, int arg2, int arg3) {

            }

        });

        this.initMusic();
        this.initSounds();

        // _gui_group must exist before this call; it is created above.
        this.initGUI(this._gui_group);

        this._trophySystem = new TrophySystem();

        // These hooks run after initGUI. Missions, achievements, skills, trophies and conditions
        // are created last, once the handlers and displays are in place.
        this._mode.createMissions(this._missionHandler);
        // This passes the current value of _achievementSystem. Its field starts at null, so it has
        // to be assigned earlier in this constructor.
        this._mode.createAchievements(this._achievementSystem);

        // Like _achievementSystem, _skillSystem starts at null. It has to be assigned before this
        // call.
        this.createSkills(this._skillSystem);
        this.createTrophies(this._trophySystem);
        this._mode.createConditions(this._conditions);
    }

    private View _view;

    private TextureAtlas _textureAtlas;
    private BitmapFont _bitmapFont;

    /**
     * These numbers are native units multiplied by SCALE. The inner frame spans x 17 to 193 of the
     * 210 native width, leaving 17 on each side.
     */
    private Rectangle _innerFrame = new Rectangle(17 * Globals.SCALE, 36
            * Globals.SCALE, 176 * Globals.SCALE, 61 * Globals.SCALE);
    private Rectangle _bottomFrame = new Rectangle(298 * Globals.SCALE,
            5 * Globals.SCALE, 106 * Globals.SCALE, 150 * Globals.SCALE);
    private int _tempTimer = 0;
    private int _tempSofaTimer = 0;
    private Actor _mouseOverActor;
    public Stack<String> _commandStack = new Stack<String>();

    private Ranks _bossesRanks;
    private Ranks _holyRanks;

    private Item _currDragon;

    private Ranks _ranks;

    private final float _medalSpace = 1f;

    private SpawnAction.ISpawnCreator _spawnCreator = null;
    private RestoreConnDisplay _restoreConnDisplay = null;

    private GameStagePanel _stageOverlay;

    private SoundObject _hitSound = null,
            _criticalHitSound = null,
            _blockHitSound = null,
            _smashSound = null,
            _achievementSound = null,
            _missionSuccessSound = null,
            _coinSound = null,
            _skillPointSound = null,
            _levelUpSound = null,
            _itemFoundSound = null,
            _itemCollectedSound = null,
            _explosionSound = null;

    private Room _room;
    private Sofa _sofa;

    /**
     * The pools start as null here. The constructor replaces them before any pooled actor is
     * requested.
     */
    private Pool<PooledTextActor> _pooledTextActorPool = null;
    private Pool<PooledGoldCoin> _pooledGoldCoinPool = null;
    private Pool<PooledBlueCoin> _pooledBlueCoinPool = null;
    private Pool<PooledPixel> _pooledPixelPool = null;
    private Pool<PooledEffect> _pooledActorPool = null;
    private Pool<PooledRat> _pooledRatPool = null;
    private Pool<PooledItemHolder> _pooledItemHolderPool = null;
    private AchievementSystem _achievementSystem = null;
    private TrophySystem _trophySystem = null;
    private SkillSystem _skillSystem = null;

    public MissionHandler _missionHandler;
    public TaskHandler<Context> _messageHandler;
    public TaskHandler<Context> _awardCoinHandler;
    public TaskHandler<Context> _achievementHandler;

    public NewArrow _newArrow = null;

    /**
     * This null initializer runs before the constructor body. The constructor then replaces it
     * with a new Rectangle.
     */
    private Rectangle _tmpRect1 = null;

    private boolean _enableGoldCoinLoot = false, _enableBlueCoinLoot = false,
            _enableLoot = true;
    private boolean _autoUsePotion = true;
    private boolean _enableRarityItems = false;
    private boolean _enableTheHoly = false;

    private SymbolValueDisplay _timerDisplay, _smashDisplay;

    private AwardsDisplay _timerAwardsDisplay;

    private AwardsDisplay _smashAwardsDisplay;

    private ExpProgressBar _expProgressBar;

    private ProgressBar _bossProgressBar;

    private HolyProgressBar _holyProgressBar;

    private ExpDisplay _expDisplay;

    private LevelDisplay _levelDisplay;

    private LevelDisplay _holyLevelDisplay;

    private LevelUpDisplay _levelUpDisplay;

    private UnlockDisplay _unlockDisplay;

    private WeaponUpDisplay _weaponUpDisplay;

    private HelmetUpDisplay _helmetUpDisplay;

    private JewlUpDisplay _jewlUpDisplay;

    private RingUpDisplay _ringUpDisplay;

    private HonorUpDisplay _honorUpDisplay;

    private CoinDisplay _coinDisplay;

    private Button _storeButton;
    private Button _shopButton;

    private Button _skillButton;

    private Button _achievementButton;
    private Button _prestigeButton;

    private MainInventory _mainInventory;
    private Button _inventoryButton;

    private AchievementPanel _achievementPanel;

    private Store _store;

    private Shop _shop;

    private SkillPanel _skillPanel;
    private PrestigePanel _prestigePanel;

    private DLCMessageDisplay _dlcMessageDisplay;

    private BossMessageDisplay _bossMessageDisplay;

    private AchievementMessageDisplay _achievementMessageDisplay;

    private StateDisplay _stateDisplay;

    private HealthProgressBar _healthProgressBar;

    private QuestViewer _questViewer;

    private SpawnAction _spawnAction;
    private boolean _restoreConnectionActive = true;
    private GameValues _gameValues;
    private Context _context;

    private SnapshotArray<Actor> _tmpActors = new SnapshotArray<Actor>();

    private IntegerValueStack _expValueStack = new IntegerValueStack();

    private List<IMouseOverObjectListener> _mouseOverObjectListeners;

    private List<IHudListener> _hudListener;

    /**
     * -1 means no rank has been recorded yet.
     */
    private int _tempRank = -1;
    private int _tempHolyRank = -1;

    private LevelUpEffect _levelUpEffect;

    private WeaponUpEffect _weaponUpEffect;

    private HelmetUpEffect _helmetUpEffect;

    private JewlUpEffect _jewlUpEffect;

    private RingUpEffect _ringUpEffect;

    private boolean _attractDragon;
}
