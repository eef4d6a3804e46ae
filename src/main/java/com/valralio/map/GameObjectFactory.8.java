package com.valralio.map;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Weapon.ConcretWeapon;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Weapon;
import com.valralio.Weapon.WeaponDesc;
import com.valralio.abilities.BossesDamageAbility;
import com.valralio.abilities.ChanceTriggerDamageOverTimeAbility;
import com.valralio.abilities.ConterChanceAbility;
import com.valralio.abilities.CriticalChanceHitAddAbility;
import com.valralio.abilities.DamageMultiplierAbility;
import com.valralio.abilities.EachHitExpAddAbility;
import com.valralio.abilities.FasterHitAbility;
import com.valralio.abilities.FasterItemSpawnAbility;
import com.valralio.abilities.FasterMovementAbility;
import com.valralio.abilities.HitAllItemsAbility;
import com.valralio.abilities.MaxHitAddAbility;
import com.valralio.abilities.MinHitAddAbility;
import com.valralio.abilities.MoreGoldCoinsAbility;
import com.valralio.abilities.NoticeAbility;
import com.valralio.entities.Monster;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.lootsystem.LootTable;
import com.valralio.manager.Assets;
import java.util.HashMap;

/**
 * Builds configured Weapon actors for each WeaponType, and bare item monsters from atlas images.
 * Every call creates new objects; nothing is cached or shared between calls.
 */
public class GameObjectFactory
{
	/**
	 * Damage kinds a weapon or a damage-over-time ability can carry. Holy weapons here set HOLY,
	 * WEAPON_X sets JUSTICE, and the upper hammers add FIRE and ICE damage over time.
	 */
	public enum DamageType
	{
		DEFAULT,
		ICE,
		FIRE,
		POISON,
		HOLY,
		UNHOLY,
		JUSTICE
	}
	
	/**
	 * Descriptors keyed by weapon type, read by every case of GetWeapon. The field starts null, so
	 * it has to be filled before the first GetWeapon call or the lookup throws
	 * NullPointerException.
	 */
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	/**
	 * Gate for every HOLY_* type, THE_HOLY and WEAPON_X. While it is false, GetWeapon returns null
	 * for those types instead of building them. It is read on every call, so changing it affects
	 * only weapons built afterwards.
	 */
	public boolean _enableHolyWeapons = false;
	/**
	 * Starts at 1.0 and is replaced only through setMaxHealthMultiplier.
	 */
	private float _maxHealthMultiplayer = 1.0f;
	
