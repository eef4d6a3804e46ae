package com.valralio.hud;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Quad;
import aurelienribon.tweenengine.equations.Sine;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HelmetLootObject;
import com.valralio.Weapon.HelmetPreview;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.HonorLootObject;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlLootObject;
import com.valralio.Weapon.JewlPreview;
import com.valralio.Weapon.MonsterLootObject;
import com.valralio.Weapon.PotionLootObject;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingLootObject;
import com.valralio.Weapon.RingPreview;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponLootObject;
import com.valralio.Weapon.WeaponPreview;
import com.valralio.achievements.Achievement;
import com.valralio.achievements.AchievementBar;
import com.valralio.achievements.AchievementPanel;
import com.valralio.achievements.AchievementSystem;
import com.valralio.actions.AchievementEffect;
import com.valralio.actions.CounterAction;
import com.valralio.actions.HelmetUpEffect;
import com.valralio.actions.HonorUpEffect;
import com.valralio.actions.JewlUpEffect;
import com.valralio.actions.LevelUpEffect;
import com.valralio.actions.MoveEffect;
import com.valralio.actions.RingUpEffect;
import com.valralio.actions.ShakeEffect;
import com.valralio.actions.WeaponUpEffect;
import com.valralio.entities.Ability;
import com.valralio.entities.AtomCloud;
import com.valralio.entities.BlueCoin;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.CoinStack;
import com.valralio.entities.Dragon;
import com.valralio.entities.GoldCoin;
import com.valralio.entities.Hero;
import com.valralio.entities.Monster;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledGoldCoin;
import com.valralio.entities.PooledItemHolder;
import com.valralio.entities.PooledPixel;
import com.valralio.entities.PooledRat;
import com.valralio.entities.PooledTextActor;
import com.valralio.entities.Potion;
import com.valralio.entities.Rat;
import com.valralio.entities.RoomObject;
import com.valralio.entities.Sofa;
import com.valralio.entities.Spell;
import com.valralio.game.ActorApplier;
import com.valralio.game.ColorTable;
import com.valralio.game.Context;
import com.valralio.game.PooledActorPool;
import com.valralio.game.PooledBlueCoinPool;
import com.valralio.game.PooledGoldCoinPool;
import com.valralio.game.PooledItemHolderPool;
import com.valralio.game.PooledPixelPool;
import com.valralio.game.PooledRatPool;
import com.valralio.game.PooledTextActorPool;
import com.valralio.game.Ranks;
import com.valralio.game.RarityType;
import com.valralio.game.Room;
import com.valralio.gui.stageChoosePanel.GameStagePanel;
import com.valralio.inventorysystem.CooldownItem;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.InventorySystem;
import com.valralio.inventorysystem.MultiItem;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.MainInventory;
import com.valralio.inventorysystem.ui.MultiItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.lootsystem.LootObject;
import com.valralio.lootsystem.LootObjectNullValue;
import com.valralio.lootsystem.LootTable;
import com.valralio.lootsystem.proxies.IDoubleProxy;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.RandomPlace;
import com.valralio.map.SpawnAction;
import com.valralio.mode.EndgameMode;
import com.valralio.mode.IMode;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.modifier.ValueStack;
import com.valralio.questsystem.Quest;
import com.valralio.questsystem.QuestViewer;
import com.valralio.questsystem.Trope;
import com.valralio.questsystem.TrophyPanel;
import com.valralio.questsystem.TrophySystem;
import com.valralio.resolver.IAdResolver;
import com.valralio.resolver.IRewardListener;
import com.valralio.savegame.GameValues;
import com.valralio.screens.BaseGameConfig;
import com.valralio.skills.Skill;
import com.valralio.skills.SkillSystem;
import com.valralio.skills.SpellSkillBar;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.AchievementMessageTask;
import com.valralio.tasks.CoinAwardMessageTask;
import com.valralio.tasks.DLCMessageTask;
import com.valralio.tasks.HelmetUpMessageTask;
import com.valralio.tasks.HonorUpMessageTask;
import com.valralio.tasks.JewlUpMessageTask;
import com.valralio.tasks.LevelUpMessageTask;
import com.valralio.tasks.MissionHandler;
import com.valralio.tasks.PathMovingTask;
import com.valralio.tasks.RingUpMessageTask;
import com.valralio.tasks.WaitTask;
import com.valralio.tasks.WeaponUpMessageTask;
import com.valralio.tasksystem.ITaskHandleListener;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandleListener;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.BossMessageDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.ContentBar;
import com.valralio.ui.comps.ContextMenu;
import com.valralio.ui.comps.CooldownItemObject;
import com.valralio.ui.comps.DLCMessageDisplay;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.ExpProgressBar;
import com.valralio.ui.comps.FlickerSymbolValueDisplay;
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
import com.valralio.ui.comps.ShopSlotObject;
import com.valralio.ui.comps.SkillBar;
import com.valralio.ui.comps.SkillPanel;
import com.valralio.ui.comps.Star;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.Text;
import com.valralio.ui.comps.UnlockDisplay;
import com.valralio.ui.comps.ValueDisplay;
import com.valralio.ui.comps.WeaponUpDisplay;
import com.valralio.utils.MathHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Game HUD. Holds the HUD's state, sounds, object pools and on-screen widgets.
 * Hud design, every interface stuff in the play mode of the game
 * <p>
 * Root scene2d group of the game screen. It holds the draw layers, the object pools, the task
 * handlers and the displays. It is sized to a 210 x 126 native layout multiplied by Globals.SCALE.
 * <p>
 * Scene2d group for the in-game HUD. It owns the HUD sounds, the trophy panel and the six trope
 * quests tracked by the trophy system.
 * <p>
 * Root HUD group. It owns the soundtrack, the skill bars and their stat readouts, the achievement
 * message queue, and the screen-shake offset of the whole group.
 * <p>
 * Top-level HUD group holding the menu buttons and their panels. Each panel exists only while
 * open: the show methods create it on open and null it on close, so a non-null panel field means
 * that panel is showing.
 * <p>
 * Scene2d group for the in-game HUD. Progress bars and item popups are built once and only shown
 * or hidden; boss, DLC and achievement messages are built on demand and torn down when their
 * effect finishes.
 * <p>
 * Group that spawns pooled feedback actors: hit texts, coins, pixels, effects, rats and item
 * holders. Each actor is added to a layer and kept in a list per kind. Pools may return used
 * instances, so every create method assigns every field it relies on.
 */
public class HUD extends Group {

    /**
     * UI listener.
     */
    public interface IHudListener {
        /**
         * Interface methods are implicitly public and abstract, so every listener must implement
         * both this and the title-menu callback.
         */
        public void OnRestartGame(); // restart the game
        public void OnReturnToTitleMenu(); // return to title menu
    }

    /**
     * Compile-time constant whose text matches its own name. Java copies such constants into every
     * class that reads them, so changing the text means recompiling those classes too.
     */
    public static final String BLUE_COINS_ADD = "BLUE_COINS_ADD";
    /**
     * Also public, so other classes can use this name instead of repeating the literal; its text
     * differs from the blue coin key.
     */
    public static final String GOLD_COINS_ADD = "GOLD_COINS_ADD";
    // force smartphone behaviour?
    public static boolean _FORCE_SMARTPHONE_BEHAVIOUR = false;
    // touch data
    private InputHandler _inputHandler;
    // view
    private View _view = null;
    // texture atlas
    private TextureAtlas _textureAtlas = null;
    // bitmap font
    private BitmapFont _bitmapFont = null;
    // inner frame
    /**
     * These numbers are native units multiplied by SCALE. The inner frame spans x 17 to 193 of the
     * 210 native width, leaving 17 on each side.
     * All values are multiplied by Globals.SCALE. For example, with SCALE 2 this gives x 34, y 72,
     * width 352, height 122.
     * Frame in scaled units: origin (17,36), size 176x61. With SCALE 2 this is (34,72) and
     * 352x122. The boss bar takes its width and bottom edge from it.
     * Inner play area in scaled units: x 17, y 36, 176 wide, 61 high; the clip bounds during the
     * explosion are derived from it.
     */
    private Rectangle _innerFrame = new Rectangle(Globals.SCALE * 17.0f,
            Globals.SCALE * 36.0f, Globals.SCALE * 176.0f, Globals.SCALE * 61.0f);
    // bottom frame
    private Rectangle _bottomFrame = new Rectangle(Globals.SCALE * 298.0f,
            Globals.SCALE * 5.0f, Globals.SCALE * 106.0f, Globals.SCALE * 150.0f);
    // tmp variables
    /**
     * This null initializer runs before the constructor body. The constructor then replaces it
     * with a new Rectangle.
     */
    private Rectangle _tmpRect1 = null;
    /**
     * Declared without a value, so these stay null until assigned. Being private, only code in
     * this class can assign them.
     */
    private Vector2 _tmpVec0;
    private Vector2 _tmpVec1;
    private Vector2 _tmpVec2;
    /**
     * Final field: every constructor must assign it exactly once, and it cannot change afterwards.
     */
    private final int _reapeatAdTime;
    private boolean _disableEnemyHealthBar;
    private boolean _disableConnectionLost;
    private float _speed;
    /**
     * Created when the object is built and starting at (0, 0), so reading them before any input
     * gives the origin rather than null.
     */
    private Vector2 _mouseViewPos = new Vector2(0.0f, 0.0f);
    private Vector2 _mouseViewClickPos = new Vector2(0.0f, 0.0f);
    /**
     * The explicit null matches Java's default for object fields. No rat or dragon is set until
     * code in this class assigns one.
     */
    private Rat _rat = null;
    private Dragon _dragon = null;
    private int _tempTimer;
    // sofa timer
    private int _tempSofaTimer;
    /**
     * Final, so it is fixed once the constructor has run.
     */
    private final float _medalSpace = 1f;
    // spawn creator
    private SpawnAction.ISpawnCreator _spawnCreator;
    // restore conn image
    private RestoreConnDisplay _restoreConnDisplay;
    // sound objects
    private SoundObject _hitSound;
    private SoundObject _criticalHitSound;
    private SoundObject _blockHitSound;
    private SoundObject _smashSound;
    private SoundObject _achievementSound;
    private SoundObject _missionSuccessSound;
    private SoundObject _coinSound;
    private SoundObject _skillPointSound;
    private SoundObject _levelUpSound;
    private SoundObject _itemFoundSound;
    private SoundObject _itemCollectedSound;
    private SoundObject _explosionSound;
    // Pools
    /**
     * The pools start as null here. The constructor replaces them before any pooled actor is
     * requested.
     */
    // hit text actor pool
    private Pool<PooledTextActor> _pooledTextActorPool;
    // gold coin pool
    private Pool<PooledGoldCoin> _pooledGoldCoinPool;
    // blue coin pool
    private Pool<PooledBlueCoin> _pooledBlueCoinPool;
    // pixel pool
    private Pool<PooledPixel> _pooledPixelPool;
    // effects pool
    private Pool<PooledEffect> _pooledActorPool;
    // rat pool
    private Pool<PooledRat> _pooledRatPool;
    // item holder pool
    private Pool<PooledItemHolder> _pooledItemHolderPool;
    //systems
    // achievement system
    private AchievementSystem _achievementSystem;
    // trophy system
    private TrophySystem _trophySystem;
    // skill system
    private SkillSystem _skillSystem;
    // new arrow
    public NewArrow _newArrow;
    // enable gold coin loot
    private boolean _enableGoldCoinLoot;
    // enable blue coin loot
    private boolean _enableBlueCoinLoot;
    // enable loot
    private boolean _enableLoot = true;
    // auto use potion?
    private boolean _autoUsePotion = true;
    // rare items checked?
    private boolean _enableRarityItems;
    // enable "the holy"
    private boolean _enableTheHoly;
    // symbol value display
    private SymbolValueDisplay _timerDisplay;
    private SymbolValueDisplay _smashDisplay;
    // awards display
    private AwardsDisplay _timerAwardsDisplay;
    private AwardsDisplay _smashAwardsDisplay;
    // experience progress bar
    private ExpProgressBar _expProgressBar;
    // boss progress bar
    private ProgressBar _bossProgressBar;
    // holy progress bar
    private HolyProgressBar _holyProgressBar;
    // exp. display
    private ExpDisplay _expDisplay;
    // level display
    private LevelDisplay _levelDisplay;
    // holy level display
    private LevelDisplay _holyLevelDisplay;
    // level up display
    private LevelUpDisplay _levelUpDisplay;
    // unlock display
    private UnlockDisplay _unlockDisplay;
    // weapon up display
    private WeaponUpDisplay _weaponUpDisplay;
    // helmet up display
    private HelmetUpDisplay _helmetUpDisplay;
    // jewl up display
    private JewlUpDisplay _jewlUpDisplay;
    // ring up display
    private RingUpDisplay _ringUpDisplay;
    // honor up display
    private HonorUpDisplay _honorUpDisplay;
    // coin display
    private CoinDisplay _coinDisplay;
    //buttons
    // store button
    private Button _storeButton;
    // shop button
    private Button _shopButton;
    // skill button
    private Button _skillButton;
    // achievement button
    private Button _achievementButton;
    // prestige button
    private Button _prestigeButton;
    // inventory button and main inventory
    private Button _inventoryButton;
    private MainInventory _mainInventory;
    //panels
    // achievement panel
    private AchievementPanel _achievementPanel;
    // store
    private Store _store;
    // shop
    private Shop _shop;
    // skill panel
    private SkillPanel _skillPanel;
    // prestige panel
    private PrestigePanel _prestigePanel;
    // dlc message
    private DLCMessageDisplay _dlcMessageDisplay;
    // boss message
    private BossMessageDisplay _bossMessageDisplay;
    // achievement message
    private AchievementMessageDisplay _achievementMessageDisplay;
    // state display
    private StateDisplay _stateDisplay;
    // health progress bar
    private HealthProgressBar _healthProgressBar;
    // quest viewer
    private QuestViewer _questViewer;
    // spawn action
    private SpawnAction _spawnAction;
    // restore connection active
    private boolean _restoreConnectionActive = true;
    // game values
    private GameValues _gameValues;
    // game context
    private Context _context;
    // actor which has currently the mouse over
    private Actor _mouseOverActor;
    // reusable temp actors array
    private SnapshotArray<Actor> _tmpActors = new SnapshotArray<Actor>();
    // exp. value stack
    private IntegerValueStack _expValueStack = new IntegerValueStack();
    // finished
    private boolean _finished;
    // room
    private Room _room;
    // sofa
    private Sofa _sofa;
    // command stack
    public Stack<String> _commandStack = new Stack<String>();
    // mouse over listeners
    private List<IMouseOverObjectListener> _mouseOverObjectListeners;
    // ranks
    private Ranks _ranks;
    // bosses ranks
    private Ranks _bossesRanks;
    // holy ranks
    private Ranks _holyRanks;
    // mission system
    public MissionHandler _missionHandler;
    // mission message system
    public TaskHandler<Context> _messageHandler;
    // mission coin system
    public TaskHandler<Context> _awardCoinHandler;
    // achievement message system
    public TaskHandler<Context> _achievementHandler;
    // attract dragon?
    private boolean _attractDragon;
    // current dragon
    private Item _currDragon;
    // stage info (overlay)
    private GameStagePanel _stageOverlay;
    // listeners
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
    private HonorUpEffect _honorUpEffect;
    private MoveEffect _coinAwardEffect;
    private AchievementEffect _achievementEffect;
    // Lists
    /**
     * One list per pooled type, matching the seven pools declared above. The effects list pairs
     * with the pool named _pooledActorPool.
     */
    private List<PooledTextActor> _hitTextActors;
    private List<PooledGoldCoin> _goldCoins;
    private List<PooledBlueCoin> _blueCoins;
    private List<PooledPixel> _pixels;
    private List<PooledEffect> _effects;
    private List<PooledRat> _rats;
    private List<PooledItemHolder> _itemHolders;
    /**
     * Same element type as the effects list above.
     */
    private List<PooledEffect> _tmpEffects;
    // weapons available
    private boolean _weaponsAvailable;
    private boolean _helmetsAvailable;
    private boolean _ringsAvailable;
    private boolean _jewlsAvailable;
    private boolean _holyWeaponsAvailable;
    private boolean _potionsAvailable;
    private LevelUpEffect _dlcMessageLevelUpEffect;
    private LevelUpEffect _bossMessageLevelUpEffect;
    private float _dontMoveTimer;
    // hero paused by an open overlay
    private boolean _overlayPause;
    // inventory system manager
    private InventorySystemManager _inventorySystemManager;
    //Only one slot in group - potion slot
    private SlotGroup _potionSlotGroup;
    private SlotGroup _weaponSlotGroup;
    private SlotGroup _helmetSlotGroup;
    private SlotGroup _jewlSlotGroup;
    private SlotGroup _ringSlotGroup;
    private SlotGroup _spellSlotGroup;
    // loot choose menu
    private ContextMenu _lootChooseMenu;
    // overlay layer
    private Group _overlayLayer;
    // is on sofa active
    private boolean _isOnSofa;
    // group
    public Group _gui_group;
    // front layer
    private Group _frontLayer;
    // achievement layer
    private Group _achievementLayer;
    // panel layer
    private Group _panelLayer;
    // message layer
    private Group _messageLayer;
    // feedback layer
    private Group _feedbackLayer;
    // button layer
    private Group _buttonLayer;
    // slot objects
    protected SlotObject _weaponSlotObject;
    protected SlotObject _helmetSlotObject;
    protected SlotObject _ringSlotObject;
    protected SlotObject _jewlSlotObject;
    // potion speed 2 value stack
    public IntegerValueStack _potion_speed2_probabilityValueStack;
    // rat timer
    private float _ratTimer;
    private int _tempRatTime;
    // dragon timer
    private float _dragonTimer;
    private int _tempDragonTime;
    private boolean _dragonFlipFlop;
    // time award medals
    private AwardMedal _tempAwardMedalBig_time;
    private AwardMedal _tempAwardMedalSmall_time;
    // smash award medals
    private AwardMedal _tempAwardMedalBig_smashs;
    private AwardMedal _tempAwardMedalSmall_smashs;
    // item preview
    private ItemPreview _itemPreview;
    // soundtrack 1 music
    private Music _soundtrack1Music;
    // mission feedback?
    private boolean _missionFeedback;
    // trophy panel
    protected TrophyPanel _trophyPanel;
    // spellslot group
    private Group _spellSlotsGroup;
    // end boss mode
    private boolean _endBossMode;
    private Star _star;
    // conditions
    private List<Condition> _conditions;
    private boolean _ratActive;
    private boolean _dragonActive;
    private Vector2 _tmpVec0aa;
    private Vector2 _tmpVec0bb;
    // temporary vector for coordinate conversion
    private Vector2 _tmpVec0cc;
    /**
     * No array is created here, so it is null until assigned. Its length is fixed when it is
     * created.
     */
    private Vector2[] tmpCp1;
    private boolean _deactivate;
    // focus item
    private Item _focusItem;
    private CoinStack _coinStack;
    private ShakeEffect _shakeEffect;
    // shake reset
    private boolean _shakeReset;
    // bg color
    private Color _bgColor;
    /**
     * State of the explosion flash and shake, driven by the per-frame action in ExplodeFinish.
     */
    private Color _atomExplosionStartColor;
    private Color _atomExplosionEndColor;
    private float _atomExplosionFadeCounter;
    private float _atomExplosionFadeCounter2;
    // current loot table
    private LootTable _currentLootTable;
    // value stack manager
    private ValueStackManager _valueStackManager;
    // blue coins value stack
    private IntegerValueStack _blueCoinsValueStack;
    // gold coins value stack
    private IntegerValueStack _goldCoinsValueStack;
    private IMode _mode;
    private Color _hudColor;
    private boolean _enableAdMonster;
    private boolean _useDirectAdTime;
    private int _totalAds;
    private int __currentAdInterval;
    private int _nativeWidth;
    private int _nativeHeight;
    private int _tempBossRank;
    private float _bossShakeTimer;
    private int _tempBossShakeTimer;
    private float _atomExplosionShakeTimer;
    private int _tempAtomExplosionShakeTimer;
    private Color _bossBarStartColor;
    private Color _bossBarEndColor;
    private float _bossBarFadeCounter;
    private boolean _bossActiveTrigger;
    private float _tmpDragonHealth;
    private boolean _adAdded;
    private Vector2 _tmpVec3;
    private Vector2 _tmpVec4;
    private Vector2 _tmpVec5;
    private Vector2 _tmpVec6;
    private Vector2 _lootViewMousePos;
    // connection restore state
    private float _restoreConnectionTimer;
    private int _tempRestoreConnectionTime;
    private float _reconnectTimer;
    /**
     * Final, like the two coin limits below: each constructor must set it once, and it cannot
     * change during the HUD's life.
     */
    private final float _gravity;
    private final int _maxCreateGoldCoins;
    private final int _maxCreateBlueCoins;
    // combo text actor
    private PooledTextActor _comboTextActor;
    // atom cloud
    private AtomCloud _atomCloud;
    // counter action
    private CounterAction _counterAction;
    // background group
    private Group _backgroundGroup;
    // shadow layer
    private Group _shadowLayer;
    // side panel group
    private Group _sidePanelGroup;
    // side panel (the real box inside)
    private Group _sidePanel;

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

    public Group getBackgroundGroup() {
        return _backgroundGroup;
    }

    public void disableEnemyHealthBar(boolean disable) {
        _disableEnemyHealthBar = disable;
    }

    public void disableConnectionLost(boolean disable) {
        _disableConnectionLost = disable;
    }

    /**
     * Requires _trophySystem to be set and to hold at least six tropes, and _achievementSound to
     * be created before any quest is achieved.
     */
    public TrophyPanel initTrophyPanel(TextureAtlas atlas) {
        _trophySystem.AddQuestSystemListener(new TrophySystem.IQuestSystemListener() {
            @Override
            public void OnAchieved(Quest quest) {
                // Stopping first makes back-to-back achievements restart the sound from the start.
                _achievementSound.Stop();
                _achievementSound.Play();
            }
        });

        // The trophy system runs as an action of this group, so it is updated only while the HUD
        // is on stage and acting.
        addAction(_trophySystem);

        TrophyPanel trophyPanel = new TrophyPanel(atlas);
        // Position is given in base units and scaled by Globals.SCALE.
        trophyPanel.setX(Globals.SCALE * 196.0f);
        trophyPanel.setY(Globals.SCALE * 30.0f);
        // Keeps the panel from catching touches meant for the game underneath.
        trophyPanel.setTouchable(Touchable.disabled);


        Trope trope1 = new Trope(atlas, "tropebg1", "trope1");

        Trope[] tropes = new Trope[] { trope1,
                new Trope(atlas, "tropebg2", "trope2"),
                new Trope(atlas, "tropebg3", "trope3"),
                new Trope(atlas, "tropebg4", "trope4"),
                new Trope(atlas, "tropebg5", "trope5"),
                new Trope(atlas, "tropebg6", "trope6")
                };

        // Widget i shows quest i; GetTropes() throws an index error if it holds fewer than six
        // entries.
        for (int i = 0; i < tropes.length; i++) {
            Trope trope = tropes[i];
            trope.SetQuest(_trophySystem.GetTropes().get(i));
            trophyPanel.AddTrope(trope);
        }

        _trophyPanel = trophyPanel;

        return trophyPanel;
    }

    /**
     * The color is kept even when no state display exists yet.
     */
    public void setStateBarColor(Color color) {
        _hudColor = color;
        if (_stateDisplay != null) {
            _stateDisplay.getBackground().setColor(_hudColor);
        }
    }

    public void setSpeed(float value) {
        _speed = value;
    }

    /**
     * Builds the six trope quests. The order of the AddQuest calls at the end fixes the index that
     * initTrophyPanel uses to pair each quest with its Trope widget.
     */
    private void createTrophies(TrophySystem trophySystem) {


        final Quest trope1Quest = new Quest("Trope1");
        trope1Quest.SetQuestListener(new Quest.IQuestListener() {

            int _value = 6;
            int _count = 0;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            // An item counts as left when its horizontal center lies left of half
                            // the room width. An item centered exactly on the middle counts as
                            // right.
                            boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

                            // Only kills in the left half raise the streak. Any slash in the right
                            // half, kill or not, resets it. A left slash that does not kill leaves
                            // it unchanged.
                            if (left ) {
                                if (item.IsDeath()) {
                                    OnCount(_count = _count + 1);
                                }
                            } else {
                                OnCount(_count = 0);
                            }
                        }
                    }

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) { }

                    private void OnCount(int count) {
                        // Progress is count / _value. Example: 3 of 6 gives 0.5.
                        float value = 1.0f / (float)_value * (float)count;
                        trope1Quest._successValue = value;
                    }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                // Once the saved flag is set, the quest stays accomplished across sessions,
                // whatever the current count is.
                if (_gameValues._trope1) {
                    return true;
                }

