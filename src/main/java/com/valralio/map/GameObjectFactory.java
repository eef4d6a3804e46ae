/*
 * Builds every game object from an enum key and holds the stat tables those objects read. One
 * lazily created instance fills five HashMaps of descriptors in its constructor. The factory
 * methods then look up a descriptor, construct the matching actor, attach ability or effect tasks
 * and return it. Monster tiers are derived from one base number per stat through __valueIncrease,
 * and GetMonsterDesc scales health by a settable multiplier each time a monster is built. The
 * pack-list methods choose which MonsterType values may spawn, and the _ENDGAME and
 * _enableHolyWeapons flags change what those lists and GetWeapon return.
 */
package com.valralio.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Base64Coder;
import com.nornevia.gdx.TextureDecryptor;
import com.nornevia.gdx.crypto.SimpleXorCrypto;
import com.valralio.Weapon.ConcretHelmet;
import com.valralio.Weapon.ConcretHonor;
import com.valralio.Weapon.ConcretJewl;
import com.valralio.Weapon.ConcretRing;
import com.valralio.Weapon.ConcretWeapon;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HelmetDesc;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.HonorLootObject;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.JewlDesc;
import com.valralio.Weapon.MonsterDesc;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.RingDesc;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponDesc;
import com.valralio.abilities.BossesDamageAbility;
import com.valralio.abilities.ChanceTriggerDamageOverTimeAbility;
import com.valralio.abilities.ConterChanceAbility;
import com.valralio.abilities.CriticalAddHitAddAbility;
import com.valralio.abilities.CriticalChanceHitAddAbility;
import com.valralio.abilities.CriticalChanceMultiplierAbility;
import com.valralio.abilities.DamageMultiplierAbility;
import com.valralio.abilities.EachHitExpAddAbility;
import com.valralio.abilities.EachXSecondsXWeaponDamageAddAbility;
import com.valralio.abilities.ExperienceAddAbility;
import com.valralio.abilities.FasterHitAbility;
import com.valralio.abilities.FasterItemSpawnAbility;
import com.valralio.abilities.FasterMovementAbility;
import com.valralio.abilities.HitAllItemsAbility;
import com.valralio.abilities.MaxHitAddAbility;
import com.valralio.abilities.MinHitAddAbility;
import com.valralio.abilities.MoreBlueCoinsAbility;
import com.valralio.abilities.MoreGoldCoinsAbility;
import com.valralio.abilities.NoticeAbility;
import com.valralio.abilities.SlowerHitAbility;
import com.valralio.abilities.SlowerMovementAbility;
import com.valralio.effects.DeamonWingsEffect;
import com.valralio.effects.FlameDropEffect;
import com.valralio.effects.FlameEffect;
import com.valralio.effects.FlameRainEffect;
import com.valralio.effects.IceSplittersEffect;
import com.valralio.effects.IceWallEffect;
import com.valralio.effects.SheepEffect;
import com.valralio.entities.Ability;
import com.valralio.entities.Alien;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.Chicken;
import com.valralio.entities.Cow;
import com.valralio.entities.DotItem;
import com.valralio.entities.Dragon1;
import com.valralio.entities.Floppy;
import com.valralio.entities.Joystick;
import com.valralio.entities.Monster;
import com.valralio.entities.Potion;
import com.valralio.entities.Rat1;
import com.valralio.entities.Sheep;
import com.valralio.entities.Spell;
import com.valralio.entities.Woman;
import com.valralio.entities.Zombie;
import com.valralio.game.ActionGroup;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.game.RarityType;
import com.valralio.hud.HUD;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.loot.BossLootTableCreator;
import com.valralio.lootsystem.LootTable;
import com.valralio.manager.Assets;
import com.valralio.mode.IMode;
import com.valralio.ui.comps.ServiceNotAvailableDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The one factory of the game: it holds the description tables and builds items, abilities and
 * monsters from their types.
 *
 * Builds the fixed table of monster descriptions, one MonsterDesc per MonsterType. Most families
 * come in four tiers numbered 1 to 4, which are matched in order to COMMON, UNCOMMON, RARE and
 * EPIC.
 *
 * Holds one HelmetDesc per HelmetType, keyed by the enum constant. initHelmetDescs calls put on
 * _helmetDescs directly, so the field must already hold a map before it runs, since it starts as
 * null.
 *
 * Holds the fixed stat table for every weapon type. Each entry is built once in initWeaponDescs
 * and then looked up by its WeaponType key.
 *
 * Creates spells and damage-over-time items from enum keys. Each call returns a newly constructed
 * object.
 *
 * Builds helmet actors from a HelmetType. Each call to GetHelmet creates a new ConcretHelmet with
 * its own new ability objects, so callers never share a helmet or its abilities.
 *
 * Builds configured Weapon actors for each WeaponType, and bare item monsters from atlas images.
 * Every call creates new objects; nothing is cached or shared between calls.
 *
 * Turns MonsterType values into ready-to-place Monster objects. Each case sets up its own look,
 * anchors, HUD counters and loot source.
 */
public class GameObjectFactory {
	
	/**
	 * Every Helmet type
	 *
	 * Each constant has its own case in GetHelmet. A new constant needs a matching case, otherwise
	 * GetHelmet falls through and returns null. Within a family the trailing digit is the tier,
	 * and the ability values grow with it.
	 */
	public enum HelmetType {
		/**
		 * MASK1 to MASK4 differ in GetHelmet only by counter chance: 0.01, 0.02, 0.05 and 0.08.
		 * MASK5 raises it to 0.1 and adds a 0.02 gold bonus. All five descs are COMMON with level
		 * bounds of -1.
		 */
		MASK1,
		MASK2,
		MASK3,
		MASK4,
		MASK5,
		
		/**
		 * In GetHelmet, BATMAN1 gets 0.1 counter, 0.04 gold and 0.01 movement. BATMAN2 to BATMAN5
		 * all get 0.1, 0.05 and 0.01, so those four differ only in texture name and display name.
		 */
		BATMAN1,
		BATMAN2,
		BATMAN3,
		BATMAN4,
		BATMAN5,
		
		/**
		 * The SHORTHELMET tiers keep 0.12 counter and 0.08 gold in GetHelmet and raise only
		 * movement: 0.05, 0.06, 0.08, then 0.1. Their descs are COMMON like the masks.
		 */
		SHORTHELMET1,
		SHORTHELMET2,
		SHORTHELMET3,
		SHORTHELMET4,
		
		/**
		 * All four MUSCLEHELMET tiers get identical abilities in GetHelmet: 0.10 counter, 0.1
		 * gold, 0.15 movement and 0.01 critical chance. Only the texture and display name change,
		 * and the descs are UNCOMMON.
		 */
		MUSCLEHELMET1,
		MUSCLEHELMET2,
		MUSCLEHELMET3,
		MUSCLEHELMET4,
		
		/**
		 * CROSSHELMET1 to 4 share 0.12 counter, 0.10 gold, 0.20 movement and 0.05 critical chance
		 * in GetHelmet, and their descs are UNCOMMON.
		 */
		CROSSHELMET1,
		CROSSHELMET2,
		CROSSHELMET3,
		CROSSHELMET4,
		
		/**
		 * The FULLHELMET tiers share 0.15 counter, 0.10 gold, 0.20 movement and 0.05 critical
		 * chance, and their descs are RARE. FULLHELMET2 to 4 reuse the display names BRONCE,
		 * SILVER and GOLD HELMET that short helmets also get, so the actor name alone does not
		 * identify the type.
		 */
		FULLHELMET1,
		FULLHELMET2,
		FULLHELMET3,
		FULLHELMET4,
		
		/**
		 * In GetHelmet the ENDHELMET tiers raise movement (0.35, 0.40, 0.45, 0.50), experience (1,
		 * 2, 3, 5), item spawn (0.10, 0.12, 0.15, 0.20) and hit-all chance (0.01, 0.02, 0.05,
		 * 0.10). Each tier is built with its own new HAMMER1 weapon. Tiers 1 to 3 are EPIC and
		 * tier 4 is LEGENDARY.
		 */
		ENDHELMET1,
		ENDHELMET2,
		ENDHELMET3,
		ENDHELMET4,
		
		/**
		 * HELMET_X has a LEGENDARY desc. GetHelmet gives it only a NoticeAbility and no stat
		 * ability.
		 */
		HELMET_X
	}
	
	/**
	 * initRingDescs gives RING1 to RING5 the rarities COMMON, UNCOMMON, RARE, EPIC and LEGENDARY
	 * in that order, all with level range 0 to 100. GetRing attaches more ability tasks as the
	 * digit rises: two on RING1, three on RING2 and RING3, five on RING4 and seven on RING5.
	 */
	public enum RingType {
		RING1,
		RING2,
		RING3,
		RING4,
		RING5
	}
	
	/**
	 * initJewlDescs maps JEWL1 to JEWL5 onto COMMON through LEGENDARY, all with level range 0 to
	 * 100. GetJewl attaches two ability tasks to JEWL1, three to JEWL2, five to JEWL3, six to
	 * JEWL4 and seven to JEWL5.
	 */
	public enum JewlType {
		JEWL1,
		JEWL2,
		JEWL3,
		JEWL4,
		JEWL5
	}

	/**
	 * Every constant has a desc in initWeaponDescs and a case in GetWeapon. FIST through HAMMER4
	 * are always built. The HOLY_ constants, THE_HOLY and WEAPON_X are built only while
	 * _enableHolyWeapons is true. GetWeaponsDescsInLevelRange walks values() in this declaration
	 * order, so reordering constants reorders its result.
	 */
	public enum WeaponType {
		FIST,
		BASE_HAMMER1,
		BREAK_IRON1,
		SCHAUFEL1,
		SICHEL1,
		KNIFE1,
		KNIFE2,
		FIREAXE1,
		SWORD1,
		SWORD2,
		SWORD3,
		SWORD4,
		AXE1,
		AXE2,
		AXE3,
		AXE4,
		MACE1,
		MACE2,
		MACE3,
		MACE4,
		BIG_AXE1,
		BIG_AXE2,
		BIG_AXE3,
		BIG_AXE4,
		HAMMER1,
		HAMMER2,
		HAMMER3,
		HAMMER4,

		/**
		 * From here on, each constant is built by GetWeapon only while _enableHolyWeapons is true,
		 * and each HOLY_ case sets DamageType.HOLY on the weapon. The holy tiers parallel the
		 * plain ones above, but their descs carry far higher hits: HOLY_HAMMER4 hits 80 to 110,
		 * against 16 to 22 for HAMMER4.
		 */
		HOLY_FIST,
		HOLY_BASE_HAMMER1,
		HOLY_BREAK_IRON1,
		HOLY_SCHAUFEL1,
		HOLY_SICHEL1,
		HOLY_KNIFE1,
		HOLY_KNIFE2,
		HOLY_FIREAXE1,

		HOLY_SWORD1,
		HOLY_SWORD2,
		HOLY_SWORD3,
		HOLY_SWORD4,
		HOLY_AXE1,
		HOLY_AXE2,
		HOLY_AXE3,
		HOLY_AXE4,
		HOLY_MACE1,
		HOLY_MACE2,
		HOLY_MACE3,
		HOLY_MACE4,
		HOLY_BIG_AXE1,
		HOLY_BIG_AXE2,
		HOLY_BIG_AXE3,
		HOLY_BIG_AXE4,
		HOLY_HAMMER1,
		HOLY_HAMMER2,
		HOLY_HAMMER3,
		HOLY_HAMMER4,
		/**
		 * THE_HOLY has the strongest desc in the table: hits 200 to 300, critical chance 1, 8
		 * attacks per second and levels 49 to 60. Its GetWeapon case also builds a HOLY_AXE1 to
		 * serve as the weapon for its hit-all ability.
		 */
		THE_HOLY,
		/**
		 * WEAPON_X has both hits fixed at 1 and level bounds 100 to 100, so
		 * GetWeaponsDescsInLevelRange returns it only for level 100. GetWeapon gives it
		 * DamageType.JUSTICE and a notice ability instead of stat abilities.
		 */
		WEAPON_X,
	}

	/**
	 * GetSpell has a case for every constant and returns a new Spell on each call. For levels
	 * above 0, the LVL suffix is copied into the spell's _lvl field; the LVL0 cases leave _lvl as
	 * the Spell constructor sets it. Higher levels pass a smaller third constructor argument, for
	 * example 450, 450, 360 and 300 for the four ICE_SPLITTERS levels.
	 */
	public enum SpellType {
		ICE_WALL_LVL0, 
		ICE_WALL_LVL1,
		ICE_WALL_LVL2,
		
		ICE_SPLITTERS_LVL0,
		ICE_SPLITTERS_LVL1,
		ICE_SPLITTERS_LVL2,
		ICE_SPLITTERS_LVL3,
		
		FLAME_DROP_LVL0,
		FLAME_DROP_LVL1,
		FLAME_DROP_LVL2,
		
		FLAME_RAIN_LVL0,
		FLAME_RAIN_LVL1,
		FLAME_RAIN_LVL2,
		FLAME_RAIN_LVL3,
		
		/**
		 * Both SHEEP levels pass the same third argument, 2100, and build their effect with
		 * THE_HOLY. Only the _lvl set on SHEEP_LVL1 tells them apart.
		 */
		SHEEP_LVL0,
		SHEEP_LVL1,
	}

	/**
	 * Damage kinds a weapon or a damage-over-time ability can carry. Holy weapons here set HOLY,
	 * WEAPON_X sets JUSTICE, and the upper hammers add FIRE and ICE damage over time.
	 *
	 * DEFAULT and JUSTICE have no matching case in GetDot, which returns null for them.
	 *
	 * Of these, GetJewl uses only FIRE and ICE, in its damage-over-time triggers.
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
	 * GetAbility builds HIT_SPEED and MOVE_SPEED at all five levels and sets _lvl from the suffix.
	 * It has cases only for ICE_DAMAGE_LVL0 and LVL1, so ICE_DAMAGE_LVL2 to LVL4 make GetAbility
	 * return null. The MANA_POOL, CONTER_ATTACK and CRITICAL_CHANCE cases never set _lvl.
	 */
	public enum AbilityType {
		/**
		 * GetAbility builds FasterHitAbility values 0, 0.02, 0.05, 0.08 and 0.1 for HIT_SPEED
		 * levels 0 to 4.
		 */
		HIT_SPEED_LVL0,
		HIT_SPEED_LVL1,
		HIT_SPEED_LVL2,
		HIT_SPEED_LVL3,
		HIT_SPEED_LVL4,

		/**
		 * MOVE_SPEED levels 0 to 4 become FasterMovementAbility values 0, 0.05, 0.08, 0.1 and 0.2.
		 */
		MOVE_SPEED_LVL0,
		MOVE_SPEED_LVL1,
		MOVE_SPEED_LVL2,
		MOVE_SPEED_LVL3,
		MOVE_SPEED_LVL4,

		ICE_DAMAGE_LVL0,
		ICE_DAMAGE_LVL1,
		ICE_DAMAGE_LVL2,
		ICE_DAMAGE_LVL3,
		ICE_DAMAGE_LVL4,

		/**
		 * GetAbility builds these with MoreBlueCoinsAbility at 0, 0.2 and 0.4.
		 */
		MANA_POOL_LVL0,
		MANA_POOL_LVL1,
		MANA_POOL_LVL2,

		/**
		 * These map to ConterChanceAbility values 0, 0.05 and 0.1.
		 */
		CONTER_ATTACK_LVL0,
		CONTER_ATTACK_LVL1,
		CONTER_ATTACK_LVL2,

		/**
		 * These map to CriticalChanceMultiplierAbility values 0, 0.1, 0.15 and 0.2.
		 */
		CRITICAL_CHANCE_LVL0,
		CRITICAL_CHANCE_LVL1,
		CRITICAL_CHANCE_LVL2,
		CRITICAL_CHANCE_LVL3,

		/**
		 * DEAMON_WINGS is the one ability built from an effect-maker task rather than an ability
		 * task.
		 */
		DEAMON_WINGS,
	}

	/**
	 * GetPotion builds SLOW1 from a slower-movement value of 32 and a slower-hit value of 0.1.
	 * SPEED1 to SPEED3 all carry 0.4 faster movement and 0.4 faster hit. They differ only in the
	 * third constructor argument (4, 7, 10), the texture name and the flame effect name.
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
	 *
	 * Passed to HonorLootObject to say which honor a drop grants. The dragon boss loot tables
	 * below use DRAGON1, DRAGON2 and DRAGON3.
	 */
	public enum HonorType {
		/**
		 * GetHonor makes DRAGON1 RARE, DRAGON2 EPIC, and DRAGON3 and SHEEP1 LEGENDARY. Each honor
		 * carries a NoticeAbility holding its defeat title.
		 */
		DRAGON1,
		DRAGON2,
		DRAGON3,
		SHEEP1,
	}

	/**
	 * Each constant has an entry in initMonsterDescs and a case in GetMonster, so GetMonsterDesc
	 * never looks up a missing key for them. Four-tier families are numbered 1 to 4, and only the
	 * tier-1 desc lists the other three in _upgradeMonsterTypes. The pack-list methods below name
	 * only the first tier of the families they include, and no WOMAN constant appears in any of
	 * them.
	 */
	public enum MonsterType {
		SHELL1,
		SHELL2,
		SHELL3,
		SHELL4,
		BCHAIR1,
		BCHAIR2,
		BCHAIR3,
		BCHAIR4,
		SHORT_TABLE1,
		SHORT_TABLE2,
		SHORT_TABLE3,
		SHORT_TABLE4,
		TV_TABLE1,
		TV_TABLE2,
		TV_TABLE3,
		TV_TABLE4,
		SQUARE_TABLE1,
		SQUARE_TABLE2,
		SQUARE_TABLE3,
		SQUARE_TABLE4,

		GRANDFATHER_CLOCK1,
		GRANDFATHER_CLOCK2,
		GRANDFATHER_CLOCK3,
		GRANDFATHER_CLOCK4,

		BOX1,
		BOX2,
		BOX3,
		BOX4,

		BIGPLANT1,
		BIGPLANT2,
		BIGPLANT3,
		BIGPLANT4,

		PLANT1,
		PLANT2,
		PLANT3,
		PLANT4,

		CHAIR1,
		CHAIR2,
		CHAIR3,
		CHAIR4,

		WARDROBE1,
		WARDROBE2,
		WARDROBE3,

		WARDROBE4,

		DOOR1,
		DOOR2,
		DOOR3,
		DOOR4,

		ZOMBIE1,
		ZOMBIE2,
		ZOMBIE3,
		ZOMBIE4,

		GRAVE1,
		GRAVE2,
		GRAVE3,
		GRAVE4,

		WOMAN1,
		WOMAN2,
		WOMAN3,
		WOMAN4,

		VACUUMCLEANER1,
		VACUUMCLEANER2,
		VACUUMCLEANER3,
		VACUUMCLEANER4,

		WASHMACHINE1,
		WASHMACHINE2,
		WASHMACHINE3,
		WASHMACHINE4,

		ALIEN1,
		ALIEN2,
		ALIEN3,
		ALIEN4,

		COW1,
		COW2,
		COW3,
		COW4,

		DISC1,
		DISC2,
		DISC3,
		DISC4,

		JOYSTICK1,
		JOYSTICK2,
		JOYSTICK3,
		JOYSTICK4,

		CHICKEN1,
		CHICKEN2,
		CHICKEN3,
		CHICKEN4,

		RAT1,
		RAT2,
		RAT3,
		RAT4,

		/**
		 * The boss chickens reuse the sprites and the "chickenN" id property of CHICKEN1 to
		 * CHICKEN4. Only the desc differs, with base health 700 instead of 60.
		 */
		CHICKEN1_BOSS,
		CHICKEN2_BOSS,
		CHICKEN3_BOSS,
		CHICKEN4_BOSS,

		RAT1_BOSS,
		RAT2_BOSS,
		RAT3_BOSS,
		RAT4_BOSS,

		/**
		 * The KLO boss tiers are built as plain image monsters by createDefaultItemMonster, so
		 * they have no item listener and take their loot from the HUD's current table. Their base
		 * health of 2500 is the highest of the four-tier families.
		 */
		KLO1_BOSS,
		KLO2_BOSS,
		KLO3_BOSS,
		KLO4_BOSS,

		/**
		 * The three dragon bosses share the Dragon1 class with different sprite names. Each desc
		 * is LEGENDARY with zero experience and coins, and GetMonster gives each a loot table
		 * holding only its own honor.
		 */
		DRAGON1_BOSS,
		DRAGON2_BOSS,
		DRAGON3_BOSS,
		/**
		 * DRAGON3HAND is a plain image monster whose desc has 10000 health at level 0 and no
		 * rewards. Destroying one raises _smashCount_dragonhand.
		 */
		DRAGON3HAND,

		/**
		 * SERVICENOTAVAILABLE is built as a ServiceNotAvailableDisplay. When it is destroyed, it
		 * tells the current mode through onServiceNotAvailableDestroyed if the HUD has a mode.
		 */
		SERVICENOTAVAILABLE,

		SHEEP1_BOSS,
		INET1_BOSS,

		/**
		 * AD1 is listed only by GetAdPackActorTypeList. Its desc gives experience, but its coin
		 * fields are set to 0 directly.
		 */
		AD1,

		/**
		 * G, F and T have max health 1.0 with no experience or coins. They are returned only by
		 * GetEndGameBossPackActorTypeList, and they load their image from an encrypted file
		 * through LoadDImage instead of from the atlas.
		 */
		G,
		F,
		T,
	}

	// singleton
	private static GameObjectFactory INSTANCE = null;
	

	/**
	 * One WeaponDesc per WeaponType. HashMap keeps only the last value put for a key, and its
	 * iteration order is not the order in which the entries are listed below, so nothing should
	 * rely on iterating this map in listing order.
	 *
	 * Descriptors keyed by weapon type, read by every case of GetWeapon. The field starts null, so
	 * it has to be filled before the first GetWeapon call or the lookup throws
	 * NullPointerException.
	 */
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	/**
	 * Keyed by MonsterType and filled once in initMonsterDescs with an entry for every constant.
	 * It is read through GetMonsterDesc, which passes the stored entry to _tmpMonsterDesc.set and
	 * scales the result.
	 */
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	/**
	 * Filled by initRingDescs with all five RingType entries. GetRing and GetRingDesc look entries
	 * up here, so a RingType added without an entry would pass null to ConcretRing.
	 */
	private HashMap<RingType, RingDesc> _ringDescs = null;
	/**
	 * Filled by initJewlDescs with all five JewlType entries. GetJewl hands the looked-up entry to
	 * ConcretJewl, so a missing entry would arrive there as null.
	 */
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	/**
	 * The helmet descs
	 *
	 * Starts as null and is only read here. It must be assigned before GetHelmet runs, or every
	 * case throws NullPointerException at the lookup.
	 */
	private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;			// The map of the helmet Descriptors
		
	
	/**
	 * Public flag read by GetWeapon each time a holy type is requested. Changing it affects only
	 * weapons built afterwards. It starts false, so every holy case returns null until a caller
	 * sets it.
	 */
	public boolean _enableHolyWeapons = false;
	/**
	 * When true, GetObjectsActorTypeList ignores every pack flag and returns only F, G and T.
	 */
	public boolean _ENDGAME = false;

	/**
	 * Starts at 1.0 and is replaced only through setMaxHealthMultiplier.
	 *
	 * A value of 1 leaves monster health as stored. Scaling only happens in GetMonsterDesc.
	 */
	private float _maxHealthMultiplayer = 1;
	/**
	 * One scratch desc that every GetMonsterDesc call passes through. It is created with the
	 * factory and replaced only when a new factory is built.
	 */
	private MonsterDesc _tmpMonsterDesc = new MonsterDesc();

	private final float _spellSpeedMultiplier = 3;

	/**
	 * Each map is created before the init methods run, because every init method calls put on its
	 * map. The init methods only put entries and call __valueIncrease, never a Get method, so
	 * their order among themselves does not change the tables.
	 */
	private GameObjectFactory() {
		_weaponDescs = new HashMap<WeaponType, WeaponDesc>();
		_monsterDescs = new HashMap<MonsterType, MonsterDesc>();
		_ringDescs = new HashMap<GameObjectFactory.RingType, RingDesc>();
		_jewlDescs = new HashMap<GameObjectFactory.JewlType, JewlDesc>();
		_helmetDescs = new HashMap<HelmetType, HelmetDesc>();
		initMonsterDescs();
		initWeaponDescs();
		initHelmetDescs();
		initRingDescs();
		initJewlDescs();
		initContentDLC();
	}

	
	/**
	 * Returns a new list of the stored descs (not copies) whose inclusive range _minLvl to _maxLvl
	 * contains level. Iterating WeaponType.values() instead of the map keeps the result in enum
	 * order. For level 10 the plain weapons found are KNIFE1, KNIFE2, FIREAXE1, SWORD1, SWORD2 and
	 * AXE4, followed by the holy ones whose range covers 10. Entries with bounds -1 to -1, such as
	 * FIST, match only level -1.
	 */
	public List<WeaponDesc> GetWeaponsDescsInLevelRange(int level) {
		List<WeaponDesc> ret = new ArrayList<WeaponDesc>();
		for (WeaponType type : WeaponType.values()) {
			WeaponDesc _tmpRet = _weaponDescs.get(type);
			// The null test matters only for a WeaponType without a desc, and every current
			// constant has one. The holy flag is not consulted here, so holy descs are returned
			// even while GetWeapon would return null for them.
			if (_tmpRet != null && level >= _tmpRet._minLvl && level <= _tmpRet._maxLvl) {
				ret.add(_tmpRet);
			}
		}
		
		return ret;
	}
	
	/**
	 * Returns the stored object itself, not a copy. Writing to it changes what later GetWeapon
	 * calls pass to ConcretWeapon for this type. It returns null only for a type with no entry.
	 */
	public WeaponDesc GetWeaponDescription(WeaponType type) {
		return _weaponDescs.get(type);
	}
	
	/**
	 * Builds the factory on the first call, which runs all table setup. Every later call returns
	 * the same object until DestroyInstance clears it.
	 */
	public static GameObjectFactory GetInstance() {
		if (INSTANCE == null) {
			INSTANCE = new GameObjectFactory();
		}
		return INSTANCE;
	}
	
	/**
	 * Only drops the static reference, so objects already built keep their descs. The next
	 * GetInstance builds a new factory with fresh tables, which resets _enableHolyWeapons,
	 * _ENDGAME and the health multiplier to their defaults.
	 */
	public static void DestroyInstance() {
		if (INSTANCE != null) {
			INSTANCE = null;
		}		
	}
		
	/////////////////////// Items //////////////////////////////
	
	public Item GetItem(String name) {
		// valueOf needs the exact constant name, for example "SHELL1". Any other string throws
		// IllegalArgumentException, and null throws NullPointerException, before GetMonster runs.
		MonsterType type = MonsterType.valueOf(name);
		return GetMonster(type);
	}
	
	/**
	 * Concatenates the chosen pack lists into a new list in parameter order, default first and
	 * animal last. With defaultPack and animalPack true and the rest false, the result has seven
	 * entries: SHELL1, BCHAIR1, SHORT_TABLE1, TV_TABLE1, SQUARE_TABLE1, CHICKEN1, RAT1. With every
	 * flag false the result is empty.
	 */
	public List<MonsterType> GetObjectsActorTypeList(boolean defaultPack,
			boolean contentPack, boolean womanPack, boolean zombiePack, 
			boolean alienPack, boolean retroPack, boolean animalPack) {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		
		// _ENDGAME overrides every flag: the result is then exactly F, G and T, whatever packs
		// were asked for.
		if (_ENDGAME) {
			ret.addAll(GetEndGameBossPackActorTypeList());
			return ret;
		}
		
		if (defaultPack == true) {
			ret.addAll(GetDefaultPackActorTypeList());
		}
		
		if (contentPack == true) {
			ret.addAll(GetContentPackActorTypeList());
		}
		if (womanPack == true) {
			ret.addAll(GetWomanPackActorTypeList());
		}
		
		if (zombiePack == true) {
			ret.addAll(GetZombiePackActorTypeList());
		}
		
		if (alienPack == true) {
			ret.addAll(GetAlienPackActorTypeList());
		}

		if (retroPack == true) {
			ret.addAll(GetRetroPackActorTypeList());
		}
		
		if (animalPack == true) {
			ret.addAll(GetAnimalPackActorTypeList());
		}
		
		return ret;
	}
	
