package com.valralio.map;

import com.valralio.Weapon.WeaponDesc;
import com.valralio.game.RarityType;
import java.util.HashMap;

/**
 * Holds the fixed stat table for every weapon type. Each entry is built once in initWeaponDescs
 * and then looked up by its WeaponType key.
 */
public class GameObjectFactory 
{
	
	/**
	 * One WeaponDesc per WeaponType. HashMap keeps only the last value put for a key, and its
	 * iteration order is not the order in which the entries are listed below, so nothing should
	 * rely on iterating this map in listing order.
	 */
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	
	
	/**
	 * fills the weapon description table with the stats of every weapon type
	 */
	private void initWeaponDescs()
	{
		// This one local is reused for every entry, but each block assigns it a new WeaponDesc
		// before setting fields. Setting fields without that new instance would change the object
		// already stored under the previous key, and several keys would then share one object.
		WeaponDesc weaponDesc;
		
		// Every block follows the same pattern: construct with the type, set the stats, then put
		// under that same type. Setting fields after the put still changes the stored entry,
		// because the map holds the same object.
		weaponDesc = new WeaponDesc(WeaponType.FIST);
		weaponDesc._minHit = 1;
		weaponDesc._maxHit = 3;
		weaponDesc._criticalHitAdd = 1;
		// Every critical chance in this table lies between 0.02f and 1f, so each reads as a
		// fraction of one rather than a percentage.
		weaponDesc._criticalChance = 0.3f;
		// FIST uses -1 for both level bounds. Only FIST, HOLY_FIST and HOLY_BASE_HAMMER1 use -1.
		// All other entries have 0 or above with minLvl no higher than maxLvl, so code that reads
		// these bounds must treat -1 on its own.
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		// At 2.8 attacks per second the gap between attacks is about 1000 / 2.8 ≈ 357 ms. Across
		// the non-holy list the rate climbs from 2.8f up to 6f for HAMMER4.
		weaponDesc._attacksPerSec = 2.8f;
		weaponDesc._rarityType = RarityType.COMMON;
		_weaponDescs.put(WeaponType.FIST, weaponDesc);
		
		// In every entry, minHit is no greater than maxHit. For example, BASE_HAMMER1 spans 2 to
		// 4, a spread of 3 values if both ends count.
		weaponDesc = new WeaponDesc(WeaponType.BASE_HAMMER1);
		weaponDesc._minHit = 2;
		weaponDesc._maxHit = 4;
		weaponDesc._criticalHitAdd = 2;
		weaponDesc._criticalChance = 0.5f;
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
		// The int literal 3 widens to 3.0f, the same value HOLY_BREAK_IRON1 sets with 3f.
		weaponDesc._attacksPerSec = 3;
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
		
		// KNIFE1 has the widest spread among the early weapons, from 1 to 9, and pairs it with a
		// critical add of 3 against the 2 used by its neighbours.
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
		// Level ranges do not rise steadily through the list. AXE4 allows levels 10 to 14, which
		// is below AXE1 at 19 to 25, so table position says nothing about level.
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
		// MACE4 repeats the 5.1f attack rate of MACE3. Attack rates here are not unique per
		// weapon.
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
		weaponDesc._rarityType = RarityType.EPIC;
		_weaponDescs.put(WeaponType.HAMMER1, weaponDesc);
		
		weaponDesc = new WeaponDesc(WeaponType.HAMMER2);
		weaponDesc._minHit = 15;
		weaponDesc._maxHit = 20;
		weaponDesc._criticalHitAdd = 6;
		// 0.02f is the lowest critical chance in the table. HAMMER2 and HOLY_HAMMER2 pair it with
		// the largest critical adds in their groups, 6 and 12.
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
		// From here on, each holy entry repeats the attack rate of the non-holy weapon of the same
		// base name and raises its hit range. For example, KNIFE1 hits 1 to 9 and HOLY_KNIFE1 hits
		// 5 to 45, both at 3.4f. All holy entries are LEGENDARY except HOLY_FIST, which is RARE.
		weaponDesc._minHit = 5;
		weaponDesc._maxHit = 15;
		weaponDesc._criticalHitAdd = 4;
		weaponDesc._criticalChance = 0.3f;
		// HOLY_FIST keeps the -1 level bounds of FIST.
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		weaponDesc._attacksPerSec = 2.8f;
		weaponDesc._rarityType = RarityType.RARE;
		_weaponDescs.put(WeaponType.HOLY_FIST, weaponDesc);

		
		weaponDesc = new WeaponDesc(WeaponType.HOLY_BASE_HAMMER1);
		weaponDesc._minHit = 10;
		weaponDesc._maxHit = 20;
		weaponDesc._criticalHitAdd = 10;
		weaponDesc._criticalChance = 0.5f;
		// HOLY_BASE_HAMMER1 uses -1 here, while BASE_HAMMER1 uses 0 to 6. Holy level bounds do not
		// always follow the base weapon.
		weaponDesc._minLvl = -1;
		weaponDesc._maxLvl = -1;
		weaponDesc._attacksPerSec = 2.9f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.HOLY_BASE_HAMMER1, weaponDesc);
				
		// HOLY_BREAK_IRON1 keeps the 2 to 8 level range of BREAK_IRON1 and multiplies the hit
		// range by five: 3..5 becomes 15..25.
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
		// HOLY_SICHEL1 widens its level range to 10..40, while SICHEL1 uses 2..8. Most other holy
		// entries keep the base weapon's range unchanged.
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
		// HOLY_FIREAXE1 doubles the critical add of FIREAXE1, from 3 to 6. Most holy entries in
		// this section have double their base weapon's add, though not all do.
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
		// HOLY_SWORD4 spans 35 to 60, five times the 7 to 12 of SWORD4.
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
		// THE_HOLY has the largest values in the table: hits of 200 to 300, a critical add of 20
		// and 8 attacks per second, which is 125 ms between attacks.
		weaponDesc._minHit = 200;
		weaponDesc._maxHit = 300;
		weaponDesc._criticalHitAdd = 20;
		// 1f is the top of the 0 to 1 range the other entries use for critical chance. Only
		// THE_HOLY and WEAPON_X set it.
		weaponDesc._criticalChance = 1f;
		weaponDesc._minLvl = 49;
		weaponDesc._maxLvl = 60;
		weaponDesc._attacksPerSec = 8f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.THE_HOLY, weaponDesc);

		weaponDesc = new WeaponDesc(WeaponType.WEAPON_X);
		// WEAPON_X has equal min and max hit, so its hit range holds the single value 1.
		weaponDesc._minHit = 1;
		weaponDesc._maxHit = 1;
		// With a critical add of 0, the critical chance of 1f on this entry adds nothing to a hit.
		weaponDesc._criticalHitAdd = 0;
		weaponDesc._criticalChance = 1f;
		// WEAPON_X is the only entry with minLvl equal to maxLvl, at 100. That is above every
		// other level bound in the table, where the highest is 60 for THE_HOLY.
		weaponDesc._minLvl = 100;
		weaponDesc._maxLvl = 100;
		weaponDesc._attacksPerSec = 4f;
		weaponDesc._rarityType = RarityType.LEGENDARY;
		_weaponDescs.put(WeaponType.WEAPON_X, weaponDesc);

	}
	

}
