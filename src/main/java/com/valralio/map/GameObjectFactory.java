package com.valralio.map;

import com.valralio.Weapon.HelmetDesc;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.JewlDesc;
import com.valralio.Weapon.MonsterDesc;
import com.valralio.Weapon.RingDesc;
import com.valralio.Weapon.WeaponDesc;
import com.valralio.game.RarityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameObjectFactory {
	
	public static enum HelmetType {
		MASK1,
		MASK2,
		MASK3,
		MASK4,
		MASK5,
		BATMAN1,
		BATMAN2,
		BATMAN3,
		BATMAN4,
		BATMAN5,
		SHORTHELMET1,
		SHORTHELMET2,
		SHORTHELMET3,
		SHORTHELMET4,
		MUSCLEHELMET1,
		MUSCLEHELMET2,
		MUSCLEHELMET3,
		MUSCLEHELMET4,
		CROSSHELMET1,
		CROSSHELMET2,
		CROSSHELMET3,
		CROSSHELMET4,
		FULLHELMET1,
		FULLHELMET2,
		FULLHELMET3,
		FULLHELMET4,
		ENDHELMET1,
		ENDHELMET2,
		ENDHELMET3,
		ENDHELMET4,
		HELMET_X
	}
	
	public enum RingType {
		RING1,
		RING2,
		RING3,
		RING4,
		RING5
	}
	
	public enum JewlType {
		JEWL1,
		JEWL2,
		JEWL3,
		JEWL4,
		JEWL5
	}

	// singleton
	private static GameObjectFactory INSTANCE = null;
	
	private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	private HashMap<RingType, RingDesc> _ringDescs = null;
	private HashMap<JewlType, JewlDesc> _jewlDescs = null;
	private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;
		
	
	public boolean _enableHolyWeapons = false;
	public boolean _ENDGAME = false;

	private float _maxHealthMultiplayer = 1;
	private MonsterDesc _tmpMonsterDesc = new MonsterDesc();

	private final float _spellSpeedMultiplier = 3;

	/**
	 * The maps must exist before the init calls, because each init method puts its entries into
	 * them.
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
	 * Both bounds are inclusive, so an entry with _minLvl 3 and _maxLvl 5 matches levels 3, 4 and
	 * 5. Types with no description are skipped. The result follows WeaponType declaration order
	 * and may be empty.
	 */
	public List<WeaponDesc> GetWeaponsDescsInLevelRange(int level) {
		List<WeaponDesc> ret = new ArrayList<WeaponDesc>();
		for (WeaponType type : WeaponType.values()) {
			WeaponDesc _tmpRet = _weaponDescs.get(type);
			if (_tmpRet != null && level >= _tmpRet._minLvl && level <= _tmpRet._maxLvl) {
				ret.add(_tmpRet);
			}
		}
		
		return ret;
	}
	
	/**
	 * Returns null for a type that has no description.
	 */
	public WeaponDesc GetWeaponDescription(WeaponType type) {
		WeaponDesc ret = _weaponDescs.get(type);
		return ret;
	}
	
	/**
	 * The factory is built on the first call, and later calls return that same object until
	 * DestroyInstance.
	 */
	public static GameObjectFactory GetInstance() {
		if (INSTANCE == null) {
			INSTANCE = new GameObjectFactory();
		}
		return INSTANCE;
	}
	
	/**
	 * After this, the next GetInstance builds a new factory with fresh tables, so
	 * _enableHolyWeapons and _ENDGAME are back to false.
	 */
	public static void DestroyInstance() {
		if (INSTANCE != null) {
			INSTANCE = null;
		}		
	}
		
	/////////////////////// Items //////////////////////////////
	
	public Item GetItem(String name) {
		// valueOf needs the exact, case-sensitive constant name. An unknown name throws
		// IllegalArgumentException and a null name throws NullPointerException.
		MonsterType type = MonsterType.valueOf(name);
		return GetMonster(type);
	}
	
	public List<MonsterType> GetObjectsActorTypeList(boolean defaultPack,
			boolean contentPack, boolean womanPack, boolean zombiePack, 
			boolean alienPack, boolean retroPack, boolean animalPack) {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		
		// When _ENDGAME is set, every pack flag is ignored and only the end-game boss list is
		// returned.
		if (_ENDGAME) {
			ret.addAll(GetEndGameBossPackActorTypeList());
			return ret;
		}
		
		// Packs are appended in a fixed order: default, content, woman, zombie, alien, retro,
		// animal. If every flag is false, the result is an empty list, never null.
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
	 * GetObjectsActorTypeList never adds this pack.
	 */
	public List<MonsterType> GetAdPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.AD1);
		return ret;
	}
		
	/**
	 * Each pack getter returns a new list, so callers may change it without affecting later calls.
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
	
	public List<MonsterType> GetZombiePackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.ZOMBIE1);
		ret.add(MonsterType.GRAVE1);
		return ret;
	}
	
	public List<MonsterType> GetWomanPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.VACUUMCLEANER1);
		ret.add(MonsterType.WASHMACHINE1);
		return ret;
	}
	
	public List<MonsterType> GetAlienPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.ALIEN1);
		ret.add(MonsterType.COW1);
		return ret;
	}
	
	public List<MonsterType> GetAnimalPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.CHICKEN1);
		ret.add(MonsterType.RAT1);
		return ret;
	}
	
	public List<MonsterType> GetRetroPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.DISC1);
		ret.add(MonsterType.JOYSTICK1);
		return ret;
	}
	
	public List<MonsterType> GetSheepEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.SHEEP1_BOSS);
		return ret;
	}

	public List<MonsterType> GetInetEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.INET1_BOSS);
		return ret;
	}

	public List<MonsterType> GetEndBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.KLO1_BOSS);
		return ret;
	}
	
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
	
	public List<MonsterType> GetBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.CHICKEN1_BOSS);
		ret.add(MonsterType.RAT1_BOSS);
		return ret;
	}
	
	
	public List<MonsterType> GetEndGameBossPackActorTypeList() {
		List<MonsterType> ret = new ArrayList<MonsterType>();
		ret.add(MonsterType.F);
		ret.add(MonsterType.G);
		ret.add(MonsterType.T);
		return ret;
	}
	
	/**
	 * This list covers the regular, end, and red, blue and black dragon bosses. The sheep, inet
	 * and end-game bosses are not part of it.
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
	 * All rings span levels 0 to 100. Rarity rises with the ring number, from COMMON for RING1 to
	 * LEGENDARY for RING5.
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
	 * All jewels span levels 0 to 100. Rarity rises with the jewel number, from COMMON for JEWL1
	 * to LEGENDARY for JEWL5.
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

}