	/**
	 * Each pack method builds a new ArrayList on every call, so a caller may change the returned
	 * list without affecting later calls.
	 */
	public List<MonsterType> GetAdPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.AD1);
		return ret;
	}
		
	/**
	 * Five tier-1 furniture types. All of their descs use block 0.2 except SQUARE_TABLE1, whose
	 * desc assigns no block value.
	 */
	public List<MonsterType> GetDefaultPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.SHELL1);
		ret.add(MonsterType.BCHAIR1);
		ret.add(MonsterType.SHORT_TABLE1);
		ret.add(MonsterType.TV_TABLE1);
		ret.add(MonsterType.SQUARE_TABLE1);		
		return ret;
	}
	
	/**
	 * Seven tier-1 types. Only PLANT1 and CHAIR1 have listeners in GetMonster that raise a HUD
	 * counter when destroyed.
	 */
	public List<MonsterType> GetContentPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.GRANDFATHER_CLOCK1);
		ret.add(MonsterType.BOX1);
		ret.add(MonsterType.BIGPLANT1);
		ret.add(MonsterType.PLANT1);
		ret.add(MonsterType.CHAIR1);
		ret.add(MonsterType.WARDROBE1);
		ret.add(MonsterType.DOOR1);
		return ret;
	}
	
	/**
	 * ZOMBIE1 raises _smashCount_zombie when destroyed. GRAVE1 has no listener.
	 */
	public List<MonsterType> GetZombiePackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.ZOMBIE1);
		ret.add(MonsterType.GRAVE1);
		return ret;
	}
	
	/**
	 * Despite the method name, the list holds VACUUMCLEANER1 and WASHMACHINE1. No list method in
	 * this class adds a WOMAN constant.
	 */
	public List<MonsterType> GetWomanPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.VACUUMCLEANER1);
		ret.add(MonsterType.WASHMACHINE1);
		return ret;
	}
	
	/**
	 * ALIEN1 uses the Alien class with custom anchors. COW1 uses the Cow class and raises no
	 * counter when destroyed.
	 */
	public List<MonsterType> GetAlienPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.ALIEN1);
		ret.add(MonsterType.COW1);
		return ret;
	}
	
	/**
	 * Both types here are animated classes whose loot comes from BossLootTableCreator even though
	 * they are not boss entries.
	 */
	public List<MonsterType> GetAnimalPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.CHICKEN1);
		ret.add(MonsterType.RAT1);
		return ret;
	}
	
	/**
	 * DISC1 is a plain image monster that counts into _smashCount_disc. JOYSTICK1 is an animated
	 * Joystick with no listener.
	 */
	public List<MonsterType> GetRetroPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.DISC1);
		ret.add(MonsterType.JOYSTICK1);
		return ret;
	}
	
	/**
	 * A single-entry list for the 200000-health sheep boss. It is not part of
	 * GetAllBossPackActorTypeList.
	 */
	public List<MonsterType> GetSheepEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.SHEEP1_BOSS);
		return ret;
	}

	/**
	 * A single-entry list for the 4000-health internet boss built as a Floppy. It is also left out
	 * of GetAllBossPackActorTypeList.
	 */
	public List<MonsterType> GetInetEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.INET1_BOSS);
		return ret;
	}

	/**
	 * Holds only KLO1_BOSS, the first tier of the toilet boss family.
	 */
	public List<MonsterType> GetEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.KLO1_BOSS);
		return ret;
	}
	
	/**
	 * Each dragon list holds one boss. GetAllBossPackActorTypeList joins the three dragon lists
	 * after the chicken, rat and toilet bosses.
	 */
	public List<MonsterType> GetRedDragonPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.DRAGON1_BOSS);
		return ret;
	}
		
	public List<MonsterType> GetBlueDragonPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.DRAGON2_BOSS);
		return ret;
	}
	
	public List<MonsterType> GetBlackDragonPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.DRAGON3_BOSS);
		return ret;
	}
	
	/**
	 * The two animal bosses come first in GetAllBossPackActorTypeList.
	 */
	public List<MonsterType> GetBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.CHICKEN1_BOSS);
		ret.add(MonsterType.RAT1_BOSS);
		return ret;
	}
	
	
	/**
	 * Order F, G, T. This is also exactly what GetObjectsActorTypeList returns while _ENDGAME is
	 * set.
	 */
	public List<MonsterType> GetEndGameBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.F);
		ret.add(MonsterType.G);
		ret.add(MonsterType.T);
		return ret;
	}
	
	/**
	 * Six entries in this order: CHICKEN1_BOSS, RAT1_BOSS, KLO1_BOSS, DRAGON1_BOSS, DRAGON2_BOSS,
	 * DRAGON3_BOSS. The sheep, internet and end-game types are not included.
	 */
	public List<MonsterType> GetAllBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.addAll(GetBossPackActorTypeList());
		ret.addAll(GetEndBossPackActorTypeList());
		ret.addAll(GetRedDragonPackActorTypeList());
		ret.addAll(GetBlueDragonPackActorTypeList());
		ret.addAll(GetBlackDragonPackActorTypeList());
		return ret;
	}
		
	/**
	 * Every ring desc gets the same level range, 0 to 100, so only the rarity differs. GetRing
	 * reads these entries, so a RingType missing here would reach ConcretRing with a null desc.
	 */
	private void initRingDescs() {
		RingDesc tmpDesc = null;
		
		tmpDesc = new RingDesc(RingType.RING1);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.COMMON;
		_ringDescs.put(RingType.RING1, tmpDesc);

		tmpDesc = new RingDesc(RingType.RING2);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.UNCOMMON;
		_ringDescs.put(RingType.RING2, tmpDesc);
		
		tmpDesc = new RingDesc(RingType.RING3);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.RARE;
		_ringDescs.put(RingType.RING3, tmpDesc);
		
		tmpDesc = new RingDesc(RingType.RING4);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.EPIC;
		_ringDescs.put(RingType.RING4, tmpDesc);
		
		tmpDesc = new RingDesc(RingType.RING5);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.LEGENDARY;
		_ringDescs.put(RingType.RING5, tmpDesc);
		
	}
	
	/**
	 * Same pattern as the ring table: level range 0 to 100 for all five, with rarity rising from
	 * COMMON on JEWL1 to LEGENDARY on JEWL5.
	 */
	private void initJewlDescs() {
		JewlDesc tmpDesc = null;
		
		tmpDesc = new JewlDesc(JewlType.JEWL1);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.COMMON;
		_jewlDescs.put(JewlType.JEWL1, tmpDesc);

		tmpDesc = new JewlDesc(JewlType.JEWL2);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.UNCOMMON;
		_jewlDescs.put(JewlType.JEWL2, tmpDesc);
		
		tmpDesc = new JewlDesc(JewlType.JEWL3);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.RARE;
		_jewlDescs.put(JewlType.JEWL3, tmpDesc);
		
		tmpDesc = new JewlDesc(JewlType.JEWL4);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.EPIC;
		_jewlDescs.put(JewlType.JEWL4, tmpDesc);
		
		tmpDesc = new JewlDesc(JewlType.JEWL5);
		tmpDesc._minLvl = 0;
		tmpDesc._maxLvl = 100;
		tmpDesc._rarityType = RarityType.LEGENDARY;
		_jewlDescs.put(JewlType.JEWL5, tmpDesc);

	}

	
	/**
	 * Builds one MonsterDesc per MonsterType. Each family block derives its four tiers from a
	 * single base number per stat, passed to __valueIncrease with level 0 to 3, so changing one
	 * base value rescales the whole family. The braces give each family its own scope for its
	 * local desc names.
	 */
	private void initMonsterDescs() {
		// All four growth factors are 1.5. Passed as __valueIncrease's multiplier, they give tiers
		// 1 to 4 about 1, 1.5, 3 and 4.5 times the base value, truncated to int.
		float monsterHealthIncrease = 1.5f;
		
		float monsterExpIncrease = 1.5f;
		float goldCoinIncrease = 1.5f;
		float blueCoinIncrease = 1.5f;
		
		{
			MonsterDesc descShellCommon = new MonsterDesc();
			descShellCommon._lvl = 0;
			// Shell health: base 75 gives 75, 112, 225 and 337 over the four tiers, because 112.5
			// and 337.5 truncate.
			descShellCommon._maxHealth = __valueIncrease(75, 0, monsterHealthIncrease);
			descShellCommon._exp = __valueIncrease(20, 0, monsterExpIncrease);
			// Shell gold ranges work out to 6-12, 9-18, 18-36 and 27-54 across the tiers.
			descShellCommon._minGoldCoins = __valueIncrease(6, 0, goldCoinIncrease);
			descShellCommon._maxGoldCoins = __valueIncrease(12, 0, goldCoinIncrease);
			// Blue coins use base 1 and 6 in most families. The minimum becomes 1, 1, 3, 4 and the
			// maximum 6, 9, 18, 27, because 1.5 and 4.5 truncate.
			descShellCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descShellCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			// Health starts equal to max health, so a newly built monster is at full health.
			descShellCommon._health = descShellCommon._maxHealth;
			// Block 0.2 is the value most families use. Graves raise it per tier, square tables
			// leave it unset, and several bosses use 0.
			descShellCommon._block = 0.2f;
			// _itemType repeats the map key, so code holding only the desc can tell which type it
			// came from.
			descShellCommon._itemType = MonsterType.SHELL1;
			descShellCommon._rarityType = RarityType.COMMON;
			// Only the tier-1 desc gets this list of the three higher tiers. Tiers 2 to 4 keep
			// whatever _upgradeMonsterTypes MonsterDesc starts with.
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL2);
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL3);
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL4);
			_monsterDescs.put(MonsterType.SHELL1, descShellCommon);
			
			// Tier 2 reuses the base numbers with level 1: health 112, experience 30, gold 9-18.
			MonsterDesc descShellUncommon = new MonsterDesc();
			descShellUncommon._lvl = 0;
			descShellUncommon._maxHealth = __valueIncrease(75, 1, monsterHealthIncrease);
			descShellUncommon._exp = __valueIncrease(20, 1, monsterExpIncrease);
			descShellUncommon._minGoldCoins = __valueIncrease(6, 1, goldCoinIncrease);
			descShellUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descShellUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descShellUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descShellUncommon._health = descShellUncommon._maxHealth;
			descShellUncommon._block = 0.2f;
			descShellUncommon._itemType = MonsterType.SHELL2;
			descShellUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.SHELL2, descShellUncommon);
			
			// Tier 3 uses level 2, which doubles the tier-2 factor: health 225, experience 60,
			// gold 18-36.
			MonsterDesc descShellRare = new MonsterDesc();
			descShellRare._lvl = 0;
			descShellRare._maxHealth = __valueIncrease(75, 2, monsterHealthIncrease);
			descShellRare._exp = __valueIncrease(20, 2, monsterExpIncrease);
			descShellRare._minGoldCoins = __valueIncrease(6, 2, goldCoinIncrease);
			descShellRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descShellRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descShellRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descShellRare._health = descShellRare._maxHealth;
			descShellRare._block = 0.2f;
			descShellRare._itemType = MonsterType.SHELL3;
			descShellRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.SHELL3, descShellRare);
			
			// Tier 4 uses level 3: health 337, experience 90, gold 27-54.
			MonsterDesc descShellEpic = new MonsterDesc();
			descShellEpic._lvl = 0;
			descShellEpic._maxHealth = __valueIncrease(75, 3, monsterHealthIncrease);
			descShellEpic._exp = __valueIncrease(20, 3, monsterExpIncrease);
			descShellEpic._minGoldCoins = __valueIncrease(6, 3, goldCoinIncrease);
			descShellEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descShellEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descShellEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descShellEpic._health = descShellEpic._maxHealth;
			descShellEpic._block = 0.2f;
			descShellEpic._itemType = MonsterType.SHELL4;
			descShellEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.SHELL4, descShellEpic);
		}
		{
			// The base values of 40 health and 10 experience give 40, 60, 120, 180 health and 10,
			// 15, 30, 45 experience over the four tiers.
			MonsterDesc descBchairCommon = new MonsterDesc();
			descBchairCommon._lvl = 0;
			descBchairCommon._maxHealth = __valueIncrease(40, 0, monsterHealthIncrease);
			descBchairCommon._exp = __valueIncrease(10, 0, monsterExpIncrease);
			descBchairCommon._minGoldCoins = __valueIncrease(3, 0, goldCoinIncrease);
			descBchairCommon._maxGoldCoins = __valueIncrease(9, 0, goldCoinIncrease);
			descBchairCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descBchairCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descBchairCommon._health = descBchairCommon._maxHealth;
			descBchairCommon._block = 0.2f;
			descBchairCommon._itemType = MonsterType.BCHAIR1;
			descBchairCommon._rarityType = RarityType.COMMON;
			descBchairCommon._upgradeMonsterTypes.add(MonsterType.BCHAIR2);
			descBchairCommon._upgradeMonsterTypes.add(MonsterType.BCHAIR3);
			descBchairCommon._upgradeMonsterTypes.add(MonsterType.BCHAIR4);
			_monsterDescs.put(MonsterType.BCHAIR1, descBchairCommon);
			
			MonsterDesc descBchairUncommon = new MonsterDesc();
			descBchairUncommon._lvl = 0;
			descBchairUncommon._maxHealth = __valueIncrease(40, 1, monsterHealthIncrease);
			descBchairUncommon._exp = __valueIncrease(10, 1, monsterExpIncrease);
			descBchairUncommon._minGoldCoins = __valueIncrease(3, 1, goldCoinIncrease);
			descBchairUncommon._maxGoldCoins = __valueIncrease(9, 1, goldCoinIncrease);
			descBchairUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descBchairUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descBchairUncommon._health = descBchairUncommon._maxHealth;
			descBchairUncommon._block = 0.2f;
			descBchairUncommon._itemType = MonsterType.BCHAIR2;
			descBchairUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.BCHAIR2, descBchairUncommon);
			
			MonsterDesc descBchairRare = new MonsterDesc();
			descBchairRare._lvl = 0;
			descBchairRare._maxHealth = __valueIncrease(40, 2, monsterHealthIncrease);
			descBchairRare._exp = __valueIncrease(10, 2, monsterExpIncrease);
			descBchairRare._minGoldCoins = __valueIncrease(3, 2, goldCoinIncrease);
			descBchairRare._maxGoldCoins = __valueIncrease(9, 2, goldCoinIncrease);
			descBchairRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descBchairRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descBchairRare._health = descBchairRare._maxHealth;
			descBchairRare._block = 0.2f;
			descBchairRare._itemType = MonsterType.BCHAIR3;
			descBchairRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.BCHAIR3, descBchairRare);
			
			MonsterDesc descBchairEpic = new MonsterDesc();
			descBchairEpic._lvl = 0;
			descBchairEpic._maxHealth = __valueIncrease(40, 3, monsterHealthIncrease);
			descBchairEpic._exp = __valueIncrease(10, 3, monsterExpIncrease);
			descBchairEpic._minGoldCoins = __valueIncrease(3, 3, goldCoinIncrease);
			descBchairEpic._maxGoldCoins = __valueIncrease(9, 3, goldCoinIncrease);
			descBchairEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descBchairEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descBchairEpic._health = descBchairEpic._maxHealth;
			descBchairEpic._block = 0.2f;
			descBchairEpic._itemType = MonsterType.BCHAIR4;
			descBchairEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.BCHAIR4, descBchairEpic);
		}
		{
			// Base 60 health gives 60, 90, 180, 270. Base 15 experience gives 15, 22, 45, 67 after
			// truncation.
			MonsterDesc descShortTableCommon = new MonsterDesc();
			descShortTableCommon._lvl = 0;
			descShortTableCommon._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descShortTableCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descShortTableCommon._minGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descShortTableCommon._maxGoldCoins = __valueIncrease(9, 0, goldCoinIncrease);
			descShortTableCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descShortTableCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descShortTableCommon._health = descShortTableCommon._maxHealth;
			descShortTableCommon._block = 0.2f;
			descShortTableCommon._itemType = MonsterType.SHORT_TABLE1;
			descShortTableCommon._rarityType = RarityType.COMMON;
			descShortTableCommon._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE2);
			descShortTableCommon._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE3);
			descShortTableCommon._upgradeMonsterTypes.add(MonsterType.SHORT_TABLE4);
			_monsterDescs.put(MonsterType.SHORT_TABLE1, descShortTableCommon);
			
			MonsterDesc descShortTableUncommon = new MonsterDesc();
			descShortTableUncommon._lvl = 0;
			descShortTableUncommon._maxHealth = __valueIncrease(60, 1, monsterHealthIncrease);
			descShortTableUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descShortTableUncommon._minGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descShortTableUncommon._maxGoldCoins = __valueIncrease(9, 1, goldCoinIncrease);
			descShortTableUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descShortTableUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descShortTableUncommon._health = descShortTableUncommon._maxHealth;
			descShortTableUncommon._block = 0.2f;
			descShortTableUncommon._itemType = MonsterType.SHORT_TABLE2;
			descShortTableUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.SHORT_TABLE2, descShortTableUncommon);
			
			MonsterDesc descShortTableRare = new MonsterDesc();
			descShortTableRare._lvl = 0;
			descShortTableRare._maxHealth = __valueIncrease(60, 2, monsterHealthIncrease);
			descShortTableRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descShortTableRare._minGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descShortTableRare._maxGoldCoins = __valueIncrease(9, 2, goldCoinIncrease);
			descShortTableRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descShortTableRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descShortTableRare._health = descShortTableRare._maxHealth;
			descShortTableRare._block = 0.2f;
			descShortTableRare._itemType = MonsterType.SHORT_TABLE3;
			descShortTableRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.SHORT_TABLE3, descShortTableRare);
			
			MonsterDesc descShortTableEpic = new MonsterDesc();
			descShortTableEpic._lvl = 0;
			descShortTableEpic._maxHealth = __valueIncrease(60, 3, monsterHealthIncrease);
			descShortTableEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descShortTableEpic._minGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descShortTableEpic._maxGoldCoins = __valueIncrease(9, 3, goldCoinIncrease);
			descShortTableEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descShortTableEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descShortTableEpic._health = descShortTableEpic._maxHealth;
			descShortTableEpic._block = 0.2f;
			descShortTableEpic._itemType = MonsterType.SHORT_TABLE4;
			descShortTableEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.SHORT_TABLE4, descShortTableEpic);
		}
		{
			// Base 70 health gives 70, 105, 210, 315. The gold minimum of 8 becomes 8, 12, 24, 36.
			MonsterDesc descTvTableCommon = new MonsterDesc();
			descTvTableCommon._lvl = 0;
			descTvTableCommon._maxHealth = __valueIncrease(70, 0, monsterHealthIncrease);
			descTvTableCommon._exp = __valueIncrease(20, 0, monsterExpIncrease);
			descTvTableCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descTvTableCommon._maxGoldCoins = __valueIncrease(11, 0, goldCoinIncrease);
			descTvTableCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descTvTableCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descTvTableCommon._health = descTvTableCommon._maxHealth;
			descTvTableCommon._block = 0.2f;
			descTvTableCommon._itemType = MonsterType.TV_TABLE1;
			descTvTableCommon._rarityType = RarityType.COMMON;
			descTvTableCommon._upgradeMonsterTypes.add(MonsterType.TV_TABLE2);
			descTvTableCommon._upgradeMonsterTypes.add(MonsterType.TV_TABLE3);
			descTvTableCommon._upgradeMonsterTypes.add(MonsterType.TV_TABLE4);
			_monsterDescs.put(MonsterType.TV_TABLE1, descTvTableCommon);
			
			MonsterDesc descTvTableUncommon = new MonsterDesc();
			descTvTableUncommon._lvl = 0;
			descTvTableUncommon._maxHealth = __valueIncrease(70, 1, monsterHealthIncrease);
			descTvTableUncommon._exp = __valueIncrease(20, 1, monsterExpIncrease);
			descTvTableUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descTvTableUncommon._maxGoldCoins = __valueIncrease(11, 1, goldCoinIncrease);
			descTvTableUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descTvTableUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descTvTableUncommon._health = descTvTableUncommon._maxHealth;
			descTvTableUncommon._block = 0.2f;
			descTvTableUncommon._itemType = MonsterType.TV_TABLE2;
			descTvTableUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.TV_TABLE2, descTvTableUncommon);
			
			MonsterDesc descTvTableRare = new MonsterDesc();
			descTvTableRare._lvl = 0;
			descTvTableRare._maxHealth = __valueIncrease(70, 2, monsterHealthIncrease);
			descTvTableRare._exp = __valueIncrease(20, 2, monsterExpIncrease);
			descTvTableRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descTvTableRare._maxGoldCoins = __valueIncrease(11, 2, goldCoinIncrease);
			descTvTableRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descTvTableRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descTvTableRare._health = descTvTableRare._maxHealth;
			descTvTableRare._block = 0.2f;
			descTvTableRare._itemType = MonsterType.TV_TABLE3;
			descTvTableRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.TV_TABLE3, descTvTableRare);
			
			MonsterDesc descTvTableEpic = new MonsterDesc();
			descTvTableEpic._lvl = 0;
			descTvTableEpic._maxHealth = __valueIncrease(70, 3, monsterHealthIncrease);
			descTvTableEpic._exp = __valueIncrease(20, 3, monsterExpIncrease);
			descTvTableEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descTvTableEpic._maxGoldCoins = __valueIncrease(11, 3, goldCoinIncrease);
			descTvTableEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descTvTableEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descTvTableEpic._health = descTvTableEpic._maxHealth;
			descTvTableEpic._block = 0.2f;
			descTvTableEpic._itemType = MonsterType.TV_TABLE4;
			descTvTableEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.TV_TABLE4, descTvTableEpic);
		}
		{
			// Square tables have base 75 health and 25 experience, so experience runs 25, 37, 75,
			// 112 over the tiers.
			MonsterDesc descSquareTableCommon = new MonsterDesc();
			descSquareTableCommon._lvl = 0;
			descSquareTableCommon._maxHealth = __valueIncrease(75, 0, monsterHealthIncrease);
			descSquareTableCommon._exp = __valueIncrease(25, 0, monsterExpIncrease);
			descSquareTableCommon._minGoldCoins = __valueIncrease(4, 0, goldCoinIncrease);
			descSquareTableCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descSquareTableCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descSquareTableCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descSquareTableCommon._health = descSquareTableCommon._maxHealth;
			// Unlike the other families, these four descs assign no _block, so they keep
			// MonsterDesc's initial block value.
			descSquareTableCommon._itemType = MonsterType.SQUARE_TABLE1;
			descSquareTableCommon._rarityType = RarityType.COMMON;
			descSquareTableCommon._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE2);
			descSquareTableCommon._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE3);
			descSquareTableCommon._upgradeMonsterTypes.add(MonsterType.SQUARE_TABLE4);
			_monsterDescs.put(MonsterType.SQUARE_TABLE1, descSquareTableCommon);
			
			MonsterDesc descSquareTableUncommon = new MonsterDesc();
			descSquareTableUncommon._lvl = 0;
			descSquareTableUncommon._maxHealth = __valueIncrease(75, 1, monsterHealthIncrease);
			descSquareTableUncommon._exp = __valueIncrease(25, 1, monsterExpIncrease);
			descSquareTableUncommon._minGoldCoins = __valueIncrease(4, 1, goldCoinIncrease);
			descSquareTableUncommon._maxGoldCoins = __valueIncrease(14, 1, goldCoinIncrease);
			descSquareTableUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descSquareTableUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descSquareTableUncommon._health = descSquareTableUncommon._maxHealth;
			descSquareTableUncommon._itemType = MonsterType.SQUARE_TABLE2;
			descSquareTableUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.SQUARE_TABLE2, descSquareTableUncommon);
			
			MonsterDesc descSquareTableRare = new MonsterDesc();
			descSquareTableRare._lvl = 0;
			descSquareTableRare._maxHealth = __valueIncrease(75, 2, monsterHealthIncrease);
			descSquareTableRare._exp = __valueIncrease(25, 2, monsterExpIncrease);
			descSquareTableRare._minGoldCoins = __valueIncrease(4, 2, goldCoinIncrease);
			descSquareTableRare._maxGoldCoins = __valueIncrease(14, 2, goldCoinIncrease);
			descSquareTableRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descSquareTableRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descSquareTableRare._health = descSquareTableRare._maxHealth;
			descSquareTableRare._itemType = MonsterType.SQUARE_TABLE3;
			descSquareTableRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.SQUARE_TABLE3, descSquareTableRare);
			
			MonsterDesc descSquareTableEpic = new MonsterDesc();
			descSquareTableEpic._lvl = 0;
			descSquareTableEpic._maxHealth = __valueIncrease(75, 3, monsterHealthIncrease);
			descSquareTableEpic._exp = __valueIncrease(25, 3, monsterExpIncrease);
			descSquareTableEpic._minGoldCoins = __valueIncrease(4, 3, goldCoinIncrease);
			descSquareTableEpic._maxGoldCoins = __valueIncrease(14, 3, goldCoinIncrease);
			descSquareTableEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descSquareTableEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descSquareTableEpic._health = descSquareTableEpic._maxHealth;
			descSquareTableEpic._itemType = MonsterType.SQUARE_TABLE4;
			descSquareTableEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.SQUARE_TABLE4, descSquareTableEpic);
		}
		{
			// Base 50 health gives the clocks 50, 75, 150, 225. Gold 6-9 becomes 6-9, 9-13, 18-27,
			// 27-40.
			MonsterDesc descGrandfatherClockCommon = new MonsterDesc();
			descGrandfatherClockCommon._lvl = 0;
			descGrandfatherClockCommon._maxHealth = __valueIncrease(50, 0, monsterHealthIncrease);
			descGrandfatherClockCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descGrandfatherClockCommon._minGoldCoins = __valueIncrease(6, 0, goldCoinIncrease);
			descGrandfatherClockCommon._maxGoldCoins = __valueIncrease(9, 0, goldCoinIncrease);
			descGrandfatherClockCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descGrandfatherClockCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descGrandfatherClockCommon._health = descGrandfatherClockCommon._maxHealth;
			descGrandfatherClockCommon._block = 0.2f;
			descGrandfatherClockCommon._itemType = MonsterType.GRANDFATHER_CLOCK1;
			descGrandfatherClockCommon._rarityType = RarityType.COMMON;
			descGrandfatherClockCommon._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK2);
			descGrandfatherClockCommon._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK3);
			descGrandfatherClockCommon._upgradeMonsterTypes.add(MonsterType.GRANDFATHER_CLOCK4);
			_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK1, descGrandfatherClockCommon);
			
			MonsterDesc descGrandfatherClockUncommon = new MonsterDesc();
			descGrandfatherClockUncommon._lvl = 0;
			descGrandfatherClockUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descGrandfatherClockUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descGrandfatherClockUncommon._minGoldCoins = __valueIncrease(6, 1, goldCoinIncrease);
			descGrandfatherClockUncommon._maxGoldCoins = __valueIncrease(9, 1, goldCoinIncrease);
			descGrandfatherClockUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descGrandfatherClockUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descGrandfatherClockUncommon._health = descGrandfatherClockUncommon._maxHealth;
			descGrandfatherClockUncommon._block = 0.2f;
			descGrandfatherClockUncommon._itemType = MonsterType.GRANDFATHER_CLOCK2;
			descGrandfatherClockUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK2, descGrandfatherClockUncommon);
			
			MonsterDesc descGrandfatherClockRare = new MonsterDesc();
			descGrandfatherClockRare._lvl = 0;
			descGrandfatherClockRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descGrandfatherClockRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descGrandfatherClockRare._minGoldCoins = __valueIncrease(6, 2, goldCoinIncrease);
			descGrandfatherClockRare._maxGoldCoins = __valueIncrease(9, 2, goldCoinIncrease);
			descGrandfatherClockRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descGrandfatherClockRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descGrandfatherClockRare._health = descGrandfatherClockRare._maxHealth;
			descGrandfatherClockRare._block = 0.2f;
			descGrandfatherClockRare._itemType = MonsterType.GRANDFATHER_CLOCK3;
			descGrandfatherClockRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK3, descGrandfatherClockRare);
			
			MonsterDesc descGrandfatherClockEpic = new MonsterDesc();
			descGrandfatherClockEpic._lvl = 0;
			descGrandfatherClockEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descGrandfatherClockEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descGrandfatherClockEpic._minGoldCoins = __valueIncrease(6, 3, goldCoinIncrease);
			descGrandfatherClockEpic._maxGoldCoins = __valueIncrease(9, 3, goldCoinIncrease);
			descGrandfatherClockEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descGrandfatherClockEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descGrandfatherClockEpic._health = descGrandfatherClockEpic._maxHealth;
			descGrandfatherClockEpic._block = 0.2f;
			descGrandfatherClockEpic._itemType = MonsterType.GRANDFATHER_CLOCK4;
			descGrandfatherClockEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.GRANDFATHER_CLOCK4, descGrandfatherClockEpic);
		}
		//monsterBox
		{
			// Boxes are among the weakest: 20 health gives 20, 30, 60, 90, and 5 experience gives
			// 5, 7, 15, 22.
			MonsterDesc descBoxCommon = new MonsterDesc();
			descBoxCommon._lvl = 0;
			descBoxCommon._maxHealth = __valueIncrease(20, 0, monsterHealthIncrease);
			descBoxCommon._exp = __valueIncrease(5, 0, monsterExpIncrease);
			descBoxCommon._minGoldCoins = __valueIncrease(3, 0, goldCoinIncrease);
			descBoxCommon._maxGoldCoins = __valueIncrease(6, 0, goldCoinIncrease);
			descBoxCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descBoxCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descBoxCommon._health = descBoxCommon._maxHealth;
			descBoxCommon._block = 0.2f;
			descBoxCommon._itemType = MonsterType.BOX1;
			descBoxCommon._rarityType = RarityType.COMMON;
			descBoxCommon._upgradeMonsterTypes.add(MonsterType.BOX2);
			descBoxCommon._upgradeMonsterTypes.add(MonsterType.BOX3);
			descBoxCommon._upgradeMonsterTypes.add(MonsterType.BOX4);
			_monsterDescs.put(MonsterType.BOX1, descBoxCommon);
			
			MonsterDesc descBoxUncommon = new MonsterDesc();
			descBoxUncommon._lvl = 0;
			descBoxUncommon._maxHealth = __valueIncrease(20, 1, monsterHealthIncrease);
			descBoxUncommon._exp = __valueIncrease(5, 1, monsterExpIncrease);
			descBoxUncommon._minGoldCoins = __valueIncrease(3, 1, goldCoinIncrease);
			descBoxUncommon._maxGoldCoins = __valueIncrease(6, 1, goldCoinIncrease);
			descBoxUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descBoxUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descBoxUncommon._health = descBoxUncommon._maxHealth;
			descBoxUncommon._block = 0.2f;
			descBoxUncommon._itemType = MonsterType.BOX2;
			descBoxUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.BOX2, descBoxUncommon);
			
			MonsterDesc descBoxRare = new MonsterDesc();
			descBoxRare._lvl = 0;
			descBoxRare._maxHealth = __valueIncrease(20, 2, monsterHealthIncrease);
			descBoxRare._exp = __valueIncrease(5, 2, monsterExpIncrease);
			descBoxRare._minGoldCoins = __valueIncrease(3, 2, goldCoinIncrease);
			descBoxRare._maxGoldCoins = __valueIncrease(6, 2, goldCoinIncrease);
			descBoxRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descBoxRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descBoxRare._health = descBoxRare._maxHealth;
			descBoxRare._block = 0.2f;
			descBoxRare._itemType = MonsterType.BOX3;
			descBoxRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.BOX3, descBoxRare);
			
			MonsterDesc descBoxEpic = new MonsterDesc();
			descBoxEpic._lvl = 0;
			descBoxEpic._maxHealth = __valueIncrease(20, 3, monsterHealthIncrease);
			descBoxEpic._exp = __valueIncrease(5, 3, monsterExpIncrease);
			descBoxEpic._minGoldCoins = __valueIncrease(3, 3, goldCoinIncrease);
			descBoxEpic._maxGoldCoins = __valueIncrease(6, 3, goldCoinIncrease);
			descBoxEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descBoxEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descBoxEpic._health = descBoxEpic._maxHealth;
			descBoxEpic._block = 0.2f;
			descBoxEpic._itemType = MonsterType.BOX4;
			descBoxEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.BOX4, descBoxEpic);
		}
		//monsterBigplant
		{
			// Base 15 health gives 15, 22, 45, 67. The 22.5 and 67.5 truncate.
			MonsterDesc descBigPlantCommon = new MonsterDesc();
			descBigPlantCommon._lvl = 0;
			descBigPlantCommon._maxHealth = __valueIncrease(15, 0, monsterHealthIncrease);
			descBigPlantCommon._exp = __valueIncrease(5, 0, monsterExpIncrease);
			descBigPlantCommon._minGoldCoins = __valueIncrease(4, 0, goldCoinIncrease);
			descBigPlantCommon._maxGoldCoins = __valueIncrease(7, 0, goldCoinIncrease);
			descBigPlantCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descBigPlantCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descBigPlantCommon._health = descBigPlantCommon._maxHealth;
			descBigPlantCommon._block = 0.2f;
			descBigPlantCommon._itemType = MonsterType.BIGPLANT1;
			descBigPlantCommon._rarityType = RarityType.COMMON;
			descBigPlantCommon._upgradeMonsterTypes.add(MonsterType.BIGPLANT2);
			descBigPlantCommon._upgradeMonsterTypes.add(MonsterType.BIGPLANT3);
			descBigPlantCommon._upgradeMonsterTypes.add(MonsterType.BIGPLANT4);
			_monsterDescs.put(MonsterType.BIGPLANT1, descBigPlantCommon);
			
			MonsterDesc descBigPlantUncommon = new MonsterDesc();
			descBigPlantUncommon._lvl = 0;
			descBigPlantUncommon._maxHealth = __valueIncrease(15, 1, monsterHealthIncrease);
			descBigPlantUncommon._exp = __valueIncrease(5, 1, monsterExpIncrease);
			descBigPlantUncommon._minGoldCoins = __valueIncrease(4, 1, goldCoinIncrease);
			descBigPlantUncommon._maxGoldCoins = __valueIncrease(7, 1, goldCoinIncrease);
			descBigPlantUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descBigPlantUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descBigPlantUncommon._health = descBigPlantUncommon._maxHealth;
			descBigPlantUncommon._block = 0.2f;
			descBigPlantUncommon._itemType = MonsterType.BIGPLANT2;
			descBigPlantUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.BIGPLANT2, descBigPlantUncommon);
			
			MonsterDesc descBigPlantRare = new MonsterDesc();
			descBigPlantRare._lvl = 0;
			descBigPlantRare._maxHealth = __valueIncrease(15, 2, monsterHealthIncrease);
			descBigPlantRare._exp = __valueIncrease(5, 2, monsterExpIncrease);
			descBigPlantRare._minGoldCoins = __valueIncrease(4, 2, goldCoinIncrease);
			descBigPlantRare._maxGoldCoins = __valueIncrease(7, 2, goldCoinIncrease);
			descBigPlantRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descBigPlantRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descBigPlantRare._health = descBigPlantRare._maxHealth;
			descBigPlantRare._block = 0.2f;
			descBigPlantRare._itemType = MonsterType.BIGPLANT3;
			descBigPlantRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.BIGPLANT3, descBigPlantRare);
			
			MonsterDesc descBigPlantEpic = new MonsterDesc();
			descBigPlantEpic._lvl = 0;
			descBigPlantEpic._maxHealth = __valueIncrease(15, 3, monsterHealthIncrease);
			descBigPlantEpic._exp = __valueIncrease(5, 3, monsterExpIncrease);
			descBigPlantEpic._minGoldCoins = __valueIncrease(4, 3, goldCoinIncrease);
			descBigPlantEpic._maxGoldCoins = __valueIncrease(7, 3, goldCoinIncrease);
			descBigPlantEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descBigPlantEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descBigPlantEpic._health = descBigPlantEpic._maxHealth;
			descBigPlantEpic._block = 0.2f;
			descBigPlantEpic._itemType = MonsterType.BIGPLANT4;
			descBigPlantEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.BIGPLANT4, descBigPlantEpic);
		}
		//monsterPlant
		{
			// Small plants have base 10 health: 10, 15, 30, 45. Gold 2-5 becomes 2-5, 3-7, 6-15,
			// 9-22.
			MonsterDesc descPlantCommon = new MonsterDesc();
			descPlantCommon._lvl = 0;
			descPlantCommon._maxHealth = __valueIncrease(10, 0, monsterHealthIncrease);
			descPlantCommon._exp = __valueIncrease(5, 0, monsterExpIncrease);
			descPlantCommon._minGoldCoins = __valueIncrease(2, 0, goldCoinIncrease);
			descPlantCommon._maxGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descPlantCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descPlantCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descPlantCommon._health = descPlantCommon._maxHealth;
			descPlantCommon._block = 0.2f;
			descPlantCommon._itemType = MonsterType.PLANT1;
			descPlantCommon._rarityType = RarityType.COMMON;
			descPlantCommon._upgradeMonsterTypes.add(MonsterType.PLANT2);
			descPlantCommon._upgradeMonsterTypes.add(MonsterType.PLANT3);
			descPlantCommon._upgradeMonsterTypes.add(MonsterType.PLANT4);
			_monsterDescs.put(MonsterType.PLANT1, descPlantCommon);
			
			MonsterDesc descPlantUncommon = new MonsterDesc();
			descPlantUncommon._lvl = 0;
			descPlantUncommon._maxHealth = __valueIncrease(10, 1, monsterHealthIncrease);
			descPlantUncommon._exp = __valueIncrease(5, 1, monsterExpIncrease);
			descPlantUncommon._minGoldCoins = __valueIncrease(2, 1, goldCoinIncrease);
			descPlantUncommon._maxGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descPlantUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descPlantUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descPlantUncommon._health = descPlantUncommon._maxHealth;
			descPlantUncommon._block = 0.2f;
			descPlantUncommon._itemType = MonsterType.PLANT2;
			descPlantUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.PLANT2, descPlantUncommon);
			
			MonsterDesc descPlantRare = new MonsterDesc();
			descPlantRare._lvl = 0;
			descPlantRare._maxHealth = __valueIncrease(10, 2, monsterHealthIncrease);
			descPlantRare._exp = __valueIncrease(5, 2, monsterExpIncrease);
			descPlantRare._minGoldCoins = __valueIncrease(2, 2, goldCoinIncrease);
			descPlantRare._maxGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descPlantRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descPlantRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descPlantRare._health = descPlantRare._maxHealth;
			descPlantRare._block = 0.2f;
			descPlantRare._itemType = MonsterType.PLANT3;
			descPlantRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.PLANT3, descPlantRare);
			
			MonsterDesc descPlantEpic = new MonsterDesc();
			descPlantEpic._lvl = 0;
			descPlantEpic._maxHealth = __valueIncrease(10, 3, monsterHealthIncrease);
			descPlantEpic._exp = __valueIncrease(5, 3, monsterExpIncrease);
			descPlantEpic._minGoldCoins = __valueIncrease(2, 3, goldCoinIncrease);
			descPlantEpic._maxGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descPlantEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descPlantEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descPlantEpic._health = descPlantEpic._maxHealth;
			descPlantEpic._block = 0.2f;
			descPlantEpic._itemType = MonsterType.PLANT4;
			descPlantEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.PLANT4, descPlantEpic);
		}
		//monsterChair
		{
			// Same health and experience bases as the clocks (50 and 15), with gold 5-10 rising to
			// 22-45 at tier 4.
			MonsterDesc descMonsterChairCommon = new MonsterDesc();
			descMonsterChairCommon._lvl = 0;
			descMonsterChairCommon._maxHealth = __valueIncrease(50, 0, monsterHealthIncrease);
			descMonsterChairCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descMonsterChairCommon._minGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descMonsterChairCommon._maxGoldCoins = __valueIncrease(10, 0, goldCoinIncrease);
			descMonsterChairCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descMonsterChairCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descMonsterChairCommon._health = descMonsterChairCommon._maxHealth;
			descMonsterChairCommon._block = 0.2f;
			descMonsterChairCommon._itemType = MonsterType.CHAIR1;
			descMonsterChairCommon._rarityType = RarityType.COMMON;
			descMonsterChairCommon._upgradeMonsterTypes.add(MonsterType.CHAIR2);
			descMonsterChairCommon._upgradeMonsterTypes.add(MonsterType.CHAIR3);
			descMonsterChairCommon._upgradeMonsterTypes.add(MonsterType.CHAIR4);
			_monsterDescs.put(MonsterType.CHAIR1, descMonsterChairCommon);
			
			MonsterDesc descMonsterChairUncommon = new MonsterDesc();
			descMonsterChairUncommon._lvl = 0;
			descMonsterChairUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descMonsterChairUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descMonsterChairUncommon._minGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descMonsterChairUncommon._maxGoldCoins = __valueIncrease(10, 1, goldCoinIncrease);
			descMonsterChairUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descMonsterChairUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descMonsterChairUncommon._health = descMonsterChairUncommon._maxHealth;
			descMonsterChairUncommon._block = 0.2f;
			descMonsterChairUncommon._itemType = MonsterType.CHAIR2;
			descMonsterChairUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.CHAIR2, descMonsterChairUncommon);
			
			MonsterDesc descMonsterChairRare = new MonsterDesc();
			descMonsterChairRare._lvl = 0;
			descMonsterChairRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descMonsterChairRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descMonsterChairRare._minGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descMonsterChairRare._maxGoldCoins = __valueIncrease(10, 2, goldCoinIncrease);
			descMonsterChairRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descMonsterChairRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descMonsterChairRare._health = descMonsterChairRare._maxHealth;
			descMonsterChairRare._block = 0.2f;
			descMonsterChairRare._itemType = MonsterType.CHAIR3;
			descMonsterChairRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.CHAIR3, descMonsterChairRare);
			
			MonsterDesc descMonsterChairEpic = new MonsterDesc();
			descMonsterChairEpic._lvl = 0;
			descMonsterChairEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descMonsterChairEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descMonsterChairEpic._minGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descMonsterChairEpic._maxGoldCoins = __valueIncrease(10, 3, goldCoinIncrease);
			descMonsterChairEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descMonsterChairEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descMonsterChairEpic._health = descMonsterChairEpic._maxHealth;
			descMonsterChairEpic._block = 0.2f;
			descMonsterChairEpic._itemType = MonsterType.CHAIR4;
			descMonsterChairEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.CHAIR4, descMonsterChairEpic);
		}
		//monsterWardrobe
		{
			// Base 100 health gives 100, 150, 300, 450. Experience 25 gives 25, 37, 75, 112.
			MonsterDesc descWardrobeCommon = new MonsterDesc();
			descWardrobeCommon._lvl = 0;
			descWardrobeCommon._maxHealth = __valueIncrease(100, 0, monsterHealthIncrease);
			descWardrobeCommon._exp = __valueIncrease(25, 0, monsterExpIncrease);
			descWardrobeCommon._minGoldCoins = __valueIncrease(10, 0, goldCoinIncrease);
			descWardrobeCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descWardrobeCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descWardrobeCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descWardrobeCommon._health = descWardrobeCommon._maxHealth;
			descWardrobeCommon._block = 0.2f;
			descWardrobeCommon._itemType = MonsterType.WARDROBE1;
			descWardrobeCommon._rarityType = RarityType.COMMON;
			descWardrobeCommon._upgradeMonsterTypes.add(MonsterType.WARDROBE2);
			descWardrobeCommon._upgradeMonsterTypes.add(MonsterType.WARDROBE3);
			descWardrobeCommon._upgradeMonsterTypes.add(MonsterType.WARDROBE4);
			_monsterDescs.put(MonsterType.WARDROBE1, descWardrobeCommon);
			
			MonsterDesc descWardrobeUncommon = new MonsterDesc();
			descWardrobeUncommon._lvl = 0;
			descWardrobeUncommon._maxHealth = __valueIncrease(100, 1, monsterHealthIncrease);
			descWardrobeUncommon._exp = __valueIncrease(25, 1, monsterExpIncrease);
			descWardrobeUncommon._minGoldCoins = __valueIncrease(10, 1, goldCoinIncrease);
			descWardrobeUncommon._maxGoldCoins = __valueIncrease(14, 1, goldCoinIncrease);
			descWardrobeUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descWardrobeUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descWardrobeUncommon._health = descWardrobeUncommon._maxHealth;
			descWardrobeUncommon._block = 0.2f;
			descWardrobeUncommon._itemType = MonsterType.WARDROBE2;
			descWardrobeUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.WARDROBE2, descWardrobeUncommon);
			
			MonsterDesc descWardrobeRare = new MonsterDesc();
			descWardrobeRare._lvl = 0;
			descWardrobeRare._maxHealth = __valueIncrease(100, 2, monsterHealthIncrease);
			descWardrobeRare._exp = __valueIncrease(25, 2, monsterExpIncrease);
			descWardrobeRare._minGoldCoins = __valueIncrease(10, 2, goldCoinIncrease);
			descWardrobeRare._maxGoldCoins = __valueIncrease(14, 2, goldCoinIncrease);
			descWardrobeRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descWardrobeRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descWardrobeRare._health = descWardrobeRare._maxHealth;
			descWardrobeRare._block = 0.2f;
			descWardrobeRare._itemType = MonsterType.WARDROBE3;
			descWardrobeRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.WARDROBE3, descWardrobeRare);
			
			MonsterDesc descWardrobeEpic = new MonsterDesc();
			descWardrobeEpic._lvl = 0;
			descWardrobeEpic._maxHealth = __valueIncrease(100, 3, monsterHealthIncrease);
			descWardrobeEpic._exp = __valueIncrease(25, 3, monsterExpIncrease);
			descWardrobeEpic._minGoldCoins = __valueIncrease(10, 3, goldCoinIncrease);
			descWardrobeEpic._maxGoldCoins = __valueIncrease(14, 3, goldCoinIncrease);
			descWardrobeEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descWardrobeEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descWardrobeEpic._health = descWardrobeEpic._maxHealth;
			descWardrobeEpic._block = 0.2f;
			descWardrobeEpic._itemType = MonsterType.WARDROBE4;
			descWardrobeEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.WARDROBE4, descWardrobeEpic);
		}
		//monsterDoor
		{
			// The doors use exactly the same numbers as the wardrobes: 100 health, 25 experience,
			// 10-14 gold.
			MonsterDesc descDoorCommon = new MonsterDesc();
			descDoorCommon._lvl = 0;
			descDoorCommon._maxHealth = __valueIncrease(100, 0, monsterHealthIncrease);
			descDoorCommon._exp = __valueIncrease(25, 0, monsterExpIncrease);
			descDoorCommon._minGoldCoins = __valueIncrease(10, 0, goldCoinIncrease);
			descDoorCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descDoorCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descDoorCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descDoorCommon._health = descDoorCommon._maxHealth;
			descDoorCommon._block = 0.2f;
			descDoorCommon._itemType = MonsterType.DOOR1;
			descDoorCommon._rarityType = RarityType.COMMON;
			descDoorCommon._upgradeMonsterTypes.add(MonsterType.DOOR2);
			descDoorCommon._upgradeMonsterTypes.add(MonsterType.DOOR3);
			descDoorCommon._upgradeMonsterTypes.add(MonsterType.DOOR4);
			_monsterDescs.put(MonsterType.DOOR1, descDoorCommon);
			
			MonsterDesc descDoorUncommon = new MonsterDesc();
			descDoorUncommon._lvl = 0;
			descDoorUncommon._maxHealth = __valueIncrease(100, 1, monsterHealthIncrease);
			descDoorUncommon._exp = __valueIncrease(25, 1, monsterExpIncrease);
			descDoorUncommon._minGoldCoins = __valueIncrease(10, 1, goldCoinIncrease);
			descDoorUncommon._maxGoldCoins = __valueIncrease(14, 1, goldCoinIncrease);
			descDoorUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descDoorUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descDoorUncommon._health = descDoorUncommon._maxHealth;
			descDoorUncommon._block = 0.2f;
			descDoorUncommon._itemType = MonsterType.DOOR2;
			descDoorUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.DOOR2, descDoorUncommon);
			
			MonsterDesc descDoorRare = new MonsterDesc();
			descDoorRare._lvl = 0;
			descDoorRare._maxHealth = __valueIncrease(100, 2, monsterHealthIncrease);
			descDoorRare._exp = __valueIncrease(25, 2, monsterExpIncrease);
			descDoorRare._minGoldCoins = __valueIncrease(10, 2, goldCoinIncrease);
			descDoorRare._maxGoldCoins = __valueIncrease(14, 2, goldCoinIncrease);
			descDoorRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descDoorRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descDoorRare._health = descDoorRare._maxHealth;
			descDoorRare._block = 0.2f;
			descDoorRare._itemType = MonsterType.DOOR3;
			descDoorRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.DOOR3, descDoorRare);
			
			MonsterDesc descDoorEpic = new MonsterDesc();
			descDoorEpic._lvl = 0;
			descDoorEpic._maxHealth = __valueIncrease(100, 3, monsterHealthIncrease);
			descDoorEpic._exp = __valueIncrease(25, 3, monsterExpIncrease);
			descDoorEpic._minGoldCoins = __valueIncrease(10, 3, goldCoinIncrease);
			descDoorEpic._maxGoldCoins = __valueIncrease(14, 3, goldCoinIncrease);
			descDoorEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descDoorEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descDoorEpic._health = descDoorEpic._maxHealth;
			descDoorEpic._block = 0.2f;
			descDoorEpic._itemType = MonsterType.DOOR4;
			descDoorEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.DOOR4, descDoorEpic);
		}
		//monsterZombie
		{
			// Base 50 health and gold 8-12; tier 4 reaches 225 health and 36-54 gold.
			MonsterDesc descZombieCommon = new MonsterDesc();
			descZombieCommon._lvl = 0;
			descZombieCommon._maxHealth = __valueIncrease(50, 0, monsterHealthIncrease);
			descZombieCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descZombieCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descZombieCommon._maxGoldCoins = __valueIncrease(12, 0, goldCoinIncrease);
			descZombieCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descZombieCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descZombieCommon._health = descZombieCommon._maxHealth;
			descZombieCommon._block = 0.2f;
			descZombieCommon._itemType = MonsterType.ZOMBIE1;
			descZombieCommon._rarityType = RarityType.COMMON;
			descZombieCommon._upgradeMonsterTypes.add(MonsterType.ZOMBIE2);
			descZombieCommon._upgradeMonsterTypes.add(MonsterType.ZOMBIE3);
			descZombieCommon._upgradeMonsterTypes.add(MonsterType.ZOMBIE4);
			_monsterDescs.put(MonsterType.ZOMBIE1, descZombieCommon);
			
			MonsterDesc descZombieUncommon = new MonsterDesc();
			descZombieUncommon._lvl = 0;
			descZombieUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descZombieUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descZombieUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descZombieUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descZombieUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descZombieUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descZombieUncommon._health = descZombieUncommon._maxHealth;
			descZombieUncommon._block = 0.2f;
			descZombieUncommon._itemType = MonsterType.ZOMBIE2;
			descZombieUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.ZOMBIE2, descZombieUncommon);
			
			MonsterDesc descZombieRare = new MonsterDesc();
			descZombieRare._lvl = 0;
			descZombieRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descZombieRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descZombieRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descZombieRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descZombieRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descZombieRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descZombieRare._health = descZombieRare._maxHealth;
			descZombieRare._block = 0.2f;
			descZombieRare._itemType = MonsterType.ZOMBIE3;
			descZombieRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.ZOMBIE3, descZombieRare);
			
			MonsterDesc descZombieEpic = new MonsterDesc();
			descZombieEpic._lvl = 0;
			descZombieEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descZombieEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descZombieEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descZombieEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descZombieEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descZombieEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descZombieEpic._health = descZombieEpic._maxHealth;
			descZombieEpic._block = 0.2f;
			descZombieEpic._itemType = MonsterType.ZOMBIE4;
			descZombieEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.ZOMBIE4, descZombieEpic);
		}
		
		//monsterGrave
		{
			// Base 25 health gives 25, 37, 75, 112.
			MonsterDesc descGraveCommon = new MonsterDesc();
			descGraveCommon._lvl = 0;
			descGraveCommon._maxHealth = __valueIncrease(25, 0, monsterHealthIncrease);
			descGraveCommon._exp = __valueIncrease(10, 0, monsterExpIncrease);
			descGraveCommon._minGoldCoins = __valueIncrease(3, 0, goldCoinIncrease);
			descGraveCommon._maxGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descGraveCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descGraveCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descGraveCommon._health = descGraveCommon._maxHealth;
			descGraveCommon._block = 0.2f;
			descGraveCommon._itemType = MonsterType.GRAVE1;
			descGraveCommon._rarityType = RarityType.COMMON;
			descGraveCommon._upgradeMonsterTypes.add(MonsterType.GRAVE2);
			descGraveCommon._upgradeMonsterTypes.add(MonsterType.GRAVE3);
			descGraveCommon._upgradeMonsterTypes.add(MonsterType.GRAVE4);
			_monsterDescs.put(MonsterType.GRAVE1, descGraveCommon);
			
			MonsterDesc descGraveUncommon = new MonsterDesc();
			descGraveUncommon._lvl = 0;
			descGraveUncommon._maxHealth = __valueIncrease(25, 1, monsterHealthIncrease);
			descGraveUncommon._exp = __valueIncrease(10, 1, monsterExpIncrease);
			descGraveUncommon._minGoldCoins = __valueIncrease(3, 1, goldCoinIncrease);
			descGraveUncommon._maxGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descGraveUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descGraveUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descGraveUncommon._health = descGraveUncommon._maxHealth;
			// Graves are the one family whose block rises with tier: 0.2, 0.3, 0.35, then 0.4.
			descGraveUncommon._block = 0.3f;
			descGraveUncommon._itemType = MonsterType.GRAVE2;
			descGraveUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.GRAVE2, descGraveUncommon);
			
			MonsterDesc descGraveRare = new MonsterDesc();
			descGraveRare._lvl = 0;
			descGraveRare._maxHealth = __valueIncrease(25, 2, monsterHealthIncrease);
			descGraveRare._exp = __valueIncrease(10, 2, monsterExpIncrease);
			descGraveRare._minGoldCoins = __valueIncrease(3, 2, goldCoinIncrease);
			descGraveRare._maxGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descGraveRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descGraveRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descGraveRare._health = descGraveRare._maxHealth;
			descGraveRare._block = 0.35f;
			descGraveRare._itemType = MonsterType.GRAVE3;
			descGraveRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.GRAVE3, descGraveRare);
			
			MonsterDesc descGraveEpic = new MonsterDesc();
			descGraveEpic._lvl = 0;
			descGraveEpic._maxHealth = __valueIncrease(25, 3, monsterHealthIncrease);
			descGraveEpic._exp = __valueIncrease(10, 3, monsterExpIncrease);
			descGraveEpic._minGoldCoins = __valueIncrease(3, 3, goldCoinIncrease);
			descGraveEpic._maxGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descGraveEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descGraveEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descGraveEpic._health = descGraveEpic._maxHealth;
			descGraveEpic._block = 0.4f;
			descGraveEpic._itemType = MonsterType.GRAVE4;
			descGraveEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.GRAVE4, descGraveEpic);
		}
		
		//monsterWomen
		{
			// The common woman uses base 30 health and 15 experience.
			MonsterDesc descWomanCommon = new MonsterDesc();
			descWomanCommon._lvl = 0;
			descWomanCommon._maxHealth = __valueIncrease(30, 0, monsterHealthIncrease);
			descWomanCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descWomanCommon._minGoldCoins = __valueIncrease(3, 0, goldCoinIncrease);
			descWomanCommon._maxGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descWomanCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descWomanCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descWomanCommon._health = descWomanCommon._maxHealth;
			descWomanCommon._block = 0.2f;
			descWomanCommon._itemType = MonsterType.WOMAN1;
			descWomanCommon._rarityType = RarityType.COMMON;
			descWomanCommon._upgradeMonsterTypes.add(MonsterType.WOMAN2);
			descWomanCommon._upgradeMonsterTypes.add(MonsterType.WOMAN3);
			descWomanCommon._upgradeMonsterTypes.add(MonsterType.WOMAN4);
			_monsterDescs.put(MonsterType.WOMAN1, descWomanCommon);
			
			MonsterDesc descWomanUncommon = new MonsterDesc();
			descWomanUncommon._lvl = 0;
			// Tiers 2 to 4 use base 25 health and 10 experience, not the common tier's 30 and 15,
			// so tier 2 gets 37 health and 15 experience.
			descWomanUncommon._maxHealth = __valueIncrease(25, 1, monsterHealthIncrease);
			descWomanUncommon._exp = __valueIncrease(10, 1, monsterExpIncrease);
			descWomanUncommon._minGoldCoins = __valueIncrease(3, 1, goldCoinIncrease);
			descWomanUncommon._maxGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descWomanUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descWomanUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descWomanUncommon._health = descWomanUncommon._maxHealth;
			descWomanUncommon._block = 0.2f;
			descWomanUncommon._itemType = MonsterType.WOMAN2;
			descWomanUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.WOMAN2, descWomanUncommon);
			
			MonsterDesc descWomanRare = new MonsterDesc();
			descWomanRare._lvl = 0;
			descWomanRare._maxHealth = __valueIncrease(25, 2, monsterHealthIncrease);
			descWomanRare._exp = __valueIncrease(10, 2, monsterExpIncrease);
			descWomanRare._minGoldCoins = __valueIncrease(3, 2, goldCoinIncrease);
			descWomanRare._maxGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descWomanRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descWomanRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descWomanRare._health = descWomanRare._maxHealth;
			descWomanRare._block = 0.2f;
			descWomanRare._itemType = MonsterType.WOMAN3;
			descWomanRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.WOMAN3, descWomanRare);
			
			MonsterDesc descWomanEpic = new MonsterDesc();
			descWomanEpic._lvl = 0;
			descWomanEpic._maxHealth = __valueIncrease(25, 3, monsterHealthIncrease);
			descWomanEpic._exp = __valueIncrease(10, 3, monsterExpIncrease);
			descWomanEpic._minGoldCoins = __valueIncrease(3, 3, goldCoinIncrease);
			descWomanEpic._maxGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descWomanEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descWomanEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descWomanEpic._health = descWomanEpic._maxHealth;
			descWomanEpic._block = 0.2f;
			descWomanEpic._itemType = MonsterType.WOMAN4;
			descWomanEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.WOMAN4, descWomanEpic);
		}
		//monsterWashMachine
		{
			// The common wash machine uses base 75 health, 25 experience and 8-16 gold.
			MonsterDesc descWashMachineCommon = new MonsterDesc();
			descWashMachineCommon._lvl = 0;
			descWashMachineCommon._maxHealth = __valueIncrease(75, 0, monsterHealthIncrease);
			descWashMachineCommon._exp = __valueIncrease(25, 0, monsterExpIncrease);
			descWashMachineCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descWashMachineCommon._maxGoldCoins = __valueIncrease(16, 0, goldCoinIncrease);
			descWashMachineCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descWashMachineCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descWashMachineCommon._health = descWashMachineCommon._maxHealth;
			descWashMachineCommon._block = 0.2f;
			descWashMachineCommon._itemType = MonsterType.WASHMACHINE1;
			descWashMachineCommon._rarityType = RarityType.COMMON;
			descWashMachineCommon._upgradeMonsterTypes.add(MonsterType.WASHMACHINE2);
			descWashMachineCommon._upgradeMonsterTypes.add(MonsterType.WASHMACHINE3);
			descWashMachineCommon._upgradeMonsterTypes.add(MonsterType.WASHMACHINE4);
			_monsterDescs.put(MonsterType.WASHMACHINE1, descWashMachineCommon);
			
			MonsterDesc descWashMachineUncommon = new MonsterDesc();
			descWashMachineUncommon._lvl = 0;
			// Tiers 2 to 4 start from base 25 health, 10 experience and 3-5 gold, so tier 2 gets
			// 37 health against tier 1's 75.
			descWashMachineUncommon._maxHealth = __valueIncrease(25, 1, monsterHealthIncrease);
			descWashMachineUncommon._exp = __valueIncrease(10, 1, monsterExpIncrease);
			descWashMachineUncommon._minGoldCoins = __valueIncrease(3, 1, goldCoinIncrease);
			descWashMachineUncommon._maxGoldCoins = __valueIncrease(5, 1, goldCoinIncrease);
			descWashMachineUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descWashMachineUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descWashMachineUncommon._health = descWashMachineUncommon._maxHealth;
			descWashMachineUncommon._block = 0.2f;
			descWashMachineUncommon._itemType = MonsterType.WASHMACHINE2;
			descWashMachineUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.WASHMACHINE2, descWashMachineUncommon);
			
			MonsterDesc descWashmachineRare = new MonsterDesc();
			descWashmachineRare._lvl = 0;
			descWashmachineRare._maxHealth = __valueIncrease(25, 2, monsterHealthIncrease);
			descWashmachineRare._exp = __valueIncrease(10, 2, monsterExpIncrease);
			descWashmachineRare._minGoldCoins = __valueIncrease(3, 2, goldCoinIncrease);
			descWashmachineRare._maxGoldCoins = __valueIncrease(5, 2, goldCoinIncrease);
			descWashmachineRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descWashmachineRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descWashmachineRare._health = descWashmachineRare._maxHealth;
			descWashmachineRare._block = 0.2f;
			descWashmachineRare._itemType = MonsterType.WASHMACHINE3;
			descWashmachineRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.WASHMACHINE3, descWashmachineRare);
			
			MonsterDesc descWashmachineEpic = new MonsterDesc();
			descWashmachineEpic._lvl = 0;
			descWashmachineEpic._maxHealth = __valueIncrease(25, 3, monsterHealthIncrease);
			descWashmachineEpic._exp = __valueIncrease(10, 3, monsterExpIncrease);
			descWashmachineEpic._minGoldCoins = __valueIncrease(3, 3, goldCoinIncrease);
			descWashmachineEpic._maxGoldCoins = __valueIncrease(5, 3, goldCoinIncrease);
			descWashmachineEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descWashmachineEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descWashmachineEpic._health = descWashmachineEpic._maxHealth;
			descWashmachineEpic._block = 0.2f;
			descWashmachineEpic._itemType = MonsterType.WASHMACHINE4;
			descWashmachineEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.WASHMACHINE4, descWashmachineEpic);
		}
		//monsterVacuumCleaner
		{
			// Base 50 health, 15 experience and gold 8-12 across all four tiers, giving 50, 75,
			// 150, 225 health.
			MonsterDesc descVacuumCleanerCommon = new MonsterDesc();
			descVacuumCleanerCommon._lvl = 0;
			descVacuumCleanerCommon._maxHealth = __valueIncrease(50, 0, monsterHealthIncrease);
			descVacuumCleanerCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descVacuumCleanerCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descVacuumCleanerCommon._maxGoldCoins = __valueIncrease(12, 0, goldCoinIncrease);
			descVacuumCleanerCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descVacuumCleanerCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descVacuumCleanerCommon._health = descVacuumCleanerCommon._maxHealth;
			descVacuumCleanerCommon._block = 0.2f;
			descVacuumCleanerCommon._itemType = MonsterType.VACUUMCLEANER1;
			descVacuumCleanerCommon._rarityType = RarityType.COMMON;
			descVacuumCleanerCommon._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER2);
			descVacuumCleanerCommon._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER3);
			descVacuumCleanerCommon._upgradeMonsterTypes.add(MonsterType.VACUUMCLEANER4);
			_monsterDescs.put(MonsterType.VACUUMCLEANER1, descVacuumCleanerCommon);
			
			MonsterDesc descVacuumCleanerUncommon = new MonsterDesc();
			descVacuumCleanerUncommon._lvl = 0;
			descVacuumCleanerUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descVacuumCleanerUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descVacuumCleanerUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descVacuumCleanerUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descVacuumCleanerUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descVacuumCleanerUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descVacuumCleanerUncommon._health = descVacuumCleanerUncommon._maxHealth;
			descVacuumCleanerUncommon._block = 0.2f;
			descVacuumCleanerUncommon._itemType = MonsterType.VACUUMCLEANER2;
			descVacuumCleanerUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.VACUUMCLEANER2, descVacuumCleanerUncommon);
			
			MonsterDesc descVacuumCleanerRare = new MonsterDesc();
			descVacuumCleanerRare._lvl = 0;
			descVacuumCleanerRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descVacuumCleanerRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descVacuumCleanerRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descVacuumCleanerRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descVacuumCleanerRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descVacuumCleanerRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descVacuumCleanerRare._health = descVacuumCleanerRare._maxHealth;
			descVacuumCleanerRare._block = 0.2f;
			descVacuumCleanerRare._itemType = MonsterType.VACUUMCLEANER3;
			descVacuumCleanerRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.VACUUMCLEANER3, descVacuumCleanerRare);
			
			MonsterDesc descVacuumcleanerEpic = new MonsterDesc();
			descVacuumcleanerEpic._lvl = 0;
			descVacuumcleanerEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descVacuumcleanerEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descVacuumcleanerEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descVacuumcleanerEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descVacuumcleanerEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descVacuumcleanerEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descVacuumcleanerEpic._health = descVacuumcleanerEpic._maxHealth;
			descVacuumcleanerEpic._block = 0.2f;
			descVacuumcleanerEpic._itemType = MonsterType.VACUUMCLEANER4;
			descVacuumcleanerEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.VACUUMCLEANER4, descVacuumcleanerEpic);
		}
		//monsterAlien
		{
			// The aliens use the same bases as the vacuum cleaners: 50 health, 15 experience, 8-12
			// gold.
			MonsterDesc descAlienCommon = new MonsterDesc();
			descAlienCommon._lvl = 0;
			descAlienCommon._maxHealth = __valueIncrease(50, 0, monsterHealthIncrease);
			descAlienCommon._exp = __valueIncrease(15, 0, monsterExpIncrease);
			descAlienCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descAlienCommon._maxGoldCoins = __valueIncrease(12, 0, goldCoinIncrease);
			descAlienCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descAlienCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descAlienCommon._health = descAlienCommon._maxHealth;
			descAlienCommon._block = 0.2f;
			descAlienCommon._itemType = MonsterType.ALIEN1;
			descAlienCommon._rarityType = RarityType.COMMON;
			descAlienCommon._upgradeMonsterTypes.add(MonsterType.ALIEN2);
			descAlienCommon._upgradeMonsterTypes.add(MonsterType.ALIEN3);
			descAlienCommon._upgradeMonsterTypes.add(MonsterType.ALIEN4);
			_monsterDescs.put(MonsterType.ALIEN1, descAlienCommon);
			
			MonsterDesc descAlienUncommon = new MonsterDesc();
			descAlienUncommon._lvl = 0;
			descAlienUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descAlienUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descAlienUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descAlienUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descAlienUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descAlienUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descAlienUncommon._health = descAlienUncommon._maxHealth;
			descAlienUncommon._block = 0.2f;
			descAlienUncommon._itemType = MonsterType.ALIEN2;
			descAlienUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.ALIEN2, descAlienUncommon);
			
			MonsterDesc descAlienRare = new MonsterDesc();
			descAlienRare._lvl = 0;
			descAlienRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descAlienRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descAlienRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descAlienRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descAlienRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descAlienRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descAlienRare._health = descAlienRare._maxHealth;
			descAlienRare._block = 0.2f;
			descAlienRare._itemType = MonsterType.ALIEN3;
			descAlienRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.ALIEN3, descAlienRare);
			
			MonsterDesc descAlienEpic = new MonsterDesc();
			descAlienEpic._lvl = 0;
			descAlienEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descAlienEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descAlienEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descAlienEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descAlienEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descAlienEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descAlienEpic._health = descAlienEpic._maxHealth;
			descAlienEpic._block = 0.2f;
			descAlienEpic._itemType = MonsterType.ALIEN4;
			descAlienEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.ALIEN4, descAlienEpic);
		}
		//monsterCow
		{
			// The common cow uses base 60 health, 30 experience and 8-14 gold.
			MonsterDesc descCowCommon = new MonsterDesc();
			descCowCommon._lvl = 0;
			descCowCommon._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descCowCommon._exp = __valueIncrease(30, 0, monsterExpIncrease);
			descCowCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descCowCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descCowCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descCowCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descCowCommon._health = descCowCommon._maxHealth;
			descCowCommon._block = 0.2f;
			descCowCommon._itemType = MonsterType.COW1;
			descCowCommon._rarityType = RarityType.COMMON;
			descCowCommon._upgradeMonsterTypes.add(MonsterType.COW2);
			descCowCommon._upgradeMonsterTypes.add(MonsterType.COW3);
			descCowCommon._upgradeMonsterTypes.add(MonsterType.COW4);
			_monsterDescs.put(MonsterType.COW1, descCowCommon);
			
			MonsterDesc descCowUncommon = new MonsterDesc();
			descCowUncommon._lvl = 0;
			// Tiers 2 to 4 drop to base 50 health, 15 experience and 8-12 gold, so tier 2 has 75
			// health and 22 experience.
			descCowUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descCowUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descCowUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descCowUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descCowUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descCowUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descCowUncommon._health = descCowUncommon._maxHealth;
			descCowUncommon._block = 0.2f;
			descCowUncommon._itemType = MonsterType.COW2;
			descCowUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.COW2, descCowUncommon);
			
			MonsterDesc descCowRare = new MonsterDesc();
			descCowRare._lvl = 0;
			descCowRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descCowRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descCowRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descCowRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descCowRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descCowRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descCowRare._health = descCowRare._maxHealth;
			descCowRare._block = 0.2f;
			descCowRare._itemType = MonsterType.COW3;
			descCowRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.COW3, descCowRare);
			
			MonsterDesc descCowEpic = new MonsterDesc();
			descCowEpic._lvl = 0;
			descCowEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descCowEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descCowEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descCowEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descCowEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descCowEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descCowEpic._health = descCowEpic._maxHealth;
			descCowEpic._block = 0.2f;
			descCowEpic._itemType = MonsterType.COW4;
			descCowEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.COW4, descCowEpic);
		}
		//monsterDisc
		{
			// The common disc uses base 20 health and 10 experience.
			MonsterDesc descDiscCommon = new MonsterDesc();
			descDiscCommon._lvl = 0;
			descDiscCommon._maxHealth = __valueIncrease(20, 0, monsterHealthIncrease);
			descDiscCommon._exp = __valueIncrease(10, 0, monsterExpIncrease);
			descDiscCommon._minGoldCoins = __valueIncrease(6, 0, goldCoinIncrease);
			descDiscCommon._maxGoldCoins = __valueIncrease(9, 0, goldCoinIncrease);
			descDiscCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descDiscCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descDiscCommon._health = descDiscCommon._maxHealth;
			descDiscCommon._block = 0.2f;
			descDiscCommon._itemType = MonsterType.DISC1;
			descDiscCommon._rarityType = RarityType.COMMON;
			descDiscCommon._upgradeMonsterTypes.add(MonsterType.DISC2);
			descDiscCommon._upgradeMonsterTypes.add(MonsterType.DISC3);
			descDiscCommon._upgradeMonsterTypes.add(MonsterType.DISC4);
			_monsterDescs.put(MonsterType.DISC1, descDiscCommon);
			
			MonsterDesc descDiscUncommon = new MonsterDesc();
			descDiscUncommon._lvl = 0;
			// The higher disc tiers use base 50 health, so they get 75, 150 and 225 against 20 for
			// tier 1.
			descDiscUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descDiscUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descDiscUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descDiscUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descDiscUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descDiscUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descDiscUncommon._health = descDiscUncommon._maxHealth;
			descDiscUncommon._block = 0.2f;
			descDiscUncommon._itemType = MonsterType.DISC2;
			descDiscUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.DISC2, descDiscUncommon);
			
			MonsterDesc descDiscRare = new MonsterDesc();
			descDiscRare._lvl = 0;
			descDiscRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descDiscRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descDiscRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descDiscRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descDiscRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descDiscRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descDiscRare._health = descDiscRare._maxHealth;
			descDiscRare._block = 0.2f;
			descDiscRare._itemType = MonsterType.DISC3;
			descDiscRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.DISC3, descDiscRare);
			
			MonsterDesc descDiscEpic = new MonsterDesc();
			descDiscEpic._lvl = 0;
			descDiscEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descDiscEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descDiscEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descDiscEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descDiscEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descDiscEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descDiscEpic._health = descDiscEpic._maxHealth;
			descDiscEpic._block = 0.2f;
			descDiscEpic._itemType = MonsterType.DISC4;
			descDiscEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.DISC4, descDiscEpic);
		}
		//monsterJoystick
		{
			// The common joystick uses base 60 health, 20 experience and 10-15 gold.
			MonsterDesc descJoystickCommon = new MonsterDesc();
			descJoystickCommon._lvl = 0;
			descJoystickCommon._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descJoystickCommon._exp = __valueIncrease(20, 0, monsterExpIncrease);
			descJoystickCommon._minGoldCoins = __valueIncrease(10, 0, goldCoinIncrease);
			descJoystickCommon._maxGoldCoins = __valueIncrease(15, 0, goldCoinIncrease);
			descJoystickCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descJoystickCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descJoystickCommon._health = descJoystickCommon._maxHealth;
			descJoystickCommon._block = 0.2f;
			descJoystickCommon._itemType = MonsterType.JOYSTICK1;
			descJoystickCommon._rarityType = RarityType.COMMON;
			descJoystickCommon._upgradeMonsterTypes.add(MonsterType.JOYSTICK2);
			descJoystickCommon._upgradeMonsterTypes.add(MonsterType.JOYSTICK3);
			descJoystickCommon._upgradeMonsterTypes.add(MonsterType.JOYSTICK4);
			_monsterDescs.put(MonsterType.JOYSTICK1, descJoystickCommon);
			
			MonsterDesc descJoystickUncommon = new MonsterDesc();
			descJoystickUncommon._lvl = 0;
			// The higher joystick tiers use base 50 health and 15 experience, so tier 2 has 75
			// health.
			descJoystickUncommon._maxHealth = __valueIncrease(50, 1, monsterHealthIncrease);
			descJoystickUncommon._exp = __valueIncrease(15, 1, monsterExpIncrease);
			descJoystickUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descJoystickUncommon._maxGoldCoins = __valueIncrease(12, 1, goldCoinIncrease);
			descJoystickUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descJoystickUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descJoystickUncommon._health = descJoystickUncommon._maxHealth;
			descJoystickUncommon._block = 0.2f;
			descJoystickUncommon._itemType = MonsterType.JOYSTICK2;
			descJoystickUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.JOYSTICK2, descJoystickUncommon);
			
			MonsterDesc descJoystickRare = new MonsterDesc();
			descJoystickRare._lvl = 0;
			descJoystickRare._maxHealth = __valueIncrease(50, 2, monsterHealthIncrease);
			descJoystickRare._exp = __valueIncrease(15, 2, monsterExpIncrease);
			descJoystickRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descJoystickRare._maxGoldCoins = __valueIncrease(12, 2, goldCoinIncrease);
			descJoystickRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descJoystickRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descJoystickRare._health = descJoystickRare._maxHealth;
			descJoystickRare._block = 0.2f;
			descJoystickRare._itemType = MonsterType.JOYSTICK3;
			descJoystickRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.JOYSTICK3, descJoystickRare);
			
			MonsterDesc descJoystickEpic = new MonsterDesc();
			descJoystickEpic._lvl = 0;
			descJoystickEpic._maxHealth = __valueIncrease(50, 3, monsterHealthIncrease);
			descJoystickEpic._exp = __valueIncrease(15, 3, monsterExpIncrease);
			descJoystickEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descJoystickEpic._maxGoldCoins = __valueIncrease(12, 3, goldCoinIncrease);
			descJoystickEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descJoystickEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descJoystickEpic._health = descJoystickEpic._maxHealth;
			descJoystickEpic._block = 0.2f;
			descJoystickEpic._itemType = MonsterType.JOYSTICK4;
			descJoystickEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.JOYSTICK4, descJoystickEpic);
		}
		//monsterChicken
		{
			// Base 60 health and 30 experience give 60, 90, 180, 270 health and 30, 45, 90, 135
			// experience.
			MonsterDesc descChickenCommon = new MonsterDesc();
			descChickenCommon._lvl = 0;
			descChickenCommon._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descChickenCommon._exp = __valueIncrease(30, 0, monsterExpIncrease);
			descChickenCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descChickenCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descChickenCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descChickenCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descChickenCommon._health = descChickenCommon._maxHealth;
			descChickenCommon._block = 0.2f;
			descChickenCommon._itemType = MonsterType.CHICKEN1;
			descChickenCommon._rarityType = RarityType.COMMON;
			descChickenCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN2);
			descChickenCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN3);
			descChickenCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN4);
			_monsterDescs.put(MonsterType.CHICKEN1, descChickenCommon);
			
			MonsterDesc descChickenUncommon = new MonsterDesc();
			descChickenUncommon._lvl = 0;
			descChickenUncommon._maxHealth = __valueIncrease(60, 1, monsterHealthIncrease);
			descChickenUncommon._exp = __valueIncrease(30, 1, monsterExpIncrease);
			descChickenUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descChickenUncommon._maxGoldCoins = __valueIncrease(14, 1, goldCoinIncrease);
			descChickenUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descChickenUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descChickenUncommon._health = descChickenUncommon._maxHealth;
			descChickenUncommon._block = 0.2f;
			descChickenUncommon._itemType = MonsterType.CHICKEN2;
			descChickenUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.CHICKEN2, descChickenUncommon);
			
			MonsterDesc descChickenRare = new MonsterDesc();
			descChickenRare._lvl = 0;
			descChickenRare._maxHealth = __valueIncrease(60, 2, monsterHealthIncrease);
			descChickenRare._exp = __valueIncrease(30, 2, monsterExpIncrease);
			descChickenRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descChickenRare._maxGoldCoins = __valueIncrease(14, 2, goldCoinIncrease);
			descChickenRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descChickenRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descChickenRare._health = descChickenRare._maxHealth;
			descChickenRare._block = 0.2f;
			descChickenRare._itemType = MonsterType.CHICKEN3;
			descChickenRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.CHICKEN3, descChickenRare);
			
			MonsterDesc descChickenEpic = new MonsterDesc();
			descChickenEpic._lvl = 0;
			descChickenEpic._maxHealth = __valueIncrease(60, 3, monsterHealthIncrease);
			descChickenEpic._exp = __valueIncrease(30, 3, monsterExpIncrease);
			descChickenEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descChickenEpic._maxGoldCoins = __valueIncrease(14, 3, goldCoinIncrease);
			descChickenEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descChickenEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descChickenEpic._health = descChickenEpic._maxHealth;
			descChickenEpic._block = 0.2f;
			descChickenEpic._itemType = MonsterType.CHICKEN4;
			descChickenEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.CHICKEN4, descChickenEpic);
		}
		//monsterRat
		{
			// The rats use exactly the chicken numbers: 60 health, 30 experience, 8-14 gold.
			MonsterDesc descRatCommon = new MonsterDesc();
			descRatCommon._lvl = 0;
			descRatCommon._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descRatCommon._exp = __valueIncrease(30, 0, monsterExpIncrease);
			descRatCommon._minGoldCoins = __valueIncrease(8, 0, goldCoinIncrease);
			descRatCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descRatCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descRatCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descRatCommon._health = descRatCommon._maxHealth;
			descRatCommon._block = 0.2f;
			descRatCommon._itemType = MonsterType.RAT1;
			descRatCommon._rarityType = RarityType.COMMON;
			descRatCommon._upgradeMonsterTypes.add(MonsterType.RAT2);
			descRatCommon._upgradeMonsterTypes.add(MonsterType.RAT3);
			descRatCommon._upgradeMonsterTypes.add(MonsterType.RAT4);
			_monsterDescs.put(MonsterType.RAT1, descRatCommon);
			
			MonsterDesc descRatUncommon = new MonsterDesc();
			descRatUncommon._lvl = 0;
			descRatUncommon._maxHealth = __valueIncrease(60, 1, monsterHealthIncrease);
			descRatUncommon._exp = __valueIncrease(30, 1, monsterExpIncrease);
			descRatUncommon._minGoldCoins = __valueIncrease(8, 1, goldCoinIncrease);
			descRatUncommon._maxGoldCoins = __valueIncrease(14, 1, goldCoinIncrease);
			descRatUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descRatUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descRatUncommon._health = descRatUncommon._maxHealth;
			descRatUncommon._block = 0.2f;
			descRatUncommon._itemType = MonsterType.RAT2;
			descRatUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.RAT2, descRatUncommon);
			
			MonsterDesc descRatRare = new MonsterDesc();
			descRatRare._lvl = 0;
			descRatRare._maxHealth = __valueIncrease(60, 2, monsterHealthIncrease);
			descRatRare._exp = __valueIncrease(30, 2, monsterExpIncrease);
			descRatRare._minGoldCoins = __valueIncrease(8, 2, goldCoinIncrease);
			descRatRare._maxGoldCoins = __valueIncrease(14, 2, goldCoinIncrease);
			descRatRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descRatRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descRatRare._health = descRatRare._maxHealth;
			descRatRare._block = 0.2f;
			descRatRare._itemType = MonsterType.RAT3;
			descRatRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.RAT3, descRatRare);
			
			MonsterDesc descRatEpic = new MonsterDesc();
			descRatEpic._lvl = 0;
			descRatEpic._maxHealth = __valueIncrease(60, 3, monsterHealthIncrease);
			descRatEpic._exp = __valueIncrease(30, 3, monsterExpIncrease);
			descRatEpic._minGoldCoins = __valueIncrease(8, 3, goldCoinIncrease);
			descRatEpic._maxGoldCoins = __valueIncrease(14, 3, goldCoinIncrease);
			descRatEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descRatEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descRatEpic._health = descRatEpic._maxHealth;
			descRatEpic._block = 0.2f;
			descRatEpic._itemType = MonsterType.RAT4;
			descRatEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.RAT4, descRatEpic);
		}
		
		//monsterChicken_Boss
		{
			// Boss chickens: 700 health gives 700, 1050, 2100, 3150, and 300 experience gives 300,
			// 450, 900, 1350. Gold 20-40 grows to 90-180 at tier 4.
			MonsterDesc descChicken1_BossCommon = new MonsterDesc();
			descChicken1_BossCommon._lvl = 0;
			descChicken1_BossCommon._maxHealth = __valueIncrease(700, 0, monsterHealthIncrease);
			descChicken1_BossCommon._exp = __valueIncrease(300, 0, monsterExpIncrease);
			descChicken1_BossCommon._minGoldCoins = __valueIncrease(20, 0, goldCoinIncrease);
			descChicken1_BossCommon._maxGoldCoins = __valueIncrease(40, 0, goldCoinIncrease);
			descChicken1_BossCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descChicken1_BossCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descChicken1_BossCommon._health = descChicken1_BossCommon._maxHealth;
			descChicken1_BossCommon._block = 0.2f;
			descChicken1_BossCommon._itemType = MonsterType.CHICKEN1_BOSS;
			descChicken1_BossCommon._rarityType = RarityType.COMMON;
			descChicken1_BossCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN2_BOSS);
			descChicken1_BossCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN3_BOSS);
			descChicken1_BossCommon._upgradeMonsterTypes.add(MonsterType.CHICKEN4_BOSS);
			_monsterDescs.put(MonsterType.CHICKEN1_BOSS, descChicken1_BossCommon);
			
			MonsterDesc descChicken2_BossUncommon = new MonsterDesc();
			descChicken2_BossUncommon._lvl = 0;
			descChicken2_BossUncommon._maxHealth = __valueIncrease(700, 1, monsterHealthIncrease);
			descChicken2_BossUncommon._exp = __valueIncrease(300, 1, monsterExpIncrease);
			descChicken2_BossUncommon._minGoldCoins = __valueIncrease(20, 1, goldCoinIncrease);
			descChicken2_BossUncommon._maxGoldCoins = __valueIncrease(40, 1, goldCoinIncrease);
			descChicken2_BossUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descChicken2_BossUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descChicken2_BossUncommon._health = descChicken2_BossUncommon._maxHealth;
			descChicken2_BossUncommon._block = 0.2f;
			descChicken2_BossUncommon._itemType = MonsterType.CHICKEN2_BOSS;
			descChicken2_BossUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.CHICKEN2_BOSS, descChicken2_BossUncommon);
			
			MonsterDesc descChicken3_BossRare = new MonsterDesc();
			descChicken3_BossRare._lvl = 0;
			descChicken3_BossRare._maxHealth = __valueIncrease(700, 2, monsterHealthIncrease);
			descChicken3_BossRare._exp = __valueIncrease(300, 2, monsterExpIncrease);
			descChicken3_BossRare._minGoldCoins = __valueIncrease(20, 2, goldCoinIncrease);
			descChicken3_BossRare._maxGoldCoins = __valueIncrease(40, 2, goldCoinIncrease);
			descChicken3_BossRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descChicken3_BossRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descChicken3_BossRare._health = descChicken3_BossRare._maxHealth;
			descChicken3_BossRare._block = 0.2f;
			descChicken3_BossRare._itemType = MonsterType.CHICKEN3_BOSS;
			descChicken3_BossRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.CHICKEN3_BOSS, descChicken3_BossRare);
			
			MonsterDesc descChicken4_BossEpic = new MonsterDesc();
			descChicken4_BossEpic._lvl = 0;
			descChicken4_BossEpic._maxHealth = __valueIncrease(700, 3, monsterHealthIncrease);
			descChicken4_BossEpic._exp = __valueIncrease(300, 3, monsterExpIncrease);
			descChicken4_BossEpic._minGoldCoins = __valueIncrease(20, 3, goldCoinIncrease);
			descChicken4_BossEpic._maxGoldCoins = __valueIncrease(40, 3, goldCoinIncrease);
			descChicken4_BossEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descChicken4_BossEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descChicken4_BossEpic._health = descChicken4_BossEpic._maxHealth;
			descChicken4_BossEpic._block = 0.2f;
			descChicken4_BossEpic._itemType = MonsterType.CHICKEN4_BOSS;
			descChicken4_BossEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.CHICKEN4_BOSS, descChicken4_BossEpic);
		}
		//monsterRat_Boss
		{
			// The rat bosses use the same numbers as the chicken bosses.
			MonsterDesc descRat1_BossCommon = new MonsterDesc();
			descRat1_BossCommon._lvl = 0;
			descRat1_BossCommon._maxHealth = __valueIncrease(700, 0, monsterHealthIncrease);
			descRat1_BossCommon._exp = __valueIncrease(300, 0, monsterExpIncrease);
			descRat1_BossCommon._minGoldCoins = __valueIncrease(20, 0, goldCoinIncrease);
			descRat1_BossCommon._maxGoldCoins = __valueIncrease(40, 0, goldCoinIncrease);
			descRat1_BossCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descRat1_BossCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descRat1_BossCommon._health = descRat1_BossCommon._maxHealth;
			descRat1_BossCommon._block = 0.2f;
			descRat1_BossCommon._itemType = MonsterType.RAT1_BOSS;
			descRat1_BossCommon._rarityType = RarityType.COMMON;
			descRat1_BossCommon._upgradeMonsterTypes.add(MonsterType.RAT2_BOSS);
			descRat1_BossCommon._upgradeMonsterTypes.add(MonsterType.RAT3_BOSS);
			descRat1_BossCommon._upgradeMonsterTypes.add(MonsterType.RAT4_BOSS);
			_monsterDescs.put(MonsterType.RAT1_BOSS, descRat1_BossCommon);
			
			MonsterDesc descRat2_BossUncommon = new MonsterDesc();
			descRat2_BossUncommon._lvl = 0;
			descRat2_BossUncommon._maxHealth = __valueIncrease(700,1, monsterHealthIncrease);
			descRat2_BossUncommon._exp = __valueIncrease(300, 1, monsterExpIncrease);
			descRat2_BossUncommon._minGoldCoins = __valueIncrease(20, 1, goldCoinIncrease);
			descRat2_BossUncommon._maxGoldCoins = __valueIncrease(40, 1, goldCoinIncrease);
			descRat2_BossUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descRat2_BossUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descRat2_BossUncommon._health = descRat2_BossUncommon._maxHealth;
			descRat2_BossUncommon._block = 0.2f;
			descRat2_BossUncommon._itemType = MonsterType.RAT2_BOSS;
			descRat2_BossUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.RAT2_BOSS, descRat2_BossUncommon);
			
			MonsterDesc descRat3_BossRare = new MonsterDesc();
			descRat3_BossRare._lvl = 0;
			descRat3_BossRare._maxHealth = __valueIncrease(700, 2, monsterHealthIncrease);
			descRat3_BossRare._exp = __valueIncrease(300, 2, monsterExpIncrease);
			descRat3_BossRare._minGoldCoins = __valueIncrease(20, 2, goldCoinIncrease);
			descRat3_BossRare._maxGoldCoins = __valueIncrease(40, 2, goldCoinIncrease);
			descRat3_BossRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descRat3_BossRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descRat3_BossRare._health = descRat3_BossRare._maxHealth;
			descRat3_BossRare._block = 0.2f;
			descRat3_BossRare._itemType = MonsterType.RAT3_BOSS;
			descRat3_BossRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.RAT3_BOSS, descRat3_BossRare);
			
			MonsterDesc descRat4_BossEpic = new MonsterDesc();
			descRat4_BossEpic._lvl = 0;
			descRat4_BossEpic._maxHealth = __valueIncrease(700, 3, monsterHealthIncrease);
			descRat4_BossEpic._exp = __valueIncrease(300, 3, monsterExpIncrease);
			descRat4_BossEpic._minGoldCoins = __valueIncrease(20, 3, goldCoinIncrease);
			descRat4_BossEpic._maxGoldCoins = __valueIncrease(40, 3, goldCoinIncrease);
			descRat4_BossEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descRat4_BossEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descRat4_BossEpic._health = descRat4_BossEpic._maxHealth;
			descRat4_BossEpic._block = 0.2f;
			descRat4_BossEpic._itemType = MonsterType.RAT4_BOSS;
			descRat4_BossEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.RAT4_BOSS, descRat4_BossEpic);
		}
		//monsterKlo_Boss
		{
			// Base 2500 health gives 2500, 3750, 7500, 11250. Experience 500 gives 500, 750, 1500,
			// 2250, and gold 80-100 reaches 360-450.
			MonsterDesc descKlo1_BossCommon = new MonsterDesc();
			descKlo1_BossCommon._lvl = 0;
			descKlo1_BossCommon._maxHealth = __valueIncrease(2500, 0, monsterHealthIncrease);
			descKlo1_BossCommon._exp = __valueIncrease(500, 0, monsterExpIncrease);
			descKlo1_BossCommon._minGoldCoins = __valueIncrease(80, 0, goldCoinIncrease);
			descKlo1_BossCommon._maxGoldCoins = __valueIncrease(100, 0, goldCoinIncrease);
			descKlo1_BossCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descKlo1_BossCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descKlo1_BossCommon._health = descKlo1_BossCommon._maxHealth;
			descKlo1_BossCommon._block = 0.2f;
			descKlo1_BossCommon._itemType = MonsterType.KLO1_BOSS;
			descKlo1_BossCommon._rarityType = RarityType.COMMON;
			descKlo1_BossCommon._upgradeMonsterTypes.add(MonsterType.KLO2_BOSS);
			descKlo1_BossCommon._upgradeMonsterTypes.add(MonsterType.KLO3_BOSS);
			descKlo1_BossCommon._upgradeMonsterTypes.add(MonsterType.KLO4_BOSS);
			_monsterDescs.put(MonsterType.KLO1_BOSS, descKlo1_BossCommon);
			
			MonsterDesc descKlo2_BossUncommon = new MonsterDesc();
			descKlo2_BossUncommon._lvl = 0;
			descKlo2_BossUncommon._maxHealth = __valueIncrease(2500, 1, monsterHealthIncrease);
			descKlo2_BossUncommon._exp = __valueIncrease(500, 1, monsterExpIncrease);
			descKlo2_BossUncommon._minGoldCoins = __valueIncrease(80, 1, goldCoinIncrease);
			descKlo2_BossUncommon._maxGoldCoins = __valueIncrease(100, 1, goldCoinIncrease);
			descKlo2_BossUncommon._minBlueCoins = __valueIncrease(1, 1, blueCoinIncrease);
			descKlo2_BossUncommon._maxBlueCoins = __valueIncrease(6, 1, blueCoinIncrease);
			descKlo2_BossUncommon._health = descKlo2_BossUncommon._maxHealth;
			descKlo2_BossUncommon._block = 0.2f;
			descKlo2_BossUncommon._itemType = MonsterType.KLO2_BOSS;
			descKlo2_BossUncommon._rarityType = RarityType.UNCOMMON;
			_monsterDescs.put(MonsterType.KLO2_BOSS, descKlo2_BossUncommon);
			
			MonsterDesc descKlo3_BossRare = new MonsterDesc();
			descKlo3_BossRare._lvl = 0;
			descKlo3_BossRare._maxHealth = __valueIncrease(2500, 2, monsterHealthIncrease);
			descKlo3_BossRare._exp = __valueIncrease(500, 2, monsterExpIncrease);
			descKlo3_BossRare._minGoldCoins = __valueIncrease(80, 2, goldCoinIncrease);
			descKlo3_BossRare._maxGoldCoins = __valueIncrease(100, 2, goldCoinIncrease);
			descKlo3_BossRare._minBlueCoins = __valueIncrease(1, 2, blueCoinIncrease);
			descKlo3_BossRare._maxBlueCoins = __valueIncrease(6, 2, blueCoinIncrease);
			descKlo3_BossRare._health = descKlo3_BossRare._maxHealth;
			descKlo3_BossRare._block = 0.2f;
			descKlo3_BossRare._itemType = MonsterType.KLO3_BOSS;
			descKlo3_BossRare._rarityType = RarityType.RARE;
			_monsterDescs.put(MonsterType.KLO3_BOSS, descKlo3_BossRare);
			
			MonsterDesc descKlo4_BossEpic = new MonsterDesc();
			descKlo4_BossEpic._lvl = 0;
			descKlo4_BossEpic._maxHealth = __valueIncrease(2500, 3, monsterHealthIncrease);
			descKlo4_BossEpic._exp = __valueIncrease(500, 3, monsterExpIncrease);
			descKlo4_BossEpic._minGoldCoins = __valueIncrease(80, 3, goldCoinIncrease);
			descKlo4_BossEpic._maxGoldCoins = __valueIncrease(100, 3, goldCoinIncrease);
			descKlo4_BossEpic._minBlueCoins = __valueIncrease(1, 3, blueCoinIncrease);
			descKlo4_BossEpic._maxBlueCoins = __valueIncrease(6, 3, blueCoinIncrease);
			descKlo4_BossEpic._health = descKlo4_BossEpic._maxHealth;
			descKlo4_BossEpic._block = 0.2f;
			descKlo4_BossEpic._itemType = MonsterType.KLO4_BOSS;
			descKlo4_BossEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.KLO4_BOSS, descKlo4_BossEpic);
		}
		//monsterDragon_BOSS
		{
			// Red dragon: level 0, so health stays at 10000.
			MonsterDesc descDragon1boss = new MonsterDesc();
			
			descDragon1boss._lvl = 0;
			descDragon1boss._maxHealth = __valueIncrease(10000, 0, monsterHealthIncrease);
			// A base of 0 stays 0 at any level, so no dragon tier gives experience or coins.
			descDragon1boss._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descDragon1boss._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon1boss._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon1boss._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon1boss._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon1boss._health = descDragon1boss._maxHealth;
			descDragon1boss._block = 0.0f;
			descDragon1boss._itemType = MonsterType.DRAGON1_BOSS;
			descDragon1boss._rarityType = RarityType.LEGENDARY;

			_monsterDescs.put(descDragon1boss._itemType, descDragon1boss);
			 
			MonsterDesc descDragon2boss = new MonsterDesc();
			descDragon2boss._lvl = 0;
			// The blue dragon uses level 1, which gives 15000 health. The black dragon below uses
			// level 2, which gives 30000. All three have block 0.
			descDragon2boss._maxHealth = __valueIncrease(10000, 1, monsterHealthIncrease);
			descDragon2boss._exp = __valueIncrease(0, 1, monsterExpIncrease);
			descDragon2boss._minGoldCoins = __valueIncrease(0, 1, goldCoinIncrease);
			descDragon2boss._maxGoldCoins = __valueIncrease(0, 1, goldCoinIncrease);
			descDragon2boss._minBlueCoins = __valueIncrease(0, 1, blueCoinIncrease);
			descDragon2boss._maxBlueCoins = __valueIncrease(0, 1, blueCoinIncrease);
			descDragon2boss._health = descDragon2boss._maxHealth;
			descDragon2boss._block = 0.0f;
			descDragon2boss._itemType = MonsterType.DRAGON2_BOSS;
			descDragon2boss._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descDragon2boss._itemType, descDragon2boss);
			
			MonsterDesc descDragon3boss = new MonsterDesc();
			descDragon3boss._lvl = 0;
			descDragon3boss._maxHealth = __valueIncrease(10000, 2, monsterHealthIncrease);
			descDragon3boss._exp = __valueIncrease(0, 2, monsterExpIncrease);
			descDragon3boss._minGoldCoins = __valueIncrease(0, 2, goldCoinIncrease);
			descDragon3boss._maxGoldCoins = __valueIncrease(0, 2, goldCoinIncrease);
			descDragon3boss._minBlueCoins = __valueIncrease(0, 2, blueCoinIncrease);
			descDragon3boss._maxBlueCoins = __valueIncrease(0, 2, blueCoinIncrease);
			descDragon3boss._health = descDragon3boss._maxHealth;
			descDragon3boss._block = 0.0f;
			descDragon3boss._itemType = MonsterType.DRAGON3_BOSS;
			descDragon3boss._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descDragon3boss._itemType, descDragon3boss);
			
			MonsterDesc descDragon3handboss = new MonsterDesc();
			descDragon3handboss._lvl = 0;
			// The hand uses level 0 like the red dragon, so it also has 10000 health.
			descDragon3handboss._maxHealth = __valueIncrease(10000, 0, monsterHealthIncrease);
			descDragon3handboss._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descDragon3handboss._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon3handboss._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon3handboss._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon3handboss._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon3handboss._health = descDragon3handboss._maxHealth;
			descDragon3handboss._block = 0.0f;
			descDragon3handboss._itemType = MonsterType.DRAGON3HAND;
			descDragon3handboss._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descDragon3handboss._itemType, descDragon3handboss);
		}
		//monsterServiceNotAvailable
		{
			MonsterDesc descServieDisconnect = new MonsterDesc();
			descServieDisconnect._lvl = 0;
			// Level 0 keeps 4000 health. There are no rewards and block is 0.
			descServieDisconnect._maxHealth = __valueIncrease(4000, 0, monsterHealthIncrease);
			descServieDisconnect._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descServieDisconnect._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descServieDisconnect._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descServieDisconnect._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descServieDisconnect._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descServieDisconnect._health = descServieDisconnect._maxHealth;
			descServieDisconnect._block = 0.0f;
			descServieDisconnect._itemType = MonsterType.SERVICENOTAVAILABLE;
			descServieDisconnect._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descServieDisconnect._itemType, descServieDisconnect);
		}
		//monsterSheep_Boss
		{
			MonsterDesc descSheep1bossMonster = new MonsterDesc();
			descSheep1bossMonster._lvl = 0;
			// The largest health in the table. At level 0, 200000 is stored unchanged, and block
			// is 0.2.
			descSheep1bossMonster._maxHealth = __valueIncrease(200000, 0, monsterHealthIncrease);
			descSheep1bossMonster._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descSheep1bossMonster._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descSheep1bossMonster._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descSheep1bossMonster._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descSheep1bossMonster._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descSheep1bossMonster._health = descSheep1bossMonster._maxHealth;
			descSheep1bossMonster._block = 0.2f;
			descSheep1bossMonster._itemType = MonsterType.SHEEP1_BOSS;
			descSheep1bossMonster._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descSheep1bossMonster._itemType, descSheep1bossMonster);
		}
		//monsterInet_Boss
		{
			MonsterDesc descInet1_boss = new MonsterDesc();
			descInet1_boss._lvl = 0;
			// 4000 health at level 0 with no rewards, the same as the service display.
			descInet1_boss._maxHealth = __valueIncrease(4000, 0, monsterHealthIncrease);
			descInet1_boss._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descInet1_boss._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descInet1_boss._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descInet1_boss._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descInet1_boss._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descInet1_boss._health = descInet1_boss._maxHealth;
			descInet1_boss._block = 0.0f;
			descInet1_boss._itemType = MonsterType.INET1_BOSS;
			descInet1_boss._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descInet1_boss._itemType, descInet1_boss);
		}
		
		{
			MonsterDesc descAdvert1 = new MonsterDesc();
			descAdvert1._lvl = 0;
			// Level 0, so 60 health and 15 experience are stored as given.
			descAdvert1._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descAdvert1._exp = __valueIncrease(15, 0, monsterExpIncrease);
			// The coins are assigned as literal 0, which matches what __valueIncrease would give
			// for a base of 0.
			descAdvert1._minGoldCoins = 0;
			descAdvert1._maxGoldCoins = 0;
			descAdvert1._minBlueCoins = 0;
			descAdvert1._maxBlueCoins = 0;
			descAdvert1._health = descAdvert1._maxHealth;
			descAdvert1._block = 0.2f;
			descAdvert1._itemType = MonsterType.AD1;
			descAdvert1._rarityType = RarityType.COMMON;
			_monsterDescs.put(descAdvert1._itemType, descAdvert1);
		}
		
		{
			MonsterDesc descG = new MonsterDesc();
			descG._lvl = 0;
			// Assigned directly rather than through __valueIncrease, so only _maxHealthMultiplayer
			// changes it: with a multiplier of 3, GetMonsterDesc reports 3.
			descG._maxHealth = 1.0f;
			descG._exp = 0;
			descG._minGoldCoins = 0;
			descG._maxGoldCoins = 0;
			descG._minBlueCoins = 0;
			descG._maxBlueCoins = 0;
			descG._health = descG._maxHealth;
			descG._block = 0.0f;
			descG._itemType = MonsterType.G;
			descG._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descG._itemType, descG);
		}
		{
			// F and T copy G's numbers exactly and differ only in _itemType.
			MonsterDesc descF = new MonsterDesc();
			descF._lvl = 0;
			descF._maxHealth = 1.0f;
			descF._exp = 0;
			descF._minGoldCoins = 0;
			descF._maxGoldCoins = 0;
			descF._minBlueCoins = 0;
			descF._maxBlueCoins = 0;
			descF._health = descF._maxHealth;
			descF._block = 0.0f;
			descF._itemType = MonsterType.F;
			descF._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descF._itemType, descF);
		}
		{
			MonsterDesc descT = new MonsterDesc();
			descT._lvl = 0;
			descT._maxHealth = 1.0f;
			descT._exp = 0;
			descT._minGoldCoins = 0;
			descT._maxGoldCoins = 0;
			descT._minBlueCoins = 0;
			descT._maxBlueCoins = 0;
			descT._health = descT._maxHealth;
			descT._block = 0.0f;
			descT._itemType = MonsterType.T;
			descT._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descT._itemType, descT);
		}
	}

	/**
	 * Declare the helmets
	 */
	private void initHelmetDescs() {
		//MASK
		//1 MASK
		HelmetDesc mask = new HelmetDesc(HelmetType.MASK1);
		// Every helmet desc uses level bounds -1 to -1. Nothing in this class filters helmets by
		// level, so only the rarity varies between entries.
		mask._minLvl = -1;
		mask._maxLvl = -1;
		mask._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK1, mask);

		//2 MASK
		HelmetDesc mask2 = new HelmetDesc(HelmetType.MASK2);
		mask2._minLvl = -1;
		mask2._maxLvl = -1;
		mask2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK2, mask2);

		//3 MASK
		HelmetDesc mask3 = new HelmetDesc(HelmetType.MASK3);
		mask3._minLvl = -1;
		mask3._maxLvl = -1;
		mask3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK3, mask3);

		//4 MASK
		HelmetDesc mask4 = new HelmetDesc(HelmetType.MASK4);
		mask4._minLvl = -1;
		mask4._maxLvl = -1;
		mask4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK4, mask4);

		//5 MASK
		HelmetDesc mask5 = new HelmetDesc(HelmetType.MASK5);
		mask5._minLvl = -1;
		mask5._maxLvl = -1;
		mask5._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK5, mask5);
		
		
		
		//BATMAN
		//1 BATMAN
		HelmetDesc bat1 = new HelmetDesc(HelmetType.BATMAN1);
		// All five BATMAN descs are COMMON.
		bat1._minLvl = -1;
		bat1._maxLvl = -1;
		bat1._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN1, bat1);

		//2 BATMAN
		HelmetDesc bat2 = new HelmetDesc(HelmetType.BATMAN2);
		bat2._minLvl = -1;
		bat2._maxLvl = -1;
		bat2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN2, bat2);

		//3 BATMAN
		HelmetDesc bat3 = new HelmetDesc(HelmetType.BATMAN3);
		bat3._minLvl = -1;
		bat3._maxLvl = -1;
		bat3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN3, bat3);

		//4 BATMAN
		HelmetDesc bat4 = new HelmetDesc(HelmetType.BATMAN4);
		bat4._minLvl = -1;
		bat4._maxLvl = -1;
		bat4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN4, bat4);

		//5 BATMAN 
		HelmetDesc bat5 = new HelmetDesc(HelmetType.BATMAN5);
		bat5._minLvl = -1;
		bat5._maxLvl = -1;
		bat5._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN5, bat5);
		
		
		
		
		//SHORTHELMET
		//1 SHORTHELMET
		HelmetDesc shortt1 = new HelmetDesc(HelmetType.SHORTHELMET1);
		shortt1._minLvl = -1;
		shortt1._maxLvl = -1;
		shortt1._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET1, shortt1);

		//2 SHORTHELMET
		HelmetDesc shortt2 = new HelmetDesc(HelmetType.SHORTHELMET2);
		shortt2._minLvl = -1;
		shortt2._maxLvl = -1;
		shortt2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET2, shortt2);

		//3 SHORTHELMET
		HelmetDesc shortt3 = new HelmetDesc(HelmetType.SHORTHELMET3);
		shortt3._minLvl = -1;
		shortt3._maxLvl = -1;
		shortt3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET3, shortt3);

		//4 SHORTHELMET
		HelmetDesc shortt4 = new HelmetDesc(HelmetType.SHORTHELMET4);
		shortt4._minLvl = -1;
		shortt4._maxLvl = -1;
		shortt4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET4, shortt4);
		


		//MUSCLEHELMET
		//1 MUSCLEHELMET
		HelmetDesc muscle1 = new HelmetDesc(HelmetType.MUSCLEHELMET1);
		// The MUSCLEHELMET descs are the first marked UNCOMMON.
		muscle1._minLvl = -1;
		muscle1._maxLvl = -1;
		muscle1._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET1, muscle1);

		//2 MUSCLEHELMET
		HelmetDesc muscle2 = new HelmetDesc(HelmetType.MUSCLEHELMET2);
		muscle2._minLvl = -1;
		muscle2._maxLvl = -1;
		muscle2._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET2, muscle2);

		//3 MUSCLEHELMET
		HelmetDesc muscle3 = new HelmetDesc(HelmetType.MUSCLEHELMET3);
		muscle3._minLvl = -1;
		muscle3._maxLvl = -1;
		muscle3._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET3, muscle3);

		//4 MUSCLEHELMET
		HelmetDesc muscle4 = new HelmetDesc(HelmetType.MUSCLEHELMET4);
		muscle4._minLvl = -1;
		muscle4._maxLvl = -1;
		muscle4._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET4, muscle4);

		
		//CROSSHELMET
		//1 CROSSHELMET
		HelmetDesc cross1 = new HelmetDesc(HelmetType.CROSSHELMET1);
		cross1._minLvl = -1;
		cross1._maxLvl = -1;
		cross1._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.CROSSHELMET1, cross1);

		//2 CROSSHELMET
		HelmetDesc cross2 = new HelmetDesc(HelmetType.CROSSHELMET2);
		cross2._minLvl = -1;
		cross2._maxLvl = -1;
		cross2._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.CROSSHELMET2, cross2);

		//3 CROSSHELMET
		HelmetDesc cross3 = new HelmetDesc(HelmetType.CROSSHELMET3);
		cross3._minLvl = -1;
		cross3._maxLvl = -1;
		cross3._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.CROSSHELMET3, cross3);

		//4 CROSSHELMET
		HelmetDesc cross4 = new HelmetDesc(HelmetType.CROSSHELMET4);
		cross4._minLvl = -1;
		cross4._maxLvl = -1;
		cross4._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.CROSSHELMET4, cross4);
		
		
		
		//FULLHELMET
		//1 FULLHELMET
		HelmetDesc full1 = new HelmetDesc(HelmetType.FULLHELMET1);
		// All four FULLHELMET descs are RARE.
		full1._minLvl = -1;
		full1._maxLvl = -1;
		full1._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET1, full1);

		//2 FULLHELMET
		HelmetDesc full2 = new HelmetDesc(HelmetType.FULLHELMET2);
		full2._minLvl = -1;
		full2._maxLvl = -1;
		full2._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET2, full2);

		//3 FULLHELMET
		HelmetDesc full3 = new HelmetDesc(HelmetType.FULLHELMET3);
		full3._minLvl = -1;
		full3._maxLvl = -1;
		full3._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET3, full3);

		//4 FULLHELMET
		HelmetDesc full4 = new HelmetDesc(HelmetType.FULLHELMET4);
		full4._minLvl = -1;
		full4._maxLvl = -1;
		full4._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET4, full4);

		
		//ENDHELMET
		//1 ENDHELMET
		HelmetDesc end1 = new HelmetDesc(HelmetType.ENDHELMET1);
		// ENDHELMET1 to 3 are EPIC.
		end1._minLvl = -1;
		end1._maxLvl = -1;
		end1._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET1, end1);

		//2 ENDHELMET
		HelmetDesc end2 = new HelmetDesc(HelmetType.ENDHELMET2);
		end2._minLvl = -1;
		end2._maxLvl = -1;
		end2._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET2, end2);

		//3 ENDHELMET
		HelmetDesc end3 = new HelmetDesc(HelmetType.ENDHELMET3);
		end3._minLvl = -1;
		end3._maxLvl = -1;
		end3._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET3, end3);

		//4 ENDHELMET
		HelmetDesc end4 = new HelmetDesc(HelmetType.ENDHELMET4);
		end4._minLvl = -1;
		end4._maxLvl = -1;
		// ENDHELMET4 is the only tier of its family marked LEGENDARY.
		end4._rarityType = RarityType.LEGENDARY;
		_helmetDescs.put(HelmetType.ENDHELMET4, end4);

		// END
		HelmetDesc helmetX = new HelmetDesc(HelmetType.HELMET_X);
		// HELMET_X shares LEGENDARY rarity with ENDHELMET4.
		helmetX._minLvl = -1;
		helmetX._maxLvl = -1;
		helmetX._rarityType = RarityType.LEGENDARY;
		_helmetDescs.put(HelmetType.HELMET_X, helmetX);
	}

	/**
	 * fills the weapon description table with the stats of every weapon type
	 */
	private void initWeaponDescs()
	{
		// One variable is reused for every entry. Each put stores the object just created, so
		// later reassignments of the variable do not alter stored entries.
		WeaponDesc weaponDesc;
		
		weaponDesc = new WeaponDesc(WeaponType.FIST);
		weaponDesc._minHit = 1;
		weaponDesc._maxHit = 3;
		weaponDesc._criticalHitAdd = 1;
		weaponDesc._criticalChance = 0.3f;
		// Bounds of -1 to -1 keep FIST out of GetWeaponsDescsInLevelRange for any level from 0 up.
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		// Attacks per second climb through the table, from 2.8 on FIST to 6 on HAMMER4.
		weaponDesc._attacksPerSec = 2.8f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.FIST, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.BASE_HAMMER1);
		weaponDesc._minHit = 2;
		weaponDesc._maxHit = 4;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.5f;
		// BASE_HAMMER1 covers levels 0 to 6, so it is the one plain weapon returned for level 0.
		weaponDesc._minLvl = 0;
		weaponDesc._maxLvl = 6;
		weaponDesc._attacksPerSec = 2.9f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.BASE_HAMMER1, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.BREAK_IRON1);
		weaponDesc._minHit = 3;
		weaponDesc._maxHit = 5;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 2;
		weaponDesc._maxLvl = 8;
		weaponDesc._attacksPerSec = 3;
		// No _rarityType is set for BREAK_IRON1, so it keeps WeaponDesc's initial value.
		_weaponDescs.put(WeaponType.BREAK_IRON1, weaponDesc);
 		 
		weaponDesc = new WeaponDesc(WeaponType.SCHAUFEL1);
		weaponDesc._minHit = 4;
		weaponDesc._maxHit = 6;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 2;
		weaponDesc._maxLvl = 8;
		weaponDesc._attacksPerSec = 3.1f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.SCHAUFEL1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.SICHEL1);
		weaponDesc._minHit = 3;
		weaponDesc._maxHit = 7;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 2;
		weaponDesc._maxLvl = 8;
		weaponDesc._attacksPerSec = 3.2f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.SICHEL1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.KNIFE1);
		weaponDesc._minHit = 1;
		weaponDesc._maxHit = 9;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 1;
		weaponDesc._maxLvl = 12;
		weaponDesc._attacksPerSec = 3.4f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.KNIFE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.KNIFE2);
		weaponDesc._minHit = 3;
		weaponDesc._maxHit = 8;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.35f;
		weaponDesc._minLvl = 4;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 3.5f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.KNIFE2, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.FIREAXE1);
		weaponDesc._minHit = 3;
		weaponDesc._maxHit = 9;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.4f;
		weaponDesc._minLvl = 4;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 3.6f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.FIREAXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.SWORD1);
		weaponDesc._minHit = 4;
		weaponDesc._maxHit = 9;
		weaponDesc._criticalHitAdd = 5;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 8;
		weaponDesc._maxLvl = 18;
		weaponDesc._attacksPerSec = 3.8f;
		// The swords are the first weapons marked UNCOMMON.
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.SWORD1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.SWORD2);
		weaponDesc._minHit = 5;
		weaponDesc._maxHit = 7;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 10;
		weaponDesc._maxLvl = 20;
		weaponDesc._attacksPerSec = 3.9f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.SWORD2, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.SWORD3);
		weaponDesc._minHit = 6;
		weaponDesc._maxHit = 9;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 16;
		weaponDesc._maxLvl = 22;
		weaponDesc._attacksPerSec = 4f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.SWORD3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.SWORD3);
		weaponDesc._minHit = 7;
		weaponDesc._maxHit = 10;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 17;
		weaponDesc._maxLvl = 24;
		weaponDesc._attacksPerSec = 4.1f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.SWORD3, weaponDesc);

		weaponDesc = new WeaponDesc(WeaponType.SWORD4);
		weaponDesc._minHit = 7;
		weaponDesc._maxHit = 12;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.4f;
		weaponDesc._minLvl = 18;
		weaponDesc._maxLvl = 26;
		weaponDesc._attacksPerSec = 4.2f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.SWORD4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.AXE1);
		weaponDesc._minHit = 6;
		weaponDesc._maxHit = 12;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 19;
		weaponDesc._maxLvl = 25;
		weaponDesc._attacksPerSec = 4.4f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.AXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.AXE2);
		weaponDesc._minHit = 5;
		weaponDesc._maxHit = 10;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 16;
		weaponDesc._maxLvl = 28;
		weaponDesc._attacksPerSec = 4.5f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.AXE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.AXE3);
		weaponDesc._minHit = 8;
		weaponDesc._maxHit = 11;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 17;
		weaponDesc._maxLvl = 30;
		weaponDesc._attacksPerSec = 4.6f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.AXE3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.AXE4);
		weaponDesc._minHit = 8;
		weaponDesc._maxHit = 12;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 10;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 4.7f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.AXE4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.MACE1);
		weaponDesc._minHit = 6;
		weaponDesc._maxHit = 14;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 25;
		weaponDesc._maxLvl = 35;
		weaponDesc._attacksPerSec = 4.9f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.MACE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.MACE2);
		weaponDesc._minHit = 8;
		weaponDesc._maxHit = 15;
		weaponDesc._criticalHitAdd = 1;
		weaponDesc._criticalChance = 0.25f;
		weaponDesc._minLvl = 22;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.MACE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.MACE3);
		weaponDesc._minHit = 10;
		weaponDesc._maxHit = 14;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 26;
		weaponDesc._maxLvl = 41;
		weaponDesc._attacksPerSec = 5.1f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.MACE3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.MACE4);
		weaponDesc._minHit = 11;
		weaponDesc._maxHit = 15;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 24;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5.1f;
		weaponDesc._rarityType = RarityType.UNCOMMON;
		_weaponDescs.put(WeaponType.MACE4, weaponDesc);

		weaponDesc = new WeaponDesc(WeaponType.BIG_AXE1);
		weaponDesc._minHit = 12;
		weaponDesc._maxHit = 16;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 30;
		weaponDesc._maxLvl = 40;
		weaponDesc._attacksPerSec = 5.3f;
		// The big axes are RARE.
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.BIG_AXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.BIG_AXE2);
		weaponDesc._minHit = 10;
		weaponDesc._maxHit = 18;
		weaponDesc._criticalHitAdd = 1;
		weaponDesc._criticalChance = 0.25f;
		weaponDesc._minLvl = 33;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5.4f;
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.BIG_AXE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.BIG_AXE3);
		weaponDesc._minHit = 12;
		weaponDesc._maxHit = 18;
		weaponDesc._criticalHitAdd = 5;
		weaponDesc._criticalChance = 0.05f;
		weaponDesc._minLvl = 33;
		weaponDesc._maxLvl = 40;
		weaponDesc._attacksPerSec = 5.5f;
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.BIG_AXE3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.BIG_AXE4);
		weaponDesc._minHit = 13;
		weaponDesc._maxHit = 19;
		weaponDesc._criticalHitAdd = 3;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 35;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.6f;
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.BIG_AXE4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HAMMER1);
		weaponDesc._minHit = 14;
		weaponDesc._maxHit = 20;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 32;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.7f;
		// The four hammers are the EPIC tier.
		weaponDesc._rarityType = RarityType.EPIC;
		_weaponDescs.put(WeaponType.HAMMER1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HAMMER2);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 20;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.02f;
		weaponDesc._minLvl = 39;
		weaponDesc._maxLvl = 55;
		weaponDesc._attacksPerSec = 5.8f;
		weaponDesc._rarityType = RarityType.EPIC;
		_weaponDescs.put(WeaponType.HAMMER2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HAMMER3);
		weaponDesc._minHit = 13;
		weaponDesc._maxHit = 22;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 40;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.9f;
		weaponDesc._rarityType = RarityType.EPIC;
		_weaponDescs.put(WeaponType.HAMMER3, weaponDesc);
		
		
		weaponDesc = new WeaponDesc(WeaponType.HAMMER4);
		weaponDesc._minHit = 16;
		weaponDesc._maxHit = 22;
		weaponDesc._criticalHitAdd = 1;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 41;
		weaponDesc._maxLvl = 57;
		weaponDesc._attacksPerSec = 6f;
		weaponDesc._rarityType = RarityType.EPIC;
		_weaponDescs.put(WeaponType.HAMMER4, weaponDesc);
		
		//*****************************Holy weapons*****************************
		weaponDesc = new WeaponDesc(WeaponType.HOLY_FIST);
		weaponDesc._minHit = 5;
		weaponDesc._maxHit = 15;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.3f;
		// HOLY_FIST and HOLY_BASE_HAMMER1 share FIST's -1 bounds, so the level-range query never
		// returns them for levels from 0 up.
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		weaponDesc._attacksPerSec = 2.8f;
		// HOLY_FIST is RARE; every other holy desc is LEGENDARY.
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.HOLY_FIST, weaponDesc);

		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BASE_HAMMER1);
		weaponDesc._minHit = 10;
		weaponDesc._maxHit = 20;
		weaponDesc._criticalHitAdd = 10;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		weaponDesc._attacksPerSec = 2.9f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BASE_HAMMER1, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BREAK_IRON1);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 25;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 2;
		weaponDesc._maxLvl = 8;
		weaponDesc._attacksPerSec = 3f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BREAK_IRON1, weaponDesc);
 		 
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SCHAUFEL1);
		weaponDesc._minHit = 20;
		weaponDesc._maxHit = 30;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 2;
		weaponDesc._maxLvl = 8;
		weaponDesc._attacksPerSec = 3.1f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SCHAUFEL1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SICHEL1);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 35;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 10;
		weaponDesc._maxLvl = 40;
		weaponDesc._attacksPerSec = 3.2f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SICHEL1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_KNIFE1);
		weaponDesc._minHit = 5;
		weaponDesc._maxHit = 45;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 1;
		weaponDesc._maxLvl = 12;
		weaponDesc._attacksPerSec = 3.4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_KNIFE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_KNIFE2);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 40;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 4;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 3.5f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_KNIFE2, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.HOLY_FIREAXE1);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 45;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 4;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 3.6f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_FIREAXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SWORD1);
		weaponDesc._minHit = 20;
		weaponDesc._maxHit = 45;
		weaponDesc._criticalHitAdd = 10;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 8;
		weaponDesc._maxLvl = 18;
		weaponDesc._attacksPerSec = 3.8f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SWORD1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SWORD2);
		weaponDesc._minHit = 25;
		weaponDesc._maxHit = 35;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 10;
		weaponDesc._maxLvl = 20;
		weaponDesc._attacksPerSec = 3.9f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SWORD2, weaponDesc);
				
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SWORD3);
		weaponDesc._minHit = 30;
		weaponDesc._maxHit = 45;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 16;
		weaponDesc._maxLvl = 22;
		weaponDesc._attacksPerSec = 4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SWORD3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SWORD3);
		weaponDesc._minHit = 35;
		weaponDesc._maxHit = 50;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.5f;
		weaponDesc._minLvl = 17;
		weaponDesc._maxLvl = 24;
		weaponDesc._attacksPerSec = 4.1f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SWORD3, weaponDesc);
  
		weaponDesc = new WeaponDesc(WeaponType.HOLY_SWORD4);
		weaponDesc._minHit = 35;
		weaponDesc._maxHit = 60;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.4f;
		weaponDesc._minLvl = 18;
		weaponDesc._maxLvl = 26;
		weaponDesc._attacksPerSec = 4.2f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_SWORD4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_AXE1);
		weaponDesc._minHit = 30;
		weaponDesc._maxHit = 60;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 19;
		weaponDesc._maxLvl = 25;
		weaponDesc._attacksPerSec = 4.4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_AXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_AXE2);
		weaponDesc._minHit = 25;
		weaponDesc._maxHit = 50;
		weaponDesc._criticalHitAdd = 8;
		weaponDesc._criticalChance = 0.2f;
		weaponDesc._minLvl = 16;
		weaponDesc._maxLvl = 28;
		weaponDesc._attacksPerSec = 4.5f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_AXE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_AXE3);
		weaponDesc._minHit = 40;
		weaponDesc._maxHit = 55;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 17;
		weaponDesc._maxLvl = 30;
		weaponDesc._attacksPerSec = 4.6f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_AXE3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_AXE4);
		weaponDesc._minHit = 40;
		weaponDesc._maxHit = 60;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 10;
		weaponDesc._maxLvl = 14;
		weaponDesc._attacksPerSec = 4.7f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_AXE4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_MACE1);
		weaponDesc._minHit = 30;
		weaponDesc._maxHit = 70;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 25;
		weaponDesc._maxLvl = 35;
		weaponDesc._attacksPerSec = 4.9f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_MACE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_MACE2);
		weaponDesc._minHit = 40;
		weaponDesc._maxHit = 75;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.25f;
		weaponDesc._minLvl = 22;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_MACE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_MACE3);
		weaponDesc._minHit = 50;
		weaponDesc._maxHit = 70;
		weaponDesc._criticalHitAdd = 8;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 26;
		weaponDesc._maxLvl = 41;
		weaponDesc._attacksPerSec = 5.1f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_MACE3, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_MACE4);
		weaponDesc._minHit = 55;
		weaponDesc._maxHit = 75;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 24;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5.1f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_MACE4, weaponDesc);

		weaponDesc = new WeaponDesc(WeaponType.HOLY_BIG_AXE1);
		weaponDesc._minHit = 60;
		weaponDesc._maxHit = 80;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.15f;
		weaponDesc._minLvl = 30;
		weaponDesc._maxLvl = 40;
		weaponDesc._attacksPerSec = 5.3f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BIG_AXE1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BIG_AXE2);
		weaponDesc._minHit = 50;
		weaponDesc._maxHit = 90;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.25f;
		weaponDesc._minLvl = 33;
		weaponDesc._maxLvl = 38;
		weaponDesc._attacksPerSec = 5.4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BIG_AXE2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BIG_AXE3);
		weaponDesc._minHit = 60;
		weaponDesc._maxHit = 90;
		weaponDesc._criticalHitAdd = 10;
		weaponDesc._criticalChance = 0.05f;
		weaponDesc._minLvl = 33;
		weaponDesc._maxLvl = 40;
		weaponDesc._attacksPerSec = 5.5f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BIG_AXE3, weaponDesc);
		 
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BIG_AXE4);
		weaponDesc._minHit = 65;
		weaponDesc._maxHit = 95;
		weaponDesc._criticalHitAdd = 6;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 35;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.6f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BIG_AXE4, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_HAMMER1);
		weaponDesc._minHit = 70;
		weaponDesc._maxHit = 100;
		weaponDesc._criticalHitAdd = 8;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 32;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.7f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_HAMMER1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_HAMMER2);
		weaponDesc._minHit = 75;
		weaponDesc._maxHit = 100;
		weaponDesc._criticalHitAdd = 12;
		weaponDesc._criticalChance = 0.02f;
		weaponDesc._minLvl = 39;
		weaponDesc._maxLvl = 55;
		weaponDesc._attacksPerSec = 5.8f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_HAMMER2, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_HAMMER3);
		weaponDesc._minHit = 65;
		weaponDesc._maxHit = 110;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.1f;
		weaponDesc._minLvl = 40;
		weaponDesc._maxLvl = 50;
		weaponDesc._attacksPerSec = 5.9f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_HAMMER3, weaponDesc);
		
		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_HAMMER4);
		weaponDesc._minHit = 80;
		weaponDesc._maxHit = 110;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.3f;
		weaponDesc._minLvl = 41;
		weaponDesc._maxLvl = 57;
		weaponDesc._attacksPerSec = 6f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_HAMMER4, weaponDesc);
		

		weaponDesc = new WeaponDesc(WeaponType.THE_HOLY);
		weaponDesc._minHit = 200;
		weaponDesc._maxHit = 300;
		weaponDesc._criticalHitAdd = 20;
		// A critical chance of 1 marks every hit as critical, as far as WeaponDesc treats this
		// value as a probability.
		weaponDesc._criticalChance = 1f;
		weaponDesc._minLvl = 49;
		weaponDesc._maxLvl = 60;
		weaponDesc._attacksPerSec = 8f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.THE_HOLY, weaponDesc);

		weaponDesc = new WeaponDesc(WeaponType.WEAPON_X);
		weaponDesc._minHit = 1;
		weaponDesc._maxHit = 1;
		weaponDesc._criticalHitAdd = 0;
		weaponDesc._criticalChance = 1f;
		// Level bounds of 100 to 100 make WEAPON_X appear only in a level-100 range query.
		weaponDesc._minLvl = 100;
		weaponDesc._maxLvl = 100;
		weaponDesc._attacksPerSec = 4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.WEAPON_X, weaponDesc);

	}
	

	/**
	 * Returns a new Spell for the type with one effect attached, or null only for a constant
	 * without a case. The effect receives a WeaponType, not a built weapon, so _enableHolyWeapons
	 * plays no part here even when SHEEP passes THE_HOLY.
	 */
	public Spell GetSpell(SpellType which){
			switch(which){
			case ICE_SPLITTERS_LVL0:
				// final lets the anonymous listener below refer to the spell after this method has
				// returned.
				final Spell spell = new Spell("icesplitters", which, 450);
				IceSplittersEffect effect = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
				// When the effect reports it has finished, the listener detaches the spell from
				// its scene2d parent with remove() and then from its parent item, so the spell
				// cleans itself up once its effect ends.
				effect.AddFinishListener(new IceSplittersEffect.IFinishListener() {
					
					@Override
					public void OnFinished() {
						spell.remove();
						spell.RemoveItemFromParent();
					}
				});
				// The listener is already attached when the effect is handed to the spell, so the
				// effect carries its finish handler from the start.
				spell.AddEffectMakerTask(effect);
				return spell;
			case ICE_SPLITTERS_LVL1:
				// Each case declares its own final spell and effect variables (spell2, effect2 and
				// so on) because all cases share the switch's single scope, where a name may not
				// be declared twice.
				final Spell spell2 = new Spell("icesplitters", which, 450);
				spell2._lvl = 1;
					IceSplittersEffect effect2 = new IceSplittersEffect(WeaponType.BASE_HAMMER1);
					effect2.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell2.remove();
							spell2.RemoveItemFromParent();
						}
					});
				spell2.AddEffectMakerTask(effect2);
				return spell2;
			case ICE_SPLITTERS_LVL2:
				final Spell spell3 = new Spell("icesplitters", which, 360);
				spell3._lvl = 2;
					// Splitter levels 0 and 1 pass BASE_HAMMER1, level 2 passes BREAK_IRON1 and
					// level 3 passes SCHAUFEL1.
					IceSplittersEffect effect3 = new IceSplittersEffect(WeaponType.BREAK_IRON1);
					effect3.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell3.remove();
							spell3.RemoveItemFromParent();
						}
					});
				spell3.AddEffectMakerTask(effect3);
				return spell3;
			case ICE_SPLITTERS_LVL3:
				final Spell spell4 = new Spell("icesplitters", which, 300);
				spell4._lvl = 3;
					IceSplittersEffect effect4 = new IceSplittersEffect(WeaponType.SCHAUFEL1);
					effect4.AddFinishListener(new IceSplittersEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell4.remove();
							spell4.RemoveItemFromParent();
						}
					});
				spell4.AddEffectMakerTask(effect4);
				return spell4;
			// Ice wall levels pass 360, 300 and 240, with BASE_HAMMER1, BREAK_IRON1 and SCHAUFEL1
			// for their effects.
			case ICE_WALL_LVL0:
				final Spell spell5 = new Spell("icewall", which, 360);
					IceWallEffect effect5 = new IceWallEffect(WeaponType.BASE_HAMMER1);
					effect5.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell5.remove();
							spell5.RemoveItemFromParent();
						}
					});
				spell5.AddEffectMakerTask(effect5);
				return spell5;
			case ICE_WALL_LVL1:
				final Spell spell6 = new Spell("icewall", which, 300);
				spell6._lvl = 1;
					IceWallEffect effect6 = new IceWallEffect(WeaponType.BREAK_IRON1);
					effect6.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell6.remove();
							spell6.RemoveItemFromParent();
						}
					});
				spell6.AddEffectMakerTask(effect6);
					return spell6;
			case ICE_WALL_LVL2:
				final Spell spell7 = new Spell("icewall", which, 240);
				spell7._lvl = 2;
					IceWallEffect effect7 = new IceWallEffect(WeaponType.SCHAUFEL1);
					effect7.AddFinishListener(new IceWallEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell7.remove();
							spell7.RemoveItemFromParent();
						}
					});
				spell7.AddEffectMakerTask(effect7);
					return spell7;	
			// Flame drop levels pass 360, 300 and 240. The first two use BASE_HAMMER1 and the
			// third BREAK_IRON1.
			case FLAME_DROP_LVL0:
				final Spell spell8 = new Spell("flamedrop", which, 360);
					FlameDropEffect effect8 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
					effect8.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell8.remove();
							spell8.RemoveItemFromParent();
						}
					});
				spell8.AddEffectMakerTask(effect8);
				return spell8;
			case FLAME_DROP_LVL1:
				final Spell spell9 = new Spell("flamedrop", which, 300);
				spell9._lvl = 1;
					FlameDropEffect effect9 = new FlameDropEffect(WeaponType.BASE_HAMMER1);
					effect9.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell9.remove();
							spell9.RemoveItemFromParent();
						}
					});
				spell9.AddEffectMakerTask(effect9);
				return spell9;
			case FLAME_DROP_LVL2:
				final Spell spell10 = new Spell("flamedrop", which, 240);
				spell10._lvl = 2;
					FlameDropEffect effect10 = new FlameDropEffect(WeaponType.BREAK_IRON1);
					effect10.AddFinishListener(new FlameDropEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell10.remove();
							spell10.RemoveItemFromParent();
						}
					});
				spell10.AddEffectMakerTask(effect10);
				return spell10;
			// Flame rain levels pass 360, 360, 300 and 240. BASE_HAMMER1 is used twice, then
			// BREAK_IRON1 and SCHAUFEL1.
			case FLAME_RAIN_LVL0:
				final Spell spell11 = new Spell("flamerain", which, 360);
					FlameRainEffect effect11 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
					effect11.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell11.remove();
							spell11.RemoveItemFromParent();
						}
					});
				spell11.AddEffectMakerTask(effect11);
				return spell11;
			case FLAME_RAIN_LVL1:
				final Spell spell12 = new Spell("flamerain", which, 360);
				spell12._lvl = 1;
					FlameRainEffect effect12 = new FlameRainEffect(WeaponType.BASE_HAMMER1);
					effect12.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell12.remove();
							spell12.RemoveItemFromParent();
						}
					});
				spell12.AddEffectMakerTask(effect12);
				return spell12;
			case FLAME_RAIN_LVL2:
				final Spell spell13 = new Spell("flamerain", which, 300);
				spell13._lvl = 2;
					FlameRainEffect effect13 = new FlameRainEffect(WeaponType.BREAK_IRON1);
					effect13.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell13.remove();
							spell13.RemoveItemFromParent();
						}
					});
				spell13.AddEffectMakerTask(effect13);
				return spell13;
			case FLAME_RAIN_LVL3:
				final Spell spell14 = new Spell("flamerain", which, 240);
				spell14._lvl = 3;
					FlameRainEffect effect14 = new FlameRainEffect(WeaponType.SCHAUFEL1);
					effect14.AddFinishListener(new FlameRainEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell14.remove();
							spell14.RemoveItemFromParent();
						}
					});
				spell14.AddEffectMakerTask(effect14);
				return spell14;
			// The sheep effect is the only spell effect built with THE_HOLY.
			case SHEEP_LVL0:
				final Spell spell15 = new Spell("sheep", which, 2100);
					SheepEffect effect15 = new SheepEffect(WeaponType.THE_HOLY);
					effect15.AddFinishListener(new SheepEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell15.remove();
							spell15.RemoveItemFromParent();
						}
					});
				spell15.AddEffectMakerTask(effect15);
				return spell15;
			case SHEEP_LVL1:
				final Spell spell16 = new Spell("sheep", which, 2100);
				spell16._lvl = 1;
					SheepEffect effect16 = new SheepEffect(WeaponType.THE_HOLY);
					effect16.AddFinishListener(new SheepEffect.IFinishListener() {
						
						@Override
						public void OnFinished() {
							spell16.remove();
							spell16.RemoveItemFromParent();
						}
					});
				spell16.AddEffectMakerTask(effect16);
				return spell16;
			}
		// Unreachable for the current SpellType constants, since each one has a case that returns.
		return null;
	}
	
	/**
	 * Builds a damage-over-time item for POISON, HOLY, ICE, FIRE or UNHOLY. All five cases follow
	 * one recipe and differ only in the damage type. The item gets an ability adding weapon damage
	 * every 1.5 seconds, a buff group with counter chance 1, and its own FIST weapon retyped to
	 * the requested damage.
	 */
	public DotItem GetDot(DamageType which) {
		switch(which){
		case POISON:
			// The name "potion1" and the 6 passed here are the same in all five cases; only the
			// DamageType argument changes.
			final DotItem dotItem = new DotItem("potion1", GameObjectFactory.DamageType.POISON, 6.f);
			dotItem.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			// The counter ability goes into an ActionGroup that is added as a buff task, separate
			// from the ability task added above.
			ActionGroup ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem.AddBuffTask(ag);
			// GetWeapon(FIST) always returns a weapon, because FIST is not gated by the holy flag,
			// so SetDamageType below never gets null. Each dot item gets its own new weapon.
			Weapon w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.POISON);
			dotItem.SetWeapon(w);
			dotItem.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					// When the item runs empty, the listener takes its parent and removes the dot
					// from it, but only if that parent is a CharacterItem. With any other parent,
					// or none, nothing happens.
					CharacterItem chitem;
					Item it = dotItem.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem;
		case HOLY:
			final DotItem dotItem2 = new DotItem("potion1", GameObjectFactory.DamageType.HOLY, 6.f);
			dotItem2.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			// ag and w were declared in the POISON case. The whole switch is one scope, so later
			// cases assign them again rather than declaring new ones.
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem2.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.HOLY);
			dotItem2.SetWeapon(w);
			dotItem2.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem2.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem2;
		case ICE:
			final DotItem dotItem3 = new DotItem("potion1", GameObjectFactory.DamageType.ICE, 6.f);
			dotItem3.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem3.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.ICE);
			dotItem3.SetWeapon(w);
			dotItem3.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem3.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem3;
		case FIRE:
			final DotItem dotItem4 = new DotItem("potion1", GameObjectFactory.DamageType.FIRE, 6.f);
			dotItem4.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem4.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.FIRE);
			dotItem4.SetWeapon(w);
			dotItem4.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem4.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem4;
		case UNHOLY:
			final DotItem dotItem5 = new DotItem("potion1", GameObjectFactory.DamageType.UNHOLY, 6.f);
			dotItem5.AddAbilityTask(new EachXSecondsXWeaponDamageAddAbility(1.5f));
			ag = new ActionGroup();
			ag.AddTask(new ConterChanceAbility(1.f));
			dotItem5.AddBuffTask(ag);
			w = GetWeapon(WeaponType.FIST);
			w.SetDamageType(GameObjectFactory.DamageType.UNHOLY);
			dotItem5.SetWeapon(w);
			dotItem5.SetDotItemListener(new DotItem.IDotItemListener() {
				
				@Override
				public void OnEmpty() {
					CharacterItem chitem;
					Item it = dotItem5.GetParentItem();
					if(it != null && it instanceof CharacterItem){
						chitem = (CharacterItem)it;
						chitem.RemoveDot();
					}
				}
				
				@Override
				public void OnConsume(float dt) {
				}
			});
			return dotItem5;
		}
		return null;
	}