                return (_count >= _value);
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope1 = true;
            }

            @Override
            public void Deinit() {
                // Shows full progress once the quest is torn down.
                trope1Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                // The listener is unhooked and cleared only when a hero exists at teardown.
                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope1";
            }
        });

        final Quest trope2Quest = new Quest("Trope2");
        trope2Quest.SetQuestListener(new Quest.IQuestListener() {

            int _value = 6;
            int _count = 0;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

                            // Mirror of Trope1: right-half kills build the streak, and any
                            // left-half slash resets it.
                            if (left ) {
                                OnCount(_count = 0);
                            } else {
                                if (item.IsDeath()) {
                                    OnCount(_count = _count + 1);
                                }
                            }
                        }
                    }

                    private void OnCount(int count) {
                        float value = 1.0f / (float)_value * (float)count;
                        trope2Quest._successValue = value;
                    }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                if (_gameValues._trope2) {
                    return true;
                }

                return (_count >= _value);
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope2 = true;
            }

            @Override
            public void Deinit() {
                trope2Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope1";
            }
        });

        final Quest trope3Quest = new Quest("Trope3");
        trope3Quest.SetQuestListener(new Quest.IQuestListener() {
            int _value = 6;
            int _maxDir = 1;

            int _count = 0;
            int _dir = 0;
            int _dirCount = 0;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

                            if (left ) {
                                if (item.IsDeath()) {

                                    if (_dir != -1) {
                                        // With _maxDir at 1 the kills have to alternate sides. A
                                        // first kill, or a switch after the full number of kills
                                        // on one side, keeps the streak going. A second kill on
                                        // the same side passes _maxDir, so the streak restarts at
                                        // 1. Example: L,R,L,R,L,R gives counts 1 to 6; L,L gives
                                        // 1, then 1.
                                        if (_dirCount < _maxDir) {
                                            // Chained assignment that clears both _count and _dir.
                                            // _dir is set again right after, so in effect only
                                            // _count matters here.
                                            _dir = _count = 0;
                                        }

                                        _dirCount = 0;
                                    }

                                    _dir = -1;

                                    _dirCount++;
                                    ++_count;

                                    if (_dirCount > _maxDir) {
                                        _count = 1;
                                        _dirCount = 1;
                                        _dir = -1;
                                    }

                                    OnCount(_count);
                                }
                            } else {
                                if (item.IsDeath()) {

                                    if (_dir != 1) {
                                        if (_dirCount < _maxDir) {
                                            _dir = _count = 0;
                                        }

                                        _dirCount = 0;
                                    }

                                    _dir = 1;

                                    _dirCount++;
                                    ++_count;

                                    if (_dirCount > _maxDir) {
                                        _count = 1;
                                        _dirCount = 1;
                                        _dir = 1;
                                    }

                                    OnCount(_count);
                                }
                            }
                        }
                    }

                    private void OnCount(int count) {
                        float value = 1.0f / (float)_value * (float)count;
                        trope3Quest._successValue = value;
                    }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                if (_gameValues._trope3) {
                    return true;
                }

                return (_count >= _value);
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope3 = true;
            }

            @Override
            public void Deinit() {
                trope3Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope3";
            }
        });

        final Quest trope4Quest = new Quest("Trope4");
        trope4Quest.SetQuestListener(new Quest.IQuestListener() {
            int _value = 6;
            int _maxDir = 2;

            int _count = 0;
            int _dir = 0;
            int _dirCount = 0;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            boolean left = item.getX() + item.getWidth() / 2 < _room.GetRoomObject().getWidth() / 2;

                            if (left ) {
                                if (item.IsDeath()) {

                                    if (_dir != -1) {
                                        // With _maxDir at 2 the kills have to come in pairs per
                                        // side. Switching sides after only one kill drops _count
                                        // to 0 before it is raised to 1, and a third kill on one
                                        // side restarts it at 1. Example: L,L,R,R,L,L gives 1 to
                                        // 6; L,R gives 1, then 1.
                                        if (_dirCount < _maxDir) {
                                            _dir = _count = 0;
                                        }

                                        _dirCount = 0;
                                    }

                                    _dir = -1;

                                    _dirCount++;
                                    ++_count;

                                    // Only reached on the third same-side kill in a row. The
                                    // streak restarts with this kill as its first.
                                    if (_dirCount > _maxDir) {
                                        _count = 1;
                                        _dirCount = 1;
                                        _dir = -1;
                                    }

                                    OnCount(_count);
                                }
                            } else {
                                if (item.IsDeath()) {

                                    if (_dir != 1) {
                                        if (_dirCount < _maxDir) {
                                            _dir = _count = 0;
                                        }

                                        _dirCount = 0;
                                    }

                                    _dir = 1;

                                    _dirCount++;
                                    ++_count;

                                    if (_dirCount > _maxDir) {
                                        _count = 1;
                                        _dirCount = 1;
                                        _dir = 1;
                                    }

                                    OnCount(_count);
                                }
                            }
                        }
                    }

                    private void OnCount(int count) {
                        float value = 1.0f / (float)_value * (float)count;

                        // Keeps the progress shown by the trophy panel within 0..1, whatever
                        // _count holds.
                        if (value < 0) {
                            value = 0;
                        }

                        if (value > 1.0f) {
                            value = 1.0f;
                        }

                        trope4Quest._successValue = value;
                    }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                if (_gameValues._trope4) {
                    return true;
                }

                return (_count >= _value);
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope4 = true;
            }

            @Override
            public void Deinit() {
                trope4Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope4";
            }
        });

        final Quest trope5Quest = new Quest("Trope5");
        trope5Quest.SetQuestListener(new Quest.IQuestListener() {

            int _value = 2;
            int _count = 0;
            private float _currTime = 0;
            private boolean _currIsOnSofa = true;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            // Any slash while a room is set restarts the idle timer, so the quest
                            // needs two uninterrupted seconds without slashing.
                            _currTime = _gameValues._timer;
                            OnCount(_count = 0);
                        }
                    }

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) { }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                if (_gameValues._trope5) {
                    return true;
                }

                // Dereferences _room and the hero without a null check. This assumes both exist
                // whenever the quest is polled. Only Init checks the hero.
                float mid = _room.GetRoomObject().getWidth() / 2.0f;

                // This method changes state as well as testing it. When the sofa flag flips, the
                // timer base is re-synced: leaving the sofa starts timing from the current
                // _gameValues._timer.
                if (_currIsOnSofa != _isOnSofa) {
                    _currIsOnSofa = _isOnSofa;

                    if (_currIsOnSofa) {
                        _currTime = 0;
                    } else {
                        _currTime = _gameValues._timer;
                    }
                }

                // counts the seconds the hero stays in the left half without slashing
                if (!_currIsOnSofa) {
                    Hero hero = _context.GetHero();

                    float posX = hero.getX() + hero.getWidth() / 2;
                    if (posX < mid) {
                        OnCount(_count = (int)(_gameValues._timer - _currTime));
                    } else {
                        _currTime = _gameValues._timer;
                        OnCount(_count = 0);
                    }
                } else {
                    _currTime = _gameValues._timer;
                    OnCount(_count = 0);
                }

                return (_count >= _value);
            }

            private void OnCount(int count) {
                float value = 1.0f / (float)_value * (float)count;
                trope5Quest._successValue = value;
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope5 = true;
            }

            @Override
            public void Deinit() {
                trope5Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope5";
            }
        });

        final Quest trope6Quest = new Quest("Trope6");
        trope6Quest.SetQuestListener(new Quest.IQuestListener() {

            int _value = 2;
            int _count = 0;
            private float _currTime = 0;
            private boolean _currIsOnSofa = true;

            private CharacterItem.IHitListener _hitListener = null;

            @Override
            public void Init() {
                _hitListener = new CharacterItem.IHitListener() {
                    @Override
                    public void OnSlash(CharacterItem sender, Item item, HitResult result) {
                        if (_room != null) {
                            _currTime = _gameValues._timer;
                            OnCount(_count = 0);
                        }
                    }

                    @Override
                    public void OnPreSlash(CharacterItem sender, Item item) { }

                    @Override
                    public void OnPreHit(CharacterItem sender, Item item) {}

                    @Override
                    public void OnHit(CharacterItem sender, Item item, HitResult result) {}
                };

                Hero hero = _context.GetHero();
                if (hero != null) {
                    hero.AddHitListener(_hitListener);
                }
            }

            @Override
            public boolean IsAccomblished() {
                if (_gameValues._trope6) {
                    return true;
                }

                float mid = _room.GetRoomObject().getWidth() / 2.0f;

                if (_currIsOnSofa != _isOnSofa) {
                    _currIsOnSofa = _isOnSofa;

                    if (_currIsOnSofa) {
                        _currTime = 0;
                    } else {
                        _currTime = _gameValues._timer;
                    }
                }

                // counts the seconds the hero stays in the right half without slashing
                if (!_currIsOnSofa) {
                    Hero hero = _context.GetHero();

                    float posX = hero.getX() + hero.getWidth() / 2;
                    if (posX > mid) {
                        OnCount(_count = (int)(_gameValues._timer - _currTime));
                    } else {
                        _currTime = _gameValues._timer;
                        OnCount(_count = 0);
                    }
                } else {
                    _currTime = _gameValues._timer;
                    OnCount(_count = 0);
                }

                return (_count >= _value);
            }

            private void OnCount(int count) {
                float value = 1.0f / (float)_value * (float)count;
                trope6Quest._successValue = value;
            }

            @Override
            public void OnSuccess(Quest quest) {
                _gameValues._trope6 = true;
            }

            @Override
            public void Deinit() {
                trope6Quest._successValue = 1.0f;

                Hero hero = _context.GetHero();

                if (hero != null) {
                    hero.RemoveHitListener(_hitListener);
                    _hitListener = null;
                }
            }

            @Override
            public String GetValue() {
                return "Trope6";
            }
        });

        // Index order here must match the trope1..trope6 widgets in initTrophyPanel.
        trophySystem.AddQuest(trope1Quest);
        trophySystem.AddQuest(trope2Quest);
        trophySystem.AddQuest(trope3Quest);
        trophySystem.AddQuest(trope4Quest);
        trophySystem.AddQuest(trope5Quest);
        trophySystem.AddQuest(trope6Quest);
    }

    /**
     * The assets have to be loaded in the AssetManager beforehand, because get throws for an asset
     * that is not loaded.
     */
    private void initSounds() {

        Sound hitSound = Assets.GetInstance()._assetManager.get("sounds/hit3.ogg");
        _hitSound = new SoundObject(hitSound);
        _hitSound.SetIgnorePlaying(true);
        _hitSound.SetSoundClamp(true);
        // The first seven sounds are set up for repeated gameplay feedback and run as actions of
        // this group. The later ones are plain SoundObjects that are not added as actions.
        this.addAction(_hitSound);

        Sound criticalHitSound = Assets.GetInstance()._assetManager.get("sounds/criticalhit3.ogg");
        _criticalHitSound = new SoundObject(criticalHitSound);
        _criticalHitSound.SetIgnorePlaying(true);
        _criticalHitSound.SetSoundClamp(true);
        this.addAction(_criticalHitSound);

        Sound blockHitSound = Assets.GetInstance()._assetManager.get("sounds/hit9.ogg");
        _blockHitSound = new SoundObject(blockHitSound);
        _blockHitSound.SetIgnorePlaying(true);
        _blockHitSound.SetSoundClamp(true);
        this.addAction(_blockHitSound);

        Sound smashSound = Assets.GetInstance()._assetManager.get("sounds/hit2.ogg");
        _smashSound = new SoundObject(smashSound);
        _smashSound.SetIgnorePlaying(true);
        _smashSound.SetSoundClamp(true);
        this.addAction(_smashSound);

        Sound coinSound = Assets.GetInstance()._assetManager.get("sounds/coin1.ogg");
        _coinSound = new SoundObject(coinSound);
        _coinSound.SetIgnorePlaying(true);
        _coinSound.SetSoundClamp(true);
        this.addAction(_coinSound);

        Sound itemCollectedSound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
        _itemCollectedSound = new SoundObject(itemCollectedSound);
        _itemCollectedSound.SetIgnorePlaying(true);
        _itemCollectedSound.SetSoundClamp(true);
        this.addAction(_itemCollectedSound);

        Sound itemFoundSound = Assets.GetInstance()._assetManager.get("sounds/laser1.ogg");
        _itemFoundSound = new SoundObject(itemFoundSound);
        _itemFoundSound.SetIgnorePlaying(true);
        _itemFoundSound.SetSoundClamp(true);
        this.addAction(_itemFoundSound);

        Sound achievementSound = Assets.GetInstance()._assetManager.get("sounds/achieve1.ogg");
        _achievementSound = new SoundObject(achievementSound);

        Sound missionSound = Assets.GetInstance()._assetManager.get("sounds/explosion3.ogg");
        _missionSuccessSound = new SoundObject(missionSound);

        Sound skillPointSound = Assets.GetInstance()._assetManager.get("sounds/wusch1.ogg");
        _skillPointSound = new SoundObject(skillPointSound);

        // Uses the same file as the item collected sound.
        Sound levelUpSound = Assets.GetInstance()._assetManager.get("sounds/powerup3.ogg");
        _levelUpSound = new SoundObject(levelUpSound);

        Sound explosionSound = Assets.GetInstance()._assetManager.get("sounds/explosion4.ogg");
        _explosionSound = new SoundObject(explosionSound);
    }

    private void initMusic() {
        /*
         * Init the music controls.
         */
        AssetManager assets = Assets.GetInstance()._assetManager;
        _soundtrack1Music = (Music) assets.get("music/quar2.ogg");
        _soundtrack1Music.setLooping(true);
        _soundtrack1Music.play();
        // Playback starts before the volume is set to zero, so the looping track runs but stays
        // silent until something raises the volume.
        _soundtrack1Music.setVolume(0.0f);
    }

    public void createAchievementTask(Achievement achievement) {
        AchievementMessageTask task = new AchievementMessageTask(achievement);
        // Achievement messages are queued as non-abortable, so a queued message is not dropped in
        // favour of a later one.
        task.SetAbortable(false);
        _achievementHandler.AddTask(task);
    }

    /**
     * Replaces the spell of the bar's current level with the spell for the given level. Every slot
     * holding that spell type is cleared, then the new spell goes into the first free slot.
     */
    private void LvlUpSkill(final ItemObject itemObject, final Skill skill, int level) {
        // Find the spell type of the skill's current item...

        Item skobjItem = itemObject.GetItem();
        GameObjectFactory.SpellType preservedSpellType = null;
        if (skobjItem != null) {
            if (skobjItem instanceof Spell) {
                Spell spell = (Spell) skobjItem;
                preservedSpellType = spell.GetSpellType();
            }
        }

        // Remove spells of that type from the spell slots.

        if (preservedSpellType != null) {
            List<Slot> slots = _spellSlotGroup.GetSlots();
            // The whole group is scanned rather than stopping at the first match, so duplicate
            // copies of the old spell are all cleared. Only the slot objects are changed, not the
            // list.
            for (int i = slots.size() - 1; i >= 0; --i) {
                Slot slot = slots.get(i);
                SlotObject slotObject = (SlotObject) slot.GetExternData_generic();

                if (slotObject != null) {
                    ItemObject iobj = slotObject.GetItemObject();
                    if (iobj != null) {
                        Item item = iobj.GetItem();
                        if (item instanceof Spell) {
                            Spell currentSpell = (Spell) item;
                            if (currentSpell.GetSpellType() == preservedSpellType) {
                                // Remove item object from slot.
                                slotObject.RemoveItemObject();
                            }
                        }
                    }
                }
            }
        }

        // Find a free slot.

        Slot slot = _spellSlotGroup.GetFreeSlot();
        // With no free slot the old spell has already been removed and the new one is not
        // equipped, so the skill ends up in no slot.
        if (slot != null) {
            SlotObject slotObject = (SlotObject) slot.GetExternData_generic();
            if (slotObject != null) {
                Item item = skill.CreateItem(level);

                // Equip the new spell in the free slot.
                int index = slotObject.GetSlot().GetIndex();

                // A slot index of -1 means the slot has no usable position, and the spell is then
                // not equipped.
                if (index != -1) {
                    EquipSpell(index, (Spell) item);
                }
            }
        }
    }

    /**
     * Swaps the hero's ability of the bar's current level for the ability of the given level.
     * Ability types are per level (e.g. HIT_SPEED_LVL1), so the removal targets exactly the
     * previous level.
     */
    private void LvlUpAbility(final ItemObject itemObject, final Skill skill, int level) {
        // Remove the hero's ability of the same type.

        Item skobjItem = itemObject.GetItem();
        if (skobjItem != null) {
            if (skobjItem instanceof Ability) {
                Ability ability = (Ability) skobjItem;
                GameObjectFactory.AbilityType type = ability.GetAbilityType();
                RemoveAbilityByType(type);
            }
        }

        // Equip the ability of the new level.

        Item item2 = skill.CreateItem(level);
        // CreateItem returns null for levels it has no case for. In that case the old ability is
        // still removed and nothing replaces it.
        if (item2 != null && item2 instanceof Ability) {
            Ability ability = (Ability) item2;
            EquipAbility(ability);
        }
    }

    /**
     * Does nothing when there is no hero, or when the hero has no ability of that type.
     */
    private void RemoveAbilityByType(GameObjectFactory.AbilityType type) {
        Hero hero = _context.GetHero();
        if (hero != null) {
            Ability ability = hero.GetAbilityByType(type);
            if (ability != null) {
                hero.RemoveAbility(ability);
            }
        }
    }

    /**
     * Does nothing when there is no hero.
     */
    private void EquipAbility(Ability ability) {
        Hero hero = _context.GetHero();
        if (hero != null) {
            hero.AddAbility(ability);
        }
    }

    /**
     * Builds the nine skill bars, places them in rows, links the dependent spells, and registers
     * every skill with the skill system.
     */
    private void createSkills(SkillSystem skillSystem) {
        /*
         * Init the skill chapter.
         */

        TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
        BitmapFont font = Assets.GetInstance().GetBitmapFont();

        // Icewall skill icon.
        SpellSkillBar icwSkill = new SpellSkillBar(imageAtlas, font, "Ice Wall", "icewalllabel", "skilllabelna", 2) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_iceWall = value;
                // The new level is stored before LvlUpSkill runs, because GetValue() reads the
                // stored field. Swapping the two lines would re-equip the old level.
                LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_iceWall;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_WALL_LVL2);
                }
                return null;
            }
        };

        // Icewall splitters skill icon.
        SpellSkillBar icwSplSkill = new SpellSkillBar(imageAtlas, font, "Ice Splitters", "icesplitterslabel",
                "skilllabelna", 3) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_iceSplitter = value;
                LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_iceSplitter;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL2);
                } else if (value == 3) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.ICE_SPLITTERS_LVL3);
                }
                return null;
            }
        };

        // Flamerain skill icon.
        SpellSkillBar flmSkill0 = new SpellSkillBar(imageAtlas, font, "Flame Rain", "flamerainlabel", "skilllabelna", 2) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_flameRain = value;
                LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_flameRain;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_RAIN_LVL2);
                }
                return null;
            }
        };

        // Flamedrop skill icon.
        SpellSkillBar flmSkill1 = new SpellSkillBar(imageAtlas, font, "Flame Drop", "flamedroplabel", "skilllabelna", 2) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_flameDrop = value;
                LvlUpSkill(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_flameDrop;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetSpell(GameObjectFactory.SpellType.FLAME_DROP_LVL2);
                }
                return null;
            }
        };

        // HitSpeed skill icon.
        SpellSkillBar abHitSpeed = new SpellSkillBar(imageAtlas, font, "Hit Speed", "hitspeedlabel", "skilllabelna", 4) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_hitspeed = value;
                LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_hitspeed;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL2);
                } else if (value == 3) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL3);
                } else if (value == 4) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.HIT_SPEED_LVL4);
                }
                return null;
            }
        };
        SymbolValueDisplay dispAbHitSpeed = new SymbolValueDisplay("hammersymbol");
        dispAbHitSpeed.setTouchable(Touchable.disabled);
        dispAbHitSpeed.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                Hero hero = _context.GetHero();
                // Shows "godsp." when damage per second is infinite or when total hit speed has
                // reached the hero's duration cap or gone below it. Otherwise it shows DPS rounded
                // to two decimals.
                float cap = hero._durationCap;
                float v = hero.GetTotalHitSpeed();
                float d = hero.GetDamagePerSecond();
                String dsp = "" + MathHelper.RoundDezi2(d);
                if (Float.isInfinite(d) || v <= cap) {
                    dsp = "godsp.";
                }

                return dsp;
            }
        });
        dispAbHitSpeed.setTouchable(Touchable.disabled);
        dispAbHitSpeed.setScale(0.80f);
        dispAbHitSpeed.setX(Globals.SCALE * 22.0f);
        dispAbHitSpeed.setY(Globals.SCALE * 2.0f);

        abHitSpeed.addActor(dispAbHitSpeed);

        // MoveSpeed skill icon.
        SpellSkillBar abMoveSpeed = new SpellSkillBar(imageAtlas, font, "Move Speed", "movespeedlabel", "skilllabelna",
                4) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_movespeed = value;
                LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_movespeed;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL2);
                } else if (value == 3) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL3);
                } else if (value == 4) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MOVE_SPEED_LVL4);
                }
                return null;
            }
        };
        final SpellSkillBar thisBar0 = abMoveSpeed;
        SymbolValueDisplay dispAbMoveSpeed = new SymbolValueDisplay("speedsymbol");
        dispAbMoveSpeed.setTouchable(Touchable.disabled);
        dispAbMoveSpeed.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                // Converts the move-speed stack result into a per-second figure, e.g. a result of
                // 0.5 gives 1 / 0.5 * 60 = 120. A result of 0 divides to Infinity and is shown as
                // "infinity".
                float v = 1.0f / _context.GetHero().GetValueStack_moveSpeed().GetResult();
                v *= 60.0f;
                String dsp = "infinity";

                if (!Float.isInfinite(v)) {
                    dsp = "" + MathHelper.RoundDezi2(v);
                }

                return dsp;
            }
        });
        dispAbMoveSpeed.setTouchable(Touchable.disabled);
        dispAbMoveSpeed.setScale(0.80f);
        dispAbMoveSpeed.setX(Globals.SCALE * 22.0f);
        dispAbMoveSpeed.setY(Globals.SCALE * 2.0f);

        abMoveSpeed.addActor(dispAbMoveSpeed);

        // ManaPool skill icon.
        SpellSkillBar abManaPool = new SpellSkillBar(imageAtlas, font, "Mana Pool", "manapoollabel", "skilllabelna", 2) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_manaPool = value;
                LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_manaPool;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.MANA_POOL_LVL2);
                }
                return null;
            }
        };

        // Conter-attack skill icon.
        SpellSkillBar abConterAttack = new SpellSkillBar(imageAtlas, font, "Conter Attack", "conterattacklabel",
                "skilllabelna", 2) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_conterAttack = value;
                LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_conterAttack;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CONTER_ATTACK_LVL2);
                }
                return null;
            }
        };
        SymbolValueDisplay dispConterAttack = new SymbolValueDisplay("conterattackemblem");
        dispConterAttack.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                Hero hero = _context.GetHero();
                // The chance is rounded to two decimals, capped at 1, then truncated to a whole
                // percent, e.g. 0.256 gives 0.26 and shows "26%", and 1.3 shows "100%".
                float c = MathHelper.RoundDezi2(hero.GetConterChance());
                if (c > 1.0f) {
                    c = 1.0f;
                }
                return "" + (int) (c * 100.0f) + "%";
            }
        });
        dispConterAttack.setTouchable(Touchable.disabled);
        dispConterAttack.setScale(0.80f);
        dispConterAttack.setX(Globals.SCALE * 22.0f);
        dispConterAttack.setY(Globals.SCALE * 2.0f);

        abConterAttack.addActor(dispConterAttack);

        // Critical chance skill icon.
        SpellSkillBar abCritical = new SpellSkillBar(imageAtlas, font, "Critical Chance", "criticallabel",
                "skilllabelna", 3) {

            @Override
            public void OnValueChanged(int value) {
                _gameValues._skill_criticalChance = value;
                LvlUpAbility(GetItemObject(), GetSkill(), GetValue());
            }

            @Override
            public int GetValue() {
                return _gameValues._skill_criticalChance;
            }

            @Override
            public Item CreateItem(int value) {
                if (value == 0) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL0);
                } else if (value == 1) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL1);
                } else if (value == 2) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL2);
                } else if (value == 3) {
                    return GameObjectFactory.GetInstance().GetAbility(GameObjectFactory.AbilityType.CRITICAL_CHANCE_LVL3);
                }
                return null;
            }
        };
        final SpellSkillBar thisBar1 = abCritical;
        SymbolValueDisplay dispAbCritical = new SymbolValueDisplay("criticalemblem");
        dispAbCritical.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                Hero hero = _context.GetHero();
                // Same rounding and cap as the counter-attack readout, e.g. 0.5 shows "50%".
                float c = MathHelper.RoundDezi2(hero.GetCriticalChance());
                if (c > 1.0f) {
                    c = 1.0f;
                }
                return "" + (int) (c * 100) + "%";
            }
        });
        dispAbCritical.setTouchable(Touchable.disabled);
        dispAbCritical.setScale(0.80f);
        dispAbCritical.setX(Globals.SCALE * 22.0f);
        dispAbCritical.setY(Globals.SCALE * 2.0f);

        abCritical.addActor(dispAbCritical);

        // Icon configurations.

        icwSkill.setX(Globals.SCALE * 2.0f);
        icwSkill.setY(Globals.SCALE * 1.0f);
        icwSkill.setScale(0.8f);

        // Placement uses the neighbour's scaled width plus a gap. The neighbour's scale must
        // therefore be set before this line reads it.
        icwSplSkill.setX(icwSkill.getX() + icwSkill.getWidth() * icwSkill.getScaleX() + Globals.SCALE * 9.0f);
        icwSplSkill.setY(icwSkill.getY());
        icwSplSkill.setScale(0.8f);

        flmSkill0.setX(Globals.SCALE * 2.0f);
        flmSkill0.setY(icwSkill.getY() + icwSkill.getHeight() * icwSkill.getScaleY() + Globals.SCALE * 2.0f);
        flmSkill0.setScale(0.8f);

        flmSkill1.setX(flmSkill0.getX() + flmSkill0.getWidth() * flmSkill0.getScaleX() + Globals.SCALE * 9.0f);
        flmSkill1.setY(flmSkill0.getY());
        flmSkill1.setScale(0.8f);

        abHitSpeed.setX(Globals.SCALE * 2.0f);
        abHitSpeed.setY(flmSkill1.getY() + flmSkill1.getHeight() * flmSkill1.getScaleY() + Globals.SCALE * 8.0f);
        abHitSpeed.setScale(0.8f);

        abMoveSpeed.setX(abHitSpeed.getX() + abHitSpeed.getWidth() * abHitSpeed.getScaleX() + Globals.SCALE * 9.0f);
        abMoveSpeed.setY(abHitSpeed.getY());
        abMoveSpeed.setScale(0.8f);

        abManaPool.setX(abMoveSpeed.getX() + abMoveSpeed.getWidth() * abMoveSpeed.getScaleX() + Globals.SCALE * 9.0f);
        // Mana Pool sits at y 0 rather than on the row of Hit Speed and Move Speed, and Critical
        // Chance takes its x.
        abManaPool.setY(Globals.SCALE * 0.0f);
        abManaPool.setScale(0.8f);

        abCritical.setX(abManaPool.getX());
        abCritical.setY(abMoveSpeed.getY());
        abCritical.setScale(0.8f);

        // The scale is set before the position here, because the y below subtracts the scaled
        // height of this same bar.
        abConterAttack.setScale(0.8f);
        abConterAttack.setX(abCritical.getX());
        abConterAttack.setY(abCritical.getY() - abConterAttack.getHeight() * abConterAttack.getScaleY() - Globals.SCALE
                * 5.0f);

        // Tie skills together.
        icwSplSkill.Connect(icwSkill);
        flmSkill1.Connect(flmSkill0);

        // Add all created skill to the skill system.
        skillSystem.AddSkill(icwSkill.GetSkill());
        skillSystem.AddSkill(icwSplSkill.GetSkill());
        skillSystem.AddSkill(flmSkill0.GetSkill());
        skillSystem.AddSkill(flmSkill1.GetSkill());
        skillSystem.AddSkill(abHitSpeed.GetSkill());
        skillSystem.AddSkill(abMoveSpeed.GetSkill());
        skillSystem.AddSkill(abManaPool.GetSkill());
        skillSystem.AddSkill(abConterAttack.GetSkill());
        skillSystem.AddSkill(abCritical.GetSkill());

        icwSkill.UpdateSlotItem();
        icwSplSkill.UpdateSlotItem();
        flmSkill0.UpdateSlotItem();
        flmSkill1.UpdateSlotItem();
        abHitSpeed.UpdateSlotItem();
        abMoveSpeed.UpdateSlotItem();
        abManaPool.UpdateSlotItem();
        abConterAttack.UpdateSlotItem();
        abCritical.UpdateSlotItem();
    }

    public void becomeHoly() {
        /*
         * Upgrade the hero to the holy archetype.
         */

        // Update hero archetype.
        Hero hero = _context.GetHero();
        // The sit animation is set right after the upgrade, so the hero is shown in the new
        // archetype's pose.
        hero.Upgrade(1);
        hero.GetAnimatedActor().setAnimation(hero.GetSitAnimation());

        // The holy weapon flag is switched on only while the holy fist is fetched and equipped,
        // and only while _firstHolyWeaponEquiped is false.
        if (!_gameValues._firstHolyWeaponEquiped) {
            enableHolyWeapons(true);
            Item holyFist = GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.HOLY_FIST);
            Equip(holyFist, true);
            enableHolyWeapons(false);
        }

        // Add the holy weapons to the item loot table.
        enableHolyWeapons(true);
        updateLootTable(_tempRank);
    }

    /**
     * Keeps the HUD's flag and the factory's flag equal. Set them only through this method.
     */
    private void enableHolyWeapons(boolean enable) {
        _holyWeaponsAvailable = enable;
        GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
    }

    public void ShakeHud(float factor, float directionX, float directionY) {
        // When _shakeReset is set, the group snaps back to the origin first, so a new shake starts
        // from rest and not from a displaced position.
        if (_shakeReset) {
            setX(Globals.SCALE * 0.0f);
            setY(Globals.SCALE * 0.0f);
        }
        _tmpVec0 = _tmpVec0.set(directionX, directionY);
        // nor() turns the direction into a unit vector, so only factor sets the shake strength. A
        // zero direction stays zero and gives no displacement.
        _tmpVec0.nor();
        _shakeEffect.set(_tmpVec0, Globals.SCALE * factor, 0.1f, Bounce.OUT, 0.0f);
        _shakeEffect.start(true);
    }

    public void ShakeHud(float factor) {
        // MathUtils.random(int, int) includes both ends, so this picks a whole degree from 0 to
        // 360, where 0 and 360 give the same direction. For example, 90 degrees gives roughly (0,
        // 1), already unit length.
        final double randomDegree = MathUtils.random(0, 360);
        final float randX = (float) Math.cos(Math.toRadians(randomDegree));
        final float randY = (float) Math.sin(Math.toRadians(randomDegree));
        ShakeHud(factor, randX, randY);
    }

    public  void ApplyServiceNotAvailable()
    {
        _soundtrack1Music.setVolume(0.0f);

        _shakeReset = false;
        _finished = true;
        _restoreConnectionActive = false;
        ShowRestoreConnDisplay(false);

        _spawnAction.Pause(true);
        _spawnAction.ClearArena();
        _tmpRect1.set(_innerFrame);
        // Here the clip is raised by 500, more than during the explosion, to show the monster placed
        // above the frame.
        _tmpRect1.height += 500.0f * Globals.SCALE;
        _tmpRect1.x -= 100.0f * Globals.SCALE;
        _tmpRect1.width += 100.0f * Globals.SCALE * 2.0f;
        _view.SetClipBounds(_tmpRect1);

        GameObjectFactory gameObjectFactory = GameObjectFactory.GetInstance();
        Item monster = gameObjectFactory.GetMonster(GameObjectFactory.MonsterType.SERVICENOTAVAILABLE);
        // _serviceDamage accumulates through the hit listener below, so the monster comes back with
        // the damage dealt on earlier visits already taken off. If that kills it, it is not added at
        // all.
        monster.SetHealth(monster.health() - _gameValues._serviceDamage);
        if(monster.IsDeath() == false)
        {
            monster._room = _context.GetRoom();
            ((CharacterItem)monster).AddHitListener(new CharacterItem.IHitListener()
            {
                @Override
                public void OnHit(CharacterItem characterItem, Item item, HitResult hitResult)
                {
                    _context.GetHud().CreateHit(hitResult);
                    _gameValues._serviceDamage += hitResult._damage;
                }
                @Override
                public void OnPreHit(CharacterItem characterItem, Item item) {}
                @Override
                public void OnSlash(CharacterItem characterItem, Item item, HitResult hitResult) {}
                @Override
                public void OnPreSlash(CharacterItem characterItem, Item item) {}
            });
            _room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).addActor(monster);
            monster.setX(30.0f * Globals.SCALE);
            monster.setY(145.0f * Globals.SCALE);
        }
        setY(-145.0f * Globals.SCALE);
        // The shake effect returns to _defaultPos, so it must match the shifted position or each
        // shake would snap the HUD back to y = 0.
        _shakeEffect._defaultPos.y = getY();
    }

    protected   void ExplodeFinish()
    {
        _shakeReset = false;
        _finished = true;
        _restoreConnectionActive = false;
        ShowRestoreConnDisplay(false);
        setX(0.0f * Globals.SCALE);
        setY(0.0f * Globals.SCALE);

        AtomCloud atomCloud = new AtomCloud(_textureAtlas);
        atomCloud.setScale(2.5f);
        RoomObject roomObject = _room.GetRoomObject();
        // Centers the cloud on the room using its scaled width, because setScale does not change
        // getWidth.
        atomCloud.setX(roomObject.getWidth() / 2.0f - atomCloud.getWidth() * atomCloud.getScaleX() / 2.0f);
        atomCloud.setY(5.0f * Globals.SCALE);

        roomObject.GetLayer(RoomObject.BACKGROUND_LAYER).addActor(atomCloud);

        // Widens the clip by 100 scaled units on each side and raises it by 200 so the shaken and
        // shifted HUD is not cut off.
        _tmpRect1.set(_innerFrame);
        _tmpRect1.height += 200.0f * Globals.SCALE;
        _tmpRect1.x -= 100.0f * Globals.SCALE;
        _tmpRect1.width += 100.0f * Globals.SCALE * 2.0f;
        _view.SetClipBounds(_tmpRect1);
        // Slides the HUD down by 145 scaled units. ApplyServiceNotAvailable later fixes it at that
        // same offset.
        MoveEffect moveEffect = new MoveEffect(new Vector2(0.0f, 0.0f), new Vector2(0.0f, -145.0f * Globals.SCALE), 1.4f, Quad.IN, 0.1f);
        moveEffect.AddMoveEffectListener(new MoveEffect.IMoveEffectListener()
        {
            @Override
            public void OnFinished()
            {
                CounterAction counterAction = new CounterAction(1.5f, 1);
                counterAction.AddCounterListener(new CounterAction.ICounterListener()
                {
                    @Override
                    public void OnCount(Action action, long count, long max) {}
                    @Override
                    public void OnFinished(Action action)
                    {
                        // Offsets the HUD's -145 shift so the front layer, which holds the restore
                        // display, appears back at its unshifted position.
                        _frontLayer.setY(145.0f * Globals.SCALE);
                        ShowRestoreConnDisplay(true);
                        // The restore display stays up for 5 s before the service screen is applied.
                        CounterAction counterAction2 = new CounterAction(5.0f, 1);
                        counterAction2.AddCounterListener(new CounterAction.ICounterListener()
                        {
                            @Override
                            public void OnFinished(Action action)
                            {
                                ShowRestoreConnDisplay(false);
                                ApplyServiceNotAvailable();
                            }
                            @Override
                            public void OnCount(Action action, long count, long max)  {}
                        });
                        counterAction2.start();
                        addAction(counterAction2);
                    }
                });
                counterAction.start();
                addAction(counterAction);
            }
        });
        addAction(moveEffect);
        moveEffect.start();

        // Copies _bgColor before the flash starts, since the lerp above writes into _bgColor itself.
        _atomExplosionStartColor = new Color(_bgColor);
        _atomExplosionEndColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
        _atomExplosionFadeCounter2 = 5.0f;
        // flashes the background towards white and shakes the HUD while the explosion fades out
        addAction(new Action()
        {
            @Override
            public boolean act(float deltaTime)
            {
                // Counter2 starts at 5 and drops 2.5 per second, so it reaches 0 after 2 s;
                // fadeCounter (counter2 - 1) stays non-negative only for the first 1.6 s and shrinks
                // from 4 to 0.
                _atomExplosionFadeCounter2 -= deltaTime * 2.5f;
                if(_atomExplosionFadeCounter2 < 0.0f)
                {
                    _atomExplosionFadeCounter2 = 0.0f;
                }

                float fadeCounter = _atomExplosionFadeCounter2 - 1.0f;
                if(fadeCounter >= 0.0f)
                {
                    fadeCounter *= 1.0f;
                    // The shake timer advances 5 * fadeCounter per second, 20 at the start. Each change
                    // of its integer part triggers one shake and resets the flash to full white, so
                    // shakes get rarer and weaker as the fade runs out.
                    _atomExplosionShakeTimer += 5.0f * deltaTime * fadeCounter;
                    if((int)_atomExplosionShakeTimer != _tempAtomExplosionShakeTimer)
                    {
                        _tempAtomExplosionShakeTimer = (int)_atomExplosionShakeTimer;
                        ShakeHud(2.0f * fadeCounter);
                        _atomExplosionFadeCounter = 1.0f;
                    }
                    // The flash decays at 4 * fadeCounter per second between shakes, e.g. from 1 to 0
                    // in 0.25 s when fadeCounter is 1.
                    _atomExplosionFadeCounter -= deltaTime * fadeCounter * 4.0f;
                    if(_atomExplosionFadeCounter < 0.0f)
                    {
                        _atomExplosionFadeCounter = 0.0f;
                    }
                    _bgColor.set(_atomExplosionStartColor).lerp(_atomExplosionEndColor, _atomExplosionFadeCounter);
                }
                else
                {
                    // act always returns false, so this action stays on the HUD; once the fade ends it
                    // writes the start color into _bgColor every frame, overriding any other change to
                    // it.
                    _bgColor.set(_atomExplosionStartColor);
                }

                return false;
            }
        });

        // Spawning, items and the hero are stopped 0.2 s after the explosion starts, not at once.
        CounterAction counterAction = new CounterAction(0.2f, 1);
        counterAction.AddCounterListener(new CounterAction.ICounterListener()
        {
            @Override
            public void OnCount(Action actione, long count, long max)  {}
            @Override
            public void OnFinished(Action actione)
            {
                _spawnAction.Pause(true);
                _spawnAction.DestroyAllItems();
                _context.GetHero().GetHeroAction()._pause = true;
                _overlayPause = false;
            }
        });
        counterAction.start();
        addAction(counterAction);

        // Stop before Play restarts the sound from the beginning if it is still playing.
        _explosionSound.Stop();
        _explosionSound.Play();
    }

    public void enableAnimalPack()
    {
        // Shows the message only once and only when the pack is not owned; the available flag blocks
        // repeats.
        if(_gameValues._hasAnimalPack == false && _gameValues._animalPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("animaldlclabel");
            // The message cannot be dismissed early.
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._animalPackAvailable = true;
            updateStore();
        }
    }

    public void enableHolyPack()
    {
        if(_gameValues._hasHolyPack == false && _gameValues._holyPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("holydlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._holyPackAvailable = true;
            updateStore();
        }
    }

    public void enableRetroPack()
    {
        if(_gameValues._hasRetroPack == false && _gameValues._retroPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("retrodlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._retroPackAvailable = true;
            updateStore();
        }
    }

    public void enableAlienPack()
    {
        if(_gameValues._hasAlienPack == false && _gameValues._alienPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("aliendlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._alienPackAvailable = true;
            updateStore();
        }
    }

    public void enableZombiePack()
    {
        if(_gameValues._hasZombiePack == false && _gameValues._zombiePackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("zombiedlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._zombiePackAvailable = true;
            updateStore();
        }
    }

    public void enableFemininPack()
    {
        if(_gameValues._hasFemininPack == false && _gameValues._femininPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("feminindlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._femininPackAvailable = true;
            updateStore();
        }
    }

    public void enableContentPack()
    {
        if(_gameValues._hasContentPack == false && _gameValues._contentPackAvailable == false)
        {
            DLCMessageTask dlcMessageTask = new DLCMessageTask("contentdlclabel");
            dlcMessageTask.SetAbortable(false);
            _messageHandler.AddTask(dlcMessageTask);
            _gameValues._contentPackAvailable = true;
            updateStore();
        }
    }

    /**
     * Lazily creates the helmet slot; the weapon slot must already exist because the helmet is
     * placed just to its right.
     */
    public SlotObject ShowHelmetSlot(boolean val)
    {
        if(val == true)
        {
            if(_helmetSlotObject == null)
            {
                SlotObject helmetSlotObject = initHelmetSlot();
                _helmetSlotObject = helmetSlotObject;
                _helmetSlotObject.addListener(new InputListener()
                {
                    @Override
                    public void touchUp(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
                    {
                        ItemObject itemObject = _helmetSlotObject.GetItemObject();
                        if(itemObject != null)
                        {
                            ItemPreview itemPreview = new HelmetPreview();
                            itemPreview.SetItem(itemObject.GetItem());
                            ShowPreview(itemPreview);
                        }
                    }

                    @Override
                    public boolean touchDown(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
                    {
                        return true;
                    }
                });

                _helmetSlotObject.setScale(0.9f);
                // x = weapon x + scaled weapon width + 0.5 scaled units of gap.
                _helmetSlotObject.setX(_weaponSlotObject.getX() + _weaponSlotObject.getWidth() * _weaponSlotObject.getScaleX() + 0.5f * Globals.SCALE);
                _helmetSlotObject.setY(3.0f * Globals.SCALE);

                _gui_group.addActor(_helmetSlotObject);
            }
        }
        else
        {
            // Hiding drops the slot, so the next show builds a new one with a fresh listener.
            if(_helmetSlotObject != null)
            {
                _helmetSlotObject.remove();
                _helmetSlotObject = null;
            }
        }
        return _helmetSlotObject;
    }

    private void hideAllPanels()
    {
        HidePreview();
        showMainInventory(false);
        showAchievementPanel(false);
        showShop(false);
        showStore(false);
        showSkillPanel(false);
        showPrestigePanel(false);
    }

    public SlotObject getWeaponSlotObject()
    {
        return _weaponSlotObject;
    }

    public SlotObject getHelmetSlotObject()
    {
        return _helmetSlotObject;
    }

    /**
     * The weapon slot is created by initBottomBar as a side effect.
     */
    public SlotObject ShowWeaponSlot(boolean val)
    {
        if(val == true)
        {
            if(_weaponSlotObject == null)
            {
                Group bottomBar = initBottomBar();
                _backgroundGroup.addActor(bottomBar);
            }
        }
        else
        {
            // Only the weapon slot is removed; the bottom bar and its state display stay in
            // _backgroundGroup, and showing again adds another bar.
            if(_weaponSlotObject != null)
            {
                _weaponSlotObject.remove();
                _weaponSlotObject = null;
            }
        }
        return _weaponSlotObject;
    }

    public Group ShowSpellSlots(boolean show)
    {
        if(show)
        {
            _spellSlotsGroup.setVisible(true);
        }
        else
        {
            _spellSlotsGroup.setVisible(false);
        }
        return _spellSlotsGroup;
    }

    public SlotObject ShowRingSlot(boolean val)
    {
        if(val == true)
        {
            // initRingSlots is expected to set _ringSlotObject, which starts hidden; hiding later
            // removes only that slot, not the rings group.
            if(_ringSlotObject == null)
            {
                Group rings = initRingSlots();
                _gui_group.addActor(rings);
                _ringSlotObject.setVisible(false);
            }
        }
        else
        {
            if(_ringSlotObject != null)
            {
                _ringSlotObject.remove();
                _ringSlotObject = null;
            }
        }
        return _ringSlotObject;
    }

    public SlotObject ShowJewlSlot(boolean val)
    {
        if(val == true)
        {
            // initJewlSlots is expected to set _jewlSlotObject, which starts hidden; hiding later
            // removes only that slot, not the jewel group.
            if(_jewlSlotObject == null)
            {
                Group jewels = initJewlSlots();
                _gui_group.addActor(jewels);
                _jewlSlotObject.setVisible(false);
            }
        }
        else
        {
            if(_jewlSlotObject != null)
            {
                _jewlSlotObject.remove();
                _jewlSlotObject = null;
            }
        }
        return _jewlSlotObject;
    }

    public Button initAchievementButton(TextureAtlas textureAtlas, BitmapFont font)
    {
        Button achievementButton = new Button(textureAtlas, font, "achievelabel", "achievelabelgray", null, "ACHIEVE");
        achievementButton._raster = true;
        achievementButton.setScale(0.7f);
        achievementButton.setX(152.0f * Globals.SCALE);
        achievementButton.setY(27.0f * Globals.SCALE);
        achievementButton.AddButtonListener(new Button.IButtonListener()
        {
            @Override
            public void OnPressed(Button btn)
            {
                // All panels close first, so the achievement panel opens only while the button reads
                // as pressed and otherwise stays closed.
                hideAllPanels();
                showAchievementPanel(btn.IsPressed());
            }

            @Override
            public void OnHold(Button btn, float time) {}

            @Override
            public void OnDown(Button btn) {}

            @Override
            public void OnUp(Button btn) {}
        });
        _achievementButton = achievementButton;
        return achievementButton;
    }

    protected  Group initBottomBar()
    {
        Group bottomBar = new Group();
        // The bar sits 21 scaled units up, and the weapon slot at -19 inside it, which puts the
        // slot 2 scaled units above the HUD bottom.
        bottomBar.setY(21.0f * Globals.SCALE);

        _stateDisplay = initStateDisplay();
        _stateDisplay.setX(17.0f * Globals.SCALE);
        _stateDisplay.setY(0.0f * Globals.SCALE);

        SlotObject weaponSlot = initWeaponSlot();
        _weaponSlotObject = weaponSlot;
        weaponSlot.addListener(new InputListener()
        {
            @Override
            public void touchUp(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
            {
                ItemObject itemObject = _weaponSlotObject.GetItemObject();
                if(itemObject != null)
                {
                    ItemPreview itemPreview = new WeaponPreview();
                    itemPreview.SetItem(itemObject.GetItem());
                    ShowPreview(itemPreview);
                }
            }

            @Override
            public boolean touchDown(InputEvent arg0, float arg1, float arg2, int arg3, int arg4)
            {
                return true;
            }
        });

        weaponSlot.setX(_stateDisplay.getX());
        weaponSlot.setY(-19.0f  * Globals.SCALE);

        // Adding the weapon slot first draws the state display above it.
        bottomBar.addActor(_weaponSlotObject);
        bottomBar.addActor(_stateDisplay);
        return bottomBar;
    }

    /**
     * Visibility doubles as the record of whether the menu is in the overlay layer, so repeated
     * calls with the same value do nothing.
     */
    public ContextMenu ShowLootContextMenu(boolean show)
    {
        if(show)
        {
            if(_lootChooseMenu.isVisible() == false)
            {
                _overlayLayer.addActor(_lootChooseMenu);
                _lootChooseMenu.setX(getWidth() / 2.0f - _lootChooseMenu.getWidth() / 2.0f);
                _lootChooseMenu.setY(getHeight() / 2.0f - _lootChooseMenu.getHeight() / 2.0f);
                _lootChooseMenu.setVisible(true);
            }
        }
        else
        {
            if(_lootChooseMenu.isVisible() == true)
            {
                _overlayLayer.removeActor(_lootChooseMenu);
                _lootChooseMenu.setVisible(false);
                // The menu is reset on hiding, so each opening starts fresh.
                _lootChooseMenu.reset();
            }
        }
        return _lootChooseMenu;
    }

    protected void updateStore()
    {
        if(_store != null)
        {
            _store.updateStore();
        }
    }

    /**
     * Returns null when the hero holds no weapon.
     */
    public GameObjectFactory.WeaponType getCurrentHeroWeapon()
    {
        Weapon weapon = _context.GetHero().GetWeapon();
        GameObjectFactory.WeaponType weaponType = null;
        if(weapon != null)
        {
            weaponType = weapon.GetWeaponType();
        }
        return weaponType;
    }

    private void loadStates()
    {
        if(_gameValues._hasHolyPack)
        {
            //upgrade hero if holy pack is owned
            Hero hero = _context.GetHero();
            hero.Upgrade(1);
            hero.GetAnimatedActor().setAnimation(hero.GetSitAnimation());
        }

        //calc temp ranks
        _tempRank = _ranks.GetRankByExp(_gameValues._currExp);
        // Boss rank experience comes from the mode, not from the saved values.
        int bossRankExp = _mode.getBossRankExp();
        // If there are no boss or holy ranks, the temp rank keeps its previous value, which starts
        // at -1.
        if(_bossesRanks != null)
            _tempBossRank = _bossesRanks.GetRankByExp(bossRankExp);
        if(_holyRanks != null)
            _tempHolyRank = _holyRanks.GetRankByExp(_gameValues._holyExp);

        //equip hero items
        if(!(_gameValues._currentWeapon.isEmpty()) && _gameValues._currentWeapon != "")
        {
            // valueOf throws IllegalArgumentException if the saved name matches no enum constant.
            // The same applies to the helmet, ring, jewl and spell lookups below.
            GameObjectFactory.WeaponType wpType = GameObjectFactory.WeaponType.valueOf(_gameValues._currentWeapon);
            // Holy weapons are enabled only for this lookup, so a saved holy weapon can be
            // restored even when holy weapons are otherwise unavailable. The flag is reset right
            // after, so later GetWeapon calls follow _holyWeaponsAvailable again.
            GameObjectFactory.GetInstance()._enableHolyWeapons = true;
            Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(wpType);
            GameObjectFactory.GetInstance()._enableHolyWeapons = _holyWeaponsAvailable;
            if(weapon == null)
                System.out.println("ERROR: loadStates():: weapon == null");
            // FIST goes through the two-argument Equip with false, the same call the fallback
            // below uses.
            if(wpType == GameObjectFactory.WeaponType.FIST)
                Equip(weapon, false);
            else
                Equip(weapon);
        }
        else
        {
            // With no saved weapon, the hero falls back to the fist.
            GameObjectFactory.WeaponType wpType = GameObjectFactory.WeaponType.FIST;
            Weapon weapon = GameObjectFactory.GetInstance().GetWeapon(wpType);
            Equip(weapon, false);
        }
        if(!(_gameValues._currentHelmet.isEmpty()) && _gameValues._currentHelmet != "")
        {
            GameObjectFactory.HelmetType type = GameObjectFactory.HelmetType.valueOf(_gameValues._currentHelmet);
            Equip(GameObjectFactory.GetInstance().GetHelmet(type));
        }
        if(!(_gameValues._currentRing.isEmpty()) && _gameValues._currentRing != "")
        {
            GameObjectFactory.RingType type = GameObjectFactory.RingType.valueOf(_gameValues._currentRing);
            Equip(GameObjectFactory.GetInstance().GetRing(type));
        }
        if(!(_gameValues._currentJewl.isEmpty()) && _gameValues._currentJewl != "")
        {
            GameObjectFactory.JewlType type = GameObjectFactory.JewlType.valueOf(_gameValues._currentJewl);
            Equip(GameObjectFactory.GetInstance().GetJewl(type));
        }
        // Spell slot i is restored from entry i. Empty entries leave that slot as it is.
        for(int i = 0; i < _gameValues._currentSpell.length; ++i)
        {
            if(!(_gameValues._currentSpell[i].isEmpty()) && _gameValues._currentSpell[i] != "")
            {
                GameObjectFactory.SpellType type = GameObjectFactory.SpellType.valueOf(_gameValues._currentSpell[i]);
                EquipSpell(i, GameObjectFactory.GetInstance().GetSpell(type));
            }
        }

        //activate skills
        if(_gameValues._skill_hitspeed != 0)
        {
            Skill s = _skillSystem.GetSkillByName("Hit Speed");
            if(s != null)
            {
                SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
                LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
            }
        }
        if(_gameValues._skill_movespeed != 0)
        {
            Skill s = _skillSystem.GetSkillByName("Move Speed");
            if(s != null)
            {
                SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
                LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
            }
        }
        if(_gameValues._skill_manaPool != 0)
        {
            Skill s = _skillSystem.GetSkillByName("Mana Pool");
            if(s != null)
            {
                SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
                LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
            }
        }
        if(_gameValues._skill_conterAttack != 0)
        {
            Skill s = _skillSystem.GetSkillByName("Conter Attack");
            if(s != null)
            {
                SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
                LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
            }
        }
        if(_gameValues._skill_criticalChance != 0)
        {
            Skill s = _skillSystem.GetSkillByName("Critical Chance");
            if(s != null)
            {
                SpellSkillBar spb = (SpellSkillBar)s.GetUserData();
                LvlUpAbility(spb.GetItemObject(), spb.GetSkill(), spb.GetValue());
            }
        }

        //music volume
        if(_gameValues._musicOn)
            _soundtrack1Music.setVolume(1);
        else
            _soundtrack1Music.setVolume(0);

        //update coin stack and sofa
        if(_coinStack != null)
        {
            updateCoinStack(_coinStack, false);
        }
        if(_sofa != null)
        {
            updateSofa(_sofa, false);
        }
        //init loot table
        updateLootTable(_tempRank);
        if(_trophySystem != null)
            _trophySystem.update(false);
        if(_achievementSystem != null)
            _achievementSystem.update(false);
        if(_skillSystem != null)
            _skillSystem.update(false);
        // The flag is off only during this zero-delta mission frame run at load time, and is
        // always switched back on afterwards.
        _missionFeedback = false;
        if(_missionHandler != null)
            _missionHandler.OnFrame(_context, 0);
        _missionFeedback = true;
        // Boss mode is restored last and uses _tempBossRank computed above.
        if(_gameValues._bossActive)
        {
            ActivateBossMode();
            _onNextBoss(_tempBossRank);
        }
    }

    public Button initStoreButton(TextureAtlas atlas, BitmapFont bitmapFont)
    {
        String s1 = "storelabel";
        String s2 = "storelabelgray";
        Button button = new Button(atlas, bitmapFont, s1, s2,  null, "STORE");
        button._raster = true;
        button.setScale(0.7f);
        // Positions are in unscaled units multiplied by Globals.SCALE.
        button.setX(160 * Globals.SCALE);
        button.setY(88 * Globals.SCALE);
        button.AddButtonListener(new Button.IButtonListener() {

            @Override
            public void OnPressed(Button source) {
                hideAllPanels();
                // Every press closes all panels first, then reopens the store only if the button
                // reads as pressed. A new store gets a fresh listener, so listeners never pile up.
                // Installing content closes the store.
                if(showStore(source.IsPressed()) != null)
                {
                    _store.AddStoreListener(new Store.IStoreListener() {

                        @Override
                        public void OnInstall(ContentBar source) {
                            showStore(false);
                        }
                    });
                    // DLC entries are created only after the install listener is attached.
                    _mode.createDLCs(_store);
                }
            }

            @Override
            public void OnDown(Button source) {

            }

            @Override
            public void OnUp(Button source) {

            }

            @Override
            public void OnHold(Button source, float durationInS) {

            }
        });
        _storeButton = button;
        return button;
    }

    public SymbolValueDisplay initSpeedDisplay()
    {
        String s1 = "speedsymbol";
        SymbolValueDisplay s = new SymbolValueDisplay(s1);
        s.setTouchable(Touchable.disabled);
        s.setX(59 * Globals.SCALE);
        s.setY(2.5f * Globals.SCALE);
        s.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                // Shows 60 divided by the move-speed result, e.g. a result of 0.5 shows 120. A
                // result of 0 gives infinity and shows "infinity". GetResult must yield a Float:
                // another type throws ClassCastException, and null throws on unboxing.
                float dmgRatio = 1f/_context.GetHero().GetValueStack_moveSpeed().GetResult();
                float combatFrequency = 60f * dmgRatio;
                if(Float.isInfinite(combatFrequency))
                    return "infinity";
                return "" + MathHelper.RoundDezi2(combatFrequency);
            }
        });
        return s;
    }

    public SymbolValueDisplay initHitSpeedDisplay()
    {
        String s1 = "hammersymbol";
        SymbolValueDisplay s = new SymbolValueDisplay(s1);
        s.setTouchable(Touchable.disabled);
        s.setX(59 * Globals.SCALE);
        s.setY(11.5f * Globals.SCALE);
        s.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                Hero hero = _context.GetHero();
                float tempCap = hero._durationCap;
                float hitspeed = hero.GetTotalHitSpeed();
                float dps = hero.GetDamagePerSecond();
                String combatFrequency = "" + MathHelper.RoundDezi2(dps);
                // Shows "godspeed" when damage per second is infinite or total hit speed is at or
                // below the hero's _durationCap. Otherwise it shows damage per second rounded by
                // RoundDezi2.
                return "" + (Float.isInfinite(dps) || hitspeed <= tempCap ? "godspeed" : combatFrequency);
            }
        });
        return s;
    }

    /**
     * True while any of these panel fields is non-null. Each is non-null exactly while its panel
     * is open.
     */
    public boolean IsOverlayActive()
    {
        return  _shop != null ||
                _store != null ||
                _achievementPanel != null ||
                _skillPanel != null ||
                _prestigePanel != null||
                _restoreConnDisplay != null;
    }

    public Button initShopButton(TextureAtlas atlas, BitmapFont bitmapFont)
    {
        String s1 = "shoplabel";
        String s2 = "shoplabelgray";
        Button button = new Button(atlas, bitmapFont, s1, s2,  null, "SHOP");
        button._raster = true;
        button.setScale(0.7f);
        button.setX(21 * Globals.SCALE);
        button.setY(88 * Globals.SCALE);
        button.AddButtonListener(new Button.IButtonListener() {

            @Override
            public void OnPressed(Button source) {
                hideAllPanels();
                // Same toggle pattern as the store button. Buying an item closes the shop.
                if(showShop(source.IsPressed()) != null)
                {
                    _shop.AddShopListener(new Shop.IShopListener() {

                        @Override
                        public void OnBought(ShopSlotObject source) {
                            showShop(false);
                        }
                    });
                }
            }

            @Override
            public void OnDown(Button source) {

            }

            @Override
            public void OnUp(Button source) {

            }

            @Override
            public void OnHold(Button source, float durationInS) {

            }
        });
        _shopButton = button;
        return button;
    }

    public Button initPrestigeButton(TextureAtlas atlas, BitmapFont bitmapFont)
    {
        String s1 = "prestigelabel";
        String s2 = "prestigelabel";
        Button button = new Button(atlas, bitmapFont, s1, s2,  null, "ENDGAME");
        button._raster = true;
        button.AddButtonListener(new Button.IButtonListener() {

            @Override
            public void OnPressed(Button source) {
                hideAllPanels();
                showPrestigePanel(source.IsPressed());
            }

            @Override
            public void OnDown(Button source) {

            }

            @Override
            public void OnUp(Button source) {

            }

            @Override
            public void OnHold(Button source, float durationInS) {

            }
        });
        _prestigeButton = button;
        return button;
    }

    public Button initSkillButton(TextureAtlas atlas, BitmapFont bitmapFont)
    {
        String s1 = "skilllabel";
        String s2 = "skilllabelgray";
        Button button = new Button(atlas, bitmapFont, s1, s2, null, "SKILL");
        button._raster = true;
        button.setScale(0.7f);
        button.setX(21 * Globals.SCALE);
        button.setY(27 * Globals.SCALE);
        button.AddButtonListener(new Button.IButtonListener() {

            @Override
            public void OnPressed(Button source) {
                hideAllPanels();
                showSkillPanel(source.IsPressed());
            }

            @Override
            public void OnDown(Button source) {

            }

            @Override
            public void OnUp(Button source) {

            }

            @Override
            public void OnHold(Button source, float durationInS) {

            }
        });
        _skillButton = button;
        return button;
    }

    /**
     * Opening creates the panel only once. Repeated opens return the existing panel, and closing
     * removes it and clears the field.
     */
    protected MainInventory showMainInventory(boolean pressed) {
        if(pressed)
        {
            if(_mainInventory == null)
            {
                TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bf = Assets.GetInstance().GetBitmapFont();

                _mainInventory = new MainInventory(_context, i, bf);
                // Centres the panel in the HUD, e.g. a HUD width of 200 and a panel width of 100
                // give x = 50.
                _mainInventory.setX((getWidth() / 2) - (_mainInventory.getWidth() / 2));
                _mainInventory.setY((getHeight() / 2) - (_mainInventory.getHeight() / 2));
                _panelLayer.addActor(_mainInventory);
                _inventoryButton._pressed = true;
            }

        }else {
            if(_mainInventory != null)
            {
                _mainInventory.remove();
                _mainInventory = null;
                _inventoryButton._pressed = false;
            }
        }
        return _mainInventory;
    }

    public AchievementPanel showAchievementPanel(boolean pressed)
    {
        if(pressed)
        {
            if(_achievementPanel == null)
            {
                TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bf = Assets.GetInstance().GetBitmapFont();

                _achievementPanel = new AchievementPanel(i, bf);
                float relX = (getWidth() / 2) - (_achievementPanel.getWidth() / 2);
                _achievementPanel.setX(relX);
                _achievementPanel.setY((getHeight() / 2) - (_achievementPanel.getHeight() / 2));
                _panelLayer.addActor(_achievementPanel);
                _achievementButton._pressed = true;

                for(Achievement a : _achievementSystem.GetAchievements())
                {
                    String s1 = "achievementpack";
                    String s2 = "achievementpackna";
                    AchievementBar bar = new AchievementBar(i, bf, s1, s2, a);
                    _achievementPanel.AddBar(bar);
                }
                // The first page is selected only after all bars have been added.
                _achievementPanel.SetPage(0);
            }
        }else {
            if(_achievementPanel != null)
            {
                _achievementPanel.remove();
                _achievementPanel = null;
                _achievementButton._pressed = false;
            }
        }
        return _achievementPanel;
    }

    public Store showStore(boolean pressed)
    {
        if(pressed)
        {
            if(_store == null)
            {
                TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bf = Assets.GetInstance().GetBitmapFont();
                _store = new Store(i, bf, _context);
                float relX = (getWidth() / 2) - (_store.getWidth() / 2);
                _store.setX(relX);
                _store.setY((getHeight() / 2) - (_store.getHeight() / 2));
                _store.SetPage(0);
                _panelLayer.addActor(_store);
                _storeButton._pressed = true;
            }
        }else {
            if(_store != null)
            {
                _store.remove();
                _store = null;
                _storeButton._pressed = false;
            }
        }
        return _store;
    }

    public PrestigePanel showPrestigePanel(boolean pressed)
    {
        if(pressed)
        {
            if(_prestigePanel == null)
            {
                TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bf = Assets.GetInstance().GetBitmapFont();
                // The panel receives the mode id plus one.
                _prestigePanel = new PrestigePanel(i, bf, _gameValues._modeId + 1, _conditions);
                float relX = (getWidth() / 2) - (_prestigePanel.getWidth() / 2);
                _prestigePanel.setX(relX);
                // Sits 5.5 scaled units below centre.
                _prestigePanel.setY((getHeight() / 2) - (_prestigePanel.getHeight() / 2) - 5.5f * Globals.SCALE);
                _panelLayer.addActor(_prestigePanel);
                _prestigeButton._pressed = true;

                _prestigePanel.AddAcceptPrestigePanelListener(new PrestigePanel.IAcceptPrestigePanelListener() {

                    @Override
                    public void OnCancel() {
                    }

                    @Override
                    public void OnAccept(int index) {
                        // The index argument is ignored. Nothing happens unless 2000 coins are
                        // paid, and the panel then stays open.
                        if(payCoins(2000))
                        {
                            // This must run before _prestigeButton is nulled, because closing the
                            // panel writes _prestigeButton._pressed.
                            showPrestigePanel(false);
                            _prestigeButton.remove();
                            _prestigeButton = null;
                            _context.GetHero().GetHeroAction()._pause = true;
                            _overlayPause = false;
                            _storeButton.setTouchable(Touchable.disabled);
                            _shopButton.setTouchable(Touchable.disabled);
                            _skillButton.setTouchable(Touchable.disabled);
                            _achievementButton.setTouchable(Touchable.disabled);
                            // After paying, the hero is paused, the other menu buttons stop taking
                            // touches, and the mode id is set to 1.
                            _gameValues._modeId = 1;
                        }
                    }
                });
            }
        }else {
            if(_prestigePanel != null)
            {
                _prestigePanel.remove();
                _prestigePanel = null;
                _prestigeButton._pressed = false;
            }
        }
        return _prestigePanel;
    }

    public SkillPanel showSkillPanel(boolean pressed)
    {
        if(pressed)
        {
            if(_skillPanel == null)
            {
                TextureAtlas i = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bf = Assets.GetInstance().GetBitmapFont();

                _skillPanel = new SkillPanel(_context, i, bf, _skillSystem);
                float relX = (getWidth() / 2) - (_skillPanel.getWidth() / 2);
                _skillPanel.setX(relX);
                // Sits 9 scaled units above centre.
                _skillPanel.setY((getHeight() / 2) - (_skillPanel.getHeight() / 2) + 9 * Globals.SCALE);
                _panelLayer.addActor(_skillPanel);
                _skillButton._pressed = true;

                // The panel reuses each skill's existing bar from its user data. Skills without a
                // bar are left out.
                for(Skill s : _skillSystem.GetSkills())
                {
                    SkillBar bar = (SkillBar)s.GetUserData();
                    if(bar != null)
                    {
                        _skillPanel.AddSkillBar(bar);
                    }
                }
            }
        }else {
            if(_skillPanel != null)
            {
                _skillPanel.remove();
                _skillPanel = null;
                _skillButton._pressed = false;
            }
        }
        return _skillPanel;
    }

    ///////////////////////////////////////////////////////////////////////////
    //Shop
    ///////////////////////////////////////////////////////////////////////////

    public Shop showShop(boolean isShopEnabled)
    {
        if(isShopEnabled)
        {
            // An existing shop means the bars are already in place. Returning here keeps duplicate
            // bars from being added.
            if(_shop != null)
            {
                return _shop;
            }

            final TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
            final BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

            _shop = new Shop(_context, textureAtlas, bitmapFont);
            // Centres the shop in the HUD. For example, a 800-wide HUD and a 300-wide shop give x
            // = 400 - 150 = 250. The shop's size must therefore be known here, before it is added
            // to the layer.
            _shop.setX(this.getWidth() / 2 - _shop.getWidth() / 2);
            _shop.setY(this.getHeight() / 2 - _shop.getHeight() / 2);
            // The shop always opens on its first page, because every open builds a new instance.
            _shop.SetPage(0);
            _panelLayer.addActor(_shop);
            // The button's pressed flag follows the shop's presence. It is set here and cleared
            // only in the close branch below.
            _shopButton._pressed = true;

            {
                //Potion1

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

                final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED1);
                // Inside the anonymous listener, `this` is the listener, so the HUD is captured
                // here to reach applyPotion.
                final HUD this_ = this;

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        // Without auto-use, a purchase adds one potion to slot 0 of the potion
                        // slot group, and the saved count is copied from that stack. With
                        // auto-use, the potion is applied at once. Every potion bar in this method
                        // feeds slot 0 and _potionCount[0].
                        if(!_autoUsePotion)
                        {
                            // A slot that is empty or has no MultiItemObject attached makes the
                            // purchase a no-op for the inventory.
                            final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
                            if(syncItem != null)
                            {
                                final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
                                if(multiItemObject != null)
                                {
                                    multiItemObject.Increment();
                                    // The saved value is read back from the stack after Increment
                                    // rather than counted here, so both always match the stack's
                                    // own amount.
                                    _gameValues._potionCount[0] = multiItemObject.GetAmmount();
                                }
                            }
                        }
                        else
                        {
                            this_.applyPotion(potion);
                        }
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        // A potion can be bought only while the hero has none active.
                        return _context.GetHero().HasPotion() == false;
                    }
                });

                final InvItem syncItem = new InvItem();
                final ItemObject itemObject = new ItemObject(syncItem);
                itemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Actor potionImage = potion.GetImageActor();

                        final Text primaryText = new Text("FAST", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        // Both labels are centred on the potion image's width, so their x depends
                        // on the scaled text width set just above. The scale must be applied
                        // before the width is read.
                        primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text durationText = new Text("4sec", _bitmapFont);
                        durationText.setScale(Globals.SCALE * 0.175f);
                        durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
                        // Stacks the duration above the name, pulled down by 2.5 * SCALE so the
                        // lines sit close. For example, a name height of 10 with SCALE 2 gives y =
                        // 10 - 5 = 5.
                        durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(potionImage);
                        group.addActor(primaryText);
                        group.addActor(durationText);
                        // The group takes the image's size, so the texts can extend past its
                        // bounds without changing how the bar centres it.
                        group.setWidth(potionImage.getWidth());
                        group.setHeight(potionImage.getHeight());

                        return group;
                    }
                });

                final Actor actor = itemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                // Centres the icon in the bar and lifts it by 3 * SCALE. For example, a 40-high
                // bar, a 20-high actor and SCALE 2 give y = 20 - 10 + 6 = 16.
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                // Inserting at index 0 puts the icon first among the children, so it is drawn
                // beneath anything the item object already holds.
                itemObject.addActorAt(0, actor);

                slot.SetItem(syncItem);

                _shop.AddBar(bar);
            }
            {
                //Potion2

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

                final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED2);
                final HUD this_ = this;

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        if(!_autoUsePotion)
                        {
                            final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
                            if(syncItem != null)
                            {
                                final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
                                if(multiItemObject != null)
                                {
                                    multiItemObject.Increment();
                                    _gameValues._potionCount[0] = multiItemObject.GetAmmount();
                                }
                            }
                        }
                        else
                        {
                            this_.applyPotion(potion);
                        }
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return _context.GetHero().HasPotion() == false;
                    }
                });

                final InvItem syncItem = new InvItem();
                final ItemObject itemObject = new ItemObject(syncItem);

                itemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Actor potionImage = potion.GetImageActor();

                        final Text primaryText = new Text("FAST", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text durationText = new Text("7sec", _bitmapFont);
                        durationText.setScale(Globals.SCALE * 0.175f);
                        durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
                        durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(potionImage);
                        group.addActor(primaryText);
                        group.addActor(durationText);
                        group.setWidth(potionImage.getWidth());
                        group.setHeight(potionImage.getHeight());

                        return group;
                    }
                });

                final Actor actor = itemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                itemObject.addActorAt(0, actor);

                slot.SetItem(syncItem);

                _shop.AddBar(bar);
            }
            {
                //Potion3

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 300, 0);

                final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED3);
                final HUD this_ = this;

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        if(!_autoUsePotion)
                        {
                            final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
                            if(syncItem != null)
                            {
                                final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
                                if(multiItemObject != null)
                                {
                                    multiItemObject.Increment();
                                    _gameValues._potionCount[0] = multiItemObject.GetAmmount();
                                }
                            }
                        }
                        else
                        {
                            this_.applyPotion(potion);
                        }
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return _context.GetHero().HasPotion() == false;
                    }
                });

                final InvItem syncItem = new InvItem();
                final ItemObject itemObject = new ItemObject(syncItem);

                itemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Actor potionImage = potion.GetImageActor();

                        final Text primaryText = new Text("FAST", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text durationText = new Text("10sec", _bitmapFont);
                        durationText.setScale(Globals.SCALE * 0.175f);
                        durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
                        durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(potionImage);
                        group.addActor(primaryText);
                        group.addActor(durationText);
                        group.setWidth(potionImage.getWidth());
                        group.setHeight(potionImage.getHeight());

                        return group;
                    }
                });

                final Actor actor = itemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                itemObject.addActorAt(0, actor);

                slot.SetItem(syncItem);
                _shop.AddBar(bar);
            }
            {
                //relocate potion 1 (this bar is built but not added to the shop)
                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 20, 0);

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        final InvItem syncItem = _potionSlotGroup.GetSlot(1).GetItem();
                        if(syncItem != null)
                        {
                            final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
                            if(multiItemObject != null)
                            {
                                multiItemObject.Increment();
                                _gameValues._potionCount[1] = multiItemObject.GetAmmount();
                            }
                        }
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });
            }
            {
                //Gold Coin

                final Slot slot = new Slot();
                // This block gives the item to the bar through SetItemObject, not through
                // slot.SetItem as the potion blocks do.
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                // The item object's own count text is hidden, because the creator below draws its
                // own count label on the coin.
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final GoldCoin goldCoin = new GoldCoin(_textureAtlas);

                        // The label text is taken from GetCount when the creator runs. It is fixed
                        // then and does not follow later changes to the amount.
                        final Text goldCountText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        goldCountText.setScale(Globals.SCALE * 0.175f);
                        goldCountText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        goldCountText.setX(goldCoin.getWidth() / 2 - goldCountText.getWidth() / 2);
                        goldCountText.setY(goldCoin.getHeight() / 2 - goldCountText.getHeight() / 2);

                        group.addActor(goldCoin);
                        group.addActor(goldCountText);

                        group.setWidth(goldCoin.getWidth());
                        group.setHeight(goldCoin.getHeight());

                        return group;
                    }
                });
                // The amount is added before the actor is built below, so a label built from it
                // shows 100 rather than the empty starting count.
                multiItem.AddAmount(100);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                multiItemObject.addActorAt(0, actor);

                bar.SetItemObject(multiItemObject);

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        // Each purchase adds the full stack amount to the coins and counts one
                        // shop purchase.
                        _gameValues._coins += multiItem.GetCount();
                        _gameValues._boughtMoneyInShop++;
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //Blue Coin

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final BlueCoin blueCoin = new BlueCoin(_textureAtlas);

                        final Text blueCountText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        blueCountText.setScale(Globals.SCALE * 0.175f);
                        blueCountText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        // Mixes 20% white into the green in place. For example, (0, 0.8, 0.3)
                        // becomes (0.2, 0.84, 0.44).
                        blueCountText.getColor().lerp(Color.WHITE, 0.2f);
                        blueCountText.setX(blueCoin.getWidth() / 2 - blueCountText.getWidth() / 2);
                        blueCountText.setY(blueCoin.getHeight() / 2 - blueCountText.getHeight() / 2);

                        group.addActor(blueCoin);
                        group.addActor(blueCountText);

                        group.setWidth(blueCoin.getWidth());
                        group.setHeight(blueCoin.getHeight());

                        return group;
                    }
                });
                multiItem.AddAmount(100);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                multiItemObject.addActorAt(0, actor);

                bar.SetItemObject(multiItemObject);

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        _gameValues._blueCoins += multiItem.GetCount();
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //exp.

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Text primaryText = new Text("EXP", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        countText.setScale(Globals.SCALE * 0.175f);
                        countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
                        countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(primaryText);
                        group.addActor(countText);

                        group.setWidth(primaryText.getWidth());
                        // The height runs to the top of the count line, so the group covers both
                        // stacked texts when the bar centres it.
                        group.setHeight(countText.getY() + countText.getHeight());

                        return group;
                    }
                });
                // The amount has to be added before the actor is built, for the same reason as the
                // coin bars.
                multiItem.AddAmount(100);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                // Text-only items are lifted by 2 * SCALE instead of the 3 * SCALE used for the
                // potion icons.
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                multiItemObject.addActorAt(0, actor);

                slot.SetItem(multiItem);
                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        // Grants experience equal to the stack amount, then counts one shop
                        // purchase.
                        CreateExp(multiItem.GetCount());
                        _gameValues._boughtExpInShop++;
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //Smash

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final TextureRegion region = _textureAtlas.findRegion("fistsymbol");
                        final Image img = new Image(region);
                        img.setWidth(region.getRegionWidth());
                        img.setHeight(region.getRegionHeight());
                        // The origin is centred so any scaling or rotation of the image pivots on
                        // its middle.
                        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

                        final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        countText.setScale(Globals.SCALE * 0.175f);
                        countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        countText.setX(img.getWidth() / 2 - countText.getWidth() / 2);
                        countText.setY(img.getHeight() / 2 - countText.getHeight() / 2);

                        group.addActor(img);
                        group.addActor(countText);

                        group.setWidth(img.getWidth());
                        group.setHeight(img.getHeight());

                        return group;
                    }
                });
                // This bar's stack is 10, unlike the 100 used by the coin bars.
                multiItem.AddAmount(10);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                multiItemObject.addActorAt(0, actor);

                slot.SetItem(multiItem);
                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        _gameValues._smashCount += multiItem.GetCount();
                        _gameValues._boughtSmashsInShop++;
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //timerplus

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final TextureRegion region = _textureAtlas.findRegion("timersymbol");
                        final Image img = new Image(region);
                        img.setWidth(region.getRegionWidth());
                        img.setHeight(region.getRegionHeight());
                        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

                        final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        countText.setScale(Globals.SCALE * 0.175f);
                        countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        countText.setX(img.getWidth() / 2 - countText.getWidth() / 2);
                        countText.setY(img.getHeight() / 2 - countText.getHeight() / 2);

                        group.addActor(img);
                        group.addActor(countText);

                        group.setWidth(img.getWidth());
                        group.setHeight(img.getHeight());

                        return group;
                    }
                });
                multiItem.AddAmount(60);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                multiItemObject.addActorAt(0, actor);

                slot.SetItem(multiItem);
                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                            // The integer count is added to the float timer as seconds of play
                            // time, for example 60.
                            _gameValues._timer += (float)multiItem.GetCount();
                            _gameValues._boughtTimeInShop++;
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //bam!

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Text primaryText = new Text("BAM", _bitmapFont);
                        // This smaller BAM bar uses 0.15 scale text, against 0.175 for the larger
                        // one below.
                        primaryText.setScale(Globals.SCALE * 0.15f);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        countText.setScale(Globals.SCALE * 0.15f);
                        countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
                        countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(primaryText);
                        group.addActor(countText);

                        group.setWidth(primaryText.getWidth());
                        group.setHeight(countText.getY() + countText.getHeight());

                        return group;
                    }
                });
                multiItem.AddAmount(100);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                // The lift here is a fixed 4 units and does not follow SCALE, unlike the other
                // bars.
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + 4.0f);
                multiItemObject.addActorAt(0, actor);

                slot.SetItem(multiItem);

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        // The shake strength grows with the purchase: 5 for this bar and 10 for
                        // the 200 bar.
                        Bam(multiItem.GetCount());

                        ShakeHud(5.0f);
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //bam!

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

                final MultiItem multiItem = new MultiItem();
                final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
                multiItemObject.GetText().setVisible(false);
                multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Text primaryText = new Text("BAM", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
                        countText.setScale(Globals.SCALE * 0.175f);
                        countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
                        countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(primaryText);
                        group.addActor(countText);

                        group.setWidth(primaryText.getWidth());
                        group.setHeight(countText.getY() + countText.getHeight());

                        return group;
                    }
                });
                multiItem.AddAmount(200);

                final Actor actor = multiItemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                multiItemObject.addActorAt(0, actor);

                slot.SetItem(multiItem);

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        Bam(multiItem.GetCount());

                        ShakeHud(10.0f);
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        return true;
                    }
                });

                _shop.AddBar(bar);
            }
            {
                //sound

                if(_soundtrack1Music.getVolume() != 0.0f)
                {
                    final Slot slot = new Slot();
                    final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 1, 0);

                    final InvItem multiItem = new InvItem();
                    final ItemObject multiItemObject = new ItemObject(multiItem);
                    multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                    {
                        @Override
                        public Actor CreateActor()
                        {
                            final Group group = new Group();

                            final Text primaryText = new Text("OFF", _bitmapFont);
                            primaryText.setScale(Globals.SCALE * 0.15f);
                            primaryText.setOrigin(primaryText.getWidth() / 2, primaryText.getHeight() / 2);

                            final TextureRegion region = _textureAtlas.findRegion("notesymbol");
                            final Image image = new Image(region);
                            image.setWidth(region.getRegionWidth());
                            image.setHeight(region.getRegionHeight());
                            image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);

                            group.addActor(image);
                            group.addActor(primaryText);

                            group.setWidth(image.getWidth());
                            group.setHeight(image.getHeight());

                            return group;
                        }
                    });

                    final Actor actor = multiItemObject.CloneActor();
                    actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                    actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                    multiItemObject.addActorAt(0, actor);

                    slot.SetItem(multiItem);

                    bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                    {
                        @Override
                        public void OnApply()
                        {
                            // Muting sets the volume to exactly 0, so the check above offers ON on
                            // the next open.
                            _soundtrack1Music.setVolume(0.f);
                            _gameValues._musicOn = false;
                        }

                        @Override
                        public boolean IsApplyable()
                        {
                            return true;
                        }
                    });

                    _shop.AddBar(bar);
                }
                else
                {
                    final Slot slot = new Slot();
                    final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 1, 0);

                    final InvItem multiItem = new InvItem();
                    final ItemObject multiItemObject = new ItemObject(multiItem);
                    multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
                    {
                        @Override
                        public Actor CreateActor()
                        {
                            final Group group = new Group();

                            final Text primaryText = new Text("ON", _bitmapFont);
                            primaryText.setScale(Globals.SCALE * 0.15f);
                            primaryText.setOrigin(primaryText.getWidth() / 2, primaryText.getHeight() / 2);

                            final TextureRegion region = _textureAtlas.findRegion("notesymbol");
                            final Image image = new Image(region);
                            image.setWidth(region.getRegionWidth());
                            image.setHeight(region.getRegionHeight());
                            image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);

                            group.addActor(image);
                            group.addActor(primaryText);

                            group.setWidth(image.getWidth());
                            group.setHeight(image.getHeight());

                            return group;
                        }
                    });

                    final Actor actor = multiItemObject.CloneActor();
                    actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                    actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
                    multiItemObject.addActorAt(0, actor);

                    slot.SetItem(multiItem);

                    bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                    {
                        @Override
                        public void OnApply()
                        {
                            // Turning the music back on always sets full volume, not whatever
                            // level it had before it was muted.
                            _soundtrack1Music.setVolume(1.f);
                            _gameValues._musicOn = true;
                        }

                        @Override
                        public boolean IsApplyable()
                        {
                            return true;
                        }
                    });

                    _shop.AddBar(bar);
                }
            }
            {
                //Slow potion

                final Slot slot = new Slot();
                final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

                final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SLOW1);
                final HUD this_ = this;

                bar.SetApplyListener(new ShopSlotObject.IApplyListener()
                {
                    @Override
                    public void OnApply()
                    {
                        if(!_autoUsePotion)
                        {
                            final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
                            if(syncItem != null)
                            {
                                final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
                                if(multiItemObject != null)
                                {
                                    multiItemObject.Increment();
                                    _gameValues._potionCount[0] = multiItemObject.GetAmmount();
                                }
                            }
                        }
                        else
                        {
                            this_.applyPotion(potion);
                        }
                    }

                    @Override
                    public boolean IsApplyable()
                    {
                        // Like the speed potions, this bar is blocked while the hero has a potion,
                        // and it shares slot 0 with them.
                        return _context.GetHero().HasPotion() == false;
                    }
                });

                final InvItem syncItem = new InvItem();
                final ItemObject itemObject = new ItemObject(syncItem);

                itemObject.SetActorCreator(new ItemObject.IActorCreator()
                {
                    @Override
                    public Actor CreateActor()
                    {
                        final Group group = new Group();

                        final Actor potionImage = potion.GetImageActor();

                        final Text primaryText = new Text("SLOW", _bitmapFont);
                        primaryText.setScale(Globals.SCALE * 0.175f);
                        primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
                        primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

                        final Text durationText = new Text("10sec", _bitmapFont);
                        durationText.setScale(Globals.SCALE * 0.175f);
                        durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
                        durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
                        durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

                        group.addActor(potionImage);
                        group.addActor(primaryText);
                        group.addActor(durationText);
                        group.setWidth(potionImage.getWidth());
                        group.setHeight(potionImage.getHeight());

                        return group;
                    }
                });

                final Actor actor = itemObject.CloneActor();
                actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
                actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
                itemObject.addActorAt(0, actor);

                slot.SetItem(syncItem);
                _shop.AddBar(bar);
            }
        }
        else
        {
            // Closing without an open shop does nothing, and the method returns null.
            if(_shop != null)
            {
                // The shop is detached from the panel layer and the reference is cleared, so the
                // next open builds a fresh shop with the current music state.
                _shop.remove();
                _shop = null;
                _shopButton._pressed = false;
            }
        }

        return _shop;
    }

    /**
     * Applies the same damage to every Item on room layer 2 and emits a hit marker for each.
     * Non-Item actors on that layer are skipped. If the layer is null, nothing happens.
     */
    public void Bam(int damage) {
        Room r = _context.GetRoom();
        _context.GetHud();
        // layer 2 holds the items
        Group itemLayer = r.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);

        HitResult hr;
        if (itemLayer != null) {
            SnapshotArray<Actor> children = itemLayer.getChildren();
            // Walks from the last child down. An item that leaves the layer during the pass then
            // does not shift the indices still to visit.
            int i = children.size - 1;
            while (i >= 0) {
                Actor child = children.get(i);
                if (child instanceof Item) {
                    Item item = (Item)child;
                    item.SetHealth(item.health() - damage);
                    // Every hit built here is unblocked, critical and of DEFAULT type, whatever
                    // the item is.
                    hr = new HitResult();
                    hr._damage = damage;
                    hr._blocked = false;
                    hr._critical = true;
                    hr._damageType = GameObjectFactory.DamageType.DEFAULT;
                    // The marker point is the item's centre from its size: a 32x16 item gives
                    // (16,8). _tmpVec0bb is reused for every item instead of allocating.
                    _context.GetHud().CreateHitR(hr,item,_tmpVec0bb.set(item.getWidth() / 2,item.getHeight() / 2));
                }
                i--;
            }
        }
    }

    /**
     * Shows or hides the reused level-up popup and returns it. Showing does nothing if the popup
     * was never built.
     */
    public Actor ShowLevelUpDisplay(boolean visibility) {
        if (visibility) {
            if (_levelUpDisplay != null) {
                _levelUpDisplay.setVisible(true);
                // Centres the popup: a 400-wide HUD and 100-wide popup give x = 200 - 50 = 150.
                _levelUpDisplay.setX(getWidth() / 2 - _levelUpDisplay.getWidth() / 2);
                _levelUpDisplay.setY(getHeight() / 2 - _levelUpDisplay.getHeight() / 2);
                _levelUpEffect.start(false);
                // Stopping first makes a repeated level-up replay the sound from its start.
                _levelUpSound.Stop();
                _levelUpSound.Play();
            }
        } else {
            _levelUpDisplay.setVisible(false);
        }
        return _levelUpDisplay;
    }

    public Actor ShowWeaponUpDisplay(boolean visibility,Weapon w) {
        if (visibility) {
            if (_weaponUpDisplay != null) {
                _weaponUpDisplay.setVisible(true);
                _weaponUpDisplay.setX(getWidth() / 2 - _weaponUpDisplay.getWidth() / 2);
                // Item popups sit SCALE*10 above true centre.
                _weaponUpDisplay.setY(getHeight() / 2 - _weaponUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
                _weaponUpDisplay.SetImageActor(w.GetImageActor());
                _weaponUpEffect.start(false);
                _itemFoundSound.Play();
            }
        } else {
            _weaponUpDisplay.setVisible(false);
        }
        return _weaponUpDisplay;
    }

    public Actor ShowHonorUpDisplay(boolean visibility,Honor honor) {
        if (visibility) {
            if (_honorUpDisplay != null) {
                _honorUpDisplay.setVisible(true);
                _honorUpDisplay.setX(getWidth() / 2 - _honorUpDisplay.getWidth() / 2);
                _honorUpDisplay.setY(getHeight() / 2 - _honorUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
                _honorUpDisplay.SetImageActor(honor.GetImageActor());
                _honorUpEffect.start(false);
                _itemFoundSound.Play();
            }
        } else {
            _honorUpDisplay.setVisible(false);
        }
        return _honorUpDisplay;
    }

    public Actor ShowHelmetUpDisplay(boolean visibility,Helmet helmet) {
        if (visibility) {
            if (_helmetUpDisplay != null) {
                _helmetUpDisplay.setVisible(true);
                _helmetUpDisplay.setX(getWidth() / 2 - _helmetUpDisplay.getWidth() / 2);
                _helmetUpDisplay.setY(getHeight() / 2 - _helmetUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
                _helmetUpDisplay.SetImageActor(helmet.GetImageActor());
                _helmetUpEffect.start(false);
                _itemFoundSound.Play();
            }
        } else {
            _helmetUpDisplay.setVisible(false);
        }
        return _helmetUpDisplay;
    }

    public Actor ShowRingUpDisplay(boolean visibility,Ring ring) {
        if (visibility) {
            if (_ringUpDisplay != null) {
                _ringUpDisplay.setVisible(true);
                _ringUpDisplay.setX(getWidth() / 2 - _ringUpDisplay.getWidth() / 2);
                _ringUpDisplay.setY(getHeight() / 2 - _ringUpDisplay.getHeight() / 2 + Globals.SCALE * 10);

                _ringUpDisplay.SetImageActor(ring.GetImageActor());
                _ringUpEffect.start(false);
                _itemFoundSound.Play();
            }
        } else {
            _ringUpDisplay.setVisible(false);
        }
        return _ringUpDisplay;
    }

    public Actor ShowJewlUpDisplay(boolean visibility,Jewl jewl) {
        if (visibility) {
            if (_jewlUpDisplay != null) {
                _jewlUpDisplay.setVisible(true);
                _jewlUpDisplay.setX(getWidth() / 2 - _jewlUpDisplay.getWidth() / 2);
                _jewlUpDisplay.setY(getHeight() / 2 - _jewlUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
                _jewlUpDisplay.SetImageActor(jewl.GetImageActor());
                _jewlUpEffect.start(false);
                _itemFoundSound.Play();
            }
        } else {
            _jewlUpDisplay.setVisible(false);
        }
        return _jewlUpDisplay;
    }

    public void ShowAchievementMessageDisplay(boolean visibility) {
        ShowAchievementMessageDisplay(visibility,null);
    }

    /**
     * Only one achievement popup exists at a time. While one is showing, further calls are ignored
     * and their achievement is dropped.
     */
    public void ShowAchievementMessageDisplay(boolean visibility,Achievement achievement) {
        if (visibility) {
            if (_achievementMessageDisplay == null) {
                TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
                _achievementMessageDisplay = new AchievementMessageDisplay(ta,bmf,achievement);
                _achievementMessageDisplay.setX(getWidth() / 2 - _achievementMessageDisplay.getWidth() / 2);
                _achievementMessageDisplay.setTouchable(Touchable.disabled);
                AchievementEffect ae = new AchievementEffect(new Vector2(0,-100),0.3f,Sine.OUT,3f);
                // The effect leaves the actor in place. The listener below removes it and clears
                // the field, so the next achievement can be shown.
                ae._removeActorOnFinished = false;
                ae.AddTransitionEffectListener(new AchievementEffect.ITransitionEffectListener() {

                    @Override
                    public void OnFinished() {
                        ShowAchievementMessageDisplay(false);
                    }
                });
                _achievementEffect = ae;
                _achievementMessageDisplay.addAction(_achievementEffect);
                _achievementEffect.start(false);
                _achievementLayer.addActor(_achievementMessageDisplay);
            }
        } else {
            if (_achievementMessageDisplay != null) {
                _achievementMessageDisplay.remove();
                _achievementMessageDisplay = null;
            }
        }
    }

    public void ShowBossMessageDisplay(boolean visibility) {
        ShowBossMessageDisplay(visibility,null);
    }

    /**
     * Same lifecycle as the achievement popup: it is built only when none is showing, and it is
     * torn down by the effect's finish listener.
     */
    public void ShowBossMessageDisplay(boolean visibility,Actor bossImage) {
        if (visibility) {
            if (_bossMessageDisplay == null) {
                TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
                _bossMessageDisplay = new BossMessageDisplay(ta,bmf);
                _bossMessageDisplay.setX(getWidth() / 2 - _bossMessageDisplay.getWidth() / 2);
                _bossMessageDisplay.setY(getHeight() / 2 - _bossMessageDisplay.getHeight() / 2);
                _bossMessageDisplay.SetImageActor(bossImage);
                _bossMessageDisplay.setTouchable(Touchable.disabled);

                // This offset is -400 unscaled, while the DLC and level-up popups use -200*SCALE.
                LevelUpEffect lue = new LevelUpEffect(_tmpVec0aa.set(-400,0),0.3f,Sine.OUT,3f);
                lue._removeActorOnFinished = false;
                lue.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {

                    @Override
                    public void OnFinished() {
                        // Hidden first so it stops drawing before it is disposed and removed.
                        _bossMessageDisplay.setVisible(false);
                        ShowBossMessageDisplay(false);
                    }
                });
                _bossMessageLevelUpEffect = lue;
                _bossMessageDisplay.addAction(_bossMessageLevelUpEffect);

                _bossMessageLevelUpEffect.start(false);
                _messageLayer.addActor(_bossMessageDisplay);
            }
        } else {
            if (_bossMessageDisplay != null) {
                // Disposed before removal, then the field is nulled so a later call builds a fresh
                // popup.
                _bossMessageDisplay.dispose();
                _bossMessageDisplay.remove();
                _bossMessageDisplay = null;
            }
        }
    }

    public void ShowDLCMessageDisplay(boolean visibility) {
        ShowDLCMessageDisplay(visibility,null);
    }

    /**
     * Same show-once pattern as the boss message, built from an image source name instead of an
     * actor.
     */
    public void ShowDLCMessageDisplay(boolean visibility,String imageSource) {
        if (visibility) {
            if (_dlcMessageDisplay == null) {
                TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
                _dlcMessageDisplay = new DLCMessageDisplay(ta,bmf);
                _dlcMessageDisplay.setX(getWidth() / 2 - _dlcMessageDisplay.getWidth() / 2);
                _dlcMessageDisplay.setY(getHeight() / 2 - _dlcMessageDisplay.getHeight() / 2);
                _dlcMessageDisplay.SetImage(imageSource);
                _dlcMessageDisplay.setTouchable(Touchable.disabled);

                LevelUpEffect lue = new LevelUpEffect(_tmpVec0aa.set(-200 * Globals.SCALE, 0), 0.3f, Sine.OUT, 1.5f);
                lue._removeActorOnFinished = false;
                lue.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {

                    @Override
                    public void OnFinished() {
                        _dlcMessageDisplay.setVisible(false);
                        ShowDLCMessageDisplay(false);
                    }
                });
                _dlcMessageLevelUpEffect = lue;
                _dlcMessageDisplay.addAction(_dlcMessageLevelUpEffect);

                _dlcMessageLevelUpEffect.start(false);
                _messageLayer.addActor(_dlcMessageDisplay);
            }
        } else {
            if (_dlcMessageDisplay != null) {
                _dlcMessageDisplay.dispose();
                _dlcMessageDisplay.remove();
                _dlcMessageDisplay = null;
            }
        }
    }

    public ExpProgressBar initExpBar(TextureAtlas ta) {
        Color foregroundColor = new Color(0.85f,0.85f,0.85f,1);
        Color backgroundColor = new Color(1f,0.5f,0f,1);
        ExpProgressBar ep = new ExpProgressBar(ta,foregroundColor,backgroundColor);
        ep.setTouchable(Touchable.disabled);
        ep.setX(getWidth() / 2 - ep.getWidth() / 2);
        // The exp bar is centred horizontally at a fixed height of SCALE*98.
        ep.setY(Globals.SCALE * 98);
        return ep;
    }

    private LevelDisplay initLvlDisplay(BitmapFont bitmapFont, ExpProgressBar ePBar) {
        LevelDisplay ld = new LevelDisplay(bitmapFont);
        ld.setTouchable(Touchable.disabled);
        ld.setScale(Globals.SCALE * 0.35f);
        // Placed relative to the exp bar, so the bar must already be positioned. With SCALE 2: x =
        // bar.x + 4, y = bar.y + bar.height - 3.
        ld.setX(ePBar.getX() + (Globals.SCALE * 2));
        ld.setY(ePBar.getY() + ePBar.getHeight() - (Globals.SCALE * 1.5f));
        _levelDisplay = ld;
        return ld;
    }

    public LevelDisplay initHolyLvlDisplay(BitmapFont bitmapFont,HolyProgressBar hBar) {
        LevelDisplay ld = new LevelDisplay(bitmapFont);
        ld.setTouchable(Touchable.disabled);
        ld._ignoreAutoResize = true;
        ld.setAlignment(Align.right);
        ld.setScale(Globals.SCALE * 0.2f);
        // Right-aligned text anchored one scaled unit inside the holy bar's right edge. It sits
        // 2.5 scaled units below the bar.
        ld.setX(hBar.getX() + hBar.getWidth() - Globals.SCALE * 1f);
        ld.setY(hBar.getY() - (Globals.SCALE * 2.5f));
        _holyLevelDisplay = ld;
        return ld;
    }

    public ExpDisplay initExpDisplay(BitmapFont bitmapFont, ExpProgressBar ePBar) {
        ExpDisplay ed = new ExpDisplay(bitmapFont);
        ed.setTouchable(Touchable.disabled);
        ed.SetScale(Globals.SCALE * 0.25f);
        ed.setX(ePBar.getX() + ePBar.getWidth() + (Globals.SCALE * 16));
        // Only SCALE 1 and 2 set a y position. Any other scale leaves y at its default. With SCALE
        // 1, y = bar.y + bar.height + 0.5 - 6.
        if (Globals.SCALE == 1)
            ed.setY(ePBar.getY() + ePBar.getHeight() + Globals.SCALE * 0.5f - 6);
        else if (Globals.SCALE == 2)
            ed.setY(ePBar.getY() + ePBar.getHeight() + Globals.SCALE * 0.5f);
        _expDisplay = ed;
        return ed;
    }

    private HealthProgressBar initEnemyExpBar(TextureAtlas ta,BitmapFont bmf) {
        HealthProgressBar hp = new HealthProgressBar(ta,bmf,Globals.SCALE * 60,Globals.SCALE * 5);
        hp.setTouchable(Touchable.disabled);
        // Bar is 60x5 scaled units, centred and then nudged one scaled unit left.
        hp.setX(getWidth() / 2 - hp.getWidth() / 2 - Globals.SCALE * 1);
        hp.setY(Globals.SCALE * 109);
        return hp;
    }

    private ProgressBar initBossProgressBar(TextureAtlas ta) {
        // Width matches _innerFrame's 176 scaled units, and the bar sits on the frame's bottom
        // edge.
        ProgressBar bp = new ProgressBar(ta,Globals.SCALE * 176,Globals.SCALE * 3,Color.valueOf("ccac2b"),_bossBarStartColor);
        bp.setTouchable(Touchable.disabled);
        bp.setX(getWidth() / 2 - bp.getWidth() / 2);
        bp.setY(_innerFrame.getY());
        return bp;
    }

    private LevelUpDisplay initLevelUpDisplay(BitmapFont font) {
        LevelUpDisplay lud = new LevelUpDisplay(font);
        lud.setTouchable(Touchable.disabled);
        lud.setX(getWidth() / 2 - lud.getWidth() / 2);
        lud.setY(getHeight() / 2 - lud.getHeight() / 2);

        // This effect is stored in _levelUpEffect and restarted on every level-up, because the
        // popup is reused rather than rebuilt.
        LevelUpEffect lud_un =  new LevelUpEffect(_tmpVec0aa.set(-200 * Globals.SCALE, 0), 0.3f, Sine.OUT, 1.5f);
        lud_un._removeActorOnFinished = false;
        _levelUpEffect = lud_un;
        lud_un.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {

            @Override
            public void OnFinished() {
                // Reads the field when the effect finishes, so the caller must assign the returned
                // display to _levelUpDisplay.
                _levelUpDisplay.setVisible(false);
            }
        });
        lud.addAction(lud_un);

        return lud;
    }

    /**
     * Order matters. The bar is built and assigned first because both text displays read its
     * position, and handleMaxRank dereferences _expProgressBar.
     */
    public ExpProgressBar initExpBar(Group group,BitmapFont font, TextureAtlas ta) {
        _expProgressBar = initExpBar(ta);
        group.addActor(_expProgressBar);
        group.addActor(initLvlDisplay(font,_expProgressBar));
        group.addActor(initExpDisplay(font,_expProgressBar));
        handleMaxRank(_tempRank);
        return _expProgressBar;
    }

    private void handleMaxRank(int rank) {
        // At max rank both colours are set to the same light grey and the value to 0. The bar then
        // shows as a flat strip with no progress.
        if (_ranks.isMaxRank(rank)) {
            _expProgressBar.GetProgressBar().SetForegroundColor(0.9f,0.9f,0.9f,1);
            _expProgressBar.GetProgressBar().SetBackgroundColor(0.9f,0.9f,0.9f,1);
            _expProgressBar.GetProgressBar().SetValue(0);
        }
    }

    public void initHolyBar(Group group,BitmapFont font,TextureAtlas ta) {
        _holyProgressBar = new HolyProgressBar(ta);
        _holyProgressBar.setTouchable(Touchable.disabled);
        _holyProgressBar.setX(getWidth() / 2 - _holyProgressBar.getWidth() / 2 - (Globals.SCALE * 2));
        _holyProgressBar.setY(Globals.SCALE * 100);
        group.addActor(_holyProgressBar);

        // Same max-rank treatment as the exp bar, in white, using _tempHolyRank.
        if (_holyRanks.isMaxRank(_tempHolyRank)) {
            _holyProgressBar.GetProgressBar().SetForegroundColor(1.0f,1.0f,1.0f,1);
            _holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f,1.0f,1.0f,1);
            _holyProgressBar.GetProgressBar().SetValue(0);
        }
    }

    /**
     * _inventorySystemManager, all slot groups, _mode, _view and _gameValues must already be set,
     * or this throws. The achievement and skill systems run as actions of this group, so they only
     * advance while the HUD is acting.
     */
    private void initGUI(Group gui_group) {
        final TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
        final BitmapFont font=Assets.GetInstance().GetBitmapFont();

        _unlockDisplay=initUnlockDisplay(font, atlas);
        _unlockDisplay.setX(10*Globals.SCALE);
        _unlockDisplay.setY(116*Globals.SCALE);
        gui_group.addActor(_unlockDisplay);

        _levelUpDisplay=initLevelUpDisplay(font);
        _levelUpDisplay.setTouchable(Touchable.disabled);
        _levelUpDisplay.setVisible(false);
        gui_group.addActor(_levelUpDisplay);


        _weaponUpDisplay=initWeaponUpDisplay(font);
        _weaponUpDisplay.setTouchable(Touchable.disabled);
        _weaponUpDisplay.setVisible(false);
        gui_group.addActor(_weaponUpDisplay);

        _helmetUpDisplay=initHelmetUpDisplay(font);
        _helmetUpDisplay.setTouchable(Touchable.disabled);
        _helmetUpDisplay.setVisible(false);
        gui_group.addActor(_helmetUpDisplay);

        _ringUpDisplay=initRingUpDisplay(font);
        _ringUpDisplay.setTouchable(Touchable.disabled);
        _ringUpDisplay.setVisible(false);
        gui_group.addActor(_ringUpDisplay);

        _jewlUpDisplay=initJewlUpDisplay(font);
        _jewlUpDisplay.setTouchable(Touchable.disabled);
        _jewlUpDisplay.setVisible(false);
        gui_group.addActor(_jewlUpDisplay);

        _honorUpDisplay=initHonorUpDisplay(font);
        _honorUpDisplay.setTouchable(Touchable.disabled);
        _honorUpDisplay.setVisible(false);
        gui_group.addActor(_honorUpDisplay);

        _healthProgressBar=initEnemyExpBar(atlas, font);
        _healthProgressBar.setVisible(false);

        _star=new Star(atlas);
        _star.setTouchable(Touchable.disabled);
        // Right-aligns the star with the health bar and places it 2 units above it. That is why
        // the bar has to be created first.
        _star.setX(_healthProgressBar.getX()+_healthProgressBar.getWidth()-_star.getWidth());
        _star.setY(_healthProgressBar.getY()+_healthProgressBar.getHeight()+2);
        _star.setVisible(false);

        _bossProgressBar=initBossProgressBar(atlas);

        // Actors added later draw on top, so the boss bar overlaps the star and the health bar.
        gui_group.addActor(_healthProgressBar);
        gui_group.addActor(_star);
        gui_group.addActor(_bossProgressBar);

        _inventorySystemManager.RegisterSlotGroup(_potionSlotGroup);
        _inventorySystemManager.RegisterSlotGroup(_weaponSlotGroup);
        _inventorySystemManager.RegisterSlotGroup(_helmetSlotGroup);
        _inventorySystemManager.RegisterSlotGroup(_jewlSlotGroup);
        _inventorySystemManager.RegisterSlotGroup(_ringSlotGroup);
        _gui_group.addActor(_inventorySystemManager);

        // The 5 spell slots are created once, hidden, whether or not a weapon slot is ever shown.
        _spellSlotsGroup = initSpellSlots(5, 2.0f);
        _gui_group.addActor(_spellSlotsGroup);
        _spellSlotsGroup.setVisible(false);

        {
            SlotObject weapon_slot_object=(SlotObject)_weaponSlotGroup.GetFreeSlot_generic();
            if (weapon_slot_object!=null) {
                InvItem inv_item=new InvItem();

                ItemObject item_object=new ItemObject(inv_item);

                Item item_big_axe;
                item_big_axe=GameObjectFactory.GetInstance().GetWeapon(GameObjectFactory.WeaponType.BIG_AXE4);

                item_object.addActor(item_big_axe);
            }
        }

        fitSideFrame(_view);

        _lootChooseMenu=initLootChooseMenu();

        _achievementSystem=new AchievementSystem();
        _achievementSystem.AddAchievementSystemListener(new AchievementSystem.IAchievementSystemListener() {

            @Override
            public void OnAchieved(Achievement achievement) {
                // Stops first so every new achievement restarts the sound from its beginning.
                _achievementSound.Stop();
                _achievementSound.Play();
            }
        });
        addAction(_achievementSystem);

        _skillSystem=new SkillSystem();
        _skillSystem.SetSkillSystemListener(new SkillSystem.ISkillSystemListener() {

            @Override
            public int GetSkillPoints() {
                // Skill points live only in _gameValues. The skill system reads and writes them
                // through this listener, so the saved value stays the single source.
                return _gameValues._skillPoints;
            }

            @Override
            public void SetSkillPoints(int skill_points) {
                _gameValues._skillPoints=skill_points;
            }

            @Override
            public void OnAchieved(Skill skill) {

            }
        });

        addAction(_skillSystem);

        _ranks=_mode.createRanks();
        _bossesRanks=_mode.createBossRanks();
        _holyRanks=_mode.createHolyRanks();

    }

    public QuestViewer initQuestViewer(TextureAtlas atlas) {
        QuestViewer qv=new QuestViewer();
        qv.setTouchable(Touchable.disabled);
        _questViewer=qv;
        return qv;
    }

    private SlotObject initWeaponSlot() {
        SlotObject slotobject=new SlotObject(new Slot());

        slotobject.GetSlot().AddSlotListener(new Slot.ISlotListener() {

            @Override
            public void OnItemAttached(InvItem item) {
                // Detaching passes null so the state display clears instead of keeping the old
                // item.
                _updateStateDisplay(item);
            }

            @Override
            public void OnItemDetached(InvItem item) {
                _updateStateDisplay(null);
            }

            @Override
            public boolean OnItemAdded(InvItem item) {
                // Accepts every item; this slot places no type restriction of its own.
                return true;
            }


            @Override
            public boolean OnItemRemoved(InvItem item) {
                return true;
            }
        });

        _weaponSlotGroup.AddSlot(slotobject.GetSlot());
        return slotobject;
    }

    private Group initSpellSlots(int n,float space) {
        Group group=new Group();
        final float scale=0.8f;
        group.setX(57*Globals.SCALE);
        group.setY(20*Globals.SCALE);
        group.setScale(scale);
        for(int i=0;i<n;i++) {
            final SlotObject slotObject=new SlotObject(new Slot());


            slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener() {

                @Override
                public boolean OnItemAdded(InvItem item) {
                    return true;
                }

                @Override
                public boolean OnItemRemoved(InvItem item) {
                    return true;
                }

                @Override
                public void OnItemAttached(InvItem item) {

                }

                @Override
                public void OnItemDetached(InvItem item) {

                }
            });

            slotObject.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                        int pointer, int button) {

                    // Returning true claims the touch. Without it scene2d would never deliver the
                    // matching touchUp below.
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y,
                        int pointer, int button) {
                    // Empty slots and slots on cooldown ignore the tap. The cooldown starts even
                    // when the item cannot be duplicated, but _spellCount only counts casts that
                    // reached the hero.
                    ItemObject io=slotObject.GetItemObject();
                    if (io==null)
                        return;
                    if(io.IsCooldown()) {
                        return;
                    }

                    Item item_pattern=io.GetItem();
                    if (item_pattern==null)
                        return;
                    Hero hero=_context.GetHero();
                    Item invoked_item=item_pattern.CreateInstance();
                    if (invoked_item!=null) {
                    hero.AddItem(invoked_item);
                    _gameValues._spellCount++;
                    }
                    else {
                        System.out.println("HUD:CantDuplicateItem");
                    }
                    io.Cooldown();
                }
            });


            _spellSlotGroup.AddSlot(slotObject.GetSlot());

            // Slots sit side by side at i*(width+space). With width 40 and space 5, slot 2 lands
            // at x=90. The group's 0.8 scale then shrinks the whole row.
            slotObject.setX(slotObject.getWidth()*i+space*i);

            group.addActor(slotObject);
        }
        return group;
    }

    public boolean areAllSpellSlotsPressed() {
        // Every child is cast to SlotObject, so only slot objects may be added to this group.
        // Empty slots are skipped, so this also returns true when no slot holds an item.
        for(Actor actor:_spellSlotsGroup.getChildren()) {
            SlotObject sobject=(SlotObject)actor;
            ItemObject item_object=sobject.GetItemObject();
            if (item_object!=null) {
                if (!item_object.IsCooldown())
                    return false;
            }
        }

        return true;
    }

    public FlickerSymbolValueDisplay initSkillPointsDisplay() {
        final FlickerSymbolValueDisplay fsvd=new FlickerSymbolValueDisplay("skillpointsymbol");
        fsvd.setTouchable(Touchable.disabled);
        fsvd.setScale(0.4f*Globals.SCALE);
        // If the skill button exists, the counter sits just below it, so the button has to be
        // positioned before this call. Otherwise fixed coordinates are used.
        if(_skillButton!=null) {
            fsvd.setX(_skillButton.getX());
            fsvd.setY(_skillButton.getY()-5.5f*Globals.SCALE);
        }
        else {
            fsvd.setX(21*Globals.SCALE);
            fsvd.setY(21.5f*Globals.SCALE);
        }

        fsvd.addAction(new Action() {

            @Override
            public boolean act(float delta) {
                // Flickers only while some skill still lacks points and the player has points to
                // spend. Returning false keeps this action attached for the display's whole life,
                // because scene2d removes an action once act returns true.
                if (_skillSystem.GetMissingSkilledSkillPoints()>0 && _gameValues._skillPoints!=0)
                    fsvd._active=true;
                else
                    fsvd._active=false;
                return false;
            }
        });

        fsvd.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                // Pulled on every read, so the display follows _gameValues without any explicit
                // update.
                return ""+_gameValues._skillPoints;
            }
        });

        return fsvd;

    }

    private SlotObject initHelmetSlot() {
        SlotObject slotobject=new SlotObject(new Slot());

        slotobject.GetSlot().AddSlotListener(new Slot.ISlotListener() {

            @Override
            public void OnItemAttached(InvItem item) {
            }

            @Override
            public void OnItemDetached(InvItem item) {

            }

            @Override
            public boolean OnItemAdded(InvItem item) {
                return true;
            }


            @Override
            public boolean OnItemRemoved(InvItem item) {
                return true;
            }
        });

        _helmetSlotGroup.AddSlot(slotobject.GetSlot());
        return slotobject;
    }

    public SlotGroup GetPotionSlotGroup() {return _potionSlotGroup;}

    public SlotGroup GetJewlSlotGroup() {return _jewlSlotGroup;}

    public SlotGroup GetRingSlotGroup() {return _ringSlotGroup;}

    public SlotGroup GetWeaponSlotGroup() {return _weaponSlotGroup;}

    public SlotGroup GetSpellSlotGroup() {return _spellSlotGroup;}

    protected void _updateStateDisplay(InvItem item) {
        if (_stateDisplay==null)
            return;
        ItemObject item_object=null;
        if (item!=null) {
            // Extern data of an attached item is expected to be its ItemObject; any other type
            // fails this cast.
            item_object=(ItemObject)item.GetExternData_generic();
        }
    }

    private Group initJewlSlots() {
        final Group group=new Group();
        final float scale=0.8f;
        group.setX(4*Globals.SCALE);
        group.setY(20*Globals.SCALE);
        group.setScale(scale);
        Slot slot=new Slot();
        SlotObject slotObject=new SlotObject(slot);
        _jewlSlotObject=slotObject;
         _jewlSlotObject.addListener(new InputListener() {
             @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                 // Must return true for touchUp to arrive.
                 return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // An empty slot shows no preview.
                ItemObject io=_jewlSlotObject.GetItemObject();
                if (io==null)
                    return;
                JewlPreview ip=new JewlPreview();
                ip.SetItem(io.GetItem());
                ShowPreview(ip);
            }
        });

        slotObject.setY(slotObject.getHeight()*(0)+0);
        slotObject.setX(-4*Globals.SCALE);
        group.addActor(slotObject);
        _jewlSlotGroup.AddSlot(slotObject.GetSlot());

        return group;
    }

    private Group initRingSlots() {
        final Group group=new Group();
        final float scale=0.8f;
        group.setX(4*Globals.SCALE);
        group.setY(20*Globals.SCALE);
        group.setScale(scale);
        Slot slot=new Slot();
        SlotObject slotObject=new SlotObject(slot);
        _ringSlotObject=slotObject;
         _ringSlotObject.addListener(new InputListener() {
             @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                 return true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ItemObject io=_ringSlotObject.GetItemObject();
                if (io==null)
                    return;
                RingPreview ip=new RingPreview();
                ip.SetItem(io.GetItem());
                ShowPreview(ip);
            }
        });

        // The ring group uses the same origin as the jewel group. Offsetting by one slot height
        // plus 1 stacks the ring slot just above the jewel slot.
        slotObject.setY(slotObject.getHeight()*(1)+1);
        slotObject.setX(-4*Globals.SCALE);
        group.addActor(slotObject);
        _ringSlotGroup.AddSlot(slotObject.GetSlot());
        return group;
    }

    protected void ShowPreview(ItemPreview itempreview) {
        // Only one panel is visible at a time. The preview ignores touches so that taps reach
        // whatever lies under it.
        hideAllPanels();
        _itemPreview=itempreview;
        // Centers the preview inside the HUD's current size.
        _itemPreview.setX(getWidth()/2f-_itemPreview.getWidth()/2f);
        _itemPreview.setY(getHeight()/2f-_itemPreview.getHeight()/2f);
        _itemPreview.setTouchable(Touchable.disabled);
        _panelLayer.addActor(_itemPreview);
        // A zero-time act lets the preview settle its state before updatePos reads it.
        _itemPreview.act(0);
        _itemPreview.updatePos();
    }

    protected void HidePreview() {
        // Safe to call repeatedly; it does nothing once the preview is gone.
        if (_itemPreview!=null) {
            _itemPreview.remove();
            _itemPreview = null;
        }
    }

    public SlotObject GetPotionSlotObject() {
        // The potion group holds exactly one slot. Its extern data must be the SlotObject, and an
        // empty group makes this call fail.
        return (SlotObject)_potionSlotGroup.GetSlot(0).GetExternData_generic();
    }

    public Group initPotionSlots() {
        Group potion_group = new Group();
        potion_group.setX(-13 * Globals.SCALE);
        potion_group.setY(75 * Globals.SCALE);
        Slot slot = new Slot();

        SlotObject potion_slot_object = new SlotObject(slot);

        potion_slot_object.setY(potion_slot_object.getHeight() * 0 + 0);
        potion_slot_object.setX(14 * Globals.SCALE);
        // The potion slot exists for the inventory logic but is never drawn.
        potion_slot_object.setVisible(false);
        potion_group.addActor(potion_slot_object);

        _potionSlotGroup.AddSlot(potion_slot_object.GetSlot());

        // The accept-all listener is attached only when potions are used manually.
        if (!_autoUsePotion) {
        potion_slot_object.GetSlot().AddSlotListener(new Slot.ISlotListener() {
            @Override
            public void OnItemAttached(InvItem item) {
            }

            @Override
            public boolean OnItemAdded(InvItem item) {
                return true;
            }

            @Override
            public boolean OnItemRemoved(InvItem item) {
                return true;
            }

            @Override
            public void OnItemDetached(InvItem item) {

            }
        });
        }
        return potion_group;
    }

    public CoinDisplay initCoinsDisplay(TextureAtlas atlas,BitmapFont font) {
        CoinDisplay coinsdisplay=new CoinDisplay(atlas,font);
        coinsdisplay.setTouchable(Touchable.disabled);
        coinsdisplay.setX(165*Globals.SCALE);
        coinsdisplay.setY(115*Globals.SCALE);
        coinsdisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {

            @Override
            public int GetValue() {
                // Read on every query, so coin changes show up without a push.
                return _gameValues._coins;
            }
        });

        _coinDisplay=coinsdisplay;
        return coinsdisplay;
    }

    public SymbolValueDisplay initSmashValueDisplay() {
        final SymbolValueDisplay sv_display=new SymbolValueDisplay("fistsymbol");
        sv_display.setTouchable(Touchable.disabled);
        sv_display.setTouchable(Touchable.disabled);
        sv_display.setX(105*Globals.SCALE);
        sv_display.setY(12.5f*Globals.SCALE);
        sv_display.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {

            @Override
            public String GetValue() {
                return ""+_gameValues._smashCount;
            }
        });

        _smashDisplay=sv_display;

        return sv_display;
    }

    public void initCoinStack() {
        TextureAtlas atlas=Assets.GetInstance().GetImageTextureAtlas();
        _coinStack=new CoinStack(atlas);
        _coinStack.setTouchable(Touchable.disabled);

        Room room=_context.GetRoom();
        // Centers the stack horizontally on the sofa, which needs _sofa and the current room
        // already set.
        _coinStack.setX(_sofa.getX()+_sofa.getWidth()/2);
        _coinStack.setY(7*Globals.SCALE);
        // Lives in room layer 1, not in the HUD, so it moves with the room.
        room.GetRoomObject().GetLayer(RoomObject.BACKGROUND_LAYER).addActor(_coinStack);
        updateCoinStack(_coinStack,false);
    }

    public AwardsDisplay initSmashAwardsDisplay(TextureAtlas atlas) {
        // Six medals are spread over the 0..1 progress value below.
        final int length=6;
        AwardsDisplay awards_display=new AwardsDisplay(atlas,length,Globals.SCALE*1);
        awards_display.setTouchable(Touchable.disabled);

        awards_display.setX(140*Globals.SCALE);
        awards_display.setY(12*Globals.SCALE);
        awards_display._multi=true;
        awards_display.setScale(0.75f);


        awards_display.SetValueProxy(new AwardsDisplay.IFloatProxy() {

            @Override
            public float GetValue() {
                // The factor is about 1/700, so the bar fills at roughly 700 smashes; 350 smashes
                // give 0.5. The result is clamped to 0..1, so a negative count shows empty and
                // anything past about 700 stays full.
                final float percent=0.0014285714f;
                float value=percent*_gameValues._smashCount;
                if (value<0)
                    value=0;
                if (value>1)
                    value=1;
                return value;
            }
        });

        awards_display.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {

            @Override
            public void OnCoinAdded(int index, int length,AwardMedal am) {
                 // Each medal earned grants exactly one skill point and queues its own coin
                 // message task.
                 _onSkillPointAdded(1);
                 CoinAwardMessageTask cat=new CoinAwardMessageTask(index,length,am);
                 _awardCoinHandler.AddTask(cat);
            }
        });
        _smashAwardsDisplay=awards_display;
        return awards_display;
    }

    public void moveAwardsCoin(int coins, int coinvalue, final AwardMedal awardMedal) {

        // _tmpVec0 is scratch space reused by every conversion here, so its value is only valid
        // until the next call.
        _tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
        final Vector2 nppos = stageToLocalCoordinates(_tmpVec0);
        final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
        // The previous medal is the constant just before the current one in MedalType. The medal
        // must therefore never be the first constant here, or the index becomes -1 and throws.
        final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType.values()[awardMedal.GetMedalType().ordinal()-1];

        // The two temporary medals are shared fields, so a second award before OnFinished
        // reconfigures the same actors mid-flight. OnFinished removes both from this group.
        _tempAwardMedalBig_smashs.setScaleX(awardMedal.getScaleX() * 2f);
        _tempAwardMedalBig_smashs.setScaleY(awardMedal.getScaleY() * 2f);
        _tempAwardMedalBig_smashs.SetMedalType(currMedalType);
        _tempAwardMedalBig_smashs.resetStateTime();

        _tempAwardMedalSmall_smashs.SetMedalType(prevMedalType);
        _tempAwardMedalSmall_smashs.setScaleX(0.75f);
        _tempAwardMedalSmall_smashs.setScaleY(0.75f);
        _tempAwardMedalSmall_smashs.setX(nppos.x - _tempAwardMedalSmall_smashs.getWidth() * _tempAwardMedalSmall_smashs.getScaleX() / 2f);
        _tempAwardMedalSmall_smashs.setY(nppos.y - _tempAwardMedalSmall_smashs.getHeight() * _tempAwardMedalSmall_smashs.getScaleY() / 2f);
        _tempAwardMedalSmall_smashs.setStateTime(20f);
        // A medal that had no previous type stays hidden while its copy flies in, and OnFinished
        // shows it again.
        if (prevMedalType == AwardMedal.MedalType.NONE)
            awardMedal.setVisible(false);
        // The move runs from 15 units above the HUD centre to the medal's centre, with both points
        // offset by half the scaled size of the big medal.
        final MoveEffect moveEffect0 = new MoveEffect(new Vector2(getWidth() / 2 - _tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs.getScaleX() / 2f, getHeight() / 2 - _tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs.getScaleY() / 2f + 15f), new Vector2(nppos.x - _tempAwardMedalBig_smashs.getWidth() * _tempAwardMedalBig_smashs.getScaleX() / 2f, nppos.y - _tempAwardMedalBig_smashs.getHeight() * _tempAwardMedalBig_smashs.getScaleY() / 2f), 0.3f, Sine.OUT,
                1f);
        _coinAwardEffect = moveEffect0;
        moveEffect0._removeActorOnFinished = true;
        moveEffect0.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {

            @Override
            public void OnFinished() {
                awardMedal.setVisible(true);
                _tempAwardMedalBig_smashs.remove();
                _tempAwardMedalSmall_smashs.remove();
                awardMedal.SetMedalType(currMedalType);
                if (prevMedalType == AwardMedal.MedalType.NONE)
                    awardMedal.setVisible(true);
                awardMedal.swingMedal();

            }
        });
        _tempAwardMedalBig_smashs.addAction(moveEffect0);

        addActor(_tempAwardMedalBig_smashs);
        addActor(_tempAwardMedalSmall_smashs);
        // The effect is started only after it is attached and both actors are in the group.
        moveEffect0.start();
    }

    public SymbolValueDisplay initTimerValueDisplay() {
        SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("timersymbol");
        symbolValueDisplay.setTouchable(Touchable.disabled);
        symbolValueDisplay.setX(105f*Globals.SCALE);
        symbolValueDisplay.setY(2f*Globals.SCALE);
        symbolValueDisplay.SetSymbolValueDisplay(new SymbolValueDisplay.ISymbolValueDisplay() {

            @Override
            public void OnPump() {
            }
        });
        symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy() {


            @Override
            public String GetValue() {
                // Seconds are truncated, not rounded.
                return "" + (int) _gameValues._timer;
            }
        });
        this._timerDisplay = symbolValueDisplay;
        return symbolValueDisplay;
    }

    public AwardsDisplay initTimerAwardsDisplay(final TextureAtlas atlas) {
        AwardsDisplay awardsDisplay = new AwardsDisplay(atlas, 6, 1f);
        awardsDisplay.setTouchable(Touchable.disabled);
        awardsDisplay.setX(140f * Globals.SCALE);
        awardsDisplay.setY(2f*Globals.SCALE);
        awardsDisplay._multi = true;
        awardsDisplay.setScale(0.75f);
        awardsDisplay.SetValueProxy(new AwardsDisplay.IFloatProxy() {
            @Override
            public float GetValue() {
                // The multiplier is 1/2400, so whole timer seconds map onto 0..1 and the display
                // is full at 2400 s. For example, 600 s gives 0.25, and values outside 0..1 are
                // clamped.
                float quot = 0.00041666668f * (int) _gameValues._timer;
                if (quot < 0f)
                    quot = 0f;
                if (quot > 1f)
                    quot = 1f;
                return quot;
            }
        });
        awardsDisplay.SetAwardsDisplayListener(new AwardsDisplay.IAwardsDisplayListener() {

            @Override
            public void OnCoinAdded(int coins, int coinvalue, final AwardMedal awardMedal) {
                _tmpVec0 = awardMedal.localToStageCoordinates(_tmpVec0.set(awardMedal.getWidth() / 2, awardMedal.getHeight() / 2));
                final Vector2 ppos = stageToLocalCoordinates(_tmpVec0);
                final AwardMedal.MedalType currMedalType = awardMedal.GetMedalType();
                final AwardMedal.MedalType prevMedalType = AwardMedal.MedalType.values()[awardMedal.GetMedalType().ordinal()-1];
                _tempAwardMedalBig_time.setScaleX(awardMedal.getScaleX() * 2f);
                _tempAwardMedalBig_time.setScaleY(awardMedal.getScaleY() * 2f);
                _tempAwardMedalBig_time.SetMedalType(currMedalType);
                _tempAwardMedalBig_time.resetStateTime();

                _tempAwardMedalSmall_time.SetMedalType(prevMedalType);
                _tempAwardMedalSmall_time.setScaleX(0.75f);
                _tempAwardMedalSmall_time.setScaleY(0.75f);
                _tempAwardMedalSmall_time.setX(ppos.x - _tempAwardMedalSmall_time.getWidth() * _tempAwardMedalSmall_time.getScaleX() / 2f);
                _tempAwardMedalSmall_time.setY(ppos.y - _tempAwardMedalSmall_time.getHeight() * _tempAwardMedalSmall_time.getScaleY() / 2f);
                _tempAwardMedalSmall_time.setStateTime(20f);
                if (prevMedalType == AwardMedal.MedalType.NONE)
                    awardMedal.setVisible(false);
                final MoveEffect moveEffect0 = new MoveEffect(new Vector2(getWidth() / 2 - _tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time.getScaleX() / 2f, getHeight() / 2 - _tempAwardMedalBig_time.getHeight() * _tempAwardMedalBig_time.getScaleY() / 2f + 15f * Globals.SCALE), new Vector2(ppos.x - _tempAwardMedalBig_time.getWidth() * _tempAwardMedalBig_time.getScaleX() / 2f, ppos.y - _tempAwardMedalBig_time.getHeight() * _tempAwardMedalBig_time.getScaleY() / 2f), 0.3f, Sine.OUT,
                        1f);
                moveEffect0._removeActorOnFinished = true;
                moveEffect0.AddMoveEffectListener(new MoveEffect.IMoveEffectListener() {

                    @Override
                    public void OnFinished() {
                        awardMedal.setVisible(true);
                        _tempAwardMedalBig_time.remove();
                        _tempAwardMedalSmall_time.remove();
                        awardMedal.SetMedalType(currMedalType);
                        if (prevMedalType == AwardMedal.MedalType.NONE)
                            awardMedal.setVisible(true);
                        awardMedal.swingMedal();

                    }
                });
                _tempAwardMedalBig_time.addAction(moveEffect0);

                addActor(_tempAwardMedalBig_time);
                addActor(_tempAwardMedalSmall_time);
                moveEffect0.start();
                // Every coin added by the time awards grants exactly one skill point.
                _onSkillPointAdded(1);
            }
        });
        _timerAwardsDisplay = awardsDisplay;
        return awardsDisplay;
    }

    public void _onSkillPointAdded(int charges) {
        // Stopping first restarts the sound, so awards in quick succession each retrigger it.
        _skillPointSound.Stop();
        _skillPointSound.Play();
        _gameValues._skillPoints += charges;
    }

    private UnlockDisplay initUnlockDisplay(BitmapFont font, TextureAtlas atlas) {
        UnlockDisplay ud = new UnlockDisplay(font, atlas);

        ud.setTouchable(Touchable.disabled);
        return ud;
    }

    private ContextMenu initLootChooseMenu() {
        ContextMenu cm;
        TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
        BitmapFont font = Assets.GetInstance().GetBitmapFont();
        List<Actor> actors = new ArrayList<Actor>();

        Button selectB = new Button(atlas, font, "equipselected", "equip", null, "EQUIP");
        selectB.SetId("equip");
        selectB.setScale(0.6f);

        Button closeB = new Button(atlas, font, "toinvselected", "toinv", null, "TO INV");
        closeB.SetId("toinv");
        closeB.setScale(0.6f);

        Button nextB = new Button(atlas, font, "nextselected", "next", null, "NEXT");
        nextB.SetId("next");
        nextB.setScale(0.6f);

        Button discardB = new Button(atlas, font, "discardselected", "discard", null, "DISCARD");
        discardB.SetId("discard");
        discardB.setScale(0.6f);

        Button prevB = new Button(atlas, font, "prevselected", "prev", null, "PREV");
        prevB.SetId("prev");
        prevB.setScale(0.6f);

        actors.add(selectB);
        actors.add(nextB);
        actors.add(closeB);
        actors.add(discardB);
        actors.add(prevB);

        cm = new ContextMenu(actors, 35, 35f, false);
        cm._listener = new ContextMenu.IContextMenuListener() {

            @Override
            public void OnSelect(Actor actor) {
                ((Button) actor)._pressed = true;
            }

            @Override
            public void OnDeselect(Actor actor) {
                ((Button) actor)._pressed = false;
            }
        };
        cm.setVisible(false);
        return cm;
    }

    public void SetInputHandler(InputHandler inputHandler) {
        // Only one input handler is attached to the view at a time. _view must already be set, or
        // the addListener call fails.
        if (this._inputHandler != null)
            this._view.removeListener(this._inputHandler);
        this._inputHandler = inputHandler;
        this._view.addListener(inputHandler);
    }

    /**
     * Searches the whole room, starting at 0,0, and ignores fixedSize.
     */
    private Actor GetActorAuto(boolean fixedSize) {

        Actor result = null;
        float width = _context.GetRoom().GetRoomObject().getWidth();
        float height = _context.GetRoom().GetRoomObject().getHeight();
        Rectangle rect = new Rectangle(0f, 0f, width, height);
        Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
        if (nearestActor != null)
            return nearestActor;
        return result;
    }

    private Actor GetActorUnderCursor(boolean fixedSize) {
        if (!fixedSize) {
            return __getActorUnderMouse();
        }
        int dim;
        // A square of 30 * SCALE, truncated to int, centred on the cursor. At SCALE 1 it spans
        // from x-15 to x+15. dim/2 is integer division, so an odd dim drops half a unit.
        Rectangle rect = new Rectangle(_mouseViewPos.x - (dim = (int) (30f * Globals.SCALE)) / 2, _mouseViewPos.y - dim / 2, dim, dim);
        Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
        if (nearestActor != null)
            return nearestActor;
        return null;
    }

    public Actor GetActorLastClicked(boolean fixedSize) {
        // Without fixedSize the last-clicked actor under the mouse is used. With it, a square
        // around the click position is searched, like GetActorUnderCursor.
        if (!fixedSize) {
            Actor actor;
            if ((actor = __getActorUnderMouseLastClicked()) != null)
                return actor;
        } else {
            int dim;
            Rectangle rect = new Rectangle(_mouseViewClickPos.x - (dim = (int) (30f * Globals.SCALE)) / 2, _mouseViewClickPos.y - dim / 2, dim, dim);
            Actor nearestActor = GetNearestActor(rect.x, rect.y, rect.width, rect.height);
            if (nearestActor != null)
                return nearestActor;
        }
        return null;
    }

    // boss shake effekt
    private void shakingBossProgressBar(float delta, float min, float max) {
        float value = _bossProgressBar.GetValue();
        if (value - min >= 0) {

            // Where the value sits between min and max, scaled to 0..1. With min 0.8 and max 1, a
            // value of 0.9 gives 0.5, so the shake timer advances at 1.25 units per second.
            float bossShakeDiff = 1f/(max - min)*(value - min);
            _bossShakeTimer += 2.5f * delta * bossShakeDiff;

            // A shake fires each time the timer crosses a whole number. At full scale (1) that
            // happens every 0.4 s, with strength 2, and the colour flash restarts.
            if ((int) _bossShakeTimer != _tempBossShakeTimer) {
                _tempBossShakeTimer = (int) _bossShakeTimer;
                ShakeHud(bossShakeDiff*2f);
                _bossBarFadeCounter = 1f;
            }

            // At full scale the flash fades from 1 to 0 in 0.25 s. Lower scales fade more slowly.
            _bossBarFadeCounter -= delta *  bossShakeDiff * 4f;
            if(_bossBarFadeCounter < 0f)
                _bossBarFadeCounter = 0f;
            // A counter of 1 shows the end colour and 0 shows the start colour.
            _bossProgressBar.GetForegroundColor().set(_bossBarStartColor).lerp(_bossBarEndColor, _bossBarFadeCounter);
        }else{
            // Below min the bar is reset to the start colour, so no flash is left behind.
            _bossProgressBar.GetForegroundColor().set(_bossBarStartColor);
        }

    }

    private void handleBosses(float delta) {

        int cnt = 0;
        int rank = 0;
        int value = _mode.getBossValue();
        if (_bossesRanks != null) {
            rank = _bossesRanks.GetRankByExp(value);
            // Rank changes are ignored once finished. A jump of several ranks in one frame
            // triggers a single rankUp with the final rank.
            if (!_finished && rank != _tempBossRank) {
                int prevRank = _tempBossRank;
                _tempBossRank = rank;
                if (rank > prevRank) {
                    rankUp(rank);
                } else {
                    rankDown(rank);
                }
            }
        }

        if (_bossActiveTrigger) {
            Group group = _context.GetRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
            if (group != null) {
                // Counts every Item in layer 2. When none remains, the boss phase ends, including
                // on the frame right after activation if the mode spawned no items.
                for (int i = group.getChildren().size - 1; i >= 0; i--) {
                    Actor actor = group.getChildren().get(i);
                    if (actor instanceof Item) {
                        cnt++;
                    }
                }
            }
            if (cnt == 0) {
                // Boss mode is deactivated before the mode callback, so the callback sees spawning
                // resumed and _bossActive already false.
                DeactivateBossMode();
                if (_endBossMode) {
                    _mode.onEndbossKilled();
                } else {
                    _mode.onBossKilled();
                }
            }
        }

        if (!_finished) {
            if (_bossesRanks != null) {
                int min = _bossesRanks.GetExpByRank(rank);
                // The bar spans from the current rank's threshold up to the next rank's threshold.
                int max = _bossesRanks.GetExpByRank(rank + 1);
                _bossProgressBar.SetValue(value, min, max);
            }
            // The warning shake runs only while no boss is active, and only over the last fifth
            // (0.8 to 1) of the bar.
            if (!_gameValues._bossActive) {
                shakingBossProgressBar(delta, 0.8f, 1f);
            }

        }

    }

    private void ActivateBossMode() {
        // Guarded by the trigger, so repeated calls do not pause or clear spawning again. Existing
        // items are destroyed on entry and again on exit.
        if (!_bossActiveTrigger) {
            _bossActiveTrigger = true;
            _spawnAction.Pause(true);
            _spawnAction.DestroyAllItems();
            _bossShakeTimer = 0f;
            if (!_gameValues._bossActive) {

                _gameValues._bossActive = true;
            }
        }
    }

    private void DeactivateBossMode() {
        if (_bossActiveTrigger) {
            _spawnAction.Pause(false);
            _spawnAction.DestroyAllItems();
            if (_gameValues._bossActive) {
                _gameValues._bossActive = false;
            }
            _bossActiveTrigger = false;
        }
    }

    public void rankUp(int rank) {
        ActivateBossMode();
        _onNextBoss(rank);
    }

    private void rankDown(int rank) {
        _mode.rankDown(rank);
    }

    public Context getContext() {
        return _context;
    }

    private void _onNextBoss(int rank) {
        List<Item> list = null;
        if (_endBossMode) {
            list = _mode.onNextEndBoss(rank);
        } else {
            list = _mode.onNextBoss(rank);
        }
        if (list != null && !list.isEmpty()) {
            ShowBossMessageDisplay(true, list.get(0).GetImageActor());
        }

    }

    private void handleExp(float delta) {
        int exp = _gameValues._currExp;
        // Ranks are looked up at exp+1, not exp, unlike handleHolyExp, which uses the plain value.
        int tempnextrank = _ranks.GetRankByExp(exp+1);
        if (tempnextrank != _tempRank) {
            _tempRank = tempnextrank;
            _onNextLevel(tempnextrank);
        }
        int minexp, maxexp;
        minexp = _ranks.GetExpByRank(tempnextrank);
        maxexp = _ranks.GetExpByRank(tempnextrank + 1);
        // The shown exp is capped at the current rank's upper bound, so it never reads above the
        // maximum it is displayed against.
        _expDisplay.SetExp(Math.min(_gameValues._currExp, maxexp));
        _expDisplay.SetMaxExp(maxexp);
        _expProgressBar.GetProgressBar().SetValue(_gameValues._currExp, minexp, maxexp);
        _levelDisplay.SetLevel(tempnextrank);
    }

    private void handleHolyExp(float delta) {
        int tempnexrank = _holyRanks.GetRankByExp(_gameValues._holyExp);
        if (tempnexrank != _tempHolyRank) {
            _tempHolyRank = tempnexrank;
            _onNextHolyLevel(tempnexrank);
        }
        int minexp, maxexp;
        minexp = _holyRanks.GetExpByRank(tempnexrank);
        maxexp = _holyRanks.GetExpByRank(tempnexrank + 1);
        _holyProgressBar.GetProgressBar().SetValue(_gameValues._holyExp, minexp, maxexp);
        if (_holyLevelDisplay != null) {
            // At the last rank, or the one before it, the level is set to -1 instead of the rank
            // number.
            if (_tempHolyRank >= _holyRanks.GetMaxRank() - 1) {
                _holyLevelDisplay.SetLevel(-1);
            } else {
                _holyLevelDisplay.SetLevel(tempnexrank);
            }
        }
    }

    private void handleTime(float delta) {
        // Play time only runs off the sofa, and sofa time only runs on it. Each timer notifies
        // once per change of whole second, so a delta spanning several seconds fires once with the
        // latest value.
        if (!_isOnSofa) {
            _gameValues._timer += delta;
            int temp = (int) _gameValues._timer;
            if (_tempTimer != temp) {
                _tempTimer = temp;

                _onTimeChanged(temp);
            }
        }
    }

    private void handleSofaTime(float delta) {
        if (_isOnSofa) {
            _gameValues._sofaTimer += delta;
            _dontMoveTimer += delta;
            if (_gameValues._modeId == 8) {
                _gameValues._endgameRecord += delta;
            }
            // The record keeps the longest continuous stay on the sofa, since _OffSofa resets the
            // running timer.
            if (_dontMoveTimer > _gameValues._dontMoveRecord) {
                _gameValues._dontMoveRecord = _dontMoveTimer;
            }
            int temp = (int) _gameValues._sofaTimer;
            if (_tempSofaTimer != temp) {
                _tempSofaTimer = temp;
                _onSofaTimeChanged(temp);
            }

        }
    }

    public void _OnSofa(Sofa sofa) {
        _isOnSofa = true;
    }

    public void _OffSofa(Sofa sofa) {
        _isOnSofa = false;
        _dontMoveTimer = 0f;
    }

    public BaseInputListener GetInputHandler() {
        // Returns null when no handler is set. A handler that is not a BaseInputListener throws
        // ClassCastException.
        return (BaseInputListener) _inputHandler;
    }

    public void disableControl(boolean disable) {
        if (disable)
            setTouchable(Touchable.disabled);
        else
            setTouchable(Touchable.enabled);
    }

    public void _onTimeChanged(int seconds) {
        // Called once per whole second of play time, and only when the ad monster is enabled.
        if (_enableAdMonster)
            _onAdHandle(seconds);
    }

    public AchievementEffect GetAchievementEffect() {
        return _achievementEffect;
    }

    public UnlockDisplay GetUnlockDisplay() {
        return _unlockDisplay;
    }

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

        room.GetRoomObject().GetLayer(RoomObject.BACKGROUND_LAYER).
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

    /**
     * Ads are only due when an ad resolver is configured, the _ads counter is non-zero and no ad
     * has been added yet.
     */
    private boolean needAd()
    {
        IAdResolver adResolver = _context.GetBaseGameConfig()._adResolver;
        if (adResolver == null)
            return false;

        return _gameValues._ads != 0 && !_adAdded;
    }

    private void increaseAd()
    {
        _gameValues._ads = _gameValues._ads + 1;
    }

    private void clearNeedAd()
    {
        _gameValues._ads = (0);
        _adAdded = (false);
    }

    /**
     * Builds weighted loot entries of weight 10 for every unlocked monster type, plus an ad entry
     * when one is due. The list from the factory is cleared and refilled with the table result, so
     * the same list instance is returned.
     */
    protected List<GameObjectFactory.MonsterType> createMonsterList()
    {
        LootTable table = new LootTable();
        List<GameObjectFactory.MonsterType> monsterTypes = GameObjectFactory.GetInstance()
                .GetObjectsActorTypeList(true, _context.GetHud()
                        .GetGameValues()._hasContentPack, _context.GetHud()
                        .GetGameValues()._hasFemininPack, _context.GetHud()
                        .GetGameValues()._hasZombiePack, _context.GetHud()
                        .GetGameValues()._hasAlienPack, _context.GetHud()
                        .GetGameValues()._hasRetroPack, _context.GetHud()
                        .GetGameValues()._hasAnimalPack);
        for (GameObjectFactory.MonsterType monsterType : monsterTypes)
        {
            MonsterLootObject monsterLootObject = new MonsterLootObject(monsterType, _enableRarityItems);
            table.AddEntry(monsterLootObject, 10.0);
        }
        if (needAd())
        {
            MonsterLootObject monsterLootObject = new MonsterLootObject(GameObjectFactory.MonsterType.AD1, false);
            table.AddEntry(monsterLootObject, 10.0, true, true, true);
        }
        monsterTypes.clear();
        for (LootObject lootObject : table.GetResult())
        {
            monsterTypes.add(((MonsterLootObject) lootObject).GetItemType());
        }
        return monsterTypes;
    }

    public Actor GetNearestActor(float x, float y, float width, float height)
    {
        return GetNearestActor(x, y, width, height, false);
    }

    /**
     * Returns the actor whose bounds come closest to the centre of the query rectangle, measuring
     * to the nearest point on each actor's box. An actor that contains the centre scores 0. On a
     * tie the earlier hit is kept, and the result is null when the hit test returns null or
     * nothing.
     */
    public Actor GetNearestActor(float x, float y, float width, float height, boolean checkVisible)
    {
        Actor nearestActor = null;
        List<Actor> actors;
        if ((actors = _room.GetRoomObject().hit(x, y, width, height, true, checkVisible)) != null)
        {

            float nearestLength = Float.MAX_VALUE;
            for (int i = 0; i < actors.size(); i++)
            {
                Actor actor = actors.get(i);

                Vector2 actorCenter = actor.localToStageCoordinates(_tmpVec3.set(actor.getWidth() / 2f, actor.getHeight() / 2f));
                // The query centre is converted out of room-object coordinates so it can be
                // compared with the actor corners, which are in stage coordinates.
                Vector2 checkPoint = _room.GetRoomObject()
                        .localToAscendantCoordinates(_room.GetRoomObject(),
                                _tmpVec4.set(width / 2f + x, height / 2f + y));
                Vector2 actorLeftLower = actor.localToStageCoordinates(_tmpVec5.set(0, 0));
                Vector2 actorTopRight = actor.localToStageCoordinates(_tmpVec6.set(actor.getWidth(), actor.getHeight()));
                // Clamping the centre into the actor's box gives the closest point on that box.
                // With a box spanning x 10..20 and a centre at x 25, the closest point is at x 20,
                // so diffX is -5.
                actorCenter.x = (clamp(checkPoint.x, actorLeftLower.x, actorTopRight.x));
                actorCenter.y = (clamp(checkPoint.y, actorLeftLower.y, actorTopRight.y));
                float diffX = (actorCenter.x - checkPoint.x);
                float diffY = (actorCenter.y - checkPoint.y);
                float length;

                if ((length = (float) Math.sqrt(diffX * diffX + diffY * diffY)) < nearestLength)
                {
                    nearestLength = length;
                    nearestActor = actor;
                }
            }

        }
        return nearestActor;
    }

    /**
     * Detaches the old room's root actor before switching. A null room clears the view and skips
     * the sofa and mode hooks.
     */
    public void SetRoom(Room room)
    {
        Room _oldRoom = _room;
        if (_oldRoom != null)
        {
            _oldRoom.GetRoomObject()
                    .remove();
            _room = null;
        }
        _view.SetRoom(room);
        _room = room;
        if (room != null)
        {
            // The sofa is looked up by its fixed id. Rooms without one get no sofa listener.
            _sofa = (Sofa) _room.GetRoomObject()
                    .FindActorById("sofa001");
            if (_sofa != null)
            {
                _sofa._sofaListener = new Sofa.ISofaListener() {
                    @Override
                    public void OnHeroIsOnSofa(Hero hero, Sofa sofa)
                    {
                        _OnSofa(sofa);
                    }

                    @Override
                    public void OnHeroIsFromSofa(Hero hero, Sofa sofa)
                    {
                        _OffSofa(sofa);
                    }
                };
                updateSofa(_sofa, false);
            }
            if (_mode != null)
                _mode.onRoomSetted(_room);
        }
    }

    /**
     * Only one spawn action runs at a time, so the previous one is removed first. Passing null
     * just clears it.
     */
    public void addSpawnAction(SpawnAction spawnAction)
    {
        SpawnAction _oldSpawnAction = _spawnAction;
        if (_oldSpawnAction != null)
        {
            removeAction(_oldSpawnAction);
            _spawnAction = null;
        }

        _spawnAction = spawnAction;
        if (spawnAction != null)
            addAction(_spawnAction);
    }

    public SpawnAction GetSpawnAction()
    {
        return _spawnAction;
    }

    protected void _onToInventory(LootObject lootObject)
    {
        Weapon weapon = (Weapon) lootObject.GetUserData_generic();
    }

    protected void _onEquip(Item item)
    {
        Equip(item);
    }

    public void EquipSpell(int currentSpellItem, Spell item)
    {
        EquipSpell(currentSpellItem, item, true);
    }

    public int GetTotalCoins()
    {
        return _gameValues._coins + _gameValues._payedCoins;
    }

    /**
     * The slot index must be valid for _currentSpell. The spell is saved even when its slot has no
     * display object.
     */
    public void EquipSpell(int currentSpellItem, final Spell item, boolean showFx)
    {
        ShowSpellSlots(true);

        _gameValues._currentSpell[currentSpellItem] = item.GetSpellType()
                .name();

        item.setX(0);
        item.setY(0);

        SlotObject slotObject = (SlotObject) _spellSlotGroup.GetSlot(currentSpellItem)
                .GetExternData_generic();
        if (slotObject != null)
        {

            ItemObject itemObject = new ItemObject(true);
            // the cool down runs over the blue coins collected since the spell was cast
            itemObject.SetCoolDownListener(new CoolDownListenerInterpolateObject(0f, 1f) {

                float _maxBlueCoins = item.GetSpellSpeed();

                @Override
                public void OnCoolDownBegin()
                {

                    // The cooldown is measured in blue coins, not time. With 30 coins and a spell
                    // speed of 5, it ends when the player reaches 35 coins.
                    float blueCoins = _gameValues._blueCoins;
                    SetMinValue(blueCoins);
                    SetMaxValue(blueCoins + _maxBlueCoins);
                    super.OnCoolDownBegin();
                }

                @Override
                public float OnCoolDown(float percentCoolDown, float diff)
                {
                    return _gameValues._blueCoins;
                }
            });
            itemObject.SetItem(item);
            slotObject.SetItemObject(itemObject);

            slotObject.setVisible(true);
        }

        if (!_gameValues._firstSpellEquiped)
            _gameValues._firstSpellEquiped = true;
    }

    public void Equip(Item item)
    {
        Equip(item, true);
    }

    /**
     * Unknown item types are ignored. Honor has no slot, so showFx does not apply to it.
     */
    public void Equip(Item item, boolean showFx)
    {
        if (item instanceof Weapon)
        {
            Weapon weapon = (Weapon) item;
            ShowWeaponSlot(showFx);
            EquipWeapon(weapon);
        } else if (item instanceof Helmet)
        {
            Helmet helmet = (Helmet) item;
            ShowHelmetSlot(showFx);
            EquipHelmet(helmet);
        } else if (item instanceof Jewl)
        {

            Jewl jewl = (Jewl) item;
            ShowJewlSlot(showFx);
            EquipJewl(jewl);
        } else if (item instanceof Ring)
        {

            Ring ring = (Ring) item;
            ShowRingSlot(showFx);
            EquipRing(ring);
        } else if (item instanceof Honor)
        {
            Honor honor = (Honor) item;
            EquipHonor(honor);
        }
    }

    private void EquipRing(Ring item)
    {
        _context.GetHero()
                .SetRing(item);
        _gameValues._currentRing = item.GetRingType()
                .name();

        // The item is drawn inside its slot, so its position is reset to the slot origin.
        item.setX(0);
        item.setY(0);

        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(item);
        if (_ringSlotObject != null)
        {
            _ringSlotObject.SetItemObject(itemObject);
            _ringSlotObject.setVisible(true);
        }

        if (!_gameValues._firstRingEquiped)
            _gameValues._firstRingEquiped = true;
    }

    private void EquipJewl(Jewl item)
    {
        _context.GetHero()
                .SetJewl(item);
        _gameValues._currentJewl = item.GetJewlType()
                .name();

        item.setX(0);
        item.setY(0);

        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(item);
        if (_jewlSlotObject != null)
        {
            _jewlSlotObject.SetItemObject(itemObject);
            _jewlSlotObject.setVisible(true);
        }

        if (!_gameValues._firstJewlEquiped)
            _gameValues._firstJewlEquiped = true;

    }

    private void EquipHonor(Honor item)
    {
        _context.GetHero()
                .SetHonor(item);
    }

    public void EquipHelmet(Helmet item)
    {
        _context.GetHero()
                .SetHelmet(item);
        _gameValues._currentHelmet = item.GetHelmetType()
                .name();

        item.setX(0);
        item.setY(0);


        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(item);
        if (_helmetSlotObject != null)
            _helmetSlotObject.SetItemObject(itemObject);

        if (!_gameValues._firstHelmetEquiped)
            _gameValues._firstHelmetEquiped = true;
    }

    public void EquipWeapon(Weapon item)
    {
        _context.GetHero()
                .SetWeapon(item);
        _gameValues._currentWeapon = item.GetWeaponType()
                .name();

        item.setX(0);
        item.setY(0);

        ItemObject itemObject = new ItemObject(new InvItem());
        itemObject.SetItem(item);
        if (_weaponSlotObject != null)
            _weaponSlotObject.SetItemObject(itemObject);

        // The plain fist does not count as a first weapon.
        if (item.GetWeaponType() != GameObjectFactory.WeaponType.FIST)
        {
            if (!_gameValues._firstWeaponEquiped)
                _gameValues._firstWeaponEquiped = true;
        }

        // Only a holy-damage weapon other than HOLY_FIST sets the first-holy-weapon flag.
        if (item.GetWeaponType() != GameObjectFactory.WeaponType.HOLY_FIST)
        {
            if (!_gameValues._firstHolyWeaponEquiped)
            {
                if (item.GetDamageType() == GameObjectFactory.DamageType.HOLY)
                {
                    _gameValues._firstHolyWeaponEquiped = true;
                }
            }
        }
    }

    private Actor __getActorUnderMouseLastClicked()
    {
        return __getActorUnderPoint(_mouseViewClickPos.x, _mouseViewClickPos.y);
    }

    private Actor __getActorUnderMouse()
    {
        return __getActorUnderPoint(_mouseViewPos.x, _mouseViewPos.y);
    }

    private Actor __getActorUnderPoint(float x, float y)
    {
        if (_room != null)
            return _room.GetRoomObject()
                    .hit(x, y, true);
        return null;
    }

    @Override
    public void act(float delta)
    {
        // Game speed scales the delta for every handler below, including the scene graph in
        // super.act.
        delta = delta * _speed;

        if (_restoreConnectionActive)
            handleRestoreConnection(delta);

        // While the restore-connection display exists, only the scene graph acts. Game logic,
        // input and handlers stay frozen, and no actor counts as under the mouse.
        if (_restoreConnDisplay != null)
        {
            _mouseOverActor = null;

            super.act(delta);
            return;
        }
        if (_inputHandler != null)
            _inputHandler.act(delta);

        if (_lootChooseMenu.isVisible())
        {
            // The loot menu follows the stored mouse position, converted into overlay-layer
            // coordinates.
            _tmpVec1 = _overlayLayer.stageToLocalCoordinates(_tmpVec1.set(_lootViewMousePos));
            _lootChooseMenu.update(_tmpVec1);
        }

        if (_ratActive)
            handleRat(delta);

        if (_dragonActive)
            handleDragon(delta);
        handleHitText(delta);

        handleGoldCoins(delta);

        handleBlueCoins(delta);

        handleItemHolders(delta);

        handlePixels(delta);

        handleEffects(delta);

        handleRats(delta);

        if (_timerDisplay != null)
            handleTime(delta);

        if (_expDisplay != null)
            handleExp(delta);

        if (_holyProgressBar != null)
            handleHolyExp(delta);

        handleRecords(delta);

        handleSofaTime(delta);

        handleBosses(delta);

        _context.act(delta);

        _missionHandler.OnFrame(_context, delta);

        _awardCoinHandler.OnFrame(_context, delta);
        _messageHandler.OnFrame(_context, delta);
        _achievementHandler.OnFrame(_context, delta);

        // An open overlay pauses the hero, and the hero resumes on the first frame after the
        // overlay closes.
        if (IsOverlayActive())
        {
            _context.GetHero()
                    .GetHeroAction()._pause = true;
            _overlayPause = true;
        } else if (_overlayPause)
        {
            _context.GetHero()
                    .GetHeroAction()._pause = false;
            _overlayPause = false;
        }

        super.act(delta);
    }

    private void handleRecords(float delta)
    {

        Hero hero = _context.GetHero();
        float damagePerSecond;
        if ((damagePerSecond = hero.GetDamagePerSecond()) > _gameValues._maxDamagePerSecondRecord)
            _gameValues._maxDamagePerSecondRecord = damagePerSecond;

        float moveSpeedRecord;
        // Records the move speed as 60 divided by the stack result, so a result of 2 is stored as
        // 30. A result of 0 gives infinity and takes the else branch.
        if (!Float.isInfinite(moveSpeedRecord = (1f / hero.GetValueStack_moveSpeed()
                .GetResult()) * 60))
        {
            if (moveSpeedRecord > _gameValues._maxMoveSpeedRecord)
                _gameValues._maxMoveSpeedRecord = moveSpeedRecord;
        } else
        {
            // an infinite speed is stored as the cap of 100
            if (moveSpeedRecord > _gameValues._maxMoveSpeedRecord)
                _gameValues._maxMoveSpeedRecord = 100;
        }
    }

    private void handleRat(float delta)
    {
        int nextRatTimer;
        // The timer runs at a tenth of scaled time, so its integer part changes about every 10
        // seconds. Each change gives a hidden rat an 8% chance to appear.
        if (_tempRatTime != (nextRatTimer = (int) (_ratTimer += delta * 0.1f)))
        {
            _tempRatTime = nextRatTimer;
            if (!_rat.isVisible() && MathUtils.randomBoolean(0.08f))
                createRatBehaviour(_rat);

        }
    }

    private void handleDragon(float delta)
    {
        int nextDragonTimer;
        // This timer runs at a fifth of scaled time, so a spawn roll happens about every 5
        // seconds.
        if (_tempDragonTime != (nextDragonTimer = (int) (_dragonTimer += delta * 0.2f)))
        {
            _tempDragonTime = nextDragonTimer;
            if (!_dragon.isVisible() && _bossesRanks != null)
            {

                int mightBias = _mode.getDragonAttractCount();

                float posPer = _bossesRanks.GetMaxExp();

                // The attract ratio is capped at 1, so the spawn chance stays between 0.2 and 0.8.
                // For example, an attract count of 5 against a max exp of 20 gives 0.25 and a
                // chance of 0.35.
                float maxMightPer = (1f / posPer) * mightBias;
                maxMightPer = maxMightPer > 1f ? 1f : maxMightPer;

                if (MathUtils.randomBoolean(0.2f + 0.6f * maxMightPer))
                    createDragonBehaviour(_dragon);
            }
        }
    }

    private void createDragonBehaviour(Dragon dragon)
    {
        dragon._context = _context;
        dragon.setVisible(true);

        int mightBias = _mode.getDragonAttractCount();

        float posPer = _bossesRanks.GetMaxExp();

        float maxMightPer = (1f / posPer) * mightBias;
        maxMightPer = maxMightPer > 1f ? 1f : maxMightPer;

        // All looks scale with the capped ratio. At 0.5 the scale is 0.5, the speed is 15 and y is
        // 27.5. At 1 the scale is 0.8, the speed is 10 and y is 5.
        float dragonScale = 0.2f + 0.6f * maxMightPer;

        float dragonSpeed = 20 + (-10f * maxMightPer);

        float fakeY = 50 + (-45f * maxMightPer);

        dragon.setScaleY(dragonScale);

        // Strong dragons go to layer 4, the same layer the rat uses. Weaker ones go to layer 1,
        // and below 0.75 they are inserted at index 0 so they draw behind everything else in that
        // layer.
        if (maxMightPer >= 0.9f)
        {

            _room.GetRoomObject()
                    .GetLayer(RoomObject.FOREGROUND_LAYER)
                    .addActor(dragon);

            // widen the clip bounds so the large dragon is not cut off
            Rectangle viewSTR = _innerFrame;
            {

                // The work rectangle is filled from _innerFrame first, so _innerFrame itself is
                // never changed. With SCALE 1 the result is x -83, width 376 and height 261, while
                // y stays 36.
                _tmpRect1.set(viewSTR);
                _tmpRect1.height = viewSTR.height + (200 * Globals.SCALE);
                _tmpRect1.x = viewSTR.x - (100 * Globals.SCALE);
                _tmpRect1.width = viewSTR.width + (2 * (100 * Globals.SCALE));
                _view.SetClipBounds(_tmpRect1);
            }


        } else
        {
            if (maxMightPer < 0.75f)
            {
                _room.GetRoomObject()
                        .GetLayer(RoomObject.BACKGROUND_LAYER)
                        .addActorAt(0, dragon);
            } else
            {
                _room.GetRoomObject()
                        .GetLayer(RoomObject.BACKGROUND_LAYER)
                        .addActor(dragon);
            }
        }
        Actor roomObject = _context.GetRoom()
                .GetRoomObject();


        dragon.setY(fakeY);

        float actorWidth = dragon.getWidth();
        float roomWidth = roomObject.getWidth();

        // alternate the flight direction on every appearance
        if (_dragonFlipFlop ^= true)
        {
            dragon.setScaleX(dragonScale * -1);
            dragon.setX(-actorWidth);

            tmpCp1[0].set(-actorWidth, fakeY);
            tmpCp1[1].set(roomWidth + actorWidth, fakeY);

        } else
        {

            dragon.setX(roomWidth + actorWidth);
            dragon.setScaleX(dragonScale * 1);

            tmpCp1[0].set(roomWidth + actorWidth, fakeY);
            tmpCp1[1].set(-actorWidth, fakeY);

        }
        PathMovingTask movingTask = new PathMovingTask(dragon, tmpCp1[0], tmpCp1[1], true);
        movingTask.SetSpeed(dragonSpeed);

        // Runs after the movement ends. It hides the dragon and clears its tasks so the next spawn
        // roll sees it as invisible. Finished is true at once, so it lasts one step.
        Task<Context> exitTask = new Task<Context>() {
            @Override
            public void OnEnter(Context context)
            {
                dragon.setVisible(false);
                dragon.RemoveAllTasks();
            }

            @Override
            public boolean Finished(Context context)
            {
                return true;
            }

            @Override
            public void OnExit(Context context)
            {

            }

            @Override
            public void OnFrame(Context context, float delta)
            {

            }
        };

        dragon.AddTask(movingTask);
        dragon.AddTask(exitTask);
    }

    private void createRatBehaviour(Rat rat)
    {
        float exitY = 4.5f * Globals.SCALE;
        rat._context = _context;
        rat.setVisible(true);
        _room.GetRoomObject()
                .GetLayer(RoomObject.FOREGROUND_LAYER)
                .addActor(rat);
        rat.setX(-2.5f * Globals.SCALE);
        rat.setY(exitY);

        // A margin that keeps the rat's stop point at least 10 scaled units from either room edge.
        int mightBias = (int) (10 * Globals.SCALE);

        float entryXr;
        float ratSpeed = MathUtils.random(50, 60);

        float offsetSide = 5 * Globals.SCALE;

        Vector2[] coordinates = new Vector2[2];
        // The rat enters from a random side, just outside the room, and runs at 50 to 60 units. It
        // stops at a random x, waits 2 to 4 seconds, then leaves by an independently chosen side.
        if (MathUtils.randomBoolean(0.5f))
        {

            coordinates[0] = new Vector2(-offsetSide, rat.getY());
        } else
        {

            coordinates[0] = new Vector2(_context.GetRoom()
                    .GetRoomObject()
                    .getWidth() + offsetSide, rat.getY());
        }

        entryXr = MathUtils.random((float) mightBias, _context.GetRoom()
                .GetRoomObject()
                .getWidth() - mightBias);
        coordinates[1] = new Vector2(entryXr, rat.getY());

        PathMovingTask movingTask;

        (movingTask = new PathMovingTask(rat, coordinates[0], coordinates[1], true)).SetSpeed(ratSpeed);

        WaitTask waitTask = new WaitTask(MathUtils.random(2f, 4f));

        Vector2[] exitCoordinates = new Vector2[2];
        // The exit path starts where the entry path ended, so the rat does not jump between the
        // two moves.
        exitCoordinates[0] = coordinates[1];

        if (MathUtils.randomBoolean(0.5f))
        {

            exitCoordinates[1] = new Vector2(-offsetSide, exitY);
        } else
        {

            exitCoordinates[1] = new Vector2(_context.GetRoom()
                    .GetRoomObject()
                    .getWidth() + offsetSide, exitY);
        }

        PathMovingTask movingTask2 = new PathMovingTask(rat, exitCoordinates[0], exitCoordinates[1], true);
        movingTask2.SetSpeed(ratSpeed);
        Task<Context> exitTask = new Task<Context>() {
            @Override
            public void OnEnter(Context context)
            {
                rat.setVisible(false);
                rat.RemoveAllTasks();
            }

            @Override
            public boolean Finished(Context context)
            {
                return true;
            }

            @Override
            public void OnExit(Context context)
            {

            }

            @Override
            public void OnFrame(Context context, float delta)
            {

            }
        };

        rat.AddTask(movingTask);
        rat.AddTask(waitTask);
        rat.AddTask(movingTask2);
        rat.AddTask(exitTask);
    }

    private void handleRestoreConnection(float delta)
    {
        // The integer part of the timer changes once per 10 seconds of delta. Each change has a 1%
        // chance to show the display, unless it is disabled or already shown.
        _restoreConnectionTimer += 0.1f*delta;
        int timer = (int)_restoreConnectionTimer;
        if (_tempRestoreConnectionTime != timer) {
            _tempRestoreConnectionTime = timer;
            if (MathUtils.randomBoolean(0.01f)) {
                if (!_disableConnectionLost) {
                    if (_restoreConnDisplay == null) {
                        ShowRestoreConnDisplay(true);
                        // The display stays up for a random 2 to 5 seconds, counted down below
                        // while it exists.
                        _reconnectTimer = MathUtils.random(2.0f, 5.0f);
                    }
                }
            }
        }
        if (_restoreConnDisplay != null) {
            _reconnectTimer -= delta;
            if (_reconnectTimer < 0.0f) {
                _reconnectTimer = 0.0f;
                ShowRestoreConnDisplay(false);
            }
        }
    }

    private void handleGoldCoins(float delta)
    {
        float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
        float attractVel = Globals.SCALE*120.0f;
        float floor = Globals.SCALE*4.0f;
        float floorTime = Globals.SCALE*20.0f;
        int TCount = _goldCoins.size();
        // Iterates backwards because collected coins are removed from the list inside the loop.
        for (int i = TCount-1; i >= 0; i--) {
             PooledGoldCoin o = _goldCoins.get(i);
             o._direction.y -= 9.81f * delta;
             float x = o._direction.x * o._speed * Globals.SCALE * delta;
             float y = o._direction.y * o._speed * Globals.SCALE * delta;
             float fx = o.getX() + x;
             float fy = o.getY() + y;
             if (fy < floor) {
                 fy = floor;
             }
             // Because fy was just clamped to at least floor, floor-fy is never positive, so this
             // clamps to 0.
             float floorFactor = 1.0f/floorTime * (floor-fy);
             if (floorFactor < 0.0f) floorFactor = 0.0f;
             if (floorFactor > 1.0f) floorFactor = 1.0f;
             if (_sofa != null) {
                 float X1 = _sofa.getX();
                 float centerX = X1 + _sofa.getWidth()/2.0f;
                 float ofsX = o.getX()+o.getWidth()/2.0f;
                 float ofx = o.getWidth()/2.0f + fx;
                 _tmpVec1.set(centerX, floor+2.0f).sub(ofx, fy);
                 float distance = _tmpVec1.len();
                 _tmpVec1.nor();
                 // The pull scales with (1-distanceFactor): full attractVel at distance 0 and none at
                 // maxDist or beyond. At half of maxDist the coin is pulled at half speed.
                 float distanceFactor = 1.0f/maxDist * distance;
                 if (distanceFactor < 0.0f) distanceFactor = 0.0f;
                 if (distanceFactor > 1.0f) distanceFactor = 1.0f;
                 o.setX(fx + _tmpVec1.x*(1.0f-distanceFactor)*(1.0f-floorFactor)*attractVel*delta);
                 o.setY(fy);
                float of =  o.getX()+o.getWidth()/2.0f-centerX;
                 // Compares the coin's centre offset before and after this frame's move, so a coin
                 // that jumps past the sofa centre in one step is still collected. ofsX must be
                 // read before setX for this to work.
                 if (sign(ofsX -centerX) != sign(of) ||
                         Math.abs(of) <= 2f) {
                    // The amount is read before the coin goes back to its pool with free().
                    int amount = o.getAmmount();
                    _goldCoins.remove(o);
                    o.remove();
                    o.free();
                    _onGoldCoinAdded(_sofa, amount);
                    _sofa.collect();
                 }
             }
        }
    }

    private void handleItemHolders(float delta) {
        float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
        float attractVel = Globals.SCALE*120.0f;
        float floor = Globals.SCALE*4.0f;
        float floorTime = Globals.SCALE*20.0f;
        int TCount = _itemHolders.size();
        for (int i = TCount-1; i >= 0; i--) {
            PooledItemHolder o = _itemHolders.get(i);
            o._direction.y -= 9.81f * delta;
            float x = o._direction.x * o._speed * Globals.SCALE * delta;
            float y = o._direction.y * o._speed * Globals.SCALE * delta;
            float fx = o.getX() + x;
            float fy = o.getY() + y;
            if (fy < floor) {
                fy = floor;
            }
            float floorFactor = 1.0f/floorTime * (floor-fy);
            if (floorFactor < 0.0f) floorFactor = 0.0f;
            if (floorFactor > 1.0f) floorFactor = 1.0f;
            if (_sofa != null) {
                float X1 = _sofa.getX();
                float centerX = X1 + _sofa.getWidth()/2.0f;
                float ofsX = o.getX()+o.getWidth()/2.0f;
                float ofx = o.getWidth()/2.0f + fx;
                _tmpVec1.set(centerX, floor+Globals.SCALE*1.0f).sub(ofx, fy);
                float distance = _tmpVec1.len();
                _tmpVec1.nor();
                float distanceFactor = 1.0f/maxDist * distance;
                if (distanceFactor < 0.0f) distanceFactor = 0.0f;
                if (distanceFactor > 1.0f) distanceFactor = 1.0f;
                fx = fx + _tmpVec1.x*(1.0f-distanceFactor)*(1.0f-floorFactor)*attractVel*delta;
                o.setX(fx);
                o.setY(fy);
                float of =  o.getX()+o.getWidth()/2.0f - centerX;
                if (sign(ofsX -centerX) != sign(of) ||
                        Math.abs(of) <= 2f) {
                    _itemHolders.remove(o);
                    o.remove();
                    o.free();
                    // actually add item instead of holder
                    Item item = o.GetItem();
                    o.RemoveItem();
                    // The item's position is reset before it is handed on as loot.
                    item.setX(0);
                    item.setY(0);
                    AddLootObject(item);
                    _onItemAdded(_sofa);
                    _sofa.collect();
                }

            }

        }
    }

    private void _onItemAdded(Sofa sofa) {
        _itemCollectedSound.Play();
    }

    private void handleBlueCoins(float delta)
    {
        float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
        float attractVel = Globals.SCALE*120.0f;
        float floor = Globals.SCALE*4.0f;
        float floorTime = Globals.SCALE*20.0f;
        int TCount = _blueCoins.size();
        for (int i = TCount-1; i >= 0; i--) {
             PooledBlueCoin o = _blueCoins.get(i);
             o._direction.y -= 9.81f * delta;
             float x = o._direction.x * o._speed * Globals.SCALE * delta;
             float y = o._direction.y * o._speed * Globals.SCALE * delta;
             float fx = o.getX() + x;
             float fy = o.getY() + y;
             if (fy < floor) {
                 fy = floor;
             }
             float floorFactor = 1.0f/floorTime * (floor-fy);
             if (floorFactor < 0.0f) floorFactor = 0.0f;
             if (floorFactor > 1.0f) floorFactor = 1.0f;
             if (_sofa != null) {
                 float X1 = _sofa.getX();
                 float centerX = X1 + _sofa.getWidth()/2.0f;
                 float ofsX = o.getX()+o.getWidth()/2.0f;
                 float ofx = o.getWidth()/2.0f + fx;
                 _tmpVec1.set(centerX, floor+Globals.SCALE*1.0f).sub(ofx, fy);
                 float distance = _tmpVec1.len();
                 _tmpVec1.nor();
                 float distanceFactor = 1.0f/maxDist * distance;
                 if (distanceFactor < 0.0f) distanceFactor = 0.0f;
                 if (distanceFactor > 1.0f) distanceFactor = 1.0f;
                 o.setX(fx + _tmpVec1.x*(1.0f-distanceFactor)*(1.0f-floorFactor)*attractVel*delta);
                 o.setY(fy);
                float of =  o.getX()+o.getWidth()/2.0f-centerX;
                 if (sign(ofsX -centerX) != sign(of) ||
                         Math.abs(of) <= 2f) {
                    int amount = o.getAmmount();
                    _blueCoins.remove(o);
                    o.remove();
                    o.free();
                    _onBlueCoinAdded(_sofa, amount);
                    _sofa.collect();
                 }
             }
        }
    }

    private void handlePixels(float delta)
    {
        int TCount = _pixels.size();
        for (int i = TCount-1; i >= 0; i--) {
             PooledPixel o = _pixels.get(i);
             o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;
             float x = o._direction.x * o._speed * Globals.SCALE * delta;
             float y = o._direction.y * o._speed * Globals.SCALE * delta;
             float fx = o.getX() + x;
             float fy = o.getY() + y;
             if (fy < o._floor) {
                 fy = o._floor;
             }
             // The fade runs from _from_color at _startPosY to _to_color at _floor, so _startPosY
             // must differ from _floor.
             float fallFactor = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
             o.getColor().set(o._to_color).lerp(o._from_color, fallFactor);
             if (fy == o._floor) {
                 o._speed = 0.0f;
             }
             o.setX(fx);
             o.setY(fy);
             if (fy == o._floor) {
                 // Counts 10 units per second, so a _maxTime_floor of 5 keeps the piece on the
                 // floor for 0.5 s. It is freed once the timer drops below zero.
                 o._time_floor -= 10.0f * delta;
                 float floorTimeFactor = 1.0f/o._maxTime_floor * o._time_floor;
                 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, floorTimeFactor);
             }
             if (o._time_floor < 0.0f) {
                 o._time_floor = 0.0f;
                 _pixels.remove(o);
                 o.remove();
                 o.free();
             }
        }
    }

    private void handleRats(float delta)
    {
        int TCount = _rats.size();
        for (int i = TCount-1; i >= 0; i--) {
             PooledRat o = _rats.get(i);
             o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;
             float x = o._direction.x * o._speed * Globals.SCALE * delta;
             float y = o._direction.y * o._speed * Globals.SCALE * delta;
             float fx = o.getX() + x;
             float fy = o.getY() + y;
             if (fy < o._floor) {
                 fy = o._floor;
             }
             float fallFactor = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
             o.getColor().set(o._to_color).lerp(o._from_color, fallFactor);
             if (fy == o._floor) {
                 o._speed = 0.0f;
             }
             o.setX(fx);
             o.setY(fy);
             if (fy == o._floor) {
                 o._time_floor -= 10.0f * delta;
                 float floorTimeFactor = 1.0f/o._maxTime_floor * o._time_floor;
                 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, floorTimeFactor);
             }
             if (o._time_floor < 0.0f) {
                 o._time_floor = 0.0f;
                 createRatBehaviourToilett(o);
             }
        }
    }

    private void createRatBehaviourToilett(PooledRat rat)
    {
        rat._context = _context;
        rat.setVisible(true);
        _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER).addActor(rat);
        float speed = MathUtils.random(50, 60);
        final Vector2 from= new Vector2(rat.getX(), rat.getY());
        // The rat runs to 5 scaled units past the room's right edge, keeping its current height.
        final Vector2 to = new Vector2(_context.GetRoom().GetRoomObject().getWidth()
                + Globals.SCALE*5.0f, rat.getY());
        PathMovingTask PMT = new PathMovingTask(rat, from, to, true);
        PMT.SetSpeed(speed);
        Task RemoveRatTask = new Task<Context>() {
            public void OnEnter(Context param)
            {
                rat.RemoveAllTasks();
                _rats.remove(rat);
                rat.remove();
                rat.free();
            }

            // Finishes at once, so the task's only effect is the cleanup in OnEnter.
            public boolean Finished(Context param)
            {
                return true;
            }
            public void OnExit(Context param) {}
            public void OnFrame(Context param, float delta) {}
        };
        rat.AddTask(PMT);
        rat.AddTask(RemoveRatTask);
    }

    private void handleEffects(float delta)
    {
        int TCount = _effects.size();
        for (int i = TCount-1; i >= 0; i--) {
             PooledEffect o = _effects.get(i);
             o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;
             // Unlike the other particle types, the speed here is not multiplied by Globals.SCALE.
             float x = o._direction.x * o._speed * delta;
             float y = o._direction.y * o._speed * delta;
             float fx = o.getX() + x;
             float fy = o.getY() + y;
             if (fy < o._floor) {
                 fy = o._floor;
             }
             float fallFactor = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
             o.getColor().set(o._to_color).lerp(o._from_color, fallFactor);
             if (fy == o._floor) {
                 o._speed = 0.0f;
             }
             o.setX(fx);
             o.setY(fy);

             // The scale goes from _from_scale at the start height to _to_scale at the floor.
             o.setScale(o._from_scale + (o._to_scale-o._from_scale)*(1.0f-fallFactor));
             if (fy == o._floor) {
                 // Fires only on the first frame on the floor, while the timer still holds its
                 // start value. This check must stay before the decrement below.
                 if (o._maxTime_floor == o._time_floor) {
                     _onEffectHitFloor(o);
                 }
                 o._time_floor -= 10.0f * delta;
                 float floorTimeFactor = 1.0f/o._maxTime_floor * o._time_floor;
                 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, floorTimeFactor);
             }
             if (o._time_floor < 0.0f) {
                 o._time_floor = 0.0f;
                 _effects.remove(o);
                 o.remove();
                 o.free();
             }
        }
    }

    private void _onEffectHitFloor(PooledEffect effect)
    {
        /*
         * Check if the effect landed on an item...
         */
        Actor hit = _view.hit(effect.getX()+effect.getWidth()/2.0f,
                effect.getY()+effect.getHeight()/2.0f, true);
        if (hit != null) {
            Item item = (Item)ActorApplier.GetProperty(hit, "ref");
            if (item != null) {
                effect._parent.HitItem(item);
            }
        }
        ShakeHud(1f, .0f, -1f);
    }

    private void _onGoldCoinAdded(Sofa sofa, int amount)
    {
         _gameValues._coins += amount;
         // Each collected coin adds one, whatever its amount.
         if (_attractDragon) {
            int coins = _mode.getDragonAttractCount();
            _mode.setDragonAttractCount(coins+1);
         }
         // The clamp to the bosses' max exp applies even when _attractDragon is false.
         int maxExp = _bossesRanks.GetMaxExp();
         if (_mode.getDragonAttractCount() > maxExp) {
            _mode.setDragonAttractCount(maxExp);
         }
         if (_coinDisplay != null) {
             _coinDisplay.swingCoin();
         }
         if (_coinStack != null) {
             updateCoinStack(_coinStack);
         }

         updateSofa(sofa);
         _coinSound.Play();
    }

    private void _onBlueCoinAdded(Sofa sofa, int amount)
    {
         _gameValues._blueCoins += amount;
         _coinSound.Play();
    }

    private void updateSofa(Sofa sofa)
    {
        updateSofa(sofa, true);
    }

    private void updateSofa(Sofa sofa, boolean notify)
    {
        // This factor is 1/6000, so the stage stops rising at 6000 total coins. With 4 sofas ofs
        // is 0.25, and 3000 coins gives 0.5 and stage 2.
        float coins = 0.00016666666f * GetTotalCoins();
        if (coins < 0.0f) coins = 0.0f;
        if (coins > 1.0f) coins = 1.0f;
        float ofs = 1.0f/sofa.GetCount();
        int whichSofa = (int)(coins /ofs);
        sofa.Upgrade(whichSofa, notify);
        // The sofa is recentred using its width after the upgrade.
        sofa.setX(_room.GetRoomObject().getWidth()/2.0f-
                                            sofa.getWidth()/2.0f);
    }

    private void updateCoinStack(CoinStack _coinStack, boolean notify)
    {
        int max = _bossesRanks.GetMaxExp()-1;
        int attract = _mode.getDragonAttractCount();
        // Dividing by GetMaxExp()-1 and GetCount()-1 maps the top attract count to the last stage.
        // With max exp 11 and 5 stacks, attract 5 gives 0.5/0.25 and stage 2, and attract 10 gives
        // stage 4. Both counts must be above 1.
        float coins = attract *
                (1.0f/(max));
        if (coins < 0.0f) coins = 0.0f;
        if (coins > 1.0f) coins = 1.0f;
        float ofs = 1.0f/(_coinStack.GetCount()-1);
        int whichSofa = (int)(coins /ofs);
        _coinStack.Upgrade(whichSofa, notify);
    }

    private void updateCoinStack(CoinStack _coinStack)
    {
        updateCoinStack(_coinStack, true);
    }

    private void handleHitText(float delta)
    {
        int TCount = _hitTextActors.size();
        for (int i = TCount-1; i >= 0; i--) {
            PooledTextActor o = _hitTextActors.get(i);
            o._time -= delta;
            float x = o._direction.x * o._speed * delta;
            float y = o._direction.y * o._speed * delta;
            float fx = o.getX() + x;
            float fy = o.getY() + y;
            o.setX(fx);
            o.setY(fy);
            // This is the fraction of life left: 1 gives _from_color and _from_scale, 0 gives
            // _to_color and _to_scale.
            float timeFactor = 1.0f/o._maxTime * o._time;
            Color color = o.getColor();
            color.set(o._to_color).lerp(o._from_color, timeFactor);
            o.setColor(color);
            o.setScale(o._from_scale + (o._to_scale-o._from_scale)*(1.0f-timeFactor));
            if (o._time < 0.0f) {
                o._time = 0.0f;
                _hitTextActors.remove(o);
                o.remove();
                o.free();
            }
        }
    }

    public void CreateExp(int exp)
    {
        /* Experience System */
        if (_expDisplay != null) {
             _gameValues._currExp += exp;
             int maxExp = _ranks.GetMaxExp();
            // Experience is capped at the current rank's maximum. Nothing is added while no
            // ExpDisplay exists.
            if (_gameValues._currExp > maxExp) {
                _gameValues._currExp = maxExp;
            }
        }
    }

    public void CreateHolyExp(int exp)
    {
        /* Experience System */
        if (_holyProgressBar != null) {
            // Once a holy rank is reached, holy experience only accrues with the holy pack.
            if (_tempHolyRank != 0 && !_gameValues._hasHolyPack) {
                return;
            }
            _gameValues._holyExp += exp;
        }
    }

    public void CreateSmash(int value)
    {
        if (_mode.isSmashCountingActive()) {
            _gameValues._smashCount+= value;
        }
        // The shake is stronger while the hero has effect tasks running.
        if (_context.GetHero().HasEffectTasks()) {
            ShakeHud(8f);
        } else {
            ShakeHud(3f);
        }
        _smashSound.Play();
    }

    public void CreateBossSmash(int value)
    {
        ShakeHud(15);
        _smashSound.Play();
    }

    public void CreateHitR(HitResult result, Item from, Vector2 to)
    {
        // Converts the point from the item's local space into HUD coordinates, overwriting
        // result._hitPos.
        Vector2 v = from.localToAscendantCoordinates(this, to);
        result._hitPos.set(v);
        CreateHit(result);
    }

    public void CreateHit(HitResult result) {
        CreateHit(result._hitPos.x,
                result._hitPos.y,
                    result._damage,
                    result._critical,
                    result._contered,
                    result._damageType);
    }

    /**
     * Spawns a floating damage number near (x, y). A zero amount shows "MISSED". Critical hits
     * override the scale and colour. The sound follows a different order: missed first, then
     * critical, then normal. So a critical zero hit is drawn with critical colours but plays the
     * block sound.
     */
    public void CreateHit(float x, float y, int ammount, boolean critical, boolean bleeding, GameObjectFactory.DamageType damageType)
    {
        PooledTextActor hitText = _pooledTextActorPool.obtain();

        hitText.setColor(1, 0, 0, 1);
        hitText.setTouchable(Touchable.disabled);

        if(ammount == 0)
        {
            hitText.setText("MISSED");
            hitText._from_scale = 0.35f * Globals.SCALE;
        }
        else
        {
            // TODO: Create common function to convert damage type to text
            if(damageType == GameObjectFactory.DamageType.POISON)
            {
                hitText.setText("-" + ammount + " POISON");
            }
            else if(damageType == GameObjectFactory.DamageType.FIRE)
            {
                hitText.setText("-" + ammount + " FIRE");
            }
            else if(damageType == GameObjectFactory.DamageType.ICE)
            {
                hitText.setText("-" + ammount + " ICE");
            }
            else if(damageType == GameObjectFactory.DamageType.HOLY)
            {
                hitText.setText("-" + ammount + " HOLY");
            }
            else if(damageType == GameObjectFactory.DamageType.UNHOLY)
            {
                hitText.setText("-" + ammount + " UNHOLY");
            }
            else if(damageType == GameObjectFactory.DamageType.JUSTICE)
            {
                hitText.setText("JUSTICE");
            }
            else
            {

                hitText.setText("-" + ammount);
            }
            hitText._from_scale = 0.3f * Globals.SCALE;
        }

        // Runs after the text branch so a critical hit always wins the scale, even on a miss.
        if(critical)
        {
            hitText._from_scale = 0.4f * Globals.SCALE;
        }

        // Position
        float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
        float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
        // _tmpVec0 is shared scratch space. newPos is only valid until the next create call.
        Vector2 newPos = _tmpVec0.set(x + randomX, y + randomY);

        hitText._maxTime = 1.5f;
        // _time counts down from _maxTime, so it must be reset on every reuse of a pooled actor.
        hitText._time = hitText._maxTime;
        hitText._speed = MathUtils.random(10.0f * Globals.SCALE, 15.0f * Globals.SCALE);
        hitText._to_scale = 0.2f * Globals.SCALE;

        // Scale
        hitText.setScale(hitText._from_scale);

        // Color
        if(critical)
        {
            Color color = ColorTable.GetTextColorCritcal(damageType);
            hitText._from_color.set(color);
        }
        else if(ammount == 0)
        {
            Color color = hitText._from_color;
            // Writes into the actor's own _from_color, which is safe to mutate because each pooled
            // actor owns it.
            color.set(0, 0, 0, 1);
        }
        else
        {
            Color color = ColorTable.GetTextColor(damageType);
            hitText._from_color.set(color);
        }

        if(damageType == GameObjectFactory.DamageType.JUSTICE)
        {
            Color color = hitText._to_color;
            color.set(Color.valueOf("606b8eff"));
        }
        else
        {
            Color color = hitText._to_color;
            // Alpha 0 makes the text fade out. JUSTICE instead ends on an opaque colour.
            color.set(1, 1, 0, 0);
        }

        // Direction
        float angle = MathUtils.random(0, 360);
        float dirX = (float)Math.cos(Math.toRadians(angle));
        float dirY = (float)Math.sin(Math.toRadians(angle));
        hitText._direction.set(dirX, dirY);

        // The origin is at the centre so scaling keeps the text centred on its spot.
        hitText.setOrigin(hitText.getWidth() / 2.0f, hitText.getHeight() / 2.0f);

        // Uses getScaleX, so setScale must come before this. Moving the placement above setScale
        // would centre using a stale scale.
        hitText.setX(newPos.x - (hitText.getWidth() * hitText.getScaleX()) / 2.0f);
        hitText.setY(newPos.y - (hitText.getHeight() * hitText.getScaleY()) / 2.0f);

        _feedbackLayer.addActor(hitText);

        _hitTextActors.add(hitText);

        if(ammount == 0)
        {
            _blockHitSound.Play();
        }
        else if(critical)
        {
            _criticalHitSound.Play();
        }
        else
        {
            _hitSound.Play();
        }
    }

    /**
     * Like CreateHit, but the text rises straight up from the exact point with a fixed speed and
     * grows instead of shrinking. The actor is returned so the caller can keep following it.
     * Colours are set inline per damage type rather than taken from ColorTable.
     */
    public PooledTextActor CreateComboHit(float x, float y, int ammount, boolean critical, GameObjectFactory.DamageType damageType)
    {
        PooledTextActor hitText = _pooledTextActorPool.obtain();

        hitText.setColor(1, 0, 0, 1);
        hitText.setTouchable(Touchable.disabled);

        if(ammount == 0)
        {
            hitText.setText("MISSED");
            hitText._from_scale = 0.35f * Globals.SCALE;
        }
        else
        {
            // TODO: Create common function to convert damage type to text
            if(damageType == GameObjectFactory.DamageType.POISON)
            {
                hitText.setText("-" + ammount + " POISON");
            }
            else if(damageType == GameObjectFactory.DamageType.FIRE)
            {
                hitText.setText("-" + ammount + " FIRE");
            }
            else if(damageType == GameObjectFactory.DamageType.ICE)
            {
                hitText.setText("-" + ammount + " ICE");
            }
            else if(damageType == GameObjectFactory.DamageType.HOLY)
            {
                hitText.setText("-" + ammount + " HOLY");
            }
            else if(damageType == GameObjectFactory.DamageType.UNHOLY)
            {
                hitText.setText("-" + ammount + " UNHOLY");
            }
            else if(damageType == GameObjectFactory.DamageType.JUSTICE)
            {
                hitText.setText("JUSTICE");
            }
            else
            {

                hitText.setText("-" + ammount);
            }
            hitText._from_scale = 0.3f * Globals.SCALE;
        }

        if(critical)
        {
            hitText._from_scale = 0.4f * Globals.SCALE;
        }

        hitText._maxTime = 1.5f;
        hitText._time = hitText._maxTime;
        // The speed is fixed, with no random range, so successive combo texts move in step.
        hitText._speed = 15.0f * Globals.SCALE;
        hitText._to_scale = 0.5f * Globals.SCALE;

        // Scale
        hitText.setScale(hitText._from_scale);

        // Color
        if(critical)
        {
            if(damageType == GameObjectFactory.DamageType.POISON)
            {
                hitText._from_color.set(0, 1, 0, 1);
            }
            else if(damageType == GameObjectFactory.DamageType.FIRE)
            {
                hitText._from_color.set(1, 0, 0, 1);
            }
            else if(damageType == GameObjectFactory.DamageType.ICE)
            {
                hitText._from_color.set(0.2f, 0.2f, 1, 1);
            }
            else if(damageType == GameObjectFactory.DamageType.HOLY)
            {
                hitText._from_color.set(1, 1, 0, 1);
            }
            else if(damageType == GameObjectFactory.DamageType.UNHOLY)
            {
                hitText._from_color.set(0.6f, 0.2f, 0.6f, 1);
            }
            else if(damageType == GameObjectFactory.DamageType.JUSTICE)
            {
                // Color.valueOf builds a new Color, so lerp changes that copy and never
                // Color.WHITE. The result is the base colour halfway to white.
                hitText._from_color.set(Color.valueOf("606b8eff").lerp(Color.WHITE, 0.5f));;
            }
            else
            {
                hitText._from_color.set(1, 0, 0, 1);
            }
        }
        else if(ammount == 0)
        {
            hitText._from_color.set(0, 0, 1, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.POISON)
        {
            hitText._from_color.set(0, 0.7f, 0, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.FIRE)
        {
            hitText._from_color.set(0.7f, 0, 0, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.ICE)
        {
            hitText._from_color.set(0.2f, 0.2f, 0.7f, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.HOLY)
        {
            hitText._from_color.set(0.95f, 0.95f, 0, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.UNHOLY)
        {
            hitText._from_color.set(0.6f, 0, 0.6f, 1);
        }
        else if(damageType == GameObjectFactory.DamageType.JUSTICE)
        {
            // TODO: Set dynamic color on directly on entity?
            hitText._from_color.set(Color.valueOf("606b8eff").lerp(Color.WHITE, 0.5f));
        }
        else
        {
            hitText._from_color.set(1, 0.7f, 0, 1);
        }

        if(damageType == GameObjectFactory.DamageType.JUSTICE)
        {
            hitText._to_color.set(Color.valueOf("606b8eff"));
        }
        else
        {
            hitText._to_color.set(1, 1, 0, 0);
        }

        // Direction: straight up
        float dirX = 0.0f;
        float dirY = 1.0f;
        hitText._direction.set(dirX, dirY);

        // Position
        float randomX = 0.0f;
        float randomY = 0.0f;

        Vector2 newPos = _tmpVec0.set(x + randomX, y + randomY);

        hitText.setOrigin(hitText.getWidth() / 2.0f, hitText.getHeight() / 2.0f);
        hitText.setX(newPos.x - (hitText.getWidth() * hitText.getScaleX()) / 2.0f);
        hitText.setY(newPos.y - (hitText.getHeight() * hitText.getScaleY()) / 2.0f);

        _feedbackLayer.addActor(hitText);

        _hitTextActors.add(hitText);

        if(ammount == 0)
        {
            _blockHitSound.Play();
        }
        else if(critical)
        {
            _criticalHitSound.Play();
        }
        else
        {
            _hitSound.Play();
        }

        return hitText;
    }

    public void CreateItemHolder(float x, float y, Item item)
    {
        PooledItemHolder itemHolder = _pooledItemHolderPool.obtain();

        itemHolder.setTouchable(Touchable.disabled);
        itemHolder.SetItem(item);

        // The item's position is relative to the holder: centred horizontally and lifted by half
        // its own height.
        item.setX(-item.getWidth() / 2.0f);
        item.setY(item.getHeight() / 2.0f);

        // Position
        float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
        float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);

        itemHolder.setX(x - itemHolder.getWidth() / 2.0f + randomX);
        // Spawns 10 scaled units above the requested point, plus jitter.
        itemHolder.setY(y - itemHolder.getHeight() / 2.0f + randomY + 10.0f * Globals.SCALE);

        // Speed
        itemHolder._speed = MathUtils.random(10, 15);

        // Direction
        float angle = MathUtils.random(0, 360);
        float dirX = (float)Math.cos(Math.toRadians(angle));
        float dirY = (float)Math.sin(Math.toRadians(angle));
        itemHolder._direction.set(dirX, dirY);

        // Room layer 4 holds world-space drops. Coins, pixels and rats default to the same layer.
        _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER).addActor(itemHolder);

        _itemHolders.add(itemHolder);
    }

    /**
     * Splits the amount over at most 30 coins. For 100: 30 coins worth 3 each (100/30 truncated),
     * and one extra coin holding the remaining 10. For 20: 20 coins worth 1 and no extra coin. For
     * 0 the float division is 0/0, which is NaN and casts to 0, so no coins are made.
     */
    public void CreateGoldCoins(float x, float y, int ammount)
    {
        // At most 30 coins are shown
        int showAmmount = Math.min(ammount, 30);

        // Worth of each shown coin
        int showAmmountWorth = (int) ((float) ammount / (float)showAmmount);

        int remainingAmmount = ammount - (showAmmountWorth * showAmmount);

        _createGoldCoins(x, y, showAmmount, showAmmountWorth);

        if(remainingAmmount != 0)
        {
            // Adds one extra coin carrying the rounding remainder, so the coin values always sum
            // to ammount.
            _createGoldCoins(x, y, 1, remainingAmmount);
        }
    }

    /**
     * Same split as CreateGoldCoins: at most 30 blue coins plus one remainder coin, and nothing
     * for 0.
     */
    public void CreateBlueCoins(float x, float y, int ammount)
    {
        int showAmmount = Math.min(ammount, 30);

        // Worth of each shown coin
        int showAmmountWorth = (int) ((float) ammount / (float)showAmmount);

        int remainingAmmount = ammount - (showAmmountWorth * showAmmount);

        _createBlueCoins(x, y, showAmmount, showAmmountWorth);

        if(remainingAmmount != 0)
        {
            _createBlueCoins(x, y, 1, remainingAmmount);
        }
    }

    private void _createGoldCoins(float x, float y, int ammount, int coinValue)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledGoldCoin goldCoin = _pooledGoldCoinPool.obtain();

            goldCoin.setTouchable(Touchable.disabled);
            goldCoin.setAmmount(coinValue);

            // Position
            float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
            float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);

            goldCoin.setX(x - goldCoin.getWidth() / 2.0f + randomX);
            goldCoin.setY(y - goldCoin.getHeight() / 2.0f + randomY);

            // Speed
            goldCoin._speed = MathUtils.random(15.0f * Globals.SCALE, 20.0f * Globals.SCALE);

            // Direction
            float angle = MathUtils.random(0, 360);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            goldCoin._direction.set(dirX, dirY);

            _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER).addActor(goldCoin);

            _goldCoins.add(goldCoin);
        }
    }

    private void _createBlueCoins(float x, float y, int ammount, int coinValue)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledBlueCoin blueCoin = _pooledBlueCoinPool.obtain();

            blueCoin.setTouchable(Touchable.disabled);
            blueCoin.setAmmount(coinValue);

            // Position
            float randomX = MathUtils.random(-6.0f * Globals.SCALE, 6.0f * Globals.SCALE);
            float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);

            blueCoin.setX(x - blueCoin.getWidth() / 2.0f + randomX);
            blueCoin.setY(y - blueCoin.getHeight() / 2.0f + randomY);

            // Speed
            blueCoin._speed = MathUtils.random(5.0f * Globals.SCALE, 20.0f * Globals.SCALE);

            // Direction
            float angle = MathUtils.random(90, 270);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            blueCoin._direction.set(dirX, dirY);

            _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER).addActor(blueCoin);

            _blueCoins.add(blueCoin);
        }
    }

    public void CreatePixelSplash(float x, float y, int ammount)
    {
        CreatePixelSplash(x, y, ammount, _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER));
    }

    public void CreatePixelSplash(float x, float y, int ammount, Group layer)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledPixel pixel = _pooledPixelPool.obtain();

            pixel.setTouchable(Touchable.disabled);

            // Position
            float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
            float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);

            pixel.setX(x - pixel.getWidth() / 2.0f + randomX);

            pixel.setY(y - pixel.getHeight() / 2.0f + randomY);

            // Recorded after the jitter, so it is the pixel's actual spawn height.
            pixel._startPosY = pixel.getY();

            // Speed
            pixel._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);

            // Direction
            float angle = MathUtils.random(0, 360);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            pixel._direction.set(dirX, dirY);

            pixel._maxTime_floor = 2.0f;
            pixel._time_floor = pixel._maxTime_floor;

            pixel._from_color_floor.set(1, 1, 1, 1);
            pixel._to_color_floor.set(1, 1, 0, 0);

            // Height above the start position at which the floor behaviour applies. Pixels use 4,
            // effects 5, rats 4.5, and GUI splashes 0.
            pixel._floor = 4.0f * Globals.SCALE;

            layer.addActor(pixel);

            _pixels.add(pixel);
        }

    }

    public List<PooledEffect> CreateEffectSplash(float x, float y, Animation animation, CharacterItem parent, int ammount)
    {
        // This overload takes ammount after animation, and the other one takes it before; the
        // arguments are reordered here. Effects go into the view by default.
        return CreateEffectSplash(x, y, ammount, animation, parent, _view);
    }

    /**
     * Returns the shared _tmpEffects list, which is cleared at the start of every call. A caller
     * that keeps the result must copy it before the next call. Each effect is also tracked in
     * _effects.
     */
    public List<PooledEffect> CreateEffectSplash(float x, float y, int ammount, Animation animation, CharacterItem parent, Group layer)
    {
        _tmpEffects.clear();

        for(int index = 0; index < ammount; ++index)
        {
            PooledEffect effect = _pooledActorPool.obtain();

            effect.setTouchable(Touchable.disabled);

            effect.setAnimation(animation);
            effect._parent = parent;

            // Position
            float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
            float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);

            effect.setX(x - effect.getWidth() / 2.0f + randomX);

            effect.setY(y - effect.getHeight() / 2.0f + randomY);

            effect._startPosY = effect.getY();

            // Speed
            effect._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);

            // Effects get no direction, unlike the other splashes.
            effect._direction.set(0.0f, 0.0f);

            effect._maxTime_floor = 2.0f;
            effect._time_floor = effect._maxTime_floor;

            effect._from_color_floor.set(1, 1, 1, 1);
            effect._to_color_floor.set(1, 1, 0, 0);

            effect._floor = 5.0f * Globals.SCALE;

            layer.addActor(effect);

            _effects.add(effect);

            _tmpEffects.add(effect);
        }

        return _tmpEffects;
    }

    public void CreatePixelLockSplash(float x, float y, int ammount)
    {
        CreatePixelLockSplash(x, y, ammount, _gui_group);
    }

    public void CreatePixelLockSplash(float x, float y, int ammount, Group layer)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledPixel pixel = _pooledPixelPool.obtain();

            pixel.setTouchable(Touchable.disabled);

            // Position
            float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
            float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);

            pixel.setX(x - pixel.getWidth() / 2.0f + randomX);

            pixel.setY(y - pixel.getHeight() / 2.0f + randomY);

            pixel._startPosY = pixel.getY();

            // Speed
            pixel._speed = MathUtils.random(50, 70);

            // Direction
            float angle = MathUtils.random(0, 360);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            pixel._direction.set(dirX, dirY);

            pixel._maxTime_floor = 2.0f;
            pixel._time_floor = pixel._maxTime_floor;

            pixel._from_color_floor.set(1, 1, 1, 1);
            pixel._to_color_floor.set(1, 1, 0, 0);

            pixel._from_color.set(1, 1, 0, 1);
            pixel._to_color.set(1, 1, 0, 1);

            pixel._floor = 0;

            layer.addActor(pixel);

            _pixels.add(pixel);
        }

    }

    public void CreateRatSplash(float x, float y, int ammount)
    {
        CreateRatSplash(x, y, ammount, _room.GetRoomObject().GetLayer(RoomObject.FOREGROUND_LAYER));
    }

    public void CreateRatSplash(float x, float y, int ammount, Group layer)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledRat rat = _pooledRatPool.obtain();

            rat.setTouchable(Touchable.disabled);

            // Position
            float randomX = MathUtils.random(-2.0f * Globals.SCALE, 2.0f * Globals.SCALE);
            // The range is zero, so randomY is always 0 and rats keep the exact y.
            float randomY = MathUtils.random(0.0f * Globals.SCALE, 0.0f * Globals.SCALE);

            rat.setX(x - rat.getWidth() / 2.0f + randomX);

            rat.setY(y - rat.getHeight() / 2.0f + randomY);

            rat._startPosY = rat.getY();

            // Speed
            rat._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);

            // Direction
            float angle = MathUtils.random(0, 90);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            rat._direction.set(dirX, dirY);

            rat._maxTime_floor = 2.0f;
            rat._time_floor = rat._maxTime_floor;

            rat._from_color_floor.set(1, 1, 1, 1);
            rat._to_color_floor.set(1, 1, 0, 0);

            rat._from_color.set(1, 1, 0, 1);
            rat._to_color.set(1, 1, 0, 1);

            rat._floor = 4.5f * Globals.SCALE;

            layer.addActor(rat);

            _rats.add(rat);
        }

    }

    public void CreatePixelButtonSplash(float x, float y, int ammount)
    {
        CreatePixelButtonSplash(x, y, ammount, _gui_group);
    }

    public void CreatePixelButtonSplash(float x, float y, int ammount, Group layer)
    {
        for(int index = 0; index < ammount; ++index)
        {
            PooledPixel pixel = _pooledPixelPool.obtain();

            pixel.setTouchable(Touchable.disabled);

            // Position
            float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
            // Only upward jitter (0 to 5), so button sparks never start below the point.
            float randomY = MathUtils.random(0.0f * Globals.SCALE, 5.0f * Globals.SCALE);

            pixel.setX(x - pixel.getWidth() / 2.0f + randomX);

            pixel.setY(y - pixel.getHeight() / 2.0f + randomY);

            pixel._startPosY = pixel.getY();

            // Speed
            pixel._speed = MathUtils.random(70.0f * Globals.SCALE, 80.0f * Globals.SCALE);

            // Direction
            float angle = MathUtils.random(0, 360);
            float dirX = (float)Math.cos(Math.toRadians(angle));
            float dirY = (float)Math.sin(Math.toRadians(angle));
            pixel._direction.set(dirX, dirY);

            pixel._maxTime_floor = 2.0f;
            pixel._time_floor = pixel._maxTime_floor;

            // The floor colour starts fully transparent, unlike the other splashes.
            pixel._from_color_floor.set(1, 1, 1, 0);
            pixel._to_color_floor.set(1, 1, 0, 0);

            pixel._from_color.set(1, 1, 1, 1);
            pixel._to_color.set(1, 1, 1, 0);

            pixel._floor = 0;

            layer.addActor(pixel);

            _pixels.add(pixel);
        }

    }

    public GameValues GetGameValues()
    {
        return _gameValues;
    }

    public View GetView()
    {
        return _view;
    }

    /**
     * Returns the stored vector itself, so callers see later updates and share its state.
     */
    public Vector2 GetMouseViewPos()
    {
        return _mouseViewPos;
    }

    /**
     * While the HUD is deactivated, this reports no hovered actor, whatever _mouseOverActor still
     * holds.
     */
    public Actor mouseOverActor() {
        if (_deactivate)
            return null;
        return _mouseOverActor;
    }

    /**
     * Calling this repeatedly is harmless: the display is created only once and removed only if
     * present. It is centred on the HUD's size at creation and sits in the front layer, so it
     * draws above other HUD content.
     */
    public void ShowRestoreConnDisplay(boolean yes) {
        if (yes) {
            if (_restoreConnDisplay == null) {
                _restoreConnDisplay = new RestoreConnDisplay(_textureAtlas, _bitmapFont);
                _restoreConnDisplay.setX(getWidth() / 2.0f - _restoreConnDisplay.getWidth() / 2.0f);
                _restoreConnDisplay.setY(getHeight() / 2.0f - _restoreConnDisplay.getHeight() / 2.0f);
                _frontLayer.addActor(_restoreConnDisplay);
            }
        } else {
            if (_restoreConnDisplay != null) {
                _restoreConnDisplay.remove();
                _restoreConnDisplay = null;
            }
        }
    }

    public Room GetRoom() {
        return _room;
    }

    public void AddMouseOverObjectListener(IMouseOverObjectListener listener) {
        _mouseOverObjectListeners.add(listener);
    }

    public void SetFocus(Item item) {
        _focusItem = item;

        SetAsHealthBarFocus(item);
    }

    /**
     * Hiding is always applied, but showing is applied only when enemy health bars are enabled.
     * The bar still receives the item either way, so a later visibility change shows the current
     * target.
     */
    private void SetAsHealthBarFocus(Item item) {
        boolean visible = item != null;

        if (!visible || visible && !_disableEnemyHealthBar) {
            _healthProgressBar.setVisible(visible);
            _star.setVisible(visible);

            if (visible) {
                RarityType type = item.GetRarity();
                _star.SetRarityType(type);
            }
        }

        _healthProgressBar.SetItem(item);
    }

    /**
     * Nothing changes unless the balance covers the whole price; a failed payment returns false
     * with all values untouched.
     */
    public boolean payCoins(int neededCoins) {
        boolean coinsToPay = _gameValues._coins >= neededCoins;
        if (coinsToPay) {
            _gameValues._coins -= neededCoins;
            _gameValues._payedCoins += neededCoins;

            // The dragon attract count drops by the coins paid and is clamped at zero; for
            // example, a count of 5 and a payment of 8 gives -3, which is stored as 0.
            int dragonAttractCount = _mode.getDragonAttractCount();
            _mode.setDragonAttractCount(dragonAttractCount - neededCoins);
            if (_mode.getDragonAttractCount() < 0) {
                _mode.setDragonAttractCount(0);
            }

            if (_coinStack != null) {
                updateCoinStack(_coinStack);
            }

            return true;
        }
        return false;
    }

    /**
     * The potion is always shown in the potion slot, but it is handed to the hero only when
     * auto-use is on.
     */
    public void applyPotion(Potion potion) {

        final Hero hero = _context.GetHero();

        final SlotObject slotObject = GetPotionSlotObject();
        slotObject.setVisible(true);

        Actor imageActor = potion.GetImageActor();
        imageActor.setX(slotObject.getWidth() / 2.0F - imageActor.getWidth() / 2.0F);
        imageActor.setY(slotObject.getHeight() / 2.0F - imageActor.getHeight() / 2.0F);

        // Automatic cooldown is disabled on the slot object, so its counter moves only through
        // OnConsume values reported by the potion.
        final CooldownItem cooldownItem = new CooldownItem(1.0f, 1.0f);
        TextureAtlas imageGroup = Assets.GetInstance().GetImageTextureAtlas();
        final CooldownItemObject itemObject = new CooldownItemObject(imageGroup, cooldownItem, slotObject.getWidth());
        itemObject._autoCoolDown = false;
        itemObject.addActorAt(0, imageActor);
        slotObject.SetItemObject(itemObject);

        potion.SetPotionListener(new Potion.IPotionListener() {
            @Override
            public void OnEmpty() {
                // The slot is hidden only if the item object is still attached, so a slot already
                // reused by something else is left alone.
                if (itemObject.hasParent()) {
                    slotObject.setVisible(false);
                }

                itemObject.RemoveItem();

                hero.RemovePotion();
            }

            @Override
            public void OnConsume(float value) {
                cooldownItem.SetCounter(value);
            }
        });

        potion.SetPotionHandlerListener(new Potion.IPotionHandlerListener() {
            @Override
            public boolean CanConsume() {
                return !_isOnSofa;
            }
        });

        if (_autoUsePotion) {
            hero.SetPotion(potion);
        }
    }

    /**
     * The casts select the type-specific overload at compile time; without them this method would
     * call itself. Potions are accepted here but do nothing.
     */
    public void AddLootObject(Item item) {
        if (item instanceof Weapon) {
            AddLootObject((Weapon) item);
        } else if (item instanceof Helmet) {
            AddLootObject((Helmet) item);
        } else if (item instanceof Ring) {
            AddLootObject((Ring) item);
        } else if (item instanceof Jewl) {
            AddLootObject((Jewl) item);
        } else if (item instanceof Honor) {
            AddLootObject((Honor) item);
        } else if (item instanceof Potion) {
        }
    }

    /**
     * Unlike the other equipment types, honor is equipped every time with no type check, and the
     * loot table is not updated.
     */
    public void AddLootObject(Honor honor) {
        if (honor == null)
            return;

        Equip(honor);

        HonorUpMessageTask task = new HonorUpMessageTask(honor);
        _messageHandler.AddTask(task);
    }

    /**
     * A helmet of the same type as the one already worn is ignored. After any equip, the loot
     * table is rebuilt for _tempRank so later drops reflect the new gear.
     */
    public void AddLootObject(Helmet helmet) {
        if (helmet == null)
            return;

        Hero hero = _context.GetHero();
        Helmet helmetLast = hero.GetHelmet();
        if (helmetLast != null) {
            if (helmetLast.GetHelmetType() != helmet.GetHelmetType()) {
                Equip(helmet);
                updateLootTable(_tempRank);

                HelmetUpMessageTask task = new HelmetUpMessageTask(helmet);
                _messageHandler.AddTask(task);
            }
        } else {
            Equip(helmet);
            updateLootTable(_tempRank);

            HelmetUpMessageTask task = new HelmetUpMessageTask(helmet);
            _messageHandler.AddTask(task);
        }
    }

    public void AddLootObject(Ring ring) {
        if (ring == null)
            return;

        Hero hero = _context.GetHero();
        Ring ringLast = hero.GetRing();
        if (ringLast != null) {
            if (ringLast.GetRingType() != ring.GetRingType()) {
                Equip(ring);
                updateLootTable(_tempRank);

                RingUpMessageTask task = new RingUpMessageTask(ring);
                _messageHandler.AddTask(task);
            }
        } else {
            Equip(ring);
            updateLootTable(_tempRank);

            RingUpMessageTask task = new RingUpMessageTask(ring);
            _messageHandler.AddTask(task);
        }
    }

    public void AddLootObject(Jewl jewl) {
        if (jewl == null)
            return;

        Hero hero = _context.GetHero();
        Jewl jewlLast = hero.GetJewl();
        if (jewlLast != null) {
            if (jewlLast.GetJewlType() != jewl.GetJewlType()) {
                Equip(jewl);
                updateLootTable(_tempRank);

                JewlUpMessageTask task = new JewlUpMessageTask(jewl);
                _messageHandler.AddTask(task);
            }
        } else {
            Equip(jewl);
            updateLootTable(_tempRank);

            JewlUpMessageTask task = new JewlUpMessageTask(jewl);
            _messageHandler.AddTask(task);
        }
    }

    /**
     * The arrow is created and placed only on the first call that shows it. While it exists, later
     * calls with other coordinates or another parent neither move nor re-parent it. It returns
     * null once hidden.
     */
    public NewArrow showNewArrow(boolean show, float x, float y, Group parent) {

        if (show) {
            if (_newArrow == null) {
                _newArrow = new NewArrow(_textureAtlas, _bitmapFont);
                // The arrow does not take input, so it never blocks clicks on the actor it points
                // at.
                _newArrow.setTouchable(Touchable.disabled);

                _newArrow.setX(x - _newArrow.getWidth() / 2.0f);
                _newArrow.setY(y);

                _newArrow.setTouchable(Touchable.disabled);
                parent.addActor(_newArrow);
            }
        } else if (_newArrow != null) {
            _newArrow.remove();
            _newArrow = null;
        }

        return _newArrow;
    }

    public Item GetFocusItem() {
        return _focusItem;
    }

    /**
     * The same type rule applies as for helmets, but equipping the first weapon, when none was
     * held before, queues no up message.
     */
    public void AddLootObject(Weapon weapon) {
        if (weapon == null)
            return;

        Hero hero = _context.GetHero();
        Weapon weaponLast = hero.GetWeapon();
        if (weaponLast != null) {
            if (weaponLast.GetWeaponType() != weapon.GetWeaponType()) {
                Equip(weapon);
                updateLootTable(_tempRank);

                WeaponUpMessageTask task = new WeaponUpMessageTask(weapon);
                _messageHandler.AddTask(task);
            }
        } else {
            Equip(weapon);
            updateLootTable(_tempRank);
        }
    }

    public boolean IsOnSofa() {
        return _isOnSofa;
    }

    public SlotObject GetRingSlotObject() {
        return _ringSlotObject;
    }

    public SlotObject GetJewlSlotObject() {
        return _jewlSlotObject;
    }

    private WeaponUpDisplay initWeaponUpDisplay(BitmapFont bitmapFont) {
        WeaponUpDisplay weaponUpDisplay = new WeaponUpDisplay(bitmapFont);

        weaponUpDisplay.setX(getWidth() / 2.0f - weaponUpDisplay.getWidth() / 2.0f);
        weaponUpDisplay.setY(getHeight() / 2.0f - weaponUpDisplay.getHeight() / 2.0f);

        WeaponUpEffect weaponUpEffect = new WeaponUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
        // The display is kept after the effect ends so it can be shown again; OnFinished only
        // hides it.
        weaponUpEffect._removeActorOnFinished = false;
        _weaponUpEffect = weaponUpEffect;

        _weaponUpEffect.AddTransitionEffectListener(new WeaponUpEffect.ITransitionEffectListener() {

            @Override
            public void OnFinished() {
                _weaponUpDisplay.setVisible(false);
            }
        });

        weaponUpDisplay.addAction(weaponUpEffect);

        return weaponUpDisplay;
    }

    private HonorUpDisplay initHonorUpDisplay(BitmapFont bitmapFont) {
        HonorUpDisplay honorUpDisplay = new HonorUpDisplay(bitmapFont);

        honorUpDisplay.setX(getWidth() / 2.0f - honorUpDisplay.getWidth() / 2.0f);
        honorUpDisplay.setY(getHeight() / 2.0f - honorUpDisplay.getHeight() / 2.0f);

        HonorUpEffect weaponUpEffect = new HonorUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 3f);
        weaponUpEffect._removeActorOnFinished = false;
        _honorUpEffect = weaponUpEffect;

        _honorUpEffect.AddTransitionEffectListener(new HonorUpEffect.ITransitionEffectListener() {

            @Override
            public void OnFinished() {
                _honorUpDisplay.setVisible(false);
            }
        });

        honorUpDisplay.addAction(weaponUpEffect);

        return honorUpDisplay;
    }

    private HelmetUpDisplay initHelmetUpDisplay(BitmapFont bitmapFont) {
        HelmetUpDisplay helmetUpDisplay = new HelmetUpDisplay(bitmapFont);

        helmetUpDisplay.setX(getWidth() / 2.0f - helmetUpDisplay.getWidth() / 2.0f);
        helmetUpDisplay.setY(getHeight() / 2.0f - helmetUpDisplay.getHeight() / 2.0f);

        HelmetUpEffect weaponUpEffect = new HelmetUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
        weaponUpEffect._removeActorOnFinished = false;
        _helmetUpEffect = weaponUpEffect;

        _helmetUpEffect.AddTransitionEffectListener(new HelmetUpEffect.ITransitionEffectListener() {
            @Override
            public void OnFinished() {
                _helmetUpDisplay.setVisible(false);
            }
        });

        helmetUpDisplay.addAction(weaponUpEffect);

        return helmetUpDisplay;
    }

    private JewlUpDisplay initJewlUpDisplay(BitmapFont bitmapFont) {
        JewlUpDisplay jewlUpDisplay = new JewlUpDisplay(bitmapFont);

        jewlUpDisplay.setX(getWidth() / 2.0f - jewlUpDisplay.getWidth() / 2.0f);
        jewlUpDisplay.setY(getHeight() / 2.0f - jewlUpDisplay.getHeight() / 2.0f);

        JewlUpEffect weaponUpEffect = new JewlUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
        weaponUpEffect._removeActorOnFinished = false;
        _jewlUpEffect = weaponUpEffect;

        _jewlUpEffect.AddTransitionEffectListener(new JewlUpEffect.ITransitionEffectListener() {
            @Override
            public void OnFinished() {
                _jewlUpDisplay.setVisible(false);
            }
        });

        jewlUpDisplay.addAction(weaponUpEffect);

        return jewlUpDisplay;
    }

    private RingUpDisplay initRingUpDisplay(BitmapFont bitmapFont) {
        RingUpDisplay ringUpDisplay = new RingUpDisplay(bitmapFont);

        ringUpDisplay.setX(getWidth() / 2.0f - ringUpDisplay.getWidth() / 2.0f);
        ringUpDisplay.setY(getHeight() / 2.0f - ringUpDisplay.getHeight() / 2.0f);

        RingUpEffect weaponUpEffect = new RingUpEffect(_tmpVec0aa.set(-400, 0), 0.3f, Sine.OUT, 1.5f);
        weaponUpEffect._removeActorOnFinished = false;
        _ringUpEffect = weaponUpEffect;

        _ringUpEffect.AddTransitionEffectListener(new RingUpEffect.ITransitionEffectListener() {
            @Override
            public void OnFinished() {
                _ringUpDisplay.setVisible(false);
            }
        });

        ringUpDisplay.addAction(weaponUpEffect);

        return ringUpDisplay;
    }

    public ValueStack<Integer> GetValueStack_exp() {
        return _expValueStack;
    }

    /**
     * Experience goes through the value stack so that modifiers apply to the item's base exp.
     * Rewards are created before OnDestroy runs.
     */
    public void OnSmashItem(Item item) {
        CreateSmash(1);
        _expValueStack.Set(item.exp());
        CreateExp(_expValueStack.GetResult());

        CreateHolyExp(1);

        item.OnDestroy(_context);

        RarityType rarityType = item.GetRarity();
        // Only UNCOMMON, RARE and EPIC smashes are counted; COMMON and any other rarity add
        // nothing.
        if (rarityType != RarityType.COMMON) {
            if (rarityType == RarityType.UNCOMMON) {
                _gameValues._smashUncommonCount++;
            } else if (rarityType == RarityType.RARE) {
                _gameValues._smashRareCount++;
            } else if (rarityType == RarityType.EPIC) {
                _gameValues._smashEpicCount++;
            }
        }
    }

    public void OnLoot(Item item) {
        // targetPos aliases the shared _tmpVec2, and localToAscendantCoordinates writes into it,
        // giving the item's centre in room-object coordinates. It is recomputed before each coin
        // spawn, and item holders below use whatever value it holds last.
        Vector2 targetPos = _tmpVec2;
        targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
        targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

        CreatePixelSplash(targetPos.x, targetPos.y, 100);

        if (_enableBlueCoinLoot) {

            // Both bounds are inclusive; for example, a range of 0 to 3 yields 0, 1, 2 or 3, and a
            // draw of 0 spawns no coins.
            int blueCoins = MathUtils.random(item._minBlueCoins, item._maxBlueCoins);

            if (blueCoins != 0) {

                _blueCoinsValueStack.Set(blueCoins);

                targetPos = _tmpVec2;
                targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
                targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

                CreateBlueCoins(targetPos.x, targetPos.y, _blueCoinsValueStack.GetResult());
            }
        }

        if (_enableGoldCoinLoot) {

            int goldCoins = MathUtils.random(item._minGoldCoins, item._maxGoldCoins);

            if (goldCoins != 0) {

                _goldCoinsValueStack.Set(goldCoins);

                targetPos = _tmpVec2;
                targetPos.set(item.getWidth() / 2.0f, item.getHeight() / 2.0f);
                targetPos = item.localToAscendantCoordinates(_context.GetRoom().GetRoomObject(), targetPos);

                CreateGoldCoins(targetPos.x, targetPos.y, _goldCoinsValueStack.GetResult());
            }
        }

        // Coins and the splash are granted even when item loot is disabled.
        if (!_enableLoot) {
            return;
        }

        LootTable lootTable = item.GetLootTable(_context);

        if (lootTable == null)
            return;

        List<LootObject> lootObjects = lootTable.GetResult(item);

        if (lootObjects == null)
            return;

        for (LootObject obj : lootObjects) {

            // check weapon
            if (obj instanceof WeaponLootObject) {

                Weapon weapon = (Weapon) obj.CreateObject();
                // A null result skips the whole loot object, including any later type checks.
                if (weapon == null)
                    continue;

                CreateItemHolder(targetPos.x, targetPos.y, weapon);
            }

            // check helmet
            if (obj instanceof HelmetLootObject) {

                Helmet helmet = (Helmet) obj.CreateObject();
                if (helmet == null)
                    continue;

                CreateItemHolder(targetPos.x, targetPos.y, helmet);
            }

            // check ring
            if (obj instanceof RingLootObject) {

                Ring ring = (Ring) obj.CreateObject();
                if (ring == null)
                    continue;

                CreateItemHolder(targetPos.x, targetPos.y, ring);
            }

            // check jewl
            if (obj instanceof JewlLootObject) {

                Jewl jewl = (Jewl) obj.CreateObject();
                if (jewl == null)
                    continue;

                CreateItemHolder(targetPos.x, targetPos.y, jewl);
            }

            // check honor
            if (obj instanceof HonorLootObject) {

                Honor honor = (Honor) obj.CreateObject();
                if (honor == null)
                    continue;

                CreateItemHolder(targetPos.x, targetPos.y, honor);
            }

            // check potion
            if (obj instanceof PotionLootObject) {

                PotionLootObject potionLootObject = (PotionLootObject) obj;

                GameObjectFactory.PotionType potionType = potionLootObject.GetPotionType();

                // The first potion ever looted sets the flag and refreshes the loot table before
                // this potion is handled.
                if (!_gameValues._firstPotionEquiped) {
                    _gameValues._firstPotionEquiped = true;
                    refreshLootTable();
                }

                if (!_autoUsePotion) {
                    // The slot index is the potion type's ordinal, so the PotionType order must
                    // match the potion slot order. If that slot holds no item, the potion is
                    // dropped without being counted.
                    int slotIndex = potionType.ordinal();
                    InvItem item2 = GetPotionSlotGroup().GetSlot(slotIndex).GetItem();
                    if (item2 != null) {
                        MultiItemObject multiObject = (MultiItemObject) item2.GetExternData_generic();
                        if (multiObject != null) {
                            multiObject.Increment();

                            _gameValues._potionCount[slotIndex] = multiObject.GetAmmount();
                        }
                    }

                    continue;
                }

                Potion potion = (Potion) potionLootObject.CreateObject();

                applyPotion(potion);

                continue;
            }
        }

    }

    /**
     * Children are copied into _tmpActors first so the loop is unaffected if a hit changes the
     * layer's children. Only MONSTER items on layer 2 are hit, and nothing happens if that layer
     * is absent.
     */
    public void HitAllItems(CharacterItem source) {
        Room room = _context.GetRoom();
        Group layer = room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER);
        if (layer != null) {
            SnapshotArray<Actor> children = layer.getChildren();
            SnapshotArray<Actor> tmpActors = _tmpActors;
            tmpActors.clear();
            tmpActors.addAll(children);

            for (int i = tmpActors.size - 1; i >= 0; i--) {
                Actor actor = tmpActors.get(i);
                if (actor instanceof Item) {
                    Item item = (Item) actor;

                    Item.ItemType type = item.GetType();
                    if (type != Item.ItemType.MONSTER)
                        continue;

                    source.HitItem(item);
                }
            }
        }
    }

    public void CreateComboNumber(int value, GameObjectFactory.DamageType type)
    {
        // Only one combo text is kept here. The previous one gets _time -1 and the field is
        // cleared, so the new number replaces it instead of stacking.
        if (_comboTextActor != null)
        {
            _comboTextActor._time = -1.0f;
            _comboTextActor = null;
        }

        if (_comboTextActor == null)
        {
            RoomObject actor = _room.GetRoomObject();
            float width = actor.getWidth();
            float height = actor.getHeight();

            // The centre of the room object is converted into _feedbackLayer space so the combo
            // number appears over it. For example, a 100 by 60 object gives local (50, 30) before
            // conversion. _tmpVec0cc is reused to avoid allocating on every hit.
            Vector2 c = actor.localToAscendantCoordinates(_feedbackLayer, _tmpVec0cc.set(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f));

            _comboTextActor = CreateComboHit(c.x, c.y, value, true, type);
        }

        // A new record is taken only when the value is strictly greater, so equalling the current
        // maximum does not fire the record callback.
        if (value > _gameValues._maxComboDamage)
        {
            _gameValues._maxComboDamage = value;
            _onNewComboDamageRecord(value);
        }
    }

    public PooledEffect			GetEffectObject()
    {
        return _pooledActorPool.obtain();
    }

    /**
     * An effect taken from GetEffectObject is shown in the view and tracked in both lists.
     */
    public void						ApplyEffectObject(PooledEffect e)
    {
        _view.addActor(e);
        _effects.add(e);
        _tmpEffects.add(e);
    }

    public void AddHudListener(IHudListener ls)
    {
        _hudListener.add(ls);
    }

    public void RemoveHudListener(IHudListener ls)
    {
        _hudListener.remove(ls);
    }

    /**
     *  Stops the music and the sound instances held by the HUD
     */
    public void dispose()
    {
        // Every field is null-checked because any sound may never have been created. Sounds and
        // music are only stopped here, not freed.
        if (_soundtrack1Music != null)
            _soundtrack1Music.stop();

        if (_hitSound != null)
            _hitSound.Stop();

        if (_criticalHitSound != null)
            _criticalHitSound.Stop();

        if (_blockHitSound != null)
            _blockHitSound.Stop();

        if (_smashSound != null)
            _smashSound.Stop();

        if (_achievementSound != null)
            _achievementSound.Stop();

        if (_missionSuccessSound != null)
            _missionSuccessSound.Stop();

        if (_coinSound != null)
            _coinSound.Stop();

        if (_skillPointSound != null)
            _skillPointSound.Stop();

        if (_levelUpSound != null)
            _levelUpSound.Stop();

        if (_itemFoundSound != null)
            _itemFoundSound.Stop();
    }

    public Group GetGuiGroup()
    {
        return _gui_group;
    }

    public ValueStack GetValueStack(String typeName)
    {
        return _valueStackManager.GetValueStack(typeName);
    }

    public void enableGoldCoinLoot(boolean e)
    {
        _enableGoldCoinLoot = e;
    }

    public void enableRarityItems(boolean e)
    {
        _enableRarityItems = e;
    }

    public void setWeaponsAvailable(boolean e)
    {
        _weaponsAvailable = e;
    }

    public void setHelmetsAvailable(boolean e)
    {
        _helmetsAvailable = e;
    }

    public void setRingsAvailable(boolean e)
    {
        _ringsAvailable = e;
    }

    public void setJewlsAvailable(boolean e)
    {
        _jewlsAvailable = e;
    }

    public void setEnableBlueCoinLoot(boolean e)
    {
        _enableBlueCoinLoot = e;
    }

    /**
     *  achievement system of the game
     * @return {AchievementSystem}
     */
    public AchievementSystem	getAchievementSystem()
    {
        return _achievementSystem;
    }

    /**
     *  skill system of the game
     * @return {SkillSystem}
     */
    public SkillSystem				getSkillSystem()
    {
        return _skillSystem;
    }

    public TrophySystem				getTrophySystem()
    {
        return _trophySystem;
    }

    public void setEndBossMode(boolean e)
    {
        _endBossMode = e;
    }

    public boolean endBossMode()
    {
        return _endBossMode;
    }

    public void setFinished(boolean e)
    {
        _finished = e;
    }

    /**
     *  boss progressbar widget
     */
    public ProgressBar 			getBossProgressBar()
    {
        return _bossProgressBar;
    }

    public void 						setRatActive(boolean e)
    {
        _ratActive = e;
    }

    public void restartGame()
    {
        // notify all hud listeners
        for (IHudListener l : _hudListener)
            l.OnRestartGame();
    }

    public Ranks 						getBossesRanks()
    {
        return _bossesRanks;
    }

    public void setAttractDragon(boolean e)
    {
        _attractDragon = e;
    }

    public void setDragonActive(boolean e)
    {
        _dragonActive = e;
    }

    public void OnReturnToTitleMenu()
    {
        // notify all hud listeners
        for (IHudListener l : _hudListener)
            l.OnReturnToTitleMenu();
    }

    public int 							holyRank()
    {
        return _tempHolyRank;
    }

    public HolyProgressBar 	getHolyProgressBar()
    {
        return _holyProgressBar;
    }

    public Rectangle 				innerFrame()
    {
        // This returns the live rectangle, so any change a caller makes to it alters the HUD's
        // frame.
        return _innerFrame;
    }

    public Room							getRoom()
    {
        return _room;
    }

    public void							setCurrDragon(Item item)
    {
        _currDragon = item;
    }

    public Item							currDragon()
    {
        return _currDragon;
    }

    public float						getDragonHealth()
    {
        return _tmpDragonHealth;
    }

    public void 						setDragonHealth(float e)
    {
        _tmpDragonHealth = e;
    }

    public void 						setEnableGoldCoinLoot(boolean e)
    {
        _enableGoldCoinLoot = e;
    }

    public void 						setEnableTheHoly(boolean e)
    {
        _enableTheHoly = e;
    }

    public void 						setEnableRarityItems(boolean e)
    {
        _enableRarityItems = e;
    }

    public void 						setEnableLoot(boolean e)
    {
        _enableLoot = e;
    }

    public Sofa						sofa()
    {
        return _sofa;
    }

    public void						setBossActiveTrigger(boolean e)
    {
        _bossActiveTrigger = e;
    }

    public void						setBossBarStartColor(Color color)
    {
        // The components are copied into the existing Color, so the caller's instance is not kept
        // and can be changed afterwards.
        _bossBarStartColor.set(color);
    }

    public void						setBossBarEndColor(Color color)
    {
        _bossBarEndColor.set(color);
    }

    public void 						setRat(Rat rat)
    {
        _rat = rat;
    }

    public void							setDragon(Dragon dragon)
    {
        _dragon = dragon;
    }

    public SymbolValueDisplay		smashDisplay()
    {
        return _smashDisplay;
    }

    public IMode								getMode()
    {
        return _mode;
    }

    public void								end()
    {
        // Only one countdown runs at a time. Further calls to end() while it is pending do
        // nothing.
        if (_counterAction == null) {
            _counterAction = new CounterAction(2.0f, 1L);
            _counterAction.AddCounterListener(new CounterAction.ICounterListener() {
                @Override
                public void OnCount(Action action, long currCount, long maxCount) {

                }

                @Override
                public void OnFinished(Action action) {
                    // The action is removed and the field cleared before the mode ends, so a later
                    // end() can start a fresh countdown.
                    removeAction(_counterAction);
                    _counterAction = null;
                    // Ending the mode waits until the counter finishes rather than happening at
                    // once.
                    _mode.end();
                }
            });
            _counterAction.start();
            addAction(_counterAction);
        }
    }

    public GameStagePanel		ShowGameProgressPanel(boolean show, EndgameMode currMode, float scale)
    {
        if (show)
        {
            // Asking to show an already visible panel keeps the existing one, so currMode is only
            // read when the panel is first created.
            if (_stageOverlay == null)
            {
                _stageOverlay = new GameStagePanel(currMode);
                _stageOverlay.setScale(0.7f);
                _stageOverlay.setX(65);
                _stageOverlay.setY(42);
                _backgroundGroup.addActor(_stageOverlay);
            }
        }
        else if (_stageOverlay != null)
        {
            _stageOverlay.remove();
            _stageOverlay = null;
        }

        // This returns null whenever the panel is hidden.
        return _stageOverlay;
    }

    private void 						_onNewComboDamageRecord(int record)
    {

    }

    private float clamp(float v, float minV, float maxV)
    {
        // If minV is greater than maxV, any value below minV returns minV and every other value
        // returns maxV.
        if (v < minV)
            return minV;
        else if (v > maxV)
            return maxV;
        return v;
    }

    private int sign(float value)
    {
        // NaN fails both comparisons and so returns 0.
        if (value < 0.0f)
            return -1;
        else if (value > 0.0f)
            return 1;
        return 0;
    }

    public void OpenHud(boolean fullHUD)
    {

    }

    public void CloseHud(boolean fullHUD)
    {

    }

    public void resize(int width, int height)
    {

    }

    public void _OnToObject(Actor toView)
    {

    }

    public void _OnFromObject(Actor fromView)
    {

    }

    void _onActorExit(Actor fromActor)
    {

    }

    void _onActorEnter(Actor toActor)
    {

    }

    public void _onSofaTimeChanged(int newTime)
    {

    }

    public class BaseInputListener extends InputHandler
    {
        private List<Integer> _pointers;


        public BaseInputListener()
        {
            _pointers = new ArrayList<Integer>();
        }

        public boolean		touchDown(InputEvent event, float x, float y, int pointer, int button)
        {
            hideAllPanels();

            // A pointer that is pressed again without being released is still recorded only once,
            // which keeps IsTouchDown consistent.
            if (_pointers.contains(pointer) == false)
                _pointers.add(pointer);

            _mouseViewPos.x = x;
            _mouseViewPos.y = y;

            return true;
        }

        public void				touchUp(InputEvent event, float x, float y, int pointer, int button)
        {
            // Only handle pointers that went down here
            if (_pointers.contains(pointer) == false)
                return;

            // Remove pointer
            for (int i = _pointers.size() - 1; i >= 0; i--)
            {
                if (_pointers.get(i) == pointer)
                {
                    // Removal is by index and stops at the first match. Each pointer id appears at
                    // most once because touchDown skips duplicates.
                    _pointers.remove(i);
                    break;
                }
            }
        }

        public void				touchDragged(InputEvent event, float x, float y, int pointer)
        {
            _mouseViewPos.x = x;
            _mouseViewPos.y = y;
        }

        public boolean 		mouseMoved(InputEvent event, float x, float y)
        {
            _mouseViewPos.x = x;
            _mouseViewPos.y = y;

            // Returning false means mouse movement is only observed here and is not claimed.
            return false;
        }

        public void act(float delta)
        {
            Actor mouseActor = GetActorUnderCursor(true);

            if (mouseActor != _mouseOverActor)
            {
                // onExit previous actor
                _onActorExit(_mouseOverActor);
                _mouseOverActor = mouseActor;
                // onEnter current actor
                _onActorEnter(mouseActor);
            }
        }

        public boolean IsTouchDown()
        {
            // This is true while at least one pointer that went down on this listener has not yet
            // been released.
            return _pointers.size() != 0;
        }
    }

    public static interface IDoubleClickListener
    {
        void OnClick(Actor actor);
        void OnSingleClick(Actor actor);
        void OnDoubleClick(Actor actor);
    }
}
