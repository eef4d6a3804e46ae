/*
 * Holds the whole game state as public fields and converts it to and from JSON with libGDX Json.
 * Reading parses the text into a fresh GameValues and then copies each non-final field into this
 * object through set, so any reference held to this instance, and to its two arrays, stays valid
 * after a load. clear reuses the same copy path with a default instance. A new non-final field
 * must also be added to set, or loading and clearing will leave it unchanged.
 */
package com.valralio.savegame;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

public class GameValues {
	public int _currExp = 0;
	public float _timer = 0.0F;
	public float _sofaTimer = 0.0F;
	public int _smashCount = 0;
	public int _awardCount = 0;
	/**
	 * Fixed limits; being final, they are never written by set and keep these values on every
	 * instance.
	 */
	public final int _maxTime = 2400;
	public final int _maxSofaTime = 540;
	public final int _maxSmashs = 700;
	public final int _maxAwards = 20;
	public final int _maxSofaUpgrageCoins = 6000;
	public int _coins = 0;
	public int _blueCoins = 0;
	public int _maxBlueCoins = 0;
	public boolean _hasContentPack = false;
	public boolean _hasFemininPack = false;
	public boolean _hasZombiePack = false;
	public boolean _hasAlienPack = false;
	public boolean _hasRetroPack = false;
	public boolean _hasHolyPack = false;
	public boolean _hasAnimalPack = false;
	public boolean _bossActive = false;
	public int _payedCoins = 0;
	public float _dontMoveRecord = 0.0F;
	public double _endgameRecord = 0.0F;
	public boolean _firstWeaponEquiped = false;
	public boolean _firstPotionEquiped = false;
	public boolean _firstHelmetEquiped = false;
	public boolean _firstJewlEquiped = false;
	public boolean _firstRingEquiped = false;
	public boolean _firstSpellEquiped = false;
	public boolean _firstHolyWeaponEquiped = false;
	public int _bossSmashCount = 0;
	public String _currentWeapon = "";
	public String _currentHelmet = "";
	public String _currentRing = "";
	public String _currentJewl = "";
	/**
	 * Three potion counters; set copies indices 0 to 2 element by element, so a loaded array
	 * shorter than three throws ArrayIndexOutOfBoundsException.
	 */
	public int[] _potionCount = new int[3];
	public boolean _contentPackAvailable = false;
	public boolean _femininPackAvailable = false;
	public boolean _zombiePackAvailable = false;
	public boolean _alienPackAvailable = false;
	public boolean _retroPackAvailable = false;
	public boolean _holyPackAvailable = false;
	public boolean _animalPackAvailable = false;
	public int _boughtMoneyInShop = 0;
	public int _boughtExpInShop = 0;
	public int _boughtSmashsInShop = 0;
	public int _boughtTimeInShop = 0;
	public boolean _musicOn = false;
	public int _smashCount_plant = 0;
	public int _smashCount_zombie = 0;
	public int _smashCount_alien = 0;
	public int _smashCount_disc = 0;
	public int _smashCount_chair = 0;
	public int _smashCount_dragonhand = 0;
	public int _endbossSmashCount = 0;
	public int _dragonSmashCount = 0;
	public int _sheepSmashCount = 0;
	public int _floppySmashCount = 0;
	public float _maxDamagePerSecondRecord = 0.0F;
	public float _maxMoveSpeedRecord = 0.0F;
	public int _maxComboDamage = 0;
	public int _skillPoints = 0;
	public int _skill_flameDrop = 0;
	public int _skill_flameRain = 0;
	public int _skill_iceSplitter = 0;
	public int _skill_iceWall = 0;
	public int _skill_hitspeed = 0;
	public int _skill_movespeed = 0;
	public int _skill_iceDamage = 0;
	public int _skill_manaPool = 0;
	public int _skill_conterAttack = 0;
	public int _skill_criticalChance = 0;
	public int _skill_deamonwings = 0;
	/**
	 * Five spell slots that start as nulls until a constructor or set fills them; set copies
	 * indices 0 to 4 one by one.
	 */
	public String[] _currentSpell = new String[5];
	public boolean _trope1 = false;
	public boolean _trope2 = false;
	public boolean _trope3 = false;
	public boolean _trope4 = false;
	public boolean _trope5 = false;
	public boolean _trope6 = false;
	public int _spellCount = 0;
	public boolean _storeNew = false;
	public boolean _shopNew = false;
	public boolean _skillsNew = false;
	public boolean _achievementsNew = false;
	public boolean _prestigeNew = false;
	public int _smashUncommonCount = 0;
	public int _smashRareCount = 0;
	public int _smashEpicCount = 0;
	public int _smashCount_services = 0;
	public int _modeId = 0;
	public int _dragon1AttractCount = 0;
	public int _dragon2AttractCount = 0;
	public int _dragon3AttractCount = 0;
	public int _holyExp = 0;
	public int _serviceDamage = 0;
	public boolean _gameOver = false;
	public boolean _gameOver2 = false;
	public boolean _redKey = false;
	public boolean _greenKey = false;
	public boolean _blueKey = false;
	public boolean _advancedModeFirstStart = false;
	public boolean _sheepModeFirstStart = false;
	public float _floppyHealth = 0.0F;
	public int _ads = 0;
	public boolean _endGame = false;
	public int _currEndgameExp = 0;
	public int _prevEndgameExp = 0;