	/**
	 * Returns a new weapon for the type. It returns null when the type is holy-gated and the gate
	 * is off, or when the type has no case here, so callers must check for null. Some cases build
	 * extra weapons through nested calls for HitAllItemsAbility, so one call can create two or
	 * three weapons.
	 */
	public Weapon GetWeapon(WeaponType type)
	{
		// A null type throws NullPointerException here, because switching on an enum reads its
		// ordinal. Each case has its own brace block because a switch body is one scope. Without
		// the blocks, the repeated desc, textureAtlas and weapon declarations would not compile.
		switch (type)
		{
		case FIST:
			{
				// HashMap.get returns null for an absent key, and that null is passed into the
				// weapon unchanged.
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "fist1", type, desc);
				// With Touchable.disabled, scene2d never picks this actor or its children as a hit
				// target. Touches therefore pass through the weapon to the actors beneath it.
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
				// From here to SWORD1, BossesDamageAbility rises by 0.01 per tier, from 0.02 on
				// the crowbar to 0.08 on the great sword. SWORD2 to SWORD4 keep 0.08 and add hit
				// bonuses instead.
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
				// The nested GetWeapon builds a separate BASE_HAMMER1 weapon that is used only by
				// this ability. It is not added to any stage here. BASE_HAMMER1 makes no nested
				// call itself, so the recursion stops after one level. Any type passed here must
				// not lead back to the case that passes it, or GetWeapon recurses until the stack
				// overflows.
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
				// The maces raise the hit range unevenly: the minimum goes up by 2 and the maximum
				// by 4. The spread therefore widens by 2 compared with the base weapon.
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
				// The big axes are the first tier to carry DamageMultiplierAbility,
				// FasterHitAbility and ConterChanceAbility together, each at 0.01.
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
				// HAMMER2 to HAMMER4 hand higher-tier weapons to HitAllItemsAbility: FIREAXE1
				// here, and AXE1 and MACE1 below. AXE1 and MACE1 each build a BASE_HAMMER1 of
				// their own, so HAMMER3 and HAMMER4 create three weapons per call.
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
				weapon.AddAbilityTask(new HitAllItemsAbility(0.1f, GetWeapon(WeaponType.MACE1)));
				// FIRE and ICE are two separate damage-over-time abilities, each with its own 0.1
				// chance. They are not one ability with two types.
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.FIRE));
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(0.1f, DamageType.ICE));
				weapon.setName("APOCALYPTICAL HAMMER");
				return weapon;
			}
		case HOLY_FIST:
			// A holy case has the same build steps as a plain one, with the damage type set to
			// HOLY. Only the holy maces, big axes and hammers add FasterItemSpawnAbility, at 0.1,
			// 0.2 and 0.4 respectively.
			if (_enableHolyWeapons)
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holyfist1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
				weapon.setName("HOLY FIST");
				return weapon;
			}
			// A disabled holy type yields null here rather than a weapon.
			return null;
		case HOLY_BASE_HAMMER1:
			if (_enableHolyWeapons)
			{
			{
				WeaponDesc desc = _weaponDescs.get(type);
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				Weapon weapon = new ConcretWeapon(textureAtlas, "holybasehammer1", type, desc);
				weapon.setTouchable(Touchable.disabled);
				weapon.SetDamageType(DamageType.HOLY);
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
				weapon.AddAbilityTask(new ChanceTriggerDamageOverTimeAbility(1.0f, DamageType.HOLY));
				weapon.AddAbilityTask(new ConterChanceAbility(1.0f));
				// HOLY_AXE1 is holy-gated too, but this branch runs only while the gate is on. The
				// nested call therefore returns a weapon, not null.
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
				// WEAPON_X is the only weapon with JUSTICE damage. Its one ability is a notice
				// with a fixed text, and it sits behind the holy gate as well.
				weapon.SetDamageType(DamageType.JUSTICE);
				weapon.AddAbilityTask(new NoticeAbility("Makes Justice"));
				weapon.setName("HAMMER OF JUSTICE");
				return weapon;
			}
			}
			return null;
		}
		// Reached for any WeaponType that has no case above.
		return null;
	}
	
	/**
	 * Builds an item monster whose actor is a new Image of the named atlas region each time one is
	 * requested. findRegion returns null for an unknown name, so a wrong region name fails with
	 * NullPointerException inside CreateActor, not at the lookup.
	 */
	private Monster createDefaultItemMonster(final String rotatablePropsImage, String id)
	{
		return createDefaultItemMonster(new ItemObject.IActorCreator() {
			
			@Override
			public Actor CreateActor()
			{
				TextureAtlas textureAtlas = 
						Assets.GetInstance().GetImageTextureAtlas();
				TextureRegion textureRegion = 
						textureAtlas.findRegion(
								rotatablePropsImage);
				Image image = new Image(textureRegion);
				// The image is placed at 0,0 at the region's pixel size. The monster copies this
				// width and height below, so its bounds match the sprite.
				image.setBounds(0, 0, 
						textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
				return image;
			}
		}, id);
	}
	
	/**
	 * Wraps actors from actorCreator in a Monster with no animation. The creator runs once below
	 * to make the child image. It runs again on every GetImageActor call, so it must be able to
	 * produce any number of actors.
	 */
	private Monster createDefaultItemMonster(ItemObject.IActorCreator actorCreator, String id)
	{
		Monster monster = new Monster() {
			
			@Override
			public Actor GetImageActor() {
				
				// Each call returns a new actor, separate from the child image added to the
				// monster below.
				return actorCreator.CreateActor();
			}
			
			// Intentionally empty: these monsters do nothing per frame for hit duration.
			@Override
			public void OnUpdateHitDuration(float deltaTime) {
				
			}
			
			// Zero animation frames, since the actor is a single image.
			@Override
			public int GetAnimationFrameLength()
			{
				return 0;
			}
		};
		Actor actor = actorCreator.CreateActor();
		// The cast requires the creator to return an Image. Any other Actor throws
		// ClassCastException here.
		Image image = (Image)actor;
		monster.setName(id);
		// The id is stored both as the scene2d name and as an "id" property, on the monster and on
		// the image. Either actor then yields the same id.
		ActorApplier.SetProperty(monster, "id", id);
		image.setName(id);
		ActorApplier.SetProperty(image, "id", id);
		// The monster takes the image's size after adding it, so the monster's bounds match its
		// only child.
		monster.addActor(image);
		monster.setWidth(image.getWidth());
		monster.setHeight(image.getHeight());
		// Both the image and the monster store "ref" pointing to the monster. Code holding either
		// actor can then reach the owning monster.
		ActorApplier.SetProperty(image, "ref", monster);
		ActorApplier.SetProperty(monster, "ref", monster);
		// The loot table is fetched from the HUD when OnCreateLootTable runs, not when the monster
		// is created. The monster drops from whichever table is current at that moment, and the
		// item argument plays no part in the choice.
		monster.SetLootTableCreator(new Item.ILootTableCreator() {
			
			@Override
			public LootTable OnCreateLootTable(Context context, Item item) {
				
				return context.GetHud().GetCurrentLootTable();
			}
		});
		return monster;
	}
	
	
	/**
	 * Replaces the stored multiplier without a range check, so zero or negative values are kept as
	 * given.
	 */
	public void setMaxHealthMultiplier(float maxHealthMultiplier)
	{
		this._maxHealthMultiplayer = maxHealthMultiplier;
	}
}
