package com.valralio.map;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.Weapon.ConcretHelmet;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HelmetDesc;
import com.valralio.abilities.ConterChanceAbility;
import com.valralio.abilities.CriticalChanceHitAddAbility;
import com.valralio.abilities.ExperienceAddAbility;
import com.valralio.abilities.FasterItemSpawnAbility;
import com.valralio.abilities.FasterMovementAbility;
import com.valralio.abilities.HitAllItemsAbility;
import com.valralio.abilities.MoreGoldCoinsAbility;
import com.valralio.abilities.NoticeAbility;
import java.util.HashMap;

/**
 * Builds helmet actors from a HelmetType. Each call to GetHelmet creates a new ConcretHelmet with
 * its own new ability objects, so callers never share a helmet or its abilities.
 */
public class GameObjectFactory {
	/**
	 * Starts as null and is only read here. It must be assigned before GetHelmet runs, or every
	 * case throws NullPointerException at the lookup.
	 */
	private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;

	/**
	 * Each constant has its own case in GetHelmet. A new constant needs a matching case, otherwise
	 * GetHelmet falls through and returns null. Within a family the trailing digit is the tier,
	 * and the ability values grow with it.
	 */
	public static enum HelmetType {
		MASK1, MASK2, MASK3, MASK4, MASK5, BATMAN1, BATMAN2, BATMAN3, BATMAN4, BATMAN5, SHORTHELMET1, SHORTHELMET2, SHORTHELMET3, SHORTHELMET4, MUSCLEHELMET1, MUSCLEHELMET2, MUSCLEHELMET3, MUSCLEHELMET4, CROSSHELMET1, CROSSHELMET2, CROSSHELMET3, CROSSHELMET4, FULLHELMET1, FULLHELMET2, FULLHELMET3, FULLHELMET4, ENDHELMET1, ENDHELMET2, ENDHELMET3, ENDHELMET4, HELMET_X

	}

	// Builds the helmet for the given type with its abilities and display name.
	public Helmet GetHelmet(HelmetType type) {

		// Switching on an enum throws NullPointerException when type is null, so null never
		// reaches the default branch.
		switch (type) {
		case MASK1: {

			// HashMap.get returns null when the type has no entry, and that null is passed on to
			// the constructor as the desc.
			HelmetDesc desc = _helmetDescs.get(type);

			// The first argument is the constant name in lower case. Every case below follows this
			// except HELMET_X.
			Helmet helmet = new ConcretHelmet("mask1", type, desc);

			// A disabled scene2d actor is skipped by hit detection, so touches on the helmet reach
			// the actors behind it.
			helmet.setTouchable(Touchable.disabled);
			helmet.AddAbilityTask(new ConterChanceAbility(0.01f));
			// Display names are not unique. "BRONCE HELMET", "SILVER HELMET" and "GOLD HELMET" are
			// each used by both a SHORTHELMET and a FULLHELMET type, so use the type given to
			// ConcretHelmet to tell helmets apart, not the name.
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

			// MASK5 is the only mask with a second ability. Its counter chance of 0.1 is the one
			// every BATMAN tier keeps.
			helmet.AddAbilityTask(new ConterChanceAbility(0.1f));
			helmet.AddAbilityTask(new MoreGoldCoinsAbility(0.02f));

			return helmet;
		}
		case BATMAN1: {

			HelmetDesc desc = _helmetDescs.get(type);

			Helmet helmet = new ConcretHelmet("batman1", type, desc);

			helmet.setTouchable(Touchable.disabled);
			// Across the BATMAN tiers only the gold value changes: 0.04 in tier 1, then 0.05 in
			// tiers 2 to 5.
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
			// In the SHORTHELMET family only the movement value grows: 0.05, 0.06, 0.08, 0.1 for
			// tiers 1 to 4.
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
			// The MUSCLEHELMET family is the first with a critical hit ability, at 0.01 in every
			// tier.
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
			// The FULLHELMET tiers carry identical abilities and differ only in their desc and
			// their name.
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
			// This takes an int, unlike the other abilities, which take float fractions. Over
			// tiers 1 to 4 it goes 1, 2, 3, 5.
			helmet.AddAbilityTask(new ExperienceAddAbility(1));
			helmet.AddAbilityTask(new FasterItemSpawnAbility(0.10f));

			// Each ENDHELMET call also builds a HAMMER1 weapon through GetWeapon and hands it to
			// the ability. The chance rises 0.01, 0.02, 0.05, 0.10 over tiers 1 to 4.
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
			// Movement in the ENDHELMET family steps by 0.05 per tier: 0.35, 0.40, 0.45, 0.50.
			helmet.AddAbilityTask(new FasterMovementAbility(0.40f));
			helmet.AddAbilityTask(new CriticalChanceHitAddAbility(0.10f));
			helmet.AddAbilityTask(new ExperienceAddAbility(2));
			// Item spawn goes 0.10, 0.12, 0.15, 0.20 over the ENDHELMET tiers.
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

			// Here gold comes before counter chance, while the other ENDHELMET cases add counter
			// chance first. The values still follow the tier pattern.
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

			// This drops the underscore, so it is not simply the lowercased constant name.
			Helmet helmet = new ConcretHelmet("helmetx", type, desc);

			helmet.setTouchable(Touchable.disabled);

			// This is the only helmet whose ability takes a text argument, and it has no stat
			// abilities.
			helmet.AddAbilityTask(new NoticeAbility("Detects Evil"));
			helmet.setName("HELMET OF JUSTICE");
			return helmet;
		}
		default: {
		}
		}

		// Reached only for a constant that has no case above. Callers get null instead of a
		// helmet.
		return null;
	}

}
