package com.valralio.map;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Weapon.ConcretHonor;
import com.valralio.Weapon.ConcretJewl;
import com.valralio.Weapon.ConcretRing;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlDesc;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingDesc;
import com.valralio.abilities.BossesDamageAbility;
import com.valralio.abilities.ChanceTriggerDamageOverTimeAbility;
import com.valralio.abilities.ConterChanceAbility;
import com.valralio.abilities.CriticalAddHitAddAbility;
import com.valralio.abilities.CriticalChanceMultiplierAbility;
import com.valralio.abilities.DamageMultiplierAbility;
import com.valralio.abilities.EachHitExpAddAbility;
import com.valralio.abilities.ExperienceAddAbility;
import com.valralio.abilities.FasterHitAbility;
import com.valralio.abilities.FasterItemSpawnAbility;
import com.valralio.abilities.FasterMovementAbility;
import com.valralio.abilities.MaxHitAddAbility;
import com.valralio.abilities.MinHitAddAbility;
import com.valralio.abilities.MoreBlueCoinsAbility;
import com.valralio.abilities.NoticeAbility;
import com.valralio.abilities.SlowerHitAbility;
import com.valralio.abilities.SlowerMovementAbility;
import com.valralio.effects.DeamonWingsEffect;
import com.valralio.effects.FlameEffect;
import com.valralio.entities.Ability;
import com.valralio.entities.Potion;
import com.valralio.game.RarityType;
import com.valralio.manager.Assets;
import java.util.HashMap;

// Builds abilities, potions, rings, jewls and honors for a given type.
public class GameObjectFactory {

    /**
     * Keyed by ring type. GetRing reads each description from this map, so the map must be
     * assigned before the first ring is built. A type with no entry passes a null description on
     * to ConcretRing.
     */
    private HashMap<RingType, RingDesc> _ringDescs = null;
    /**
     * Keyed by jewl type. GetJewl reads each description from this map, so the map must be
     * assigned before the first jewl is built. A type with no entry passes a null description on
     * to ConcretJewl.
     */
    private HashMap<JewlType, JewlDesc> _jewlDescs = null;

    /**
     * GetPotion has a case for every constant, so its trailing null return is reached only if a
     * constant is added without one.
     */
    public enum PotionType {
        SLOW1,
        SPEED1,
        SPEED2,
        SPEED3,
    }

    /**
     * GetHonor has a case for every constant, so its trailing null return is reached only if a
     * constant is added without one.
     */
    public enum HonorType {
        DRAGON1,
        DRAGON2,
        DRAGON3,
        SHEEP1,
    }

    /**
     * GetJewl has a case for every constant, so its trailing null return is reached only if a
     * constant is added without one.
     */
    public enum JewlType {
        JEWL1,
        JEWL2,
        JEWL3,
        JEWL4,
        JEWL5,
    }

    /**
     * GetRing has a case for every constant, so its trailing null return is reached only if a
     * constant is added without one.
     */
    public enum RingType {
        RING1,
        RING2,
        RING3,
        RING4,
        RING5,
    }

    /**
     * Only FIRE and ICE are used in this class, by the damage-over-time triggers in GetJewl.
     */
    public enum DamageType {
        DEFAULT,
        ICE,
        FIRE,
        POISON,
        HOLY,
        UNHOLY,
        JUSTICE
    }

