/*
 * Sets up a game mode built around a dragon end boss, driven entirely through a shared HUD whose
 * GameValues hold the progress counters. create stores the HUD, which config, init, onRoomSetted
 * and every mission callback then use to style the boss bar, build a hidden dragon, turn on loot
 * and pick a background. createMissions registers six missions that unlock interface parts, raise
 * the holy rank, attract the dragon and finally kill it, after which a counter action returns to
 * the title menu. onNextEndBoss spawns the dragon chosen by _dragonSmashCount and restores any
 * health saved by rankDown when the player earlier fell out of the boss fight.
 * _dragon2AttractCount serves as the attract count, the boss rank experience and the boss value
 * alike.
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
import com.valralio.ui.comps.LevelDisplay;
import com.valralio.ui.comps.Store;
import com.valralio.ui.comps.SymbolValueDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.ArrayList;
import java.util.List;

public class Dragon2Mode implements IMode {
    /**
     * Assigned only in create and null before that, so create has to run before config, init,
     * onRoomSetted, the mission callbacks or any other method that reaches the HUD.
     */
    private HUD _hud = null;
    /**
     * Scratch rectangle allocated once in the constructor and overwritten on every use by
     * setClipBounds and onNextEndBoss, so no new Rectangle is made per call.
     */
    private Rectangle _tmpRect1 = null;

    public Dragon2Mode() {
        _tmpRect1 = new Rectangle();
    }

    /**
     * Gives the boss bar a gradient between two blue hex colors and hands the HUD a dragon built
     * from two frame names. The dragon is made untouchable and invisible, so it neither takes
     * input nor draws until other code changes that.
     */
    @Override
    public void config() {
        _hud.setBossBarStartColor(Color.valueOf("198099"));
        _hud.setBossBarEndColor(Color.valueOf("1980ff"));

        TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
        JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
        final Dragon dragon = new Dragon(imageAtlas, jointAtlas, new String[] { "dragon2flyL1", "dragon2flyL2" });

        dragon.setTouchable(Touchable.disabled);
        dragon.setVisible(false);
        _hud.setDragon(dragon);
    }

    @Override
    public void create(HUD hud) {
        _hud = hud;
    }

    /**
     * Turns on gold, blue-coin and rarity loot plus every equipment category, and sets the
     * factory's max health multiplier to 1.0 for this mode.
     */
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

        GameObjectFactory.GetInstance().setMaxHealthMultiplier(1.0f);
    }

    @Override
    public void lateInit() {
    }

    @Override
    public void onServiceNotAvailableDestroyed() {
    }

    /**
     * Only the exact scales 1.0 and 2.0 select an image path. Scale 1.0 keeps the gray color
     * bdbdbd with the backgrounds_r image, and scale 2.0 switches to the brown color 8a5012 with
     * the backgrounds image.
     */
    @Override
    public void onRoomSetted(Room room) {

        Color bgColor = Color.valueOf("bdbdbd");
        String bgImageString = "";
        if (Globals.SCALE == 1.0) {
            bgImageString = "images/backgrounds_r/bg_mountains.png";
        } else if (Globals.SCALE == 2.0) {
            bgColor = Color.valueOf("8a5012");
            bgImageString = "images/backgrounds/bg_mountains.png";
        }

        Image bgImage = new Image(Assets.GetInstance().GetTexture(bgImageString));
        _hud.getBackgroundGroup().addActor(bgImage);
        _hud.setHudColor(bgColor);
    }

    @Override
    public void createTrophies(TrophySystem trophySystem) {

    }

    /**
     * Each mission polls HUD state in isAccomplished and may change the HUD in onStarted or
     * onAccomplished. Their order comes from the AddTask calls at the end of this method.
     */
    @Override
    public void createMissions(MissionHandler missionHandler) {
        // Done once GameValues._hasHolyPack is true. Starting it enables the holy pack and builds
        // the coin display, shop, store, achievement and skill buttons, potion slots, smash, timer
        // and speed displays, the skill point display and the coin stack.
        final Mission installHolyPackMission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.GetGameValues()._hasHolyPack) {
                    return true;
                }

                return false;
            }

            @Override
            public void onAccomplished() {
            }

            @Override
            public String getText() {
                return "Install The Holy Pack";
            }

            @Override
            public void onStarted() {
                _hud.enableHolyPack();

                final TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
                final BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

                CoinDisplay coinDisplay = _hud.initCoinsDisplay(imageAtlas, bitmapFont);
                _hud.guiGroup().addActor(coinDisplay);

                Button shopBtn = _hud.initShopButton(imageAtlas, bitmapFont);
                // The shop and store buttons are lifted by 100 * SCALE, so at scale 2 they sit 200
                // units up; the achievement and skill buttons keep their default Y.
                shopBtn.setY(100 * Globals.SCALE);
                _hud.buttonGroup().addActor(shopBtn);

                Button storeBtn = _hud.initStoreButton(imageAtlas, bitmapFont);
                storeBtn.setY(100 * Globals.SCALE);
                _hud.buttonGroup().addActor(storeBtn);

                Button achievementsBtn = _hud.initAchievementButton(imageAtlas, bitmapFont);
                _hud.buttonGroup().addActor(achievementsBtn);

                Group potionsSlots = _hud.initPotionSlots();
                _hud.guiGroup().addActor(potionsSlots);

                SymbolValueDisplay smashValueDisplay = _hud.initSmashValueDisplay();
                _hud.guiGroup().addActor(smashValueDisplay);

                AwardsDisplay smashAwardsDisplay = _hud.initSmashAwardsDisplay(imageAtlas);
                _hud.guiGroup().addActor(smashAwardsDisplay);
                // Both awards displays are seeded with handleAwards(0, false) right after being
                // added to the GUI group.
                smashAwardsDisplay.handleAwards(0, false);

                final AwardsDisplay timerAwardsDisplay = _hud.initTimerAwardsDisplay(imageAtlas);
                _hud.guiGroup().addActor(timerAwardsDisplay);
                timerAwardsDisplay.handleAwards(0, false);

                SymbolValueDisplay timerDisplay = _hud.initTimerValueDisplay();
                _hud.guiGroup().addActor(timerDisplay);

                SymbolValueDisplay speedDisplay = _hud.initSpeedDisplay();
                _hud.guiGroup().addActor(speedDisplay);

                SymbolValueDisplay hitSpeedDisplay = _hud.initHitSpeedDisplay();
                _hud.guiGroup().addActor(hitSpeedDisplay);

                Button skillsBtn = _hud.initSkillButton(imageAtlas, bitmapFont);
                _hud.buttonGroup().addActor(skillsBtn);

                FlickerSymbolValueDisplay skillPointDisplay = _hud.initSkillPointsDisplay();
                _hud.guiGroup().addActor(skillPointDisplay);

                _hud.initCoinStack();
            }
        };

        // Needs a holy rank of at least 1. Starting it builds the holy bar in the GUI group, and
        // completing it calls becomeHoly on the HUD.
        final Mission becomeHolyMission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.holyRank() >= 1) {
                    return true;
                }

                return false;
            }

            @Override
            public void onAccomplished() {
                _hud.becomeHoly();
            }

            @Override
            public String getText() {
                return "Become Holy";
            }

            @Override
            public void onStarted() {
                final TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
                final BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
                _hud.initHolyBar(_hud.guiGroup(), bitmapFont, imageAtlas);
            }
        };

        // Completes when the first holy weapon has been equipped, then adds a holy level display
        // that is handed the HUD's holy progress bar.
        final Mission firstHolyWeaponMission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.GetGameValues()._firstHolyWeaponEquiped) {
                    return true;
                }

                return false;
            }

            @Override
            public void onAccomplished() {
                BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
                LevelDisplay holyLvlDisplay = _hud.initHolyLvlDisplay(bitmapFont, _hud.getHolyProgressBar());
                _hud.guiGroup().addActor(holyLvlDisplay);
            }

            @Override
            public void onStarted() {

            }

            @Override
            public String getText() {
                return "First Holy Weapon";
            }
        };

        // Completes at holy rank 10 or higher and changes nothing in its callbacks.
        final Mission becomeHolyLvl10Mission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.holyRank() >= 10) {
                    return true;
                }

                return false;
            }

            @Override
            public void onAccomplished() {
            }

            @Override
            public void onStarted() {

            }

            @Override
            public String getText() {
                return "Reach Holy Level 10";
            }
        };

        // Completes early if the dragon has already been smashed twice or more. Otherwise the
        // attract count must reach the boss ranks' max experience: with a max of 100, a count of
        // 99 keeps it open and 100 closes it.
        final Mission bAttractDragonMission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.GetGameValues()._dragonSmashCount >= 2) {
                    return true;
                }
                return getDragonAttractCount() >= _hud.getBossesRanks().GetMaxExp();
            }

            @Override
            public void onAccomplished() {
            }

            // Starting this mission turns on dragon attraction, activates the dragon and enters
            // end boss mode together.
            @Override
            public void onStarted() {
                _hud.setAttractDragon(true);
                _hud.setDragonActive(true);
                _hud.setEndBossMode(true);
            }

            @Override
            public String getText() {
                return "Attract The Dragon";
            }
        };

        // Needs _dragonSmashCount above 1, so the same count that can close the attract mission
        // also closes this one.
        final Mission killDragonBMission = new Mission() {

            @Override
            public boolean isAccomplished() {
                if (_hud.GetGameValues()._dragonSmashCount > 1) {
                    return true;
                }
                return false;
            }

            // Leaves end boss mode, marks the game finished, paints the boss bar a flat light gray
            // at value 0 and pauses spawning. A CounterAction is then attached to the HUD, and its
            // OnFinished returns to the title menu.
            @Override
            public void onAccomplished() {
                _hud.setEndBossMode(false);
                _hud.setFinished(true);

                _hud.getBossProgressBar().SetForegroundColor(0.8f, 0.8f, 0.8f, 1);
                _hud.getBossProgressBar().SetBackgroundColor(0.8f, 0.8f, 0.8f, 1);
                _hud.getBossProgressBar().SetValue(0.0f);

                _hud.GetSpawnAction().Pause(true);

                CounterAction counterAction = new CounterAction(1.0f, 5);
                counterAction.AddCounterListener(new CounterAction.ICounterListener() {

                    // Individual counts are ignored; only the finish of the counter matters here.
                    @Override
                    public void OnCount(Action action, long tag, long counter) {

                    }

                    @Override
                    public void OnFinished(Action action) {
                        _hud.OnReturnToTitleMenu();
                    }
                });

                counterAction.start();
                _hud.addAction(counterAction);
            }

            // Keeps end boss mode on but deactivates the dragon while this mission runs.
            @Override
            public void onStarted() {
                _hud.setEndBossMode(true);
                _hud.setDragonActive(false);
            }

            @Override
            public String getText() {
                return "Kill The Blue Dragon";
            }
        };

        missionHandler.AddTask(installHolyPackMission);
        missionHandler.AddTask(becomeHolyMission);
        missionHandler.AddTask(firstHolyWeaponMission);
        missionHandler.AddTask(becomeHolyLvl10Mission);
        missionHandler.AddTask(bAttractDragonMission);
        missionHandler.AddTask(killDragonBMission);
    }

    /**
     * Hands the HUD to AchievementsCreator, which fills the achievement system.
     */
    @Override
    public void createAchievements(AchievementSystem achievementSystem) {
        AchievementsCreator achievementsCreator = new AchievementsCreator(_hud);
        achievementsCreator.create(achievementSystem);
    }

    /**
     * Hands the HUD to StoreCreator, which fills the store.
     */
    @Override
    public void createDLCs(Store store) {
        StoreCreator storeCreator = new StoreCreator(_hud);
        storeCreator.create(store);
    }

    @Override
    public void createSkills(SkillSystem skillSystem) {
    }

    @Override
    public Ranks createRanks() {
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

    /**
     * Clips the view to the HUD's inner frame extended upward by 100 * SCALE, so a frame of height
     * 600 at scale 2 clips at 800. onNextEndBoss repeats this computation.
     */
    @Override
    public void setClipBounds() {
        _tmpRect1.set(_hud.innerFrame());
        _tmpRect1.height += 100 * Globals.SCALE;
        _hud.GetView().SetClipBounds(_tmpRect1);
    }

    @Override
    public boolean isSmashCountingActive() {
        return true;
    }

    @Override
    public List<Item> onNextBoss(int bossIndex) {
        return null;
    }

    /**
     * Deactivates the dragon, widens the clip bounds and picks a monster pack by smash count: 0
     * gives the red pack, 1 the blue pack and 2 the black pack. Only the first type in the chosen
     * pack is spawned.
     */
    @Override
    public List<Item> onNextEndBoss(int bossIndex) {
        _hud.setDragonActive(false);
        _tmpRect1.set(_hud.innerFrame());
        _tmpRect1.height += 100 * Globals.SCALE;
        _hud.GetView().SetClipBounds(_tmpRect1);

        GameValues gameValues = _hud.GetGameValues();

        List<GameObjectFactory.MonsterType> objectTypes = null;
        if (gameValues._dragonSmashCount == 0) {
            objectTypes = GameObjectFactory.GetInstance().GetRedDragonPackActorTypeList();
        } else if (gameValues._dragonSmashCount == 1) {
            objectTypes = GameObjectFactory.GetInstance().GetBlueDragonPackActorTypeList();
        } else if (gameValues._dragonSmashCount == 2) {
            objectTypes = GameObjectFactory.GetInstance().GetBlackDragonPackActorTypeList();
        }

        List<Item> enemies = new ArrayList<Item>();
        Item enemy = GameObjectFactory.GetInstance().GetMonster(objectTypes.get(0));
        // The monster is tied to the context's room before being added to the room's object layer.
        enemy._room = _hud.getContext().GetRoom();
        ((CharacterItem)enemy).AddHitListener(new CharacterItem.IHitListener() {

            @Override
            public void OnPreSlash(CharacterItem slasher, Item slashed) {

            }

            @Override
            public void OnSlash(CharacterItem slasher, Item slashed, HitResult hitResult) {

            }

            @Override
            public void OnPreHit(CharacterItem slasher, Item slashed) {

            }

            @Override
            public void OnHit(CharacterItem slasher, Item slashed, HitResult hitResult) {
                _hud.getContext().GetHud().CreateHit(hitResult);
            }
        });
        enemies.add(enemy);
        _hud.getRoom().GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).addActor(enemy);
        // Position scales with the display, so at scale 2 the dragon appears at (200, 8).
        enemy.setX(100 * Globals.SCALE);
        enemy.setY(4 * Globals.SCALE);

        _hud.setCurrDragon(enemy);

        // A dragon health of -1 means nothing was saved. A value stored by rankDown is applied to
        // the new dragon once and then reset to -1, so later spawns use their own health.
        if (_hud.getDragonHealth() != -1) {
            _hud.currDragon().SetHealth(_hud.getDragonHealth());
            _hud.setDragonHealth(-1);
        }

        return enemies;
    }

    @Override
    public int getDragonAttractCount() {
        return _hud.GetGameValues()._dragon2AttractCount;
    }

    /**
     * Only acts while a boss is active. It clears the active flag and trigger, reactivates the
     * dragon and stores its current health. A stored value of 0 or less becomes 1, so a dragon at
     * -5 comes back with 1 health. It then resumes spawning and clears the arena.
     */
    @Override
    public void rankDown(int smashesLost) {
        GameValues gameValues = _hud.GetGameValues();

        if (gameValues._bossActive) {
            gameValues._bossActive = false;
            _hud.setBossActiveTrigger(false);

            _hud.setDragonActive(true);

            Item dragon = _hud.currDragon();
            if (dragon != null) {
                _hud.setDragonHealth(dragon.health());
                if (_hud.getDragonHealth() <= 0) {
                    _hud.setDragonHealth(1);
                }
            }

            _hud.GetSpawnAction().Pause(false);
            _hud.GetSpawnAction().ClearArena();
        }
    }

    /**
     * Boss rank experience is the same counter as the dragon attract count.
     */
    @Override
    public int getBossRankExp() {
        return _hud.GetGameValues()._dragon2AttractCount;
    }

    /**
     * The boss value also reads _dragon2AttractCount, so it always matches getBossRankExp.
     */
    @Override
    public int getBossValue() {
        return _hud.GetGameValues()._dragon2AttractCount;
    }

    /**
     * A regular boss kill adds one to _bossSmashCount.
     */
    @Override
    public void onBossKilled() {
        _hud.GetGameValues()._bossSmashCount++;
    }

    @Override
    public void createConditions(List<Condition> conditions) {

    }

    /**
     * An end boss kill adds one to _bossSmashCount and sets the saved mode id to 3.
     */
    @Override
    public void onEndbossKilled() {
        GameValues gameValues = _hud.GetGameValues();
        gameValues._bossSmashCount++;
        gameValues._modeId = 3;
    }

    @Override
    public void end() {
    }

    /**
     * Writes the counter read by getDragonAttractCount, getBossRankExp and getBossValue, so all
     * three change together.
     */
    @Override
    public void setDragonAttractCount(int attractCount) {
        _hud.GetGameValues()._dragon2AttractCount = attractCount;
    }
}
