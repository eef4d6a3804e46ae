package com.valralio.map;

import com.valralio.Weapon.MonsterDesc;
import com.valralio.game.RarityType;
import java.util.HashMap;

/**
 * Builds the fixed table of monster descriptions, one MonsterDesc per MonsterType. Most families
 * come in four tiers numbered 1 to 4, which are matched in order to COMMON, UNCOMMON, RARE and
 * EPIC.
 */
public class GameObjectFactory {
	/**
	 * Maps each monster type to its description. HashMap keeps one value per key, so putting a
	 * second description under a type that is already present replaces the first without any
	 * warning.
	 */
	private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
	
	/**
	 * Fills _monsterDescs with every description. Each entry is built in full and put into the map
	 * last, so no half-filled MonsterDesc is ever stored. In a tiered family, the second argument
	 * of every __valueIncrease call is the tier index: 0 for COMMON, 1 for UNCOMMON, 2 for RARE
	 * and 3 for EPIC. Keep that index in step with _rarityType when adding or editing an entry.
	 * Every entry also sets _lvl to 0.
	 */
	private void initMonsterDescs() {
		// Each stat has its own factor so health, experience and each coin kind can be retuned
		// separately. All four factors hold 1.5f, so at present every stat scales the same way.
		float monsterHealthIncrease = 1.5f;
		
		// Passed to every _exp call that goes through __valueIncrease and to nothing else.
		float monsterExpIncrease = 1.5f;
		// Passed to both the min and max gold calls, so changing it moves both ends of every gold
		// range together.
		float goldCoinIncrease = 1.5f;
		// Every tiered family passes bases 1 and 6 for blue coins, so blue ranges differ between
		// those entries only by tier index and this factor.
		float blueCoinIncrease = 1.5f;
		
		{
			// Shell family: bases of 75 health, 20 exp and 6 to 12 gold. The min and max of each
			// coin pair get the same tier and factor, so only their base values tell them apart.
			MonsterDesc descShellCommon = new MonsterDesc();
			descShellCommon._lvl = 0;
			// Tier index 0 matches COMMON and is passed to every scaled stat in this entry.
			descShellCommon._maxHealth = __valueIncrease(75, 0, monsterHealthIncrease);
			descShellCommon._exp = __valueIncrease(20, 0, monsterExpIncrease);
			descShellCommon._minGoldCoins = __valueIncrease(6, 0, goldCoinIncrease);
			descShellCommon._maxGoldCoins = __valueIncrease(12, 0, goldCoinIncrease);
			descShellCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descShellCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			// This reads _maxHealth, so it has to stay after that assignment; the monster starts
			// at full health.
			descShellCommon._health = descShellCommon._maxHealth;
			// 0.2f is the block value shared by nearly every family at every tier.
			descShellCommon._block = 0.2f;
			// _itemType and the key in the put below name the same type and have to be changed
			// together.
			descShellCommon._itemType = MonsterType.SHELL1;
			descShellCommon._rarityType = RarityType.COMMON;
			// Upgrade targets go on the COMMON tier only, in order UNCOMMON, RARE, EPIC. The three
			// higher tiers add nothing to _upgradeMonsterTypes.
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL2);
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL3);
			descShellCommon._upgradeMonsterTypes.add(MonsterType.SHELL4);
			// Keyed by the literal constant, not by _itemType, so a mismatch between the two would
			// not be caught here.
			_monsterDescs.put(MonsterType.SHELL1, descShellCommon);
			
			// UNCOMMON tier: the same bases as SHELL1, with tier index 1 and no upgrade list.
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
			
			// RARE tier: the same bases, with tier index 2.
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
			
