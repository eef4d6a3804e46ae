/*
 * Copies game progress between a GameValues object and named entries kept by the SaveGame base
 * class, using one shared instance. GetInstance creates that instance on first use with a fixed
 * save name. Init fills the fields of a GameValues object from the stored entries. Overwrite
 * writes the same fields back and, unless the inherited _immediantlyFlush flag is set, ends with a
 * single Flush. Each field is tied to its entry only by a string key, so the key used in Init and
 * the key used in Overwrite must stay identical, and the typed getter for a key must match the
 * typed setter used for it.
 */
package com.valralio.savegame;

/**
 * Adds no state beyond the singleton reference. All storage work goes through the inherited typed
 * Get and Save calls, Flush, and the _immediantlyFlush flag.
 */
public class SmashItSaveGame extends SaveGame
{
	/**
	 * Fixed name handed to the SaveGame constructor for the one instance this class creates; it is
	 * the only argument the base class receives here.
	 */
	private static final String SaveGameName = "smashit1";
	/**
	 * Holds the shared instance; it stays null until the first GetInstance call and is assigned
	 * nowhere else in this class.
	 */
	private static SmashItSaveGame INSTANCE;

	/**
	 * Private, so GetInstance is the only way to obtain an object, and every caller ends up on the
	 * same save name and base-class state.
	 */
	private SmashItSaveGame()
	{
		super(SaveGameName);
	}

	/**
	 * Returns the shared instance, so every caller reads and writes through the same inherited
	 * state.
	 */
	public static SmashItSaveGame GetInstance()
	{
		// Only the first call finds null. After the assignment below the field is never reset, so
		// later calls skip construction and return the existing object.
		if (INSTANCE == null)
		{
			INSTANCE = new SmashItSaveGame ();
		}
		return INSTANCE;
	}