	/**
	 * Replaces the nulls of the new String array with empty strings, matching the other String
	 * fields' defaults, so a fresh or cleared state has no null spell slots.
	 */
	public GameValues() {
		for (int i = 0; i < _currentSpell.length; i++) {
			_currentSpell[i] = "";
		}
	}

	/**
	 * Field initializers run before fromJson, so both arrays exist when set copies into them; the
	 * spell slots take their values from the parsed object instead of the empty-string loop, and a
	 * parse failure propagates out of the constructor.
	 */
	public GameValues(String json) {
		fromJson(json);
	}

	/**
	 * Resets by copying a default instance into this one, keeping this object and its arrays; for
	 * example _coins 500 becomes 0 and _currentSpell[2] becomes the empty string.
	 */
	public void clear() {
		set(new GameValues());
	}

	/**
	 * Arrays are copied per element, while Strings are shared references, which is harmless since
	 * Java strings are immutable. A null argument, or a null array inside it, throws
	 * NullPointerException before the remaining fields are copied.
	 */
	public void set(GameValues values) {
		_currExp = values._currExp;
		_timer = values._timer;
		_sofaTimer = values._sofaTimer;
		_smashCount = values._smashCount;
		_awardCount = values._awardCount;
		_coins = values._coins;
		_blueCoins = values._blueCoins;
		_maxBlueCoins = values._maxBlueCoins;
		_hasContentPack = values._hasContentPack;
		_hasFemininPack = values._hasFemininPack;
		_hasZombiePack = values._hasZombiePack;
		_hasAlienPack = values._hasAlienPack;
		_hasRetroPack = values._hasRetroPack;
		_hasHolyPack = values._hasHolyPack;
		_hasAnimalPack = values._hasAnimalPack;
		_bossActive = values._bossActive;
		_payedCoins = values._payedCoins;
		_dontMoveRecord = values._dontMoveRecord;
		_endgameRecord = values._endgameRecord;
		_firstWeaponEquiped = values._firstWeaponEquiped;
		_firstPotionEquiped = values._firstPotionEquiped;
		_firstHelmetEquiped = values._firstHelmetEquiped;
		_firstJewlEquiped = values._firstJewlEquiped;
		_firstRingEquiped = values._firstRingEquiped;
		_firstSpellEquiped = values._firstSpellEquiped;
		_firstHolyWeaponEquiped = values._firstHolyWeaponEquiped;
		_bossSmashCount = values._bossSmashCount;
		_currentWeapon = values._currentWeapon;
		_currentHelmet = values._currentHelmet;
		_currentRing = values._currentRing;
		_currentJewl = values._currentJewl;
		_potionCount[0] = values._potionCount[0];
		_potionCount[1] = values._potionCount[1];
		_potionCount[2] = values._potionCount[2];
		_contentPackAvailable = values._contentPackAvailable;
		_femininPackAvailable = values._femininPackAvailable;
		_zombiePackAvailable = values._zombiePackAvailable;
		_alienPackAvailable = values._alienPackAvailable;
		_retroPackAvailable = values._retroPackAvailable;
		_holyPackAvailable = values._holyPackAvailable;
		_animalPackAvailable = values._animalPackAvailable;
		_boughtMoneyInShop = values._boughtMoneyInShop;
		_boughtExpInShop = values._boughtExpInShop;
		_boughtSmashsInShop = values._boughtSmashsInShop;
		_boughtTimeInShop = values._boughtTimeInShop;
		_musicOn = values._musicOn;
		_smashCount_plant = values._smashCount_plant;
		_smashCount_zombie = values._smashCount_zombie;
		_smashCount_alien = values._smashCount_alien;
		_smashCount_disc = values._smashCount_disc;
		_smashCount_chair = values._smashCount_chair;
		_smashCount_dragonhand = values._smashCount_dragonhand;
		_endbossSmashCount = values._endbossSmashCount;
		_dragonSmashCount = values._dragonSmashCount;
		_sheepSmashCount = values._sheepSmashCount;
		_floppySmashCount = values._floppySmashCount;
		_maxDamagePerSecondRecord = values._maxDamagePerSecondRecord;
		_maxMoveSpeedRecord = values._maxMoveSpeedRecord;
		_maxComboDamage = values._maxComboDamage;
		_skillPoints = values._skillPoints;
		_skill_flameDrop = values._skill_flameDrop;
		_skill_flameRain = values._skill_flameRain;
		_skill_iceSplitter = values._skill_iceSplitter;
		_skill_iceWall = values._skill_iceWall;
		_skill_hitspeed = values._skill_hitspeed;
		_skill_movespeed = values._skill_movespeed;
		_skill_iceDamage = values._skill_iceDamage;
		_skill_manaPool = values._skill_manaPool;
		_skill_conterAttack = values._skill_conterAttack;
		_skill_criticalChance = values._skill_criticalChance;
		_skill_deamonwings = values._skill_deamonwings;
		_currentSpell[0] = values._currentSpell[0];
		_currentSpell[1] = values._currentSpell[1];
		_currentSpell[2] = values._currentSpell[2];
		_currentSpell[3] = values._currentSpell[3];
		_currentSpell[4] = values._currentSpell[4];
		_trope1 = values._trope1;
		_trope2 = values._trope2;
		_trope3 = values._trope3;
		_trope4 = values._trope4;
		_trope5 = values._trope5;
		_trope6 = values._trope6;
		_spellCount = values._spellCount;
		_storeNew = values._storeNew;
		_shopNew = values._shopNew;
		_skillsNew = values._skillsNew;
		_achievementsNew = values._achievementsNew;
		_prestigeNew = values._prestigeNew;
		_smashUncommonCount = values._smashUncommonCount;
		_smashRareCount = values._smashRareCount;
		_smashEpicCount = values._smashEpicCount;
		_smashCount_services = values._smashCount_services;
		_modeId = values._modeId;
		_dragon1AttractCount = values._dragon1AttractCount;
		_dragon2AttractCount = values._dragon2AttractCount;
		_dragon3AttractCount = values._dragon3AttractCount;
		_holyExp = values._holyExp;
		_serviceDamage = values._serviceDamage;
		_gameOver = values._gameOver;
		_gameOver2 = values._gameOver2;
		_redKey = values._redKey;
		_greenKey = values._greenKey;
		_blueKey = values._blueKey;
		_advancedModeFirstStart = values._advancedModeFirstStart;
		_sheepModeFirstStart = values._sheepModeFirstStart;
		_floppyHealth = values._floppyHealth;
		_ads = values._ads;
		_endGame = values._endGame;
		_currEndgameExp = values._currEndgameExp;
		_prevEndgameExp = values._prevEndgameExp;
	}

	/**
	 * Parses with a default Json instance into a new GameValues built by its no-arg constructor,
	 * so keys absent from the text keep those defaults, then copies the result in.
	 */
	public void fromJson(String json) {
		set(new Json().fromJson(GameValues.class, json));
	}

	/**
	 * Same as the string overload, reading the text from the given file handle.
	 */
	public void fromJson(FileHandle handle) {
		set(new Json().fromJson(GameValues.class, handle));
	}

	public String toJson() {
		Json json = new Json();
		// A null type name keeps class-name entries out of the output.
		json.setTypeName(null);
		// Standard JSON with quoted keys instead of libGDX's relaxed default format.
		json.setOutputType(JsonWriter.OutputType.json);
		// Without prototypes every field is written, even one still equal to its default.
		json.setUsePrototypes(false);
		json.setIgnoreUnknownFields(true);
		return json.toJson(this, GameValues.class);
	}
}