			// EPIC tier: the same bases, with tier index 3. This is the last step of the family.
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
			// Bchair family: bases of 40 health, 10 exp and 3 to 9 gold. Only BCHAIR1 lists the
			// upgrade types BCHAIR2 to BCHAIR4.
			MonsterDesc descBchairCommon = new MonsterDesc();
			descBchairCommon._lvl = 0;
			// Each tier below repeats these bases and changes only the index, 0 to 3.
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
			// Short table family: bases of 60 health, 15 exp and 5 to 9 gold. Upgrades are listed
			// on SHORT_TABLE1 only.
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
			// TV table family: bases of 70 health, 20 exp and 8 to 11 gold, the narrowest gold
			// spread among the tiered families.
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
			// Square table family: bases of 75 health, 25 exp and 4 to 14 gold, the widest gold
			// spread among the ordinary tiered families.
			MonsterDesc descSquareTableCommon = new MonsterDesc();
			descSquareTableCommon._lvl = 0;
			descSquareTableCommon._maxHealth = __valueIncrease(75, 0, monsterHealthIncrease);
			descSquareTableCommon._exp = __valueIncrease(25, 0, monsterExpIncrease);
			descSquareTableCommon._minGoldCoins = __valueIncrease(4, 0, goldCoinIncrease);
			descSquareTableCommon._maxGoldCoins = __valueIncrease(14, 0, goldCoinIncrease);
			descSquareTableCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descSquareTableCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descSquareTableCommon._health = descSquareTableCommon._maxHealth;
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
			// Grandfather clock family: bases of 50 health, 15 exp and 6 to 9 gold. Upgrades are
			// listed on GRANDFATHER_CLOCK1 only.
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
			// Box family: bases of 20 health, 5 exp and 3 to 6 gold. Only the plant families have
			// lower health bases.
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
			// Big plant family: bases of 15 health, 5 exp and 4 to 7 gold.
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
			// Plant family: bases of 10 health, 5 exp and 2 to 5 gold, the lowest health and gold
			// bases in the table.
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
			// Chair family, keyed CHAIR1 to CHAIR4 and separate from the Bchair family: bases of
			// 50 health, 15 exp and 5 to 10 gold.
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
			// Wardrobe family: bases of 100 health, 25 exp and 10 to 14 gold. The Door family uses
			// exactly the same bases, so edit both if they should stay alike.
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
			// Door family: bases of 100 health, 25 exp and 10 to 14 gold, the same as Wardrobe.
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
			// Zombie family: bases of 50 health, 15 exp and 8 to 12 gold. The Vacuum cleaner and
			// Alien families use the same bases.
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
			// Grave family: bases of 25 health, 10 exp and 3 to 5 gold. Its block value rises with
			// tier instead of staying at 0.2f.
			MonsterDesc descGraveCommon = new MonsterDesc();
			descGraveCommon._lvl = 0;
			descGraveCommon._maxHealth = __valueIncrease(25, 0, monsterHealthIncrease);
			descGraveCommon._exp = __valueIncrease(10, 0, monsterExpIncrease);
			descGraveCommon._minGoldCoins = __valueIncrease(3, 0, goldCoinIncrease);
			descGraveCommon._maxGoldCoins = __valueIncrease(5, 0, goldCoinIncrease);
			descGraveCommon._minBlueCoins = __valueIncrease(1, 0, blueCoinIncrease);
			descGraveCommon._maxBlueCoins = __valueIncrease(6, 0, blueCoinIncrease);
			descGraveCommon._health = descGraveCommon._maxHealth;
			// Block values by tier in this family: 0.2 for COMMON, 0.3 for UNCOMMON, 0.35 for RARE
			// and 0.4 for EPIC.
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
			// A higher block than the COMMON grave. This is the only family where the block value
			// differs between tiers.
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
			// RARE grave block of 0.35, between the UNCOMMON 0.3 and the EPIC 0.4.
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
			// The highest block value in the whole table.
			descGraveEpic._block = 0.4f;
			descGraveEpic._itemType = MonsterType.GRAVE4;
			descGraveEpic._rarityType = RarityType.EPIC;
			_monsterDescs.put(MonsterType.GRAVE4, descGraveEpic);
		}
		
		//monsterWomen
		{
			// Woman family, keyed WOMAN1 to WOMAN4. Only WOMAN1 lists upgrade types.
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
			// Wash machine family, keyed WASHMACHINE1 to WASHMACHINE4. Only WASHMACHINE1 lists
			// upgrade types.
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
			// Vacuum cleaner family: bases of 50 health, 15 exp and 8 to 12 gold, the same as
			// Zombie.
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
			// Alien family: bases of 50 health, 15 exp and 8 to 12 gold, the same as Zombie.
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
			// Cow family, keyed COW1 to COW4. Only COW1 lists upgrade types.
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
			// Disc family, keyed DISC1 to DISC4. Only DISC1 lists upgrade types.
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
			// Joystick family, keyed JOYSTICK1 to JOYSTICK4. Only JOYSTICK1 lists upgrade types.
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
			// Chicken family: bases of 60 health, 30 exp and 8 to 14 gold. The Rat family uses the
			// same bases.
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
			// Rat family: bases of 60 health, 30 exp and 8 to 14 gold, the same as Chicken.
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
			// Chicken boss family: tiered like the ordinary families, with bases of 700 health,
			// 300 exp and 20 to 40 gold. Upgrades run from CHICKEN2_BOSS to CHICKEN4_BOSS.
			MonsterDesc descChicken1_BossCommon = new MonsterDesc();
			descChicken1_BossCommon._lvl = 0;
			// Each boss tier repeats the base of 700 with tier indexes 0 to 3.
			descChicken1_BossCommon._maxHealth = __valueIncrease(700, 0, monsterHealthIncrease);
			descChicken1_BossCommon._exp = __valueIncrease(300, 0, monsterExpIncrease);
			descChicken1_BossCommon._minGoldCoins = __valueIncrease(20, 0, goldCoinIncrease);
			descChicken1_BossCommon._maxGoldCoins = __valueIncrease(40, 0, goldCoinIncrease);
			// Boss blue coins keep the same 1 to 6 bases as ordinary monsters, so only the gold
			// bases set bosses apart in rewards.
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
			// Rat boss family: the same bases as the Chicken boss, with upgrades running from
			// RAT2_BOSS to RAT4_BOSS.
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
			// Klo boss family: bases of 2500 health, 500 exp and 80 to 100 gold, the highest
			// rewards of any tiered family.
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
			// Dragon entries are LEGENDARY, pass base 0 for exp and every coin bound, and list no
			// upgrade types.
			MonsterDesc descDragon1boss = new MonsterDesc();
			
			descDragon1boss._lvl = 0;
			descDragon1boss._maxHealth = __valueIncrease(10000, 0, monsterHealthIncrease);
			descDragon1boss._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descDragon1boss._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon1boss._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descDragon1boss._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon1boss._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descDragon1boss._health = descDragon1boss._maxHealth;
			// The dragon entries use no block, unlike the tiered families.
			descDragon1boss._block = 0.0f;
			descDragon1boss._itemType = MonsterType.DRAGON1_BOSS;
			descDragon1boss._rarityType = RarityType.LEGENDARY;

			// Keyed by _itemType itself, so the key always matches the type set just above. For
			// this reason _itemType has to be assigned before the put.
			_monsterDescs.put(descDragon1boss._itemType, descDragon1boss);
			 
			MonsterDesc descDragon2boss = new MonsterDesc();
			descDragon2boss._lvl = 0;
			// Tier index 1, while the rarity stays LEGENDARY. In this family the index does not
			// follow _rarityType.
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
			// Tier index 2 with the same 10000 health base.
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
			
			// Kept in the dragon block and keyed DRAGON3HAND, with the same zero rewards and no
			// block.
			MonsterDesc descDragon3handboss = new MonsterDesc();
			descDragon3handboss._lvl = 0;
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
			// A single LEGENDARY entry with a health base of 4000, zero bases for every reward,
			// and no block.
			MonsterDesc descServieDisconnect = new MonsterDesc();
			descServieDisconnect._lvl = 0;
			// The same health base as INET1_BOSS.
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
			// A single LEGENDARY entry with a health base of 200000, the largest in the table.
			MonsterDesc descSheep1bossMonster = new MonsterDesc();
			descSheep1bossMonster._lvl = 0;
			descSheep1bossMonster._maxHealth = __valueIncrease(200000, 0, monsterHealthIncrease);
			descSheep1bossMonster._exp = __valueIncrease(0, 0, monsterExpIncrease);
			descSheep1bossMonster._minGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descSheep1bossMonster._maxGoldCoins = __valueIncrease(0, 0, goldCoinIncrease);
			descSheep1bossMonster._minBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descSheep1bossMonster._maxBlueCoins = __valueIncrease(0, 0, blueCoinIncrease);
			descSheep1bossMonster._health = descSheep1bossMonster._maxHealth;
			// Keeps the 0.2f block, unlike the other LEGENDARY entries, which use 0.0f.
			descSheep1bossMonster._block = 0.2f;
			descSheep1bossMonster._itemType = MonsterType.SHEEP1_BOSS;
			descSheep1bossMonster._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descSheep1bossMonster._itemType, descSheep1bossMonster);
		}
		//monsterInet_Boss
		{
			// The same shape as the SERVICENOTAVAILABLE entry: a health base of 4000, zero rewards
			// and no block.
			MonsterDesc descInet1_boss = new MonsterDesc();
			descInet1_boss._lvl = 0;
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
			// AD1 is COMMON but lists no upgrade types, so nothing upgrades from or to it here.
			MonsterDesc descAdvert1 = new MonsterDesc();
			descAdvert1._lvl = 0;
			// Health and exp still go through the scaling factors.
			descAdvert1._maxHealth = __valueIncrease(60, 0, monsterHealthIncrease);
			descAdvert1._exp = __valueIncrease(15, 0, monsterExpIncrease);
			// The coin bounds are set directly to 0, so the gold and blue factors never touch
			// them.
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
			// Every value here is a literal. No factor above applies, and _maxHealth is 1.0f.
			MonsterDesc descG = new MonsterDesc();
			descG._lvl = 0;
			descG._maxHealth = 1.0f;
			descG._exp = 0;
			descG._minGoldCoins = 0;
			descG._maxGoldCoins = 0;
			descG._minBlueCoins = 0;
			descG._maxBlueCoins = 0;
			// Taken from the literal 1.0f, so this entry starts at that value.
			descG._health = descG._maxHealth;
			descG._block = 0.0f;
			descG._itemType = MonsterType.G;
			descG._rarityType = RarityType.LEGENDARY;
			_monsterDescs.put(descG._itemType, descG);
		}
		{
			// Built the same way as the entry above: literal values, 1.0f health, no rewards, no
			// block, and LEGENDARY.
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
			// Built the same way again. Keyed through _itemType like every entry from the dragon
			// block onward.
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
}