	/**
	 * Reads each saved entry into the matching field of values, replacing whatever the fields held
	 * before. Values must not be null. _potionCount needs at least three slots and _currentSpell
	 * at least five, or the indexed assignments below throw ArrayIndexOutOfBoundsException. What a
	 * getter returns for a key that was never saved is decided by SaveGame.
	 */
	public void Init(GameValues values)
	{
		values._dontMoveRecord = GetSavedFloatValue("_dontMoveRecord");
		values._endgameRecord = GetSavedFloatValue("_endgameRecord");
		values._timer = GetSavedFloatValue("_timer");
		values._sofaTimer = GetSavedFloatValue("_sofaTimer");
		// Counters come back through the integer getter; Overwrite writes the same keys with
		// SaveIntegerValue, so each type pair lines up.
		values._smashCount = GetSavedIntegerValue("_smashCount");
		values._awardCount = GetSavedIntegerValue("_awardCount");
		values._firstWeaponEquiped = GetSavedBooleanValue("_firstWeaponEquiped");
		values._firstHolyWeaponEquiped = GetSavedBooleanValue("_firstHolyWeaponEquiped");
		values._firstHelmetEquiped = GetSavedBooleanValue("_firstHelmetEquiped");
		values._firstJewlEquiped = GetSavedBooleanValue("_firstJewlEquiped");
		values._firstRingEquiped = GetSavedBooleanValue("_firstRingEquiped");
		values._firstPotionEquiped = GetSavedBooleanValue("_firstPotionEquiped");
		values._firstSpellEquiped = GetSavedBooleanValue("_firstSpellEquiped");
		values._coins = GetSavedIntegerValue("_coins");
		values._blueCoins = GetSavedIntegerValue("_blueCoins");
		values._maxBlueCoins = GetSavedIntegerValue("_maxBlueCoins");
		values._payedCoins = GetSavedIntegerValue("_payedCoins");
		values._currExp = GetSavedIntegerValue("_currExp");
		values._hasContentPack = GetSavedBooleanValue("_hasContentPack");
		values._hasFemininPack = GetSavedBooleanValue("_hasFemininPack");
		values._hasZombiePack = GetSavedBooleanValue("_hasZombiePack");
		values._hasAlienPack = GetSavedBooleanValue("_hasAlienPack");
		values._hasRetroPack = GetSavedBooleanValue("_hasRetroPack");
		values._hasHolyPack = GetSavedBooleanValue("_hasHolyPack");
		values._hasAnimalPack = GetSavedBooleanValue("_hasAnimalPack");
		values._bossSmashCount = GetSavedIntegerValue("_bossSmashCount");
		values._endbossSmashCount = GetSavedIntegerValue("_endbossSmashCount");
		// String entries fill the equipped-item fields; Overwrite stores these four keys with
		// SaveStringValue.
		values._currentWeapon = GetSavedStringValue("_currentWeapon");
		values._currentHelmet = GetSavedStringValue("_currentHelmet");
		values._currentRing = GetSavedStringValue("_currentRing");
		values._currentJewl = GetSavedStringValue("_currentJewl");
		// These keys do not follow the field name. Slot i of _potionCount is stored as "_potion" +
		// i + "count", so slot 1 uses "_potion1count", and Overwrite must use the same spelling.
		values._potionCount[0] = GetSavedIntegerValue("_potion0count");
		values._potionCount[1] = GetSavedIntegerValue("_potion1count");
		values._potionCount[2] = GetSavedIntegerValue("_potion2count");
		// The brackets are ordinary characters inside the key string, so "_currentSpell[2]" is a
		// plain key name and not an index into stored data. Only slots 0 to 4 are read; any
		// further array slots keep their current values.
		values._currentSpell[0] = GetSavedStringValue("_currentSpell[0]");
		values._currentSpell[1] = GetSavedStringValue("_currentSpell[1]");
		values._currentSpell[2] = GetSavedStringValue("_currentSpell[2]");
		values._currentSpell[3] = GetSavedStringValue("_currentSpell[3]");
		values._currentSpell[4] = GetSavedStringValue("_currentSpell[4]");
		values._bossActive = GetSavedBooleanValue("_bossActive");
		values._contentPackAvailable = GetSavedBooleanValue("_contentPackAvailable");
		values._femininPackAvailable = GetSavedBooleanValue("_femininPackAvailable");
		values._zombiePackAvailable = GetSavedBooleanValue("_zombiePackAvailable");
		values._alienPackAvailable = GetSavedBooleanValue("_alienPackAvailable");
		values._retroPackAvailable = GetSavedBooleanValue("_retroPackAvailable");
		values._holyPackAvailable = GetSavedBooleanValue("_holyPackAvailable");
		values._animalPackAvailable = GetSavedBooleanValue("_animalPackAvailable");
		values._boughtExpInShop = GetSavedIntegerValue("_boughtExpInShop");
		values._boughtMoneyInShop = GetSavedIntegerValue("_boughtMoneyInShop");
		values._boughtSmashsInShop = GetSavedIntegerValue("_boughtSmashsInShop");
		values._boughtTimeInShop = GetSavedIntegerValue("_boughtTimeInShop");
		values._musicOn = GetSavedBooleanValue("_musicOn");
		values._smashCount_plant = GetSavedIntegerValue("_smashCount_plant");
		values._smashCount_zombie = GetSavedIntegerValue("_smashCount_zombie");
		values._smashCount_alien = GetSavedIntegerValue("_smashCount_alien");
		values._smashCount_disc = GetSavedIntegerValue("_smashCount_disc");
		values._smashCount_chair = GetSavedIntegerValue("_smashCount_chair");
		values._maxDamagePerSecondRecord = GetSavedFloatValue("_maxDamagePerSecondRecord");
		values._maxMoveSpeedRecord = GetSavedFloatValue("_maxMoveSpeedRecord");
		values._skillPoints = GetSavedIntegerValue("_skillPoints");
		values._skill_flameDrop = GetSavedIntegerValue("_skill_flameDrop");
		values._skill_flameRain = GetSavedIntegerValue("_skill_flameRain");
		values._skill_iceSplitter = GetSavedIntegerValue("_skill_iceSplitter");
		values._skill_iceWall = GetSavedIntegerValue("_skill_iceWall");
		values._skill_hitspeed = GetSavedIntegerValue("_skill_hitspeed");
		values._skill_movespeed = GetSavedIntegerValue("_skill_movespeed");
		values._skill_manaPool = GetSavedIntegerValue("_skill_manaPool");
		values._skill_conterAttack = GetSavedIntegerValue("_skill_conterAttack");
		values._skill_criticalChance = GetSavedIntegerValue("_skill_criticalChance");
		values._skill_deamonwings = GetSavedIntegerValue("_skill_deamonwings");
		values._maxComboDamage = GetSavedIntegerValue("_maxComboDamage");
		values._trope1 = GetSavedBooleanValue("_trope1");
		values._trope2 = GetSavedBooleanValue("_trope2");
		values._trope3 = GetSavedBooleanValue("_trope3");
		values._trope4 = GetSavedBooleanValue("_trope4");
		values._trope5 = GetSavedBooleanValue("_trope5");
		values._trope6 = GetSavedBooleanValue("_trope6");
		values._spellCount = GetSavedIntegerValue("_spellCount");
		values._storeNew = GetSavedBooleanValue("_storeNew");
		values._shopNew = GetSavedBooleanValue("_shopNew");
		values._skillsNew = GetSavedBooleanValue("_skillsNew");
		values._prestigeNew = GetSavedBooleanValue("_prestigeNew");
		values._achievementsNew = GetSavedBooleanValue("_achievementsNew");
		values._smashUncommonCount = GetSavedIntegerValue("_smashUncommonCount");
		values._smashRareCount = GetSavedIntegerValue("_smashRareCount");
		values._smashEpicCount = GetSavedIntegerValue("_smashEpicCount");
		values._smashCount_services = GetSavedIntegerValue("_smashCount_services");
		values._modeId = GetSavedIntegerValue("_modeId");
		values._dragon1AttractCount = GetSavedIntegerValue("_dragon1AttractCount");
		values._dragon2AttractCount = GetSavedIntegerValue("_dragon2AttractCount");
		values._dragon3AttractCount = GetSavedIntegerValue("_dragon3AttractCount");
		values._dragonSmashCount = GetSavedIntegerValue("_dragonSmashCount");
		values._sheepSmashCount = GetSavedIntegerValue("_sheepSmashCount");
		values._floppySmashCount = GetSavedIntegerValue("_floppySmashCount");
		values._holyExp = GetSavedIntegerValue("_holyExp");
		values._smashCount_dragonhand = GetSavedIntegerValue("_smashCount_dragonhand");
		values._gameOver = GetSavedBooleanValue("_gameOver");
		values._gameOver2 = GetSavedBooleanValue("_gameOver2");
		values._serviceDamage = GetSavedIntegerValue("_serviceDamage");

		values._redKey = GetSavedBooleanValue("_redKey");
		values._greenKey = GetSavedBooleanValue("_greenKey");
		values._blueKey = GetSavedBooleanValue("_blueKey");

		values._advancedModeFirstStart = GetSavedBooleanValue("_advancedModeFirstStart");
		values._sheepModeFirstStart = GetSavedBooleanValue("_sheepModeFirstStart");
		// Read as a float to match the SaveFloatValue call for the same key in Overwrite.
		values._floppyHealth = GetSavedFloatValue("_floppyHealth");
		values._ads =  GetSavedIntegerValue("_ads");
		values._endGame =  GetSavedBooleanValue("_endGame");
		values._currEndgameExp = GetSavedIntegerValue("_currEndgameExp");
		// Init ends after the last read without touching _immediantlyFlush or calling Flush; only
		// Overwrite has a flush step.
		values._prevEndgameExp =  GetSavedIntegerValue("_prevEndgameExp");
	}
	
