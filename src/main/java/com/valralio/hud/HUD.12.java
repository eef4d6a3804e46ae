package com.valralio.hud;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.MonsterLootObject;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.Weapon;
import com.valralio.entities.Dragon;
import com.valralio.entities.Hero;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.Rat;
import com.valralio.entities.Sofa;
import com.valralio.entities.Spell;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.lootsystem.LootObject;
import com.valralio.lootsystem.LootTable;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.SpawnAction;
import com.valralio.mode.IMode;
import com.valralio.resolver.IAdResolver;
import com.valralio.savegame.GameValues;
import com.valralio.tasks.MissionHandler;
import com.valralio.tasks.PathMovingTask;
import com.valralio.tasks.WaitTask;
import com.valralio.tasksystem.Task;
import com.valralio.tasksystem.TaskHandler;
import com.valralio.ui.comps.ContextMenu;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.RestoreConnDisplay;
import com.valralio.ui.comps.SymbolValueDisplay;
import java.util.List;

public class HUD extends Group {

    private InputHandler _inputHandler;

    private Vector2 _mouseViewPos = new Vector2(0, 0);
    private Vector2 _mouseViewClickPos = new Vector2(0, 0);

    private Rat _rat = null;
    private Dragon _dragon = null;

    private RestoreConnDisplay _restoreConnDisplay;

    private HolyProgressBar _holyProgressBar;

    private ExpDisplay _expDisplay;

    private SpawnAction _spawnAction;

    private Rectangle _tmpRect1;

    private SymbolValueDisplay _timerDisplay;

    private View _view;

    private Context _context;
    private Actor _mouseOverActor;

    private Room _room;
    private Sofa _sofa;
    private Ranks _bossesRanks;

    public MissionHandler _missionHandler;
    public TaskHandler<Context> _messageHandler;
    public TaskHandler<Context> _awardCoinHandler;
    public TaskHandler<Context> _achievementHandler;

    private List<PooledBlueCoin> _blueCoins;

    private ContextMenu _lootChooseMenu;
    private Group _overlayLayer;

    protected SlotObject _weaponSlotObject;
    protected SlotObject _helmetSlotObject;
    protected SlotObject _ringSlotObject;
    protected SlotObject _jewlSlotObject;

    private SlotGroup _spellSlotGroup;
    private boolean _restoreConnectionActive;
    private float _ratTimer;
    private int _tempRatTime;

    private float _dragonTimer;
    private int _tempDragonTime;
    private boolean _dragonFlipFlop;
    private Vector2[] tmpCp1;

    private boolean _enableRarityItems;

    private boolean _ratActive;
    private boolean _dragonActive;

    private GameValues _gameValues;

    private Vector2 _tmpVec1;

    private IMode _mode;
    private float _speed;

    private boolean _adAdded;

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

    private Vector2 _tmpVec3;
    private Vector2 _tmpVec4;
    private Vector2 _tmpVec5;
    private Vector2 _tmpVec6;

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

    private Rectangle _innerFrame = new Rectangle(17 * Globals.SCALE,
            36 * Globals.SCALE, 176 * Globals.SCALE, 61 * Globals.SCALE);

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

    private Vector2 _lootViewMousePos;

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

        // The pause is rewritten every frame, so the hero resumes on the first frame after the
        // overlay closes.
        if (IsOverlayActive())
        {
            _context.GetHero()
                    .GetHeroAction()._pause = true;
        } else
        {
            _context.GetHero()
                    .GetHeroAction()._pause = false;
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
                    .GetLayer(4)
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
                        .GetLayer(1)
                        .addActorAt(0, dragon);
            } else
            {
                _room.GetRoomObject()
                        .GetLayer(1)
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
                .GetLayer(4)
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
}
