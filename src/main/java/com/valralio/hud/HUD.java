package com.valralio.hud;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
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
import com.valralio.entities.AtomCloud;
import com.valralio.entities.CoinStack;
import com.valralio.entities.Dragon;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledGoldCoin;
import com.valralio.entities.PooledItemHolder;
import com.valralio.entities.PooledPixel;
import com.valralio.entities.PooledRat;
import com.valralio.entities.PooledTextActor;
import com.valralio.entities.Rat;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.gui.stageChoosePanel.GameStagePanel;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.MainInventory;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.lootsystem.LootTable;
import com.valralio.map.SpawnAction;
import com.valralio.mode.IMode;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.questsystem.QuestViewer;
import com.valralio.questsystem.TrophyPanel;
import com.valralio.questsystem.TrophySystem;
import com.valralio.savegame.GameValues;
import com.valralio.skills.SkillSystem;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.MissionHandler;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.ui.comps.AwardMedal;
import com.valralio.ui.comps.AwardsDisplay;
import com.valralio.ui.comps.BossMessageDisplay;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.ContextMenu;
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
import com.valralio.ui.comps.Star;
import com.valralio.ui.comps.StateDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.ui.comps.UnlockDisplay;
import com.valralio.ui.comps.WeaponUpDisplay;
import java.util.List;
import java.util.Stack;

/**
 * Game HUD. Holds the HUD's state, sounds, object pools and on-screen widgets.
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
    private Rectangle _innerFrame = new Rectangle(Globals.SCALE * 17.0f,
            Globals.SCALE * 36.0f, Globals.SCALE * 176.0f, Globals.SCALE * 61.0f);
    // bottom frame
    private Rectangle _bottomFrame = new Rectangle(Globals.SCALE * 298.0f,
            Globals.SCALE * 5.0f, Globals.SCALE * 106.0f, Globals.SCALE * 150.0f);
    // tmp variables
    private Rectangle _tmpRect1;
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
    private final float _medalSpace;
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
    private boolean _enableLoot;
    // auto use potion?
    private boolean _autoUsePotion;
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
    private boolean _restoreConnectionActive;
    // game values
    private GameValues _gameValues;
    // game context
    private Context _context;
    // actor which has currently the mouse over
    private Actor _mouseOverActor;
    // reusable temp actors array
    private SnapshotArray<Actor> _tmpActors;
    // exp. value stack
    private IntegerValueStack _expValueStack;
    // finished
    private boolean _finished;
    // room
    private Room _room;
    // sofa
    private Sofa _sofa;
    // command stack
    public Stack<String> _commandStack;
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
    private int _tempRank;
    private int _tempHolyRank;
    private LevelUpEffect _levelUpEffect;
    private WeaponUpEffect _weaponUpEffect;
    private HelmetUpEffect _helmetUpEffect;
    private JewlUpEffect _jewlUpEffect;
    private RingUpEffect _ringUpEffect;
    private HonorUpEffect _honorUpEffect;
    private MoveEffect _coinAwardEffect;
    private AchievementEffect _achievementEffect;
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
    // inventory system manager
    private InventorySystemManager _inventorySystemManager;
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
}