// Builds abilities, potions, rings, jewls and honors for a given type.

	public Ability GetAbility(AbilityType type) {
		// Each case returns a new Ability with one task. The first constructor argument is shared
		// by every level of a group, and the AbilityType is passed along so the ability knows its
		// exact level.
		switch (type) {
			case HIT_SPEED_LVL0:
				{
					Ability actor = new Ability("hitspeed", type);
					// Touchable.disabled makes scene2d skip this actor in hit detection, so the
					// ability actor never catches touch or click input.
					actor.setTouchable(Touchable.disabled);
					// Level 0 builds the ability with 0, so it belongs to the group but adds
					// nothing.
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

			case MOVE_SPEED_LVL0:
				{
					Ability actor = new Ability("movespeed", type);
					actor.setTouchable(Touchable.disabled);
					// As with hit speed, level 0 holds a zero-valued movement task.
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

			// Both ICE_DAMAGE levels build a FasterMovementAbility with 0.15; only _lvl differs
			// between them.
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

			case DEAMON_WINGS:
				{
					Ability actor = new Ability("deamonwings", type);
					actor.setTouchable(Touchable.disabled);
					// DEAMON_WINGS is the one case that adds an effect-maker task instead of an
					// ability task.
					DeamonWingsEffect deamonEffect = new DeamonWingsEffect();
					actor.AddEffectMakerTask(deamonEffect);
					return actor;
				}

			case MANA_POOL_LVL0:
				{
					Ability actor = new Ability("manapool", type);
					actor.setTouchable(Touchable.disabled);
					// Zero at level 0; levels 1 and 2 use 0.2 and 0.4.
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

		// Reached for ICE_DAMAGE_LVL2 to LVL4, which have no case, so callers must handle null.
		return null;
	}

	/**
	 * Each case returns a new Potion that cannot be touched. The third constructor argument is 10
	 * for SLOW1, and 4, 7 and 10 for SPEED1 to SPEED3.
	 */
	public Potion GetPotion(PotionType type) {
		switch (type) {
			case SLOW1:
				{
					Potion actor = new Potion("potion4", type, 10f);
					actor.setTouchable(Touchable.disabled);
					// SLOW1 is the only potion built from slowing abilities. Every speed potion
					// instead gets the same 0.4 faster movement and 0.4 faster hit.
					SlowerMovementAbility slowerMovement = new SlowerMovementAbility(32f);
					actor.AddAbilityTask(slowerMovement);
					SlowerHitAbility slowerHit = new SlowerHitAbility(0.1f);
					actor.AddAbilityTask(slowerHit);
					return actor;
				}

			case SPEED1:
				{
					Potion actor = new Potion("potion1", type, 4f);
					actor.setTouchable(Touchable.disabled);
					FasterMovementAbility fasterMovement = new FasterMovementAbility(0.4f);
					actor.AddAbilityTask(fasterMovement);
					FasterHitAbility fasterHit = new FasterHitAbility(0.4f);
					actor.AddAbilityTask(fasterHit);
					FlameEffect flameamer;
					// The FlameEffect name is the only effect difference between the speed
					// potions: flamer, flamep and flameg.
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
		// Unreachable for the current PotionType constants, since every one has a returning case.
		return null;
	}

	/**
	 * Looks up the ring's desc, takes the image atlas from Assets, and wraps both in a new
	 * ConcretRing with type-specific abilities and a display name. The desc is the stored table
	 * entry, shared by every ring of that type.
	 */
	public Ring GetRing(RingType type) {
		TextureAtlas atlas = null;
		RingDesc desc = null;
		switch (type) {
			case RING1:
				{
					desc = _ringDescs.get(type);
					// The atlas is fetched from Assets on every call rather than kept in a field,
					// so a ring is built from whatever atlas Assets holds at that moment.
					atlas = Assets.GetInstance().GetImageTextureAtlas();
					Ring actor = new ConcretRing(atlas, "ring1", type, desc);
					actor.setTouchable(Touchable.disabled);
					FasterMovementAbility fasterMovement = new FasterMovementAbility(0.02f);
					actor.AddAbilityTask(fasterMovement);
					FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.02f);
					actor.AddAbilityTask(fasterItemSpawn);
					// setName stores the title on the scene2d actor, where it can also be found by
					// name lookups on the stage.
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
					// From RING2 on, a faster-hit task joins movement and item spawn.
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
					// RING4 is the first ring to touch hit values, with +1 critical add and +1 max
					// hit.
					CriticalAddHitAddAbility criticalHitAdd = new CriticalAddHitAddAbility(1);
					actor.AddAbilityTask(criticalHitAdd);
					MaxHitAddAbility maxHitAdd = new MaxHitAddAbility(1);
					actor.AddAbilityTask(maxHitAdd);
					actor.setName("GORGEOUS RING");
					return actor;
				}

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
					// RING5 adds +2 min hit, +3 max hit and a 0.1 counter chance on top of 0.1 for
					// each speed bonus.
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
	 * Unlike GetRing, jewls are constructed without an atlas. Each case takes the stored desc for
	 * the type and adds its own abilities.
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
					// From JEWL2 on, each jewl adds experience: 1 for JEWL2, and 2 for JEWL3 to
					// JEWL5.
					ExperienceAddAbility addExperience = new ExperienceAddAbility(1);
					actor.AddAbilityTask(addExperience);
					DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.02f);
					actor.AddAbilityTask(damageMultiplier);
					FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.05f);
					actor.AddAbilityTask(fasterItemSpawn);
					actor.setName("SMASHING JEWL");
					return actor;
				}

			case JEWL3:
				{
					desc = _jewlDescs.get(type);
					Jewl actor = new ConcretJewl("jewl3", type, desc);
					actor.setTouchable(Touchable.disabled);
					ExperienceAddAbility addExperience = new ExperienceAddAbility(2);
					actor.AddAbilityTask(addExperience);
					DamageMultiplierAbility damageMultiplier = new DamageMultiplierAbility(0.05f);
					actor.AddAbilityTask(damageMultiplier);
					// JEWL3 is the first to add per-hit experience (1) and a boss damage bonus
					// (0.1). JEWL4 raises these to 2 and 0.2, and JEWL5 to 4 and 0.4.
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
					// JEWL4 adds a fire damage-over-time trigger with chance 0.1. JEWL5 keeps it
					// and adds an ice one.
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
					// The variable is reused, but a new object is created, so the jewl ends up
					// with two separate tasks, one FIRE and one ICE.
					dotAbility = new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE);
					actor.AddAbilityTask(dotAbility);
					// The item spawn bonus climbs through the jewls: 0.04, 0.05, 0.07, 0.1, then
					// 0.2.
					FasterItemSpawnAbility fasterItemSpawn = new FasterItemSpawnAbility(0.2f);
					actor.AddAbilityTask(fasterItemSpawn);
					return actor;
				}
		}
		return null;
	}

	/**
	 * Returns a new honor that cannot be touched. Its rarity is set here through SetRarity,
	 * because honors have no desc table. SHEEP1 uses the texture name "honor5".
	 */
	public Honor GetHonor(HonorType type) {
		switch (type) {
			case DRAGON1:
				{
					Honor actor = new ConcretHonor("honor1", type);
					actor.setTouchable(Touchable.disabled);
					actor.SetRarity(RarityType.RARE);
					// The notice text is the only ability an honor carries.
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

	// Builds the helmet for the given type with its abilities and display name.
	public Helmet GetHelmet(HelmetType type) {

		switch (type) {
		case MASK1: {

			// The desc is the stored table entry, shared by every helmet of this type.
			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("mask1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.01f));
			helmet.setName("BLUE MASK");

			return helmet;
		}
		case MASK2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("mask2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.02f));
			helmet.setName("GREEN MASK");

			return helmet;
		}
		case MASK3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("mask3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.05f));
			helmet.setName("ORANGE MASK");

			return helmet;
		}
		case MASK4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("mask4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.08f));
			helmet.setName("SILVER MASK");

			return helmet;
		}
		case MASK5: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("mask5", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.setName("GOLD MASK");

			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.02f));

			return helmet;
		}
		case BATMAN1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.04f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.01f));
			helmet.setName("BLUE MASK WITH EARS");
			return helmet;
		}
		case BATMAN2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.05f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.01f));
			helmet.setName("GREEN MASK WITH EARS");
			return helmet;
		}
		case BATMAN3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.05f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.01f));
			helmet.setName("BRONCE MASK WITH EARS");
			return helmet;
		}
		case BATMAN4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.05f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.01f));
			helmet.setName("SILVER MASK WITH EARS");
			return helmet;
		}
		case BATMAN5: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman5", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.05f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.01f));
			helmet.setName("GOLD MASK WITH EARS");
			return helmet;
		}
		case SHORTHELMET1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("shorthelmet1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.08f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.05f));
			helmet.setName("SIMPLE HELMET");
			return helmet;
		}
		case SHORTHELMET2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("shorthelmet2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.08f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.06f));
			helmet.setName("SILVER HELMET");
			return helmet;
		}
		case SHORTHELMET3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("shorthelmet3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.08f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.08f));
			helmet.setName("BRONCE HELMET");
			return helmet;
		}
		case SHORTHELMET4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("shorthelmet4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.08f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.1f));
			helmet.setName("GOLD HELMET");
			return helmet;
		}
		case MUSCLEHELMET1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("musclehelmet1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.10f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.1f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.15f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
			helmet.setName("HORNED HELMET");
			return helmet;
		}
		case MUSCLEHELMET2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("musclehelmet2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.10f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.1f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.15f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
			helmet.setName("HUGE-HORNED HELMET");
			return helmet;
		}
		case MUSCLEHELMET3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("musclehelmet3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.10f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.1f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.15f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
			helmet.setName("GREAT HORNED HELMET");
			return helmet;
		}
		case MUSCLEHELMET4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("musclehelmet4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.10f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.1f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.15f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
			helmet.setName("MIGHTY HORNED HELMET");
			return helmet;
		}
		case CROSSHELMET1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("crosshelmet1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("FULL-FACE HELMET");
			return helmet;
		}
		case CROSSHELMET2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("crosshelmet2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("GREAT FULL-FACE HELMET");
			return helmet;
		}
		case CROSSHELMET3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("crosshelmet3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("GREATER FULL-FACE HELMET");
			return helmet;
		}
		case CROSSHELMET4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("crosshelmet4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.12f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("FULL-FACE MASTER HELMET");
			return helmet;
		}
		case FULLHELMET1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("fullhelmet1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.15f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("DARK HELMET");
			return helmet;
		}
		case FULLHELMET2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("fullhelmet2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.15f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("BRONCE HELMET");
			return helmet;
		}
		case FULLHELMET3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("fullhelmet3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.15f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("SILVER HELMET");
			return helmet;
		}
		case FULLHELMET4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("fullhelmet4", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.15f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.20f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
			helmet.setName("GOLD HELMET");
			return helmet;
		}
		case ENDHELMET1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("endhelmet1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.20f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.35f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.10f));
			helmet.AddAbilityTask(new ExperienceAddAbility(1));
			helmet.AddAbilityTask(new FasterItemSpawnAbility(0.10f));

			// GetWeapon(HAMMER1) builds a full extra weapon, which itself carries a BASE_HAMMER1
			// for its own hit-all ability. Here it serves only as the weapon for this helmet's
			// 0.01 hit-all chance.
			helmet.AddAbilityTask(new HitAllItemsAbility(0.01f,GetWeapon(WeaponType.HAMMER1)));

			helmet.setName("DRAGON HELMET");
			return helmet;
		}
		case ENDHELMET2: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("endhelmet2", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.20f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.40f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.10f));
			helmet.AddAbilityTask(new ExperienceAddAbility(2));
			helmet.AddAbilityTask(new FasterItemSpawnAbility(0.12f));

			helmet.AddAbilityTask(new HitAllItemsAbility(0.02f,GetWeapon(WeaponType.HAMMER1)));

			helmet.setName("BRONCE DRAGON HELMET");
			return helmet;
		}
		case ENDHELMET3: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("endhelmet3", type, desc);

			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.20f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.45f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.10f));
			helmet.AddAbilityTask(new ExperienceAddAbility(3));
			helmet.AddAbilityTask(new FasterItemSpawnAbility(0.15f));

			helmet.AddAbilityTask(new HitAllItemsAbility(0.05f,GetWeapon(WeaponType.HAMMER1)));

			helmet.setName("SILVER DRAGON HELMET");
			return helmet;
		}
		case ENDHELMET4: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("endhelmet4", type, desc);

			helmet.setTouchable(Touchable.disabled);

			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.10f));
			helmet.AddAbilityTask(new ConterChanceAbility(0.20f));
			helmet.AddAbilityTask(new FasterMovementAbility(0.50f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.10f));
			helmet.AddAbilityTask(new ExperienceAddAbility(5));
			helmet.AddAbilityTask(new FasterItemSpawnAbility(0.20f));

			helmet.AddAbilityTask(new HitAllItemsAbility(0.10f,GetWeapon(WeaponType.HAMMER1)));
			helmet.setName("GOLD DRAGON HELMET");
			return helmet;
		}
		case HELMET_X: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("helmetx", type, desc);

			helmet.setTouchable(Touchable.disabled);

			helmet.AddAbilityTask(new NoticeAbility("Detects Evil"));
			helmet.setName("HELMET OF JUSTICE");
			return helmet;
		}
		// The default branch is empty, so an unmatched type leaves the switch and reaches the null
		// return.
		default: {
		}
		}

		return null;
	}

	/**
	 * Builds a new weapon from the stored desc, the image atlas and a per-type set of ability
	 * tasks. Several cases call GetWeapon again to build a second weapon for their
	 * HitAllItemsAbility; HAMMER3, for example, builds an AXE1, which builds a BASE_HAMMER1. Holy
	 * types return null unless _enableHolyWeapons is true. The trailing null is reached only by a
	 * constant without a case.
	 */
	public Weapon GetWeapon(WeaponType type)
	{
		switch (type)
		{
		case FIST:
			{
				// The desc is the stored entry shared by all weapons of this type, and
				// ConcretWeapon receives it as is.
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "fist1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.setName("FIST");
				return weapon;
			}
		case BASE_HAMMER1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "basehammer1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// BASE_HAMMER1 carries only a 0.01 critical chance. It is also the weapon most
				// other cases build for their hit-all ability.
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
				weapon.setName("HAMMER");
				return weapon;
			}
		case BREAK_IRON1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "breakiron1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.setName("CROWBAR");
				// From BREAK_IRON1 to SWORD1, each weapon's only task is a boss damage bonus,
				// rising 0.02, 0.03, 0.04, 0.05, 0.06, 0.07 and 0.08.
				weapon.AddAbilityTask(new BossesDamageAbility(0.02f));
				return weapon;
			}
		case SCHAUFEL1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "schaufel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.03f));
				weapon.setName("SHOVEL");
				return weapon;
			}
		case SICHEL1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "sichel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.04f));
				weapon.setName("DEADLY REAP HOOK");
				return weapon;
			}
		case KNIFE1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "knife1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.05f));
				weapon.setName("PUPPET KNIFE");
				return weapon;
			}
		case KNIFE2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "knife2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.06f));
				weapon.setName("DWARF SWORD");
				return weapon;
			}
		case FIREAXE1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "fireaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.07f));
				weapon.setName("FIRE AXE");
				return weapon;
			}
		case SWORD1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "sword1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.08f));
				weapon.setName("GREAT SWORD");
				return weapon;
			}
		case SWORD2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "sword2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.08f));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				// GetWeapon(BASE_HAMMER1) builds a separate weapon for HitAllItemsAbility to use.
				// SWORD2's chance is 0.01; SWORD3 and SWORD4 raise it to 0.02, the axes to 0.03
				// and the maces to 0.05.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.01f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("GREATER SWORD");
				return weapon;
			}
		case SWORD3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "sword3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.08f));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.02f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("BIG SWORD");
				return weapon;
			}
		case SWORD4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "sword4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.08f));
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.02f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("BIGGER SWORD");
				return weapon;
			}
		case AXE1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "axe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.1f));
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.03f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("WOOD CUTTER");
				return weapon;
			}
		case AXE2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "axe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.1f));
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.03f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("DOUBLE AXE");
				return weapon;
			}
		case AXE3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "axe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.12f));
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.03f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("HUGE AXE");
				return weapon;
			}
		case AXE4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "axe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.12f));
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.03f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("HUGER AXE");
				return weapon;
			}
		case MACE1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "mace1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.15f));
				weapon.AddAbilityTask(new MinHitAddAbility(2));
				weapon.AddAbilityTask(new MaxHitAddAbility(4));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.05f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("SIMPLE MACE");
				return weapon;
			}
		case MACE2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "mace2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.15f));
				weapon.AddAbilityTask(new MinHitAddAbility(2));
				weapon.AddAbilityTask(new MaxHitAddAbility(4));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.05f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("NOT SO SIMPLE MACE");
				return weapon;
			}
		case MACE3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "mace3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.15f));
				weapon.AddAbilityTask(new MinHitAddAbility(2));
				weapon.AddAbilityTask(new MaxHitAddAbility(4));
				// MACE3 and MACE4 add a 0.01 counter chance that MACE1 and MACE2 lack; otherwise
				// the four maces match.
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.05f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("COMPLICATED MACE");
				return weapon;
			}
		case MACE4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "mace4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new BossesDamageAbility(0.15f));
				weapon.AddAbilityTask(new MinHitAddAbility(2));
				weapon.AddAbilityTask(new MaxHitAddAbility(4));
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.05f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("EXTRAORDINARY MACE");
				return weapon;
			}
		case BIG_AXE1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "bigaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.setName("SMASHING AXE");
				// The big axes drop the boss bonus and instead share small damage, critical, hit
				// speed and counter bonuses with a 0.08 hit-all chance.
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.08f, GetWeapon(WeaponType.BASE_HAMMER1)));
				return weapon;
			}
		case BIG_AXE2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "bigaxe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.08f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("TERRIFIC AXE");
				return weapon;
			}
		case BIG_AXE3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "bigaxe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				// BIG_AXE3 and BIG_AXE4 add one experience per hit.
				weapon.AddAbilityTask(new EachHitExpAddAbility(1));
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.08f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("GRAND SUPERB AXE");
				return weapon;
			}
		case BIG_AXE4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "bigaxe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(1));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.01f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(1));
				weapon.AddAbilityTask(new ConterChanceAbility(0.01f));
				weapon.AddAbilityTask(new HitAllItemsAbility(0.08f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("EXTRAORDINARY DOUBLE AXE");
				return weapon;
			}
		case HAMMER1:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "hammer1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(2));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.02f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(1));
				weapon.AddAbilityTask(new ConterChanceAbility(0.02f));
				// HAMMER1 raises the hit-all chance to 0.1 and still uses BASE_HAMMER1 for it.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.BASE_HAMMER1)));
				weapon.setName("WRECKFUL HAMMER");
				return weapon;
			}
		case HAMMER2:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "hammer2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MinHitAddAbility(1));
				weapon.AddAbilityTask(new MaxHitAddAbility(2));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.05f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(1));
				weapon.AddAbilityTask(new ConterChanceAbility(0.03f));
				// HAMMER2 uses a FIREAXE1 for its hit-all ability instead of BASE_HAMMER1.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.FIREAXE1)));
				weapon.setName("MIGHTY HAMMER");
				return weapon;
			}
		case HAMMER3:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "hammer3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MinHitAddAbility(2));
				weapon.AddAbilityTask(new MaxHitAddAbility(3));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.01f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.1f));
				weapon.AddAbilityTask(new FasterHitAbility(0.01f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(1));
				weapon.AddAbilityTask(new ConterChanceAbility(0.05f));
				// HAMMER3's hit-all weapon is an AXE1, which in turn builds a BASE_HAMMER1, so one
				// HAMMER3 call constructs three weapons.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.AXE1)));
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE));
				weapon.setName("OVERLY POWERFUL HAMMER");
				return weapon;
			}
		case HAMMER4:
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "hammer4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.AddAbilityTask(new MinHitAddAbility(5));
				weapon.AddAbilityTask(new MaxHitAddAbility(5));
				weapon.AddAbilityTask(new DamageMultiplierAbility(0.1f));
				weapon.AddAbilityTask(new CriticalChanceHitAddAbility(0.3f));
				weapon.AddAbilityTask(new FasterHitAbility(0.02f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(2));
				weapon.AddAbilityTask(new ConterChanceAbility(0.1f));
				// HAMMER4 uses a MACE1, which builds its own BASE_HAMMER1. HAMMER4 is the only
				// plain weapon with both FIRE and ICE damage over time.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.MACE1)));
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE));
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE));
				weapon.setName("APOCALYPTICAL HAMMER");
				return weapon;
			}
		case HOLY_FIST:
			// The flag is read at build time. If it is false the case returns null, so callers of
			// any holy type must handle null.
			if (_enableHolyWeapons)
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyfist1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// Beyond its desc, SetDamageType(HOLY) is what sets holy weapons apart, and every
				// HOLY_ case calls it.
				weapon.SetDamageType(DamageType.HOLY);
				weapon.setName("HOLY FIST");
				return weapon;
			}
			return null;
		case HOLY_BASE_HAMMER1:
			// The doubled braces only nest a block and do not change behaviour.
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybasehammer1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				// The holy weapons from HOLY_BASE_HAMMER1 on add a holy damage-over-time trigger
				// with chance 0.1; HOLY_FIST does not.
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLLY HAMMER");
				return weapon;
			}
			}
			return null;
		case HOLY_BREAK_IRON1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybreakiron1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLLY IRON");
				return weapon;
			}
			}
			return null;
		case HOLY_SCHAUFEL1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyschaufel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLLY SHOVEL");
				return weapon;
			}
			}
			return null;
		case HOLY_SICHEL1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holysichel1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY REAP HOOK");
				return weapon;
			}
			}
			return null;
		case HOLY_KNIFE1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyknife1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY KNIFE");
				return weapon;
			}
			}
			return null;
		case HOLY_KNIFE2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyknife2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY BIG KNIFE");
				return weapon;
			}
			}
			return null;
		case HOLY_FIREAXE1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyfireaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY FIREAXE");
				return weapon;
			}
			}
			return null;
		case HOLY_SWORD1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holysword1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY SMALL SWORD");
				return weapon;
			}
			}
			return null;
		case HOLY_SWORD2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holysword2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY BIG SWORD");
				return weapon;
			}
			}
			return null;
		case HOLY_SWORD3:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holysword3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLLY BIGGER SWORD");
				return weapon;
			}
			}
			return null;
		case HOLY_SWORD4:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holysword4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLLY BIGGEST SWORD");
				return weapon;
			}
			}
			return null;
		case HOLY_AXE1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY SIMPLE AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_AXE2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyaxe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY NICE AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_AXE3:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyaxe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY NICER AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_AXE4:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyaxe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.setName("HOLY NICEST AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_MACE1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holymace1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				// The holy maces add a 0.1 faster item spawn, the holy big axes 0.2 and the holy
				// hammers 0.4. THE_HOLY uses 0.8.
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.1f));
				weapon.setName("HOLY SIMPLE MACE");
				return weapon;
			}
			}
			return null;
		case HOLY_MACE2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holymace2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.1f));
				weapon.setName("HOLY SUPERB MACE");
				return weapon;
			}
			}
			return null;
		case HOLY_MACE3:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holymace3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.1f));
				weapon.setName("HOLY SENSATIONAL MACE");
				return weapon;
			}
			}
			return null;
		case HOLY_MACE4:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holymace4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.1f));
				weapon.setName("HOLY GREAT MACE");
				return weapon;
			}
			}
			return null;
		case HOLY_BIG_AXE1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybigaxe1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.2f));
				weapon.setName("HOLY GREAT BIG AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_BIG_AXE2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybigaxe2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.2f));
				weapon.setName("HOLY GREAT HUGE AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_BIG_AXE3:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybigaxe3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.2f));
				weapon.setName("HOLY AWESOME AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_BIG_AXE4:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybigaxe4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.2f));
				weapon.setName("HOLIEST AXE");
				return weapon;
			}
			}
			return null;
		case HOLY_HAMMER1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyhammer1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.4f));
				weapon.setName("HOLLY BIG HAMMER");
				return weapon;
			}
			}
			return null;
		case HOLY_HAMMER2:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyhammer2", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.4f));
				weapon.setName("HOLY GORGEOUS HAMMER");
				return weapon;
			}
			}
			return null;
		case HOLY_HAMMER3:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyhammer3", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.4f));
				weapon.setName("HOLY APOCALYPTICAL HAMMER");
				return weapon;
			}
			}
			return null;
		case HOLY_HAMMER4:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyhammer4", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.HOLY));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.4f));
				weapon.setName("UNPRONOUNCEABLE HAMMER");
				return weapon;
			}
			}
			return null;
		case THE_HOLY:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "theholy", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				// A chance of 1.0 here, against 0.1 on every other holy weapon.
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(1.0f, DamageType.HOLY));
				weapon.AddAbilityTask(new ConterChanceAbility(1.0f));
				// This nested call returns a weapon, because this branch already required
				// _enableHolyWeapons, which the HOLY_AXE1 case also checks.
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.HOLY_AXE1)));
				weapon.AddAbilityTask(new FasterItemSpawnAbility(0.8f));
				weapon.AddAbilityTask(new FasterMovementAbility(1.0f));
				weapon.AddAbilityTask(new FasterHitAbility(1.0f));
				weapon.AddAbilityTask(new BossesDamageAbility(1.0f));
				weapon.AddAbilityTask(new EachHitExpAddAbility(5));
				weapon.AddAbilityTask(new MoreGoldCoinsAbility(0.1f));
				weapon.setName("THE HOLY");
				return weapon;
			}
			}
			return null;
		case WEAPON_X:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "hammerx", type, desc);
				weapon.setTouchable(Touchable.disabled);
				// The only weapon given DamageType.JUSTICE, which GetDot has no case for.
				weapon.SetDamageType(DamageType.JUSTICE);
				weapon.AddAbilityTask(new NoticeAbility("Makes Justice"));
				weapon.setName("HAMMER OF JUSTICE");
				return weapon;
			}
			}
			return null;
		}
		// Unreachable for the current constants: every case returns, with holy cases returning
		// null when the flag is off.
		return null;
	}
	
	/**
	 * Wraps an atlas region name in an actor creator and delegates to the overload below. The
	 * region is looked up each time the creator runs, so every actor it makes is a new Image of
	 * the region's size.
	 */
	private Monster createDefaultItemMonster(final String rotatablePropsImage, String id)
	{
		return createDefaultItemMonster(new ItemObject.IActorCreator() {
			
			@Override
			public Actor CreateActor()
			{
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				// findRegion returns null for an unknown name, and reading the size on the next
				// lines would then throw. Every name passed from GetMonster must therefore exist
				// in the atlas.
				TextureRegion textureRegion = 
						textureAtlas.findRegion(
								rotatablePropsImage);
				Image image = new Image(textureRegion);
				// The bounds start at the origin with the region's pixel size. The overload copies
				// this width and height onto the monster.
				image.setBounds(0, 0, 
						textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
				return image;
			}
		}, id);
	}
	
	/**
	 * Builds an anonymous Monster whose image actor comes from the creator. The creator runs once
	 * here for the child image, and again each time GetImageActor is called, so each call hands
	 * out a fresh actor. The creator must return an Image, or the cast below throws
	 * ClassCastException.
	 */
	private Monster createDefaultItemMonster(ItemObject.IActorCreator actorCreator, String id)
	{
		Monster monster = new Monster() {
			
			@Override
			public Actor GetImageActor() {
				
				// Returns a new actor on every call, not the child added in this method.
				return actorCreator.CreateActor();
			}
			
			@Override
			public void OnUpdateHitDuration(float deltaTime) {
				
			}
			
			@Override
			public int GetAnimationFrameLength()
			{
				return 0;
			}
		};
		Actor actor = actorCreator.CreateActor();
		Image image = (Image)actor;
		monster.setName(id);
		// The id is stored both as the actor name and as an "id" property, on the monster and on
		// the image, so lookups by either route find it.
		ActorApplier.SetProperty(monster, "id", id);
		image.setName(id);
		ActorApplier.SetProperty(image, "id", id);
		monster.addActor(image);
		// The monster takes the image's size, so its own bounds match the picture.
		monster.setWidth(image.getWidth());
		monster.setHeight(image.getHeight());
		// Both the image and the monster get a "ref" property pointing to the monster, so code
		// that reaches the image can get back to its owner.
		ActorApplier.SetProperty(image, "ref", monster);
		ActorApplier.SetProperty(monster, "ref", monster);
		// The loot table is read from the HUD when loot is needed rather than fixed here, so these
		// monsters drop from whatever table the HUD holds at that time.
		monster.SetLootTableCreator(new Item.ILootTableCreator() {
			
			@Override
			public LootTable OnCreateLootTable(Context context, Item item) {
				
				return context.GetHud().GetCurrentLootTable();
			}
		});
		return monster;
	}
	
	
	/**
	 * Affects only descs fetched by GetMonsterDesc after this call; monsters already built keep
	 * what they were given. There is no range check: 2 doubles health, so a tier-1 shell becomes
	 * 150, and 0 makes every later monster's health 0.
	 */
	public void setMaxHealthMultiplier(float maxHealthMultiplier)
	{
		this._maxHealthMultiplayer = maxHealthMultiplier;
	}

	/**
	 * Builds a new Monster of the right class for the type, with its scaled desc. Furniture-like
	 * families come from createDefaultItemMonster. Animated ones set their own anchor points,
	 * "id", "type" and "ref" properties and loot source. Some cases add an item listener that
	 * raises a HUD counter when the item is destroyed.
	 */
	public Monster GetMonster(MonsterType type){
		switch(type){
			case SHELL1: {
				// GetMonsterDesc runs once per build, so the monster gets the health multiplier in
				// force at this moment.
				MonsterDesc desc = GetMonsterDesc(type);
				// The second argument is the name and id shared by all four tiers, for example
				// "SHELF" for every shell. Only the atlas region differs.
				Monster monster = createDefaultItemMonster("shell1", "SHELF");
				monster.SetDesc(desc);
				return monster;
			}
			case SHELL2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shell2", "SHELF");
				monster.SetDesc(desc);
				return monster;
			}
			case SHELL3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shell3", "SHELF");
				monster.SetDesc(desc);
				return monster;
			}
			case SHELL4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shell4", "SHELF");
				monster.SetDesc(desc);
				return monster;
			}

			case BCHAIR1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bchair1", "CHAIR");
				// clearAnkers drops the anchors the monster starts with, so only the two added
				// next remain. They are the same for all four BCHAIR tiers.
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.05f, 1));
				monster.addAnker(new Vector2(0.95f, 1));
				monster.SetDesc(desc);
				// Destroying a chair of either kind, BCHAIR or CHAIR, raises the same
				// _smashCount_chair counter.
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case BCHAIR2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bchair2", "CHAIR");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.05f, 1));
				monster.addAnker(new Vector2(0.95f, 1));
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case BCHAIR3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bchair3", "CHAIR");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.05f, 1));
				monster.addAnker(new Vector2(0.95f, 1));
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case BCHAIR4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bchair4", "CHAIR");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.05f, 1));
				monster.addAnker(new Vector2(0.95f, 1));
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case CHAIR1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("chair1", "CHAIR");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case CHAIR2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("chair2", "CHAIR");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case CHAIR3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("chair3", "CHAIR");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}
			case CHAIR4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("chair4", "CHAIR");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_chair++;
					}
				});
				return monster;
			}

			case BOX1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("box1", "BOX");
				monster.SetDesc(desc);
				return monster;
			}
			case BOX2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("box2", "BOX");
				monster.SetDesc(desc);
				return monster;
			}
			case BOX3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("box3", "BOX");
				monster.SetDesc(desc);
				return monster;
			}

			case BOX4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("box4", "BOX");
				monster.SetDesc(desc);
				return monster;
			}
			case WARDROBE1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("wardrobe1", "WARDROBE");
				monster.SetDesc(desc);
				return monster;
			}
			case WARDROBE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("wardrobe2", "WARDROBE");
				monster.SetDesc(desc);
				return monster;
			}
			case WARDROBE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("wardrobe3", "WARDROBE");
				monster.SetDesc(desc);
				return monster;
			}
			case WARDROBE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("wardrobe4", "WARDROBE");
				monster.SetDesc(desc);
				return monster;
			}

			case BIGPLANT1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bigplant1", "BIG PLANT");
				monster.SetDesc(desc);
				// Big plants and small plants both raise _smashCount_plant when destroyed.
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case BIGPLANT2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bigplant2", "BIG PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case BIGPLANT3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bigplant3", "BIG PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case BIGPLANT4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("bigplant4", "BIG PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case PLANT1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("plant1", "SMALL PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case PLANT2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("plant2", "SMALL PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case PLANT3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("plant3", "SMALL PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}
			case PLANT4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("plant4", "SMALL PLANT");
				monster.SetDesc(desc);
				monster.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_plant++;
					}
				});
				return monster;
			}

			case SHORT_TABLE1: {
				// Tables, clocks, doors, TV tables, graves, boxes, wardrobes and shells get no
				// item listener, so destroying them changes no HUD counter here.
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shorttable1", "SHORT TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SHORT_TABLE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shorttable2", "SHORT TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SHORT_TABLE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shorttable3", "SHORT TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SHORT_TABLE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("shorttable4", "SHORT TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SQUARE_TABLE1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("squaretable1", "SQUARE TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SQUARE_TABLE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("squaretable2", "SQUARE TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SQUARE_TABLE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("squaretable3", "SQUARE TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case SQUARE_TABLE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("squaretable4", "SQUARE TABLE");
				monster.SetDesc(desc);
				return monster;
			}

			case GRANDFATHER_CLOCK1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grandfatherclock1", "CLOCK");
				monster.SetDesc(desc);
				return monster;
			}
			case GRANDFATHER_CLOCK2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grandfatherclock2", "CLOCK");
				monster.SetDesc(desc);
				return monster;
			}
			case GRANDFATHER_CLOCK3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grandfatherclock3", "CLOCK");
				monster.SetDesc(desc);
				return monster;
			}
			case GRANDFATHER_CLOCK4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grandfatherclock4", "CLOCK");
				monster.SetDesc(desc);
				return monster;
			}

			case DOOR1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("door1", "DOOR");
				monster.SetDesc(desc);
				return monster;
			}
			case DOOR2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("door2", "DOOR");
				monster.SetDesc(desc);
				return monster;
			}
			case DOOR3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("door3", "DOOR");
				monster.SetDesc(desc);
				return monster;
			}
			case DOOR4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("door4", "DOOR");
				monster.SetDesc(desc);
				return monster;
			}

			case TV_TABLE1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("tvtable1", "TV TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case TV_TABLE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("tvtable2", "TV TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case TV_TABLE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("tvtable3", "TV TABLE");
				monster.SetDesc(desc);
				return monster;
			}
			case TV_TABLE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("tvtable4", "TV TABLE");
				monster.SetDesc(desc);
				return monster;
			}

			case GRAVE1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grave1", "GRAVE");
				monster.SetDesc(desc);
				return monster;
			}
			case GRAVE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grave2", "GRAVE");
				monster.SetDesc(desc);
				return monster;
			}
			case GRAVE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grave3", "GRAVE");
				monster.SetDesc(desc);
				return monster;
			}
			case GRAVE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("grave4", "GRAVE");
				monster.SetDesc(desc);
				return monster;
			}

			case VACUUMCLEANER1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("vacuumcleaner1", "VACUUMCLEANER");
				// Vacuum cleaners replace their anchors with two points at 0.2 and 0.8 across,
				// both at height 1, for every tier.
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.2f, 1));
				monster.addAnker(new Vector2(0.8f, 1));
				monster.SetDesc(desc);
				return monster;
			}
			case VACUUMCLEANER2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("vacuumcleaner2", "VACUUMCLEANER");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.2f, 1));
				monster.addAnker(new Vector2(0.8f, 1));
				monster.SetDesc(desc);
				return monster;
			}
			case VACUUMCLEANER3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("vacuumcleaner3", "VACUUMCLEANER");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.2f, 1));
				monster.addAnker(new Vector2(0.8f, 1));
				monster.SetDesc(desc);
				return monster;
			}
			case VACUUMCLEANER4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("vacuumcleaner4", "VACUUMCLEANER");
				monster.clearAnkers();
				monster.addAnker(new Vector2(0.2f, 1));
				monster.addAnker(new Vector2(0.8f, 1));
				monster.SetDesc(desc);
				return monster;
			}

			case WASHMACHINE1: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("washmachine1", "WASHMACHINE");
				monster.SetDesc(desc);
				return monster;
			}
			case WASHMACHINE2: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("washmachine2", "WASHMACHINE");
				monster.SetDesc(desc);
				return monster;
			}
			case WASHMACHINE3: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("washmachine3", "WASHMACHINE");
				monster.SetDesc(desc);
				return monster;
			}
			case WASHMACHINE4: {
				MonsterDesc desc = GetMonsterDesc(type);
				Monster monster = createDefaultItemMonster("washmachine4", "WASHMACHINE");
				monster.SetDesc(desc);
				return monster;
			}

			case ZOMBIE1:
				// These variables are declared in the ZOMBIE1 case and reassigned in later cases.
				// The switch body is one scope, so the names stay visible there.
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				JointAtlas jatlas = Assets.GetInstance().GetJointTextureAtlas();
				MonsterDesc desc = GetMonsterDesc(type);
				// Each tier passes its own two atlas names; the tier number in both names matches
				// the case.
				Zombie chr = new Zombie(atlas, jatlas, new String[]{"zombie1Idle1", "zombie1Idle2"});
				chr.SetDesc(desc);
				chr.setName("ZOMBIE");
				ActorApplier.SetProperty(chr,"id","zombie1");
				// type+"" turns the enum into its constant name, for example "ZOMBIE1", for the
				// string property.
				ActorApplier.SetProperty(chr,"type",type+"");
				ActorApplier.SetProperty(chr,"ref",chr);
				// The animated child actor also gets "ref", so a hit on it can be traced back to
				// the Zombie.
				ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

				// Animated monsters also read loot from the HUD's current table at drop time.
				chr.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				// Only the zombie tiers count into _smashCount_zombie.
				chr.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_zombie++;
					}
				});
				return chr;

			case ZOMBIE2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				chr = new Zombie(atlas, jatlas, new String[]{"zombie2Idle1", "zombie2Idle2"});
				chr.SetDesc(desc);
				chr.setName("ZOMBIE");
				ActorApplier.SetProperty(chr,"id","zombie2");
				ActorApplier.SetProperty(chr,"type",type+"");
				ActorApplier.SetProperty(chr,"ref",chr);
				ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

				chr.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_zombie++;
					}
				});
				return chr;

			case ZOMBIE3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				chr = new Zombie(atlas, jatlas, new String[]{"zombie3Idle1", "zombie3Idle2"});
				chr.SetDesc(desc);
				chr.setName("ZOMBIE");
				ActorApplier.SetProperty(chr,"id","zombie3");
				ActorApplier.SetProperty(chr,"type",type+"");
				ActorApplier.SetProperty(chr,"ref",chr);
				ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

				chr.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_zombie++;
					}
				});
				return chr;

			case ZOMBIE4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				chr = new Zombie(atlas, jatlas, new String[]{"zombie4Idle1", "zombie4Idle2"});
				chr.SetDesc(desc);
				chr.setName("ZOMBIE");
				ActorApplier.SetProperty(chr,"id","zombie4");
				ActorApplier.SetProperty(chr,"type",type+"");
				ActorApplier.SetProperty(chr,"ref",chr);
				ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

				chr.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_zombie++;
					}
				});
				return chr;

			case WOMAN1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				// The Woman class takes the joint atlas like Zombie. Its names end in R1 and R2
				// per tier.
				Woman chr2 = new Woman(atlas, jatlas, new String[]{"womanidle1R1", "womanidle1R2"});
				chr2.SetDesc(desc);
				chr2.setName("WOMAN");
				ActorApplier.SetProperty(chr2,"id","woman1");
				ActorApplier.SetProperty(chr2,"type",type+"");
				ActorApplier.SetProperty(chr2,"ref",chr2);
				ActorApplier.SetProperty(chr2.GetAnimatedActor(),"ref",chr2);

				chr2.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr2.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud();
					}
				});
				return chr2;

			case WOMAN2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Woman chr2_2 = new Woman(atlas, jatlas, new String[]{"womanidle2R1", "womanidle2R2"});
				chr2_2.SetDesc(desc);
				chr2_2.setName("WOMAN");
				ActorApplier.SetProperty(chr2_2,"id","woman2");
				ActorApplier.SetProperty(chr2_2,"type",type+"");
				ActorApplier.SetProperty(chr2_2,"ref",chr2_2);
				ActorApplier.SetProperty(chr2_2.GetAnimatedActor(),"ref",chr2_2);

				chr2_2.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr2_2.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud();
					}
				});
				return chr2_2;

			case WOMAN3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Woman chr2_3 = new Woman(atlas, jatlas, new String[]{"womanidle3R1", "womanidle3R2"});
				chr2_3.SetDesc(desc);
				chr2_3.setName("WOMAN");
				ActorApplier.SetProperty(chr2_3,"id","woman3");
				ActorApplier.SetProperty(chr2_3,"type",type+"");
				ActorApplier.SetProperty(chr2_3,"ref",chr2_3);
				ActorApplier.SetProperty(chr2_3.GetAnimatedActor(),"ref",chr2_3);

				chr2_3.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr2_3.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud();
					}
				});
				return chr2_3;

			case WOMAN4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Woman chr2_4 = new Woman(atlas, jatlas, new String[]{"womanidle4R1", "womanidle4R2"});
				chr2_4.SetDesc(desc);
				chr2_4.setName("WOMAN");
				ActorApplier.SetProperty(chr2_4,"id","woman4");
				ActorApplier.SetProperty(chr2_4,"type",type+"");
				ActorApplier.SetProperty(chr2_4,"ref",chr2_4);
				ActorApplier.SetProperty(chr2_4.GetAnimatedActor(),"ref",chr2_4);

				chr2_4.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr2_4.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud();
					}
				});
				return chr2_4;

			case ALIEN1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				// Aliens replace their anchors with points at the left and right edges, both at
				// height 0.8.
				Alien chr3 = new Alien(atlas, jatlas, new String[]{"alien1C1", "alien1C2"});
				chr3.clearAnkers();
				chr3.addAnker(new Vector2(0.0f, 0.8f));
				chr3.addAnker(new Vector2(1.0f, 0.8f));
				chr3.SetDesc(desc);
				chr3.setName("ALIEN");
				ActorApplier.SetProperty(chr3,"id","alien1");
				ActorApplier.SetProperty(chr3,"type",type+"");
				ActorApplier.SetProperty(chr3,"ref",chr3);
				ActorApplier.SetProperty(chr3.GetAnimatedActor(),"ref",chr3);

				chr3.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr3.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						// Each alien tier raises _smashCount_alien when destroyed.
						context.GetHud().GetGameValues()._smashCount_alien++;
					}
				});
				return chr3;

			case ALIEN2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Alien chr3_2 = new Alien(atlas, jatlas, new String[]{"alien2C1", "alien2C2"});
				chr3_2.clearAnkers();
				chr3_2.addAnker(new Vector2(0.0f, 0.8f));
				chr3_2.addAnker(new Vector2(1.0f, 0.8f));
				chr3_2.SetDesc(desc);
				chr3_2.setName("ALIEN");
				ActorApplier.SetProperty(chr3_2,"id","alien2");
				ActorApplier.SetProperty(chr3_2,"type",type+"");
				ActorApplier.SetProperty(chr3_2,"ref",chr3_2);
				ActorApplier.SetProperty(chr3_2.GetAnimatedActor(),"ref",chr3_2);

				chr3_2.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr3_2.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_alien++;
					}
				});
				return chr3_2;

			case ALIEN3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Alien chr3_3 = new Alien(atlas, jatlas, new String[]{"alien3C1", "alien3C2"});
				chr3_3.clearAnkers();
				chr3_3.addAnker(new Vector2(0.0f, 0.8f));
				chr3_3.addAnker(new Vector2(1.0f, 0.8f));
				chr3_3.SetDesc(desc);
				chr3_3.setName("ALIEN");
				ActorApplier.SetProperty(chr3_3,"id","alien3");
				ActorApplier.SetProperty(chr3_3,"type",type+"");
				ActorApplier.SetProperty(chr3_3,"ref",chr3_3);
				ActorApplier.SetProperty(chr3_3.GetAnimatedActor(),"ref",chr3_3);

				chr3_3.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr3_3.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_alien++;
					}
				});
				return chr3_3;

			case ALIEN4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Alien chr3_4 = new Alien(atlas, jatlas, new String[]{"alien4C1", "alien4C2"});
				chr3_4.clearAnkers();
				chr3_4.addAnker(new Vector2(0.0f, 0.8f));
				chr3_4.addAnker(new Vector2(1.0f, 0.8f));
				chr3_4.SetDesc(desc);
				chr3_4.setName("ALIEN");
				ActorApplier.SetProperty(chr3_4,"id","alien4");
				ActorApplier.SetProperty(chr3_4,"type",type+"");
				ActorApplier.SetProperty(chr3_4,"ref",chr3_4);
				ActorApplier.SetProperty(chr3_4.GetAnimatedActor(),"ref",chr3_4);

				chr3_4.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				chr3_4.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_alien++;
					}
				});
				return chr3_4;

			case COW1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				// Cows get a loot source but no item listener, so destroying one raises no
				// counter.
				Cow chr4 = new Cow(atlas, jatlas, new String[]{"cow1R1", "cow1R2"});
				chr4.SetDesc(desc);
				chr4.setName("COW");
				ActorApplier.SetProperty(chr4,"id","cow1");
				ActorApplier.SetProperty(chr4,"type",type+"");
				ActorApplier.SetProperty(chr4,"ref",chr4);
				ActorApplier.SetProperty(chr4.GetAnimatedActor(),"ref",chr4);

				chr4.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return chr4;

			case COW2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Cow chr4_2 = new Cow(atlas, jatlas, new String[]{"cow2R1", "cow2R2"});
				chr4_2.SetDesc(desc);
				chr4_2.setName("COW");
				ActorApplier.SetProperty(chr4_2,"id","cow2");
				ActorApplier.SetProperty(chr4_2,"type",type+"");
				ActorApplier.SetProperty(chr4_2,"ref",chr4_2);
				ActorApplier.SetProperty(chr4_2.GetAnimatedActor(),"ref",chr4_2);

				chr4_2.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return chr4_2;

			case COW3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Cow chr4_3 = new Cow(atlas, jatlas, new String[]{"cow3R1", "cow3R2"});
				chr4_3.SetDesc(desc);
				chr4_3.setName("COW");
				ActorApplier.SetProperty(chr4_3,"id","cow3");
				ActorApplier.SetProperty(chr4_3,"type",type+"");
				ActorApplier.SetProperty(chr4_3,"ref",chr4_3);
				ActorApplier.SetProperty(chr4_3.GetAnimatedActor(),"ref",chr4_3);

				chr4_3.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return chr4_3;

			case COW4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				jatlas = Assets.GetInstance().GetJointTextureAtlas();
				desc = GetMonsterDesc(type);
				Cow chr4_4 = new Cow(atlas, jatlas, new String[]{"cow4R1", "cow4R2"});
				chr4_4.SetDesc(desc);
				chr4_4.setName("COW");
				ActorApplier.SetProperty(chr4_4,"id","cow4");
				ActorApplier.SetProperty(chr4_4,"type",type+"");
				ActorApplier.SetProperty(chr4_4,"ref",chr4_4);
				ActorApplier.SetProperty(chr4_4.GetAnimatedActor(),"ref",chr4_4);

				chr4_4.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return chr4_4;


			case DISC1: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				// The discs are plain image monsters named "DISC" that count into
				// _smashCount_disc.
				Monster lootPiece = createDefaultItemMonster("disc1", "DISC");
				lootPiece.SetDesc(desc1);

				lootPiece.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_disc++;
					}
				});
				return lootPiece;
			}

			case DISC2: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("disc2", "DISC");
				lootPiece.SetDesc(desc1);

				lootPiece.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_disc++;
					}
				});
				return lootPiece;
			}

			case DISC3: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("disc3", "DISC");
				lootPiece.SetDesc(desc1);

				lootPiece.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_disc++;
					}
				});
				return lootPiece;
			}

			case DISC4: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("disc4", "DISC");
				lootPiece.SetDesc(desc1);

				lootPiece.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_disc++;
					}
				});
				return lootPiece;
			}
			case JOYSTICK1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// Joystick, Chicken and Rat1 are built from the image atlas only, without the
				// joint atlas that Zombie, Woman, Alien and Cow take.
				Joystick joystick = new Joystick(atlas, new String[]{"joystick1L1", "joystick1L2"});
				joystick.clearAnkers();
				joystick.addAnker(new Vector2(0.35f, 1.0f));
				joystick.addAnker(new Vector2(0.8f, 1.0f));
				joystick.SetDesc(desc);
				joystick.setName("JOYSTICK");
				ActorApplier.SetProperty(joystick,"id","joystick1");
				ActorApplier.SetProperty(joystick,"type",type+"");
				ActorApplier.SetProperty(joystick,"ref",joystick);
				ActorApplier.SetProperty(joystick.GetAnimatedActor(),"ref",joystick);

				joystick.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return joystick;

			case JOYSTICK2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Joystick joystick_2 = new Joystick(atlas, new String[]{"joystick2L1", "joystick2L2"});
				joystick_2.clearAnkers();
				joystick_2.addAnker(new Vector2(0.35f, 1.0f));
				joystick_2.addAnker(new Vector2(0.8f, 1.0f));
				joystick_2.SetDesc(desc);
				joystick_2.setName("JOYSTICK");
				ActorApplier.SetProperty(joystick_2,"id","joystick2");
				ActorApplier.SetProperty(joystick_2,"type",type+"");
				ActorApplier.SetProperty(joystick_2,"ref",joystick_2);
				ActorApplier.SetProperty(joystick_2.GetAnimatedActor(),"ref",joystick_2);

				joystick_2.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return joystick_2;

			case JOYSTICK3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Joystick joystick_3 = new Joystick(atlas, new String[]{"joystick3L1", "joystick3L2"});
				joystick_3.clearAnkers();
				joystick_3.addAnker(new Vector2(0.35f, 1.0f));
				joystick_3.addAnker(new Vector2(0.8f, 1.0f));
				joystick_3.SetDesc(desc);
				joystick_3.setName("JOYSTICK");
				ActorApplier.SetProperty(joystick_3,"id","joystick3");
				ActorApplier.SetProperty(joystick_3,"type",type+"");
				ActorApplier.SetProperty(joystick_3,"ref",joystick_3);
				ActorApplier.SetProperty(joystick_3.GetAnimatedActor(),"ref",joystick_3);

				joystick_3.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return joystick_3;

			case JOYSTICK4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Joystick joystick_4 = new Joystick(atlas, new String[]{"joystick4L1", "joystick4L2"});
				joystick_4.clearAnkers();
				joystick_4.addAnker(new Vector2(0.35f, 1.0f));
				joystick_4.addAnker(new Vector2(0.8f, 1.0f));
				joystick_4.SetDesc(desc);
				joystick_4.setName("JOYSTICK");
				ActorApplier.SetProperty(joystick_4,"id","joystick4");
				ActorApplier.SetProperty(joystick_4,"type",type+"");
				ActorApplier.SetProperty(joystick_4,"ref",joystick_4);
				ActorApplier.SetProperty(joystick_4.GetAnimatedActor(),"ref",joystick_4);

				joystick_4.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});
				return joystick_4;

			case CHICKEN1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chicken = new Chicken(atlas, new String[]{"chicken1L1", "chicken1L2"});
				chicken.clearAnkers();
				chicken.addAnker(new Vector2(0.0f, 0.9f));
				chicken.addAnker(new Vector2(0.92f, 0.62f));
				chicken.SetDesc(desc);
				chicken.setName("CHICKEN");
				ActorApplier.SetProperty(chicken,"id","chicken1");
				ActorApplier.SetProperty(chicken,"type",type+"");
				ActorApplier.SetProperty(chicken,"ref",chicken);
				ActorApplier.SetProperty(chicken.GetAnimatedActor(),"ref",chicken);
				// Regular chickens and rats take their loot from BossLootTableCreator, the same
				// source the boss versions use.
				chicken.SetLootTableCreator(new BossLootTableCreator());

				return chicken;

			case CHICKEN2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chicken_2 = new Chicken(atlas, new String[]{"chicken2L1", "chicken2L2"});
				chicken_2.clearAnkers();
				chicken_2.addAnker(new Vector2(0.0f, 0.9f));
				chicken_2.addAnker(new Vector2(0.92f, 0.62f));
				chicken_2.SetDesc(desc);
				chicken_2.setName("CHICKEN");
				ActorApplier.SetProperty(chicken_2,"id","chicken2");
				ActorApplier.SetProperty(chicken_2,"type",type+"");
				ActorApplier.SetProperty(chicken_2,"ref",chicken_2);
				ActorApplier.SetProperty(chicken_2.GetAnimatedActor(),"ref",chicken_2);
				chicken_2.SetLootTableCreator(new BossLootTableCreator());

				return chicken_2;

			case CHICKEN3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chicken_3 = new Chicken(atlas, new String[]{"chicken3L1", "chicken3L2"});
				chicken_3.clearAnkers();
				chicken_3.addAnker(new Vector2(0.0f, 0.9f));
				chicken_3.addAnker(new Vector2(0.92f, 0.62f));
				chicken_3.SetDesc(desc);
				chicken_3.setName("CHICKEN");
				ActorApplier.SetProperty(chicken_3,"id","chicken3");
				ActorApplier.SetProperty(chicken_3,"type",type+"");
				ActorApplier.SetProperty(chicken_3,"ref",chicken_3);
				ActorApplier.SetProperty(chicken_3.GetAnimatedActor(),"ref",chicken_3);
				chicken_3.SetLootTableCreator(new BossLootTableCreator());
				return chicken_3;

			case CHICKEN4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chicken_4 = new Chicken(atlas, new String[]{"chicken4L1", "chicken4L2"});
				chicken_4.clearAnkers();
				chicken_4.addAnker(new Vector2(0.0f, 0.9f));
				chicken_4.addAnker(new Vector2(0.92f, 0.62f));
				chicken_4.SetDesc(desc);
				chicken_4.setName("CHICKEN");
				ActorApplier.SetProperty(chicken_4,"id","chicken4");
				ActorApplier.SetProperty(chicken_4,"type",type+"");
				ActorApplier.SetProperty(chicken_4,"ref",chicken_4);
				ActorApplier.SetProperty(chicken_4.GetAnimatedActor(),"ref",chicken_4);
				chicken_4.SetLootTableCreator(new BossLootTableCreator());
				return chicken_4;
			case RAT1:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 rat = new Rat1(atlas, new String[]{"rat1L1", "rat1L2"});
				rat.clearAnkers();
				rat.addAnker(new Vector2(0, 0.83f));
				rat.addAnker(new Vector2(0.7f, 0.95f));
				rat.SetDesc(desc);
				rat.setName("RAT");
				ActorApplier.SetProperty(rat,"id","rat1");
				ActorApplier.SetProperty(rat,"type",type+"");
				ActorApplier.SetProperty(rat,"ref",rat);
				ActorApplier.SetProperty(rat.GetAnimatedActor(),"ref",rat);
				rat.SetLootTableCreator(new BossLootTableCreator());
				return rat;

			case RAT2:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 rat_2 = new Rat1(atlas, new String[]{"rat2L1", "rat2L2"});
				rat_2.clearAnkers();
				rat_2.addAnker(new Vector2(0, 0.83f));
				rat_2.addAnker(new Vector2(0.7f, 0.95f));
				rat_2.SetDesc(desc);
				rat_2.setName("RAT");
				ActorApplier.SetProperty(rat_2,"id","rat2");
				ActorApplier.SetProperty(rat_2,"type",type+"");
				ActorApplier.SetProperty(rat_2,"ref",rat_2);
				ActorApplier.SetProperty(rat_2.GetAnimatedActor(),"ref",rat_2);
				rat_2.SetLootTableCreator(new BossLootTableCreator());
				return rat_2;

			case RAT3:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 rat_3 = new Rat1(atlas, new String[]{"rat3L1", "rat3L2"});
				rat_3.clearAnkers();
				rat_3.addAnker(new Vector2(0, 0.83f));
				rat_3.addAnker(new Vector2(0.7f, 0.95f));
				rat_3.SetDesc(desc);
				rat_3.setName("RAT");
				ActorApplier.SetProperty(rat_3,"id","rat3");
				ActorApplier.SetProperty(rat_3,"type",type+"");
				ActorApplier.SetProperty(rat_3,"ref",rat_3);
				ActorApplier.SetProperty(rat_3.GetAnimatedActor(),"ref",rat_3);
				rat_3.SetLootTableCreator(new BossLootTableCreator());
				return rat_3;

			case RAT4:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 rat_4 = new Rat1(atlas, new String[]{"rat4L1", "rat4L2"});
				rat_4.clearAnkers();
				rat_4.addAnker(new Vector2(0, 0.83f));
				rat_4.addAnker(new Vector2(0.7f, 0.95f));
				rat_4.SetDesc(desc);
				rat_4.setName("RAT");
				ActorApplier.SetProperty(rat_4,"id","rat4");
				ActorApplier.SetProperty(rat_4,"type",type+"");
				ActorApplier.SetProperty(rat_4,"ref",rat_4);
				ActorApplier.SetProperty(rat_4.GetAnimatedActor(),"ref",rat_4);
				rat_4.SetLootTableCreator(new BossLootTableCreator());
				return rat_4;

			case CHICKEN1_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// The boss chicken reuses the CHICKEN1 sprites, anchors and "chicken1" id, so only
				// the desc and the "type" property tell it apart.
				Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken1L1", "chicken1L2"});
				chickenBoss.clearAnkers();
				chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
				chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
				chickenBoss.SetDesc(desc);

				chickenBoss.setName("CHICKEN");
				ActorApplier.SetProperty(chickenBoss,"id","chicken1");
				ActorApplier.SetProperty(chickenBoss,"type",type+"");
				ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
				ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
				chickenBoss.SetLootTableCreator(new BossLootTableCreator());

				return chickenBoss;
			}
			case CHICKEN2_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken2L1", "chicken2L2"});
				chickenBoss.clearAnkers();
				chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
				chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
				chickenBoss.SetDesc(desc);
				chickenBoss.setName("CHICKEN");
				ActorApplier.SetProperty(chickenBoss,"id","chicken2");
				ActorApplier.SetProperty(chickenBoss,"type",type+"");
				ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
				ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
				chickenBoss.SetLootTableCreator(new BossLootTableCreator());
				return chickenBoss;
			}
			case CHICKEN3_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken3L1", "chicken3L2"});
				chickenBoss.clearAnkers();
				chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
				chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
				chickenBoss.SetDesc(desc);
				chickenBoss.setName("CHICKEN");
				ActorApplier.SetProperty(chickenBoss,"id","chicken3");
				ActorApplier.SetProperty(chickenBoss,"type",type+"");
				ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
				ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
				chickenBoss.SetLootTableCreator(new BossLootTableCreator());
				return chickenBoss;
			}
			case CHICKEN4_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken4L1", "chicken4L2"});
				chickenBoss.clearAnkers();
				chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
				chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
				chickenBoss.SetDesc(desc);
				chickenBoss.setName("CHICKEN");
				ActorApplier.SetProperty(chickenBoss,"id","chicken4");
				ActorApplier.SetProperty(chickenBoss,"type",type+"");
				ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
				ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
				chickenBoss.SetLootTableCreator(new BossLootTableCreator());
				return chickenBoss;
			}

			case RAT1_BOSS:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// The rat bosses mirror the regular rats in sprites, anchors, id and loot source;
				// the desc supplies the boss numbers.
				Rat1 ratBoss = new Rat1(atlas, new String[]{"rat1L1", "rat1L2"});
				ratBoss.clearAnkers();
				ratBoss.addAnker(new Vector2(0, 0.83f));
				ratBoss.addAnker(new Vector2(0.7f, 0.95f));
				ratBoss.SetDesc(desc);

				ratBoss.setName("RAT");
				ActorApplier.SetProperty(ratBoss,"id","rat1");
				ActorApplier.SetProperty(ratBoss,"type",type+"");
				ActorApplier.SetProperty(ratBoss,"ref",ratBoss);
				ActorApplier.SetProperty(ratBoss.GetAnimatedActor(),"ref",ratBoss);
				ratBoss.SetLootTableCreator(new BossLootTableCreator());
				return ratBoss;

			case RAT2_BOSS:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 ratBoss_2 = new Rat1(atlas, new String[]{"rat2L1", "rat2L2"});
				ratBoss_2.clearAnkers();
				ratBoss_2.addAnker(new Vector2(0, 0.83f));
				ratBoss_2.addAnker(new Vector2(0.7f, 0.95f));
				ratBoss_2.SetDesc(desc);
				ratBoss_2.setName("RAT");
				ActorApplier.SetProperty(ratBoss_2,"id","rat2");
				ActorApplier.SetProperty(ratBoss_2,"type",type+"");
				ActorApplier.SetProperty(ratBoss_2,"ref",ratBoss_2);
				ActorApplier.SetProperty(ratBoss_2.GetAnimatedActor(),"ref",ratBoss_2);
				ratBoss_2.SetLootTableCreator(new BossLootTableCreator());
				return ratBoss_2;

			case RAT3_BOSS:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 ratBoss_3 = new Rat1(atlas, new String[]{"rat3L1", "rat3L2"});
				ratBoss_3.clearAnkers();
				ratBoss_3.addAnker(new Vector2(0, 0.83f));
				ratBoss_3.addAnker(new Vector2(0.7f, 0.95f));
				ratBoss_3.SetDesc(desc);
				ratBoss_3.setName("RAT");
				ActorApplier.SetProperty(ratBoss_3,"id","rat3");
				ActorApplier.SetProperty(ratBoss_3,"type",type+"");
				ActorApplier.SetProperty(ratBoss_3,"ref",ratBoss_3);
				ActorApplier.SetProperty(ratBoss_3.GetAnimatedActor(),"ref",ratBoss_3);
				ratBoss_3.SetLootTableCreator(new BossLootTableCreator());
				return ratBoss_3;

			case RAT4_BOSS:
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Rat1 ratBoss_4 = new Rat1(atlas, new String[]{"rat4L1", "rat4L2"});
				ratBoss_4.clearAnkers();
				ratBoss_4.addAnker(new Vector2(0, 0.83f));
				ratBoss_4.addAnker(new Vector2(0.7f, 0.95f));
				ratBoss_4.SetDesc(desc);
				ratBoss_4.setName("RAT");
				ActorApplier.SetProperty(ratBoss_4,"id","rat4");
				ActorApplier.SetProperty(ratBoss_4,"type",type+"");
				ActorApplier.SetProperty(ratBoss_4,"ref",ratBoss_4);
				ActorApplier.SetProperty(ratBoss_4.GetAnimatedActor(),"ref",ratBoss_4);
				ratBoss_4.SetLootTableCreator(new BossLootTableCreator());
				return ratBoss_4;

			case KLO1_BOSS: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				// The toilet bosses are plain image monsters with no listener. Their loot comes
				// from the HUD table, set by createDefaultItemMonster.
				Monster lootPiece = createDefaultItemMonster("toilet1", "TOILET");
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case KLO2_BOSS: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("toilet2", "TOILET");
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case KLO3_BOSS: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("toilet3", "TOILET");
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case KLO4_BOSS: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster("toilet4", "TOILET");
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case AD1: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				// AD1 uses the atlas region "add1" and takes loot from the HUD table like other
				// plain image monsters.
				Monster lootPiece = createDefaultItemMonster("add1", "AD");
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case F: {
				MonsterDesc desc1 = GetMonsterDesc(type);

				// The image is loaded once here and its texture disposed at once. The actor the
				// monster uses is loaded again by the creator below, each time it runs.
				disposeImageTexture(LoadDImage("misc/f_c.np", 583));

				// The creator loads a new encrypted image per call, so each actor owns its own
				// texture.
				Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
					@Override
					public Actor CreateActor() {
						GameObjectFactory factory = new GameObjectFactory();
						return LoadDImage("misc/f_c.np", 583);
					}
				}, "");

				lootPiece.clearAnkers();
				// F's two anchors sit at 0.15 and 0.6 across, at height 0.83.
				lootPiece.addAnker(new Vector2(0.15f, 0.83f));
				lootPiece.addAnker(new Vector2(0.6f, 0.83f));

				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			// G loads its image only inside the creator; unlike F and T, it has no
			// load-and-dispose step first.
			case G: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
					@Override
					public Actor CreateActor() {
						GameObjectFactory factory = new GameObjectFactory();
						return LoadDImage("misc/g_c.np", 583);
					}
				}, "");
				lootPiece.clearAnkers();
				// G's anchors sit at 0.15 and 0.63 across, at height 0.92.
				lootPiece.addAnker(new Vector2(0.15f, 0.92f));
				lootPiece.addAnker(new Vector2(0.63f, 0.92f));
				lootPiece.SetDesc(desc1);

				return lootPiece;
			}
			case T: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				disposeImageTexture(LoadDImage("misc/t_c.np", 583));
				Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
					@Override
					public Actor CreateActor() {
						GameObjectFactory factory = new GameObjectFactory();
						return LoadDImage("misc/t_c.np", 583);
					}
				}, "");
				lootPiece.clearAnkers();
				// T's anchors sit further right, at 0.63 and 0.95, at height 0.92.
				lootPiece.addAnker(new Vector2(0.63f, 0.92f));
				lootPiece.addAnker(new Vector2(0.95f, 0.92f));
				lootPiece.SetDesc(desc1);
				return lootPiece;
			}
			case DRAGON1_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// The third argument names a separate head region for each dragon.
				Dragon1 boss = new Dragon1(atlas, new String[]{"dragon1idleL1", "dragon1idleL2"}, "dragon1head");
				boss.clearAnkers();
				// Each dragon keeps a single anchor, at the left edge at height 0.55.
				boss.addAnker(new Vector2(0.0f, 0.55f));
				boss.SetDesc(desc);

				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						// All three dragons raise the same _dragonSmashCount.
						context.GetHud().GetGameValues()._dragonSmashCount++;
					}
				});

				boss.setName("RED DRAGON");
				ActorApplier.SetProperty(boss,"id","dragon1");
				ActorApplier.SetProperty(boss,"type",type+"");
				ActorApplier.SetProperty(boss,"ref",boss);
				ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

				boss.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						// A new one-entry table is made for each loot request. Its _count is 1,
						// and its single entry is the DRAGON1 honor, added with 100 and three flag
						// values.
						LootTable table = new LootTable();
						table._count = 1;
						table.AddEntry(new HonorLootObject(HonorType.DRAGON1),
								100, true, false, true);
						return table;
					}
				});
				return boss;
			}
			case DRAGON2_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Dragon1 boss = new Dragon1(atlas, new String[]{"dragon2idleL1", "dragon2idleL2"}, "dragon2head");
				boss.clearAnkers();
				boss.addAnker(new Vector2(0.0f, 0.55f));
				boss.SetDesc(desc);

				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._dragonSmashCount++;
					}
				});

				boss.setName("BLUE DRAGON");
				ActorApplier.SetProperty(boss,"id","dragon2");
				ActorApplier.SetProperty(boss,"type",type+"");
				ActorApplier.SetProperty(boss,"ref",boss);
				ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

				boss.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						LootTable table = new LootTable();
						table._count = 1;
						table.AddEntry(new HonorLootObject(HonorType.DRAGON2),
								100, true, false, true);
						return table;
					}
				});
				return boss;
			}

			case DRAGON3_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				Dragon1 boss = new Dragon1(atlas, new String[]{"dragon3idleL1", "dragon3idleL2"}, "dragon3head");
				boss.clearAnkers();
				boss.addAnker(new Vector2(0.0f, 0.55f));
				boss.SetDesc(desc);

				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._dragonSmashCount++;
					}
				});

				boss.setName("BLACK DRAGON");
				ActorApplier.SetProperty(boss,"id","dragon3");
				ActorApplier.SetProperty(boss,"type",type+"");
				ActorApplier.SetProperty(boss,"ref",boss);
				ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

				boss.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						LootTable table = new LootTable();
						table._count = 1;
						table.AddEntry(new HonorLootObject(HonorType.DRAGON3),
								100, true, false, true);
						return table;
					}
				});

				return boss;
			}

			case DRAGON3HAND: {
				MonsterDesc desc1 = GetMonsterDesc(type);
				// The hand is a plain image monster named "BLACK DRAGON HAND", with a counter of
				// its own.
				Monster lootPiece = createDefaultItemMonster("dragon3hand", "BLACK DRAGON HAND");
				lootPiece.SetDesc(desc1);

				lootPiece.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._smashCount_dragonhand++;
					}
				});

				return lootPiece;
			}

			case SHEEP1_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// The sheep boss uses the Sheep class with no anchor changes, counts into
				// _sheepSmashCount and uses BossLootTableCreator.
				Sheep boss = new Sheep(atlas, new String[]{"sheep4L1", "sheep4L2",});
				boss.SetDesc(desc);

				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._sheepSmashCount++;
					}
				});

				boss.setName("SHEEP");
				ActorApplier.SetProperty(boss,"id","sheep1");
				ActorApplier.SetProperty(boss,"type",type+"");
				ActorApplier.SetProperty(boss,"ref",boss);
				ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

				boss.SetLootTableCreator(new BossLootTableCreator());


				return boss;
			}

			case INET1_BOSS: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				desc = GetMonsterDesc(type);
				// The internet boss is built as a Floppy from two atlas regions and counts into
				// _floppySmashCount.
				Floppy boss = new Floppy(atlas, new String[]{"rect1", "rect2",});
				boss.SetDesc(desc);

				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						context.GetHud().GetGameValues()._floppySmashCount++;
					}
				});

				boss.setName("INTERNET");
				ActorApplier.SetProperty(boss,"id","rect1");
				ActorApplier.SetProperty(boss,"type",type+"");
				ActorApplier.SetProperty(boss,"ref",boss);
				ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

				boss.SetLootTableCreator(new BossLootTableCreator());

				return boss;
			}

			case SERVICENOTAVAILABLE: {
				atlas = Assets.GetInstance().GetImageTextureAtlas();
				// The font is needed because the service display is built with text, unlike the
				// other monsters here.
				BitmapFont font = Assets.GetInstance().GetBitmapFont();
				desc = GetMonsterDesc(type);
				ServiceNotAvailableDisplay boss = new ServiceNotAvailableDisplay(atlas, font);
				boss.SetDesc(desc);

				boss.setName("SERVICE NO LONGER AVAILABLE");
				boss.SetItemListener(new Item.IItemListener() {
					@Override
					public void OnDestroy(Context context, Item item) {
						// The HUD is fetched once and used for both the counter and the mode.
						HUD hud = context.GetHud();
						hud.GetGameValues()._smashCount_services++;
						IMode mode = hud.getMode();
						// The mode is told only when one is set; with no mode, the counter still
						// rises.
						if (mode != null){
							mode.onServiceNotAvailableDestroyed();
						}
					}
				});
				ActorApplier.SetProperty(boss, "id", "SERVICE NO LONGER AVAILABLE");
				ActorApplier.SetProperty(boss,"type",type+"");
				// Here "ref" goes on getActor(), the child accessor ServiceNotAvailableDisplay
				// exposes, rather than on GetAnimatedActor().
				ActorApplier.SetProperty(boss.getActor(),"ref",boss);
				ActorApplier.SetProperty(boss,"ref",boss);

				boss.SetLootTableCreator(new Item.ILootTableCreator() {
					@Override
					public LootTable OnCreateLootTable(Context context, Item item) {
						return context.GetHud().GetCurrentLootTable();
					}
				});

				return boss;
			}

			// Unreachable for the current MonsterType constants, since every one has a case.
			default: {
				return null;
			}
		}
	}


	// Returns a shared, reused copy of the descriptor with health scaled by the multiplier.
	public MonsterDesc GetMonsterDesc(MonsterType type) {
		// The stored table entry is handed to set on the one _tmpMonsterDesc field, and the
		// scaling below is applied to what set returns. Every call goes through that field.
		MonsterDesc desc = _tmpMonsterDesc.set(_monsterDescs.get(type));
		// Example: SHELL1 stores 75, and with a multiplier of 2 this gives 150. Only health is
		// scaled; experience and coins stay as stored.
		desc._maxHealth *= _maxHealthMultiplayer;
		// _health is scaled as well, so the desc still starts at full health.
		desc._health *= _maxHealthMultiplayer;
		return desc;
	}

	/**
	 * Same lookup as GetWeaponDescription. It returns the stored entry, or null for a type with no
	 * entry.
	 */
	public WeaponDesc GetWeaponDesc(WeaponType type) {
		return _weaponDescs.get(type);
	}


	/**
	 * Returns the stored ring entry itself, the same object GetRing passes to ConcretRing.
	 */
	public RingDesc GetRingDesc(RingType type) {
		return _ringDescs.get(type);
	}

	/**
	 * Returns the stored jewl entry, the same object GetJewl passes to ConcretJewl.
	 */
	public JewlDesc GetJewlDesc(JewlType type) {
		return _jewlDescs.get(type);
	}

	/**
	 * Returns the stored helmet entry, shared with every helmet GetHelmet builds for this type.
	 */
	public HelmetDesc GetHelmetDesc(HelmetType type) {
		return _helmetDescs.get(type);
	}

	// Loads a texture that is stored XOR-encrypted with the given single-byte key.
	public static Image LoadDImage(String path, int key) {

		// The int key is narrowed to a byte, so only its low eight bits reach SimpleXorCrypto.
		// Each call creates a new Texture, and whoever holds the returned Image must dispose it,
		// as disposeImageTexture does.
		Texture tex = TextureDecryptor.loadTexture(new SimpleXorCrypto((byte) key), Gdx.files.internal(path));
		return new Image(tex);
	}

	/**
	 * Works for images built with new Image(Texture), as LoadDImage returns, because that
	 * constructor wraps the texture in a TextureRegionDrawable and the cast holds. Disposing frees
	 * the texture, so the image must not be drawn afterwards.
	 */
	private static void disposeImageTexture(Image image) {
		((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().dispose();
	}

	/**
	 * The file is read as text and must hold base64 of an encoded image; decoding happens in
	 * createTexture.
	 */
	private Image loadBase64Image(String path) {
		String content = Gdx.files.internal(path).readString();
		return createImage(content);
	}

	private Image createImage(String content) {
		Texture texture = createTexture(content);
		return new Image(texture);
	}

	private Texture createTexture(String content) {
		byte[] pixels = Base64Coder.decode(content);
		// This Pixmap constructor decodes encoded image bytes such as PNG, so the base64 content
		// must be a whole image file, not raw pixels.
		Pixmap p = new Pixmap(pixels, 0, pixels.length);
		return new Texture(p);
	}

	/**
	 * Returns value unchanged for level 0; otherwise it returns value times multiplyer times
	 * level, truncated toward zero. The level-0 branch is needed because the product would be 0
	 * there. With 1.5, base 40 gives 40, 60, 120 and 180 for levels 0 to 3.
	 */
	private int __valueIncrease(int value, int level, float multiplyer) {
		if (level == 0)
			return value;

		// The steps are uneven: level 1 gives 1.5 times the base, but level 2 gives 3 times,
		// because the factor is multiplyer*level, not multiplyer raised to the level.
		return (int) ((value * (multiplyer * level)));
	}

	private void initContentDLC() {
	}

	public Potion GetSlowDownPotion(PotionType type) {
		return null;
	}

}