    /**
     * Builds a fresh Ability on every call, and nothing is cached or shared between calls. A null
     * type throws NullPointerException at the switch, because a Java switch on an enum calls
     * ordinal() on it.
     */
    public Ability GetAbility(AbilityType type) {
        switch (type) {
            // Hit speed grows by level: 0, 0.02, 0.05, 0.08 and 0.1 from LVL0 to LVL4. Level 0
            // still gets the same task, only with a zero amount.
            case HIT_SPEED_LVL0:
                {
                    Ability actor = new Ability("hitspeed", type);
                    // Disabled so the scene2d hit test skips this actor and it never takes touch
                    // or click events from actors beneath it. Every builder in this class does the
                    // same, so a new case should keep it.
                    actor.setTouchable(Touchable.disabled);
                    FasterHitAbility fasterHitAbility = new FasterHitAbility(0f);
                    actor.AddAbilityTask(fasterHitAbility);
                    return actor;
                }

            case HIT_SPEED_LVL1:
                {
                    Ability actor = new Ability("hitspeed", type);
                    actor._lvl = 1;
                    actor.setTouchable(Touchable.disabled);
                    FasterHitAbility fasterHitAbility = new FasterHitAbility(0.02f);
                    actor.AddAbilityTask(fasterHitAbility);
                    return actor;
                }

            case HIT_SPEED_LVL2:
                {
                    Ability actor = new Ability("hitspeed", type);
                    actor._lvl = 2;
                    actor.setTouchable(Touchable.disabled);
                    FasterHitAbility fasterHitAbility = new FasterHitAbility(0.05f);
                    actor.AddAbilityTask(fasterHitAbility);
                    return actor;
                }

            case HIT_SPEED_LVL3:
                {
                    Ability actor = new Ability("hitspeed", type);
                    actor._lvl = 3;
                    actor.setTouchable(Touchable.disabled);
                    FasterHitAbility fasterHitAbility = new FasterHitAbility(0.08f);
                    actor.AddAbilityTask(fasterHitAbility);
                    return actor;
                }

            case HIT_SPEED_LVL4:
                {
                    Ability actor = new Ability("hitspeed", type);
                    actor._lvl = 4;
                    actor.setTouchable(Touchable.disabled);
                    FasterHitAbility fasterHitAbility = new FasterHitAbility(0.1f);
                    actor.AddAbilityTask(fasterHitAbility);
                    return actor;
                }

            // Move speed grows by level: 0, 0.05, 0.08, 0.1 and 0.2. The last step doubles the one
            // before it instead of rising by a few hundredths.
            case MOVE_SPEED_LVL0:
                {
                    Ability actor = new Ability("movespeed", type);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovementAbility = new FasterMovementAbility(0f);
                    actor.AddAbilityTask(fasterMovementAbility);
                    return actor;
                }

            case MOVE_SPEED_LVL1:
                {
                    Ability actor = new Ability("movespeed", type);
                    actor._lvl = 1;
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovementAbility = new FasterMovementAbility(0.05f);
                    actor.AddAbilityTask(fasterMovementAbility);
                    return actor;
                }

            case MOVE_SPEED_LVL2:
                {
                    Ability actor = new Ability("movespeed", type);
                    actor._lvl = 2;
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovementAbility = new FasterMovementAbility(0.08f);
                    actor.AddAbilityTask(fasterMovementAbility);
                    return actor;
                }

            case MOVE_SPEED_LVL3:
                {
                    Ability actor = new Ability("movespeed", type);
                    actor._lvl = 3;
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovementAbility = new FasterMovementAbility(0.1f);
                    actor.AddAbilityTask(fasterMovementAbility);
                    return actor;
                }

            case MOVE_SPEED_LVL4:
                {
                    Ability actor = new Ability("movespeed", type);
                    actor._lvl = 4;
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovementAbility = new FasterMovementAbility(0.2f);
                    actor.AddAbilityTask(fasterMovementAbility);
                    return actor;
                }

            // Both ice levels build the same task with the same 0.15f amount, so only _lvl tells
            // them apart.
            case ICE_DAMAGE_LVL0:
                {
                    Ability actor = new Ability("icedamage", type);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility slowMovementAbility = new FasterMovementAbility(0.15f);
                    actor.AddAbilityTask(slowMovementAbility);
                    return actor;
                }

            case ICE_DAMAGE_LVL1:
                {
                    Ability actor = new Ability("icedamage", type);
                    actor._lvl = 1;
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility slowMovementAbility = new FasterMovementAbility(0.15f);
                    actor.AddAbilityTask(slowMovementAbility);
                    return actor;
                }

            // This type attaches an effect maker instead of an ability task, and it has no level
            // variants.
            case DEAMON_WINGS:
                {
                    Ability actor = new Ability("deamonwings", type);
                    actor.setTouchable(Touchable.disabled);
                    DeamonWingsEffect deamonEffect = new DeamonWingsEffect();
                    actor.AddEffectMakerTask(deamonEffect);
                    return actor;
                }

            // Mana pool grows by level: 0, 0.2 and 0.4.
            case MANA_POOL_LVL0:
                {
                    Ability actor = new Ability("manapool", type);
                    actor.setTouchable(Touchable.disabled);
                    MoreBlueCoinsAbility moreBlueCoins = new MoreBlueCoinsAbility(0f);
                    actor.AddAbilityTask(moreBlueCoins);
                    return actor;
                }
            case MANA_POOL_LVL1:
                {
                    Ability actor = new Ability("manapool", type);
                    actor.setTouchable(Touchable.disabled);
                    MoreBlueCoinsAbility moreBlueCoins = new MoreBlueCoinsAbility(0.2f);
                    actor.AddAbilityTask(moreBlueCoins);
                    return actor;
                }

            case MANA_POOL_LVL2:
                {
                    Ability actor = new Ability("manapool", type);
                    actor.setTouchable(Touchable.disabled);
                    MoreBlueCoinsAbility moreBlueCoins = new MoreBlueCoinsAbility(0.4f);
                    actor.AddAbilityTask(moreBlueCoins);
                    return actor;
                }

            // Counter chance grows by level: 0, 0.05 and 0.1. RING5 attaches the same task at
            // 0.1f, which matches LVL2.
            case CONTER_ATTACK_LVL0:
                {
                    Ability actor = new Ability("conterattack", type);
                    actor.setTouchable(Touchable.disabled);
                    ConterChanceAbility conterChance = new ConterChanceAbility(0f);
                    actor.AddAbilityTask(conterChance);
                    return actor;
                }
            case CONTER_ATTACK_LVL1:
                {
                    Ability actor = new Ability("conterattack", type);
                    actor.setTouchable(Touchable.disabled);
                    ConterChanceAbility conterChance = new ConterChanceAbility(0.05f);
                    actor.AddAbilityTask(conterChance);
                    return actor;
                }
            case CONTER_ATTACK_LVL2:
                {
                    Ability actor = new Ability("conterattack", type);
                    actor.setTouchable(Touchable.disabled);
                    ConterChanceAbility conterChance = new ConterChanceAbility(0.1f);
                    actor.AddAbilityTask(conterChance);
                    return actor;
                }
            // Critical chance grows by level: 0.0, 0.1, 0.15 and 0.2.
            case CRITICAL_CHANCE_LVL0:
                {
                    Ability actor = new Ability("critical", type);
                    actor.setTouchable(Touchable.disabled);
                    CriticalChanceMultiplierAbility criticalChance = new CriticalChanceMultiplierAbility(0.0f);
                    actor.AddAbilityTask(criticalChance);
                    return actor;
                }
            case CRITICAL_CHANCE_LVL1:
                {
                    Ability actor = new Ability("critical", type);
                    actor.setTouchable(Touchable.disabled);
                    CriticalChanceMultiplierAbility criticalChance = new CriticalChanceMultiplierAbility(0.1f);
                    actor.AddAbilityTask(criticalChance);
                    return actor;
                }
            case CRITICAL_CHANCE_LVL2:
                {
                    Ability actor = new Ability("critical", type);
                    actor.setTouchable(Touchable.disabled);
                    CriticalChanceMultiplierAbility criticalChance = new CriticalChanceMultiplierAbility(0.15f);
                    actor.AddAbilityTask(criticalChance);
                    return actor;
                }
            case CRITICAL_CHANCE_LVL3:
                {
                    Ability actor = new Ability("critical", type);
                    actor.setTouchable(Touchable.disabled);
                    CriticalChanceMultiplierAbility criticalChance = new CriticalChanceMultiplierAbility(0.2f);
                    actor.AddAbilityTask(criticalChance);
                    return actor;
                }
        }

        // This is reached for any AbilityType without a case above, so callers get null rather
        // than an exception. A new AbilityType constant needs its own case here, or the method
        // builds nothing for it.
        return null;
    }