	/**
	 * Writes each field of values under the key Init reads it from. The writes come in a different
	 * order from Init's reads, because each value is matched to its entry by key, not by position.
	 * The same array-length rules as Init apply: at least three potion counts and five spell
	 * slots.
	 */
	public void Overwrite(GameValues values)
	{
		SaveFloatValue("_dontMoveRecord", values._dontMoveRecord);
		// The explicit cast stores the record with float precision, whatever wider type the field
		// has, and on load it comes back through GetSavedFloatValue. For example, 16777217 cannot
		// be held exactly in a float and would be stored as 16777216.
		SaveFloatValue("_endgameRecord", (float) values._endgameRecord);
		SaveFloatValue("_timer", values._timer);
		SaveFloatValue("_sofaTimer", values._sofaTimer);


		// _endbossSmashCount is written here, beside _smashCount, while Init reads it after
		// _bossSmashCount; the placement does not matter as long as the key strings agree.
		SaveIntegerValue("_smashCount", values._smashCount);
		SaveIntegerValue("_endbossSmashCount", values._endbossSmashCount);
		SaveIntegerValue("_awardCount", values._awardCount);
        SaveBooleanValue("_firstWeaponEquiped", values._firstWeaponEquiped);
        SaveBooleanValue("_firstHolyWeaponEquiped", values._firstHolyWeaponEquiped);
        SaveBooleanValue("_firstHelmetEquiped", values._firstHelmetEquiped);
        SaveBooleanValue("_firstPotionEquiped", values._firstPotionEquiped);
        SaveBooleanValue("_firstJewlEquiped", values._firstJewlEquiped);
        SaveBooleanValue("_firstRingEquiped", values._firstRingEquiped);
        SaveBooleanValue("_firstSpellEquiped", values._firstSpellEquiped);
		SaveIntegerValue("_coins", values._coins);
		SaveIntegerValue("_blueCoins", values._blueCoins);
		SaveIntegerValue("_maxBlueCoins", values._maxBlueCoins);
		SaveIntegerValue("_payedCoins", values._payedCoins);
		SaveIntegerValue("_currExp", values._currExp);
		SaveBooleanValue("_hasContentPack", values._hasContentPack);
		SaveBooleanValue("_hasFemininPack", values._hasFemininPack);
		SaveBooleanValue("_hasZombiePack", values._hasZombiePack);
        SaveBooleanValue("_hasAlienPack", values._hasAlienPack);
        SaveBooleanValue("_hasRetroPack", values._hasRetroPack);
		SaveBooleanValue("_hasHolyPack", values._hasHolyPack);
		SaveBooleanValue("_hasAnimalPack", values._hasAnimalPack);
		SaveIntegerValue("_bossSmashCount", values._bossSmashCount);
		SaveStringValue("_currentWeapon", values._currentWeapon);
		SaveStringValue("_currentHelmet", values._currentHelmet);
		SaveStringValue("_currentRing", values._currentRing);
		SaveStringValue("_currentJewl", values._currentJewl);
		// Same non-field key spelling as in Init: "_potion0count" holds _potionCount[0], and
		// likewise for slots 1 and 2.
		SaveIntegerValue("_potion0count", values._potionCount[0]);
		SaveIntegerValue("_potion1count", values._potionCount[1]);
		SaveIntegerValue("_potion2count", values._potionCount[2]);
        SaveBooleanValue("_bossActive", values._bossActive);
        SaveBooleanValue("_contentPackAvailable", values._contentPackAvailable);
        SaveBooleanValue("_femininPackAvailable", values._femininPackAvailable);
        SaveBooleanValue("_zombiePackAvailable", values._zombiePackAvailable);
        SaveBooleanValue("_alienPackAvailable", values._alienPackAvailable);
        SaveBooleanValue("_retroPackAvailable", values._retroPackAvailable);
		SaveBooleanValue("_holyPackAvailable", values._holyPackAvailable);
		SaveBooleanValue("_animalPackAvailable", values._animalPackAvailable);
		SaveIntegerValue("_boughtExpInShop", values._boughtExpInShop);
		SaveIntegerValue("_boughtMoneyInShop", values._boughtMoneyInShop);
		SaveIntegerValue("_boughtSmashsInShop", values._boughtSmashsInShop);
		SaveIntegerValue("_boughtTimeInShop", values._boughtTimeInShop);
		SaveBooleanValue("_musicOn", values._musicOn);
		SaveIntegerValue("_smashCount_plant", values._smashCount_plant);
		SaveIntegerValue("_smashCount_zombie", values._smashCount_zombie);
		SaveIntegerValue("_smashCount_alien", values._smashCount_alien);
		SaveIntegerValue("_smashCount_disc", values._smashCount_disc);
		SaveIntegerValue("_smashCount_chair", values._smashCount_chair);
		SaveFloatValue("_maxDamagePerSecondRecord", values._maxDamagePerSecondRecord);
		SaveFloatValue("_maxMoveSpeedRecord", values._maxMoveSpeedRecord);
		SaveIntegerValue("_skillPoints", values._skillPoints);
		SaveIntegerValue("_skill_flameDrop", values._skill_flameDrop);
		SaveIntegerValue("_skill_flameRain", values._skill_flameRain);
		SaveIntegerValue("_skill_iceSplitter", values._skill_iceSplitter);
		SaveIntegerValue("_skill_iceWall", values._skill_iceWall);
		SaveIntegerValue("_skill_hitspeed", values._skill_hitspeed);
		SaveIntegerValue("_skill_movespeed", values._skill_movespeed);
		SaveIntegerValue("_skill_manaPool", values._skill_manaPool);
		SaveIntegerValue("_skill_conterAttack", values._skill_conterAttack);
        SaveIntegerValue("_skill_criticalChance", values._skill_criticalChance);
        SaveIntegerValue("_skill_deamonwings", values._skill_deamonwings);
        // Spell slots are written after the skills here but read after the potion counts in Init.
        // The literal bracketed keys must match Init character for character, or a slot saved here
        // will not be found on load.
        SaveStringValue("_currentSpell[0]", values._currentSpell[0]);
		SaveStringValue("_currentSpell[1]", values._currentSpell[1]);
		SaveStringValue("_currentSpell[2]", values._currentSpell[2]);
		SaveStringValue("_currentSpell[3]", values._currentSpell[3]);
		SaveStringValue("_currentSpell[4]", values._currentSpell[4]);
		SaveIntegerValue("_maxComboDamage", values._maxComboDamage);
		SaveBooleanValue("_trope1", values._trope1);
		SaveBooleanValue("_trope2", values._trope2);
		SaveBooleanValue("_trope3", values._trope3);
		SaveBooleanValue("_trope4", values._trope4);
		SaveBooleanValue("_trope5", values._trope5);
		SaveBooleanValue("_trope6", values._trope6);
        SaveIntegerValue("_spellCount", values._spellCount);
		SaveBooleanValue("_storeNew", values._storeNew);
		SaveBooleanValue("_shopNew", values._shopNew);
		SaveBooleanValue("_skillsNew", values._skillsNew);
		SaveBooleanValue("_achievementsNew", values._achievementsNew);
		SaveBooleanValue("_prestigeNew", values._prestigeNew);
		SaveIntegerValue("_smashUncommonCount", values._smashUncommonCount);
		SaveIntegerValue("_smashRareCount", values._smashRareCount);
		SaveIntegerValue("_smashEpicCount", values._smashEpicCount);
		SaveIntegerValue("_smashCount_services", values._smashCount_services);
		SaveIntegerValue("_modeId", values._modeId);
		SaveIntegerValue("_dragon1AttractCount", values._dragon1AttractCount);
		SaveIntegerValue("_dragon2AttractCount", values._dragon2AttractCount);
		SaveIntegerValue("_dragon3AttractCount", values._dragon3AttractCount);
		SaveIntegerValue("_dragonSmashCount", values._dragonSmashCount);
		SaveIntegerValue("_sheepSmashCount", values._sheepSmashCount);
		SaveIntegerValue("_floppySmashCount", values._floppySmashCount);
		SaveIntegerValue("_holyExp", values._holyExp);
		SaveIntegerValue("_smashCount_dragonhand", values._smashCount_dragonhand);
		SaveBooleanValue("_gameOver", values._gameOver);
		SaveBooleanValue("_gameOver2", values._gameOver2);
		SaveIntegerValue("_serviceDamage", values._serviceDamage);

		SaveBooleanValue("_redKey", values._redKey);
		SaveBooleanValue("_greenKey", values._greenKey);
		SaveBooleanValue("_blueKey", values._blueKey);
		
		SaveBooleanValue("_advancedModeFirstStart", values._advancedModeFirstStart);
		SaveBooleanValue("_sheepModeFirstStart", values._sheepModeFirstStart);
		
		SaveFloatValue("_floppyHealth", values._floppyHealth);
		
		SaveIntegerValue("_ads", values._ads);
		SaveBooleanValue("_endGame", values._endGame);
		SaveIntegerValue("_currEndgameExp", values._currEndgameExp);
		SaveIntegerValue("_prevEndgameExp", values._prevEndgameExp);

		// Calls Flush once after all writes, and only when the inherited _immediantlyFlush flag is
		// false. When the flag is true this method calls no Flush itself, so whether the writes
		// reach storage then depends on how SaveGame handles each individual Save call.
		if(!_immediantlyFlush) Flush();
	}
}