    /**
     * Builds a new Potion on every call. A null type throws NullPointerException at the switch.
     */
    public Potion GetPotion(PotionType type) {
        switch (type) {
            // This is the only potion built from slowing tasks. Both movement and hit are slowed,
            // and no flame effect is attached.
            case SLOW1:
                {
                    Potion actor = new Potion("potion4", type, 10f);
                    actor.setTouchable(Touchable.disabled);
                    SlowerMovementAbility slowerMovement = new SlowerMovementAbility(32f);
                    actor.AddAbilityTask(slowerMovement);
                    SlowerHitAbility slowerHit = new SlowerHitAbility(0.1f);
                    actor.AddAbilityTask(slowerHit);
                    return actor;
                }

            // The three speed potions share the same 0.4f movement and hit amounts. They differ
            // only in sprite name, the third constructor argument (4f, 7f, 10f) and the flame
            // effect name.
            case SPEED1:
                {
                    Potion actor = new Potion("potion1", type, 4f);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.4f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.4f);
                    actor.AddAbilityTask(fasterHit);
                    FlameEffect flameamer;
                    flameamer = new FlameEffect("flamer");
                    actor.AddEffectMakerTask(flameamer);
                    return actor;
                }

            case SPEED2:
                {
                    Potion actor = new Potion("potion2", type, 7f);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.4f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.4f);
                    actor.AddAbilityTask(fasterHit);
                    FlameEffect flameamer;
                    flameamer = new FlameEffect("flamep");
                    actor.AddEffectMakerTask(flameamer);
                    return actor;
                }
            case SPEED3:
                {
                    Potion actor = new Potion("potion3", type, 10f);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.4f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.4f);
                    actor.AddAbilityTask(fasterHit);
                    FlameEffect flameamer;
                    flameamer = new FlameEffect("flameg");
                    actor.AddEffectMakerTask(flameamer);
                    return actor;
                }
        }
        return null;
    }

    /**
     * Each ring carries more tasks than the one before it: RING1 has two, RING2 and RING3 have
     * three, RING4 has five and RING5 has seven. A null type throws NullPointerException at the
     * switch.
     */
    public Ring GetRing(RingType type) {
        // Both locals are set only inside a matching case, so the null return below never uses
        // them.
        TextureAtlas atlas = null;
        RingDesc desc = null;
        switch (type) {
            case RING1:
                {
                    desc = _ringDescs.get(type);
                    // The atlas is fetched from the Assets instance on every call rather than kept
                    // in a field.
                    atlas = Assets.GetInstance().GetImageTextureAtlas();
                    Ring actor = new ConcretRing(atlas, "ring1", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.02f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.02f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("NICE RING");
                    return actor;
                }

            case RING2:
                {
                    desc = _ringDescs.get(type);
                    atlas = Assets.GetInstance().GetImageTextureAtlas();
                    Ring actor = new ConcretRing(atlas, "ring2", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.04f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.04f);
                    actor.AddAbilityTask(fasterHit);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.02f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("NICER RING");
                    return actor;
                }

            case RING3:
                {
                    desc = _ringDescs.get(type);
                    atlas = Assets.GetInstance().GetImageTextureAtlas();
                    Ring actor = new ConcretRing(atlas, "ring3", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.05f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.05f);
                    actor.AddAbilityTask(fasterHit);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.05f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("BEAUTIFUL RING");
                    return actor;
                }

            case RING4:
                {
                    desc = _ringDescs.get(type);
                    atlas = Assets.GetInstance().GetImageTextureAtlas();
                    Ring actor = new ConcretRing(atlas, "ring4", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.08f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.08f);
                    actor.AddAbilityTask(fasterHit);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.08f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    // Whole numbers are passed here, 1 and 1, where the speed and spawn tasks take
                    // fractions.
                    CriticalAddHitAddAbility criticalHitAdd = new CriticalAddHitAddAbility(1);
                    actor.AddAbilityTask(criticalHitAdd);
                    MaxHitAddAbility maxHitAdd = new MaxHitAddAbility(1);
                    actor.AddAbilityTask(maxHitAdd);
                    actor.setName("GORGEOUS RING");
                    return actor;
                }

            // The top ring is the only one with min hit (2) and counter chance (0.1f) tasks. Its
            // max hit amount is 3, against 1 on RING4.
            case RING5:
                {
                    desc = _ringDescs.get(type);
                    atlas = Assets.GetInstance().GetImageTextureAtlas();
                    Ring actor = new ConcretRing(atlas, "ring5", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    FasterMovementAbility fasterMovement = new FasterMovementAbility(0.1f);
                    actor.AddAbilityTask(fasterMovement);
                    FasterHitAbility fasterHit = new FasterHitAbility(0.1f);
                    actor.AddAbilityTask(fasterHit);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.1f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    CriticalAddHitAddAbility criticalHitAdd = new CriticalAddHitAddAbility(1);
                    actor.AddAbilityTask(criticalHitAdd);
                    MinHitAddAbility minHitAdd = new MinHitAddAbility(2);
                    actor.AddAbilityTask(minHitAdd);
                    MaxHitAddAbility maxHitAdd = new MaxHitAddAbility(3);
                    actor.AddAbilityTask(maxHitAdd);
                    ConterChanceAbility conterHitChance = new ConterChanceAbility(0.1f);
                    actor.AddAbilityTask(conterHitChance);
                    actor.setName("MIND-BLOWING RING");
                    return actor;
                }
        }
        return null;
    }

    /**
     * Each jewl rises on both shared tasks. Item spawn goes 0.04, 0.05, 0.07, 0.1 and 0.2, and the
     * damage multiplier goes 0.02, 0.02, 0.05, 0.06 and 0.1. Unlike rings, jewls are built without
     * an atlas. A null type throws NullPointerException at the switch.
     */
    public Jewl GetJewl(JewlType type) {
        JewlDesc desc = null;
        switch (type) {
            case JEWL1:
                {
                    desc = _jewlDescs.get(type);
                    Jewl actor = new ConcretJewl("jewl1", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.02f);
                    actor.AddAbilityTask(damageMultiplier);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.04f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("BEAUTIFUL JEWL");
                    return actor;
                }

            case JEWL2:
                {
                    desc = _jewlDescs.get(type);
                    Jewl actor = new ConcretJewl("jewl2", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    ExperienceAddAbility addExperience = new ExperienceAddAbility(1);
                    actor.AddAbilityTask(addExperience);
                    DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.02f);
                    actor.AddAbilityTask(damageMultiplier);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.05f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("SMASHING JEWL");
                    return actor;
                }

            // From this level on, jewls also add per-hit experience (1, 2, 4) and boss damage
            // (0.1, 0.2, 0.4).
            case JEWL3:
                {
                    desc = _jewlDescs.get(type);
                    Jewl actor = new ConcretJewl("jewl3", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    ExperienceAddAbility addExperience = new ExperienceAddAbility(2);
                    actor.AddAbilityTask(addExperience);
                    DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.05f);
                    actor.AddAbilityTask(damageMultiplier);
                    EachHitExpAddAbility eachHitAddExp = new EachHitExpAddAbility(1);
                    actor.AddAbilityTask(eachHitAddExp);
                    BossesDamageAbility bossDamage = new BossesDamageAbility(0.1f);
                    actor.AddAbilityTask(bossDamage);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.07f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("KNOCK-OUT JEWL");
                    return actor;
                }

            case JEWL4:
                {
                    desc = _jewlDescs.get(type);
                    Jewl actor = new ConcretJewl("jewl4", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    ExperienceAddAbility addExperience = new ExperienceAddAbility(2);
                    actor.AddAbilityTask(addExperience);
                    DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.06f);
                    actor.AddAbilityTask(damageMultiplier);
                    EachHitExpAddAbility eachHitAddExp = new EachHitExpAddAbility(2);
                    actor.AddAbilityTask(eachHitAddExp);
                    BossesDamageAbility bossDamage = new BossesDamageAbility(0.2f);
                    actor.AddAbilityTask(bossDamage);
                    // This is the first jewl with a damage-over-time trigger, and it has FIRE
                    // only.
                    ChanceTriggerDamageOverTimeAbility dotAbility = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE);
                    actor.AddAbilityTask(dotAbility);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.1f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    actor.setName("DEVASTATING JEWL");
                    return actor;
                }

            case JEWL5:
                {
                    desc = _jewlDescs.get(type);
                    Jewl actor = new ConcretJewl("jewl5", type, desc);
                    actor.setTouchable(Touchable.disabled);
                    actor.setName("SMASH-KING JEWL");
                    ExperienceAddAbility addExperience = new ExperienceAddAbility(2);
                    actor.AddAbilityTask(addExperience);
                    DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.1f);
                    actor.AddAbilityTask(damageMultiplier);

                    EachHitExpAddAbility eachHitAddExp = new EachHitExpAddAbility(4);
                    actor.AddAbilityTask(eachHitAddExp);
                    BossesDamageAbility bossDamage = new BossesDamageAbility(0.4f);
                    actor.AddAbilityTask(bossDamage);
                    ChanceTriggerDamageOverTimeAbility dotAbility = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE);
                    actor.AddAbilityTask(dotAbility);
                    // The FIRE task was already handed to AddAbilityTask above, so reusing the
                    // variable here attaches a second, separate ICE task. This jewl ends up with
                    // both triggers, each at 0.1f.
                    dotAbility = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE);
                    actor.AddAbilityTask(dotAbility);
                    FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.2f);
                    actor.AddAbilityTask(fasterItemSpawn);
                    return actor;
                }
        }
        return null;
    }

    /**
     * Each honor carries a rarity and one NoticeAbility holding its display text, with no stat
     * tasks. A null type throws NullPointerException at the switch.
     */
    public Honor GetHonor(HonorType type) {
        switch (type) {
            case DRAGON1:
                {
                    Honor actor = new ConcretHonor("honor1", type);
                    actor.setTouchable(Touchable.disabled);
                    actor.SetRarity(RarityType.RARE);
                    NoticeAbility notice = new NoticeAbility("Defeater Of The Red Dragon");
                    actor.AddAbilityTask(notice);
                    actor.setName("RED DRAGON");
                    return actor;
                }

            case DRAGON2:
                {
                    Honor actor = new ConcretHonor("honor2", type);
                    actor.setTouchable(Touchable.disabled);
                    actor.SetRarity(RarityType.EPIC);
                    NoticeAbility notice = new NoticeAbility("Defeater Of The Blue Dragon");
                    actor.AddAbilityTask(notice);
                    actor.setName("BLUE DRAGON");
                    return actor;
                }

            case DRAGON3:
                {
                    Honor actor = new ConcretHonor("honor3", type);
                    actor.setTouchable(Touchable.disabled);
                    actor.SetRarity(RarityType.LEGENDARY);
                    NoticeAbility notice = new NoticeAbility("Defeater Of The Black Dragon");
                    actor.AddAbilityTask(notice);
                    actor.setName("BLACK DRAGON");
                    return actor;
                }

            // This shares LEGENDARY rarity with DRAGON3.
            case SHEEP1:
                {
                    Honor actor = new ConcretHonor("honor5", type);
                    actor.setTouchable(Touchable.disabled);
                    actor.SetRarity(RarityType.LEGENDARY);
                    NoticeAbility notice = new NoticeAbility("Defeater Of The Golden Sheep");
                    actor.AddAbilityTask(notice);
                    actor.setName("GOLDEN SHEEP");
                    return actor;
                }

        }
        return null;
    }

}
