/*
 * Builds the game's full achievement list and registers each entry with the given
 * AchievementSystem in a fixed order. Each entry pairs a name with a check of the HUD's game
 * values, ranks, sofa or trophy state, plus a progress text. A HUD passed at construction is kept
 * and read again whenever an entry is checked, so progress follows the live game state rather than
 * a snapshot. Each entry's success callback hands the finished achievement back to the HUD's
 * createAchievementTask. The last three entries read the achievement system itself, so they track
 * how many of the other entries are solved.
 */
package com.valralio.achievements;

import com.valralio.hud.HUD;
import com.valralio.savegame.GameValues;

/**
 * Holds only the HUD reference; all work happens in create, which can run once the HUD exists.
 */
public class AchievementsCreator
{
	/**
	 * The HUD is stored, not read, here, so game values need not be loaded yet; every listener
	 * built later reaches game state through this reference.
	 */
	public AchievementsCreator(HUD i_hud)
	{
		_hud = i_hud;
	}
	
	/**
	 * Fetches the game values once as gm and captures it in every listener, so checks read gm's
	 * fields at check time, not at registration time. The order of AddAchievement calls below is
	 * the order in which entries reach the system.
	 */
	public void create(AchievementSystem i_achievements) 
	{
		final GameValues gm = _hud.GetGameValues();

		{
			// This and the other hand-built entries set an IAchievementListener on a plain
			// Achievement: IsAccomblished decides completion, GetValue gives the progress text,
			// OnSuccess reports success to the HUD.
			Achievement a = new Achievement("Dont Move 10 Seconds");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// Shared by both the check and the progress text, so changing the target here
				// updates both.
				private int _value = 10;
				@Override public boolean IsAccomblished() { return gm._dontMoveRecord >= _value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue()
				{ 
					// Reads the game values again through the HUD instead of the captured gm.
					GameValues igm = _hud.GetGameValues();
					// Math.min caps progress at the target, and the int cast drops any fraction: a
					// record of 7.8 would show as 7/10, and a record of 15 shows as 10/10.
					return (((int)Math.min(_value, igm._dontMoveRecord)) + "/" + _value);
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Smash 5 Items");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 5;
				// The check reads game values through the HUD, while GetValue below reads the
				// captured gm.
				@Override public boolean IsAccomblished() { return _hud.GetGameValues()._smashCount >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return Math.min(gm._smashCount, value) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Smash 10 Items");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 10;
				@Override public boolean IsAccomblished() { return gm._smashCount >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return Math.min(gm._smashCount, value) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Collect 50 Coins");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 50;
				// Coins are the sum of _coins and _payedCoins: 30 plus 25 gives 55, which meets 50
				// and shows as 50/50.
				@Override public boolean IsAccomblished() { return gm._coins + gm._payedCoins >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return Math.min(gm._coins+gm._payedCoins, value) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Equiped With A Weapon");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// A one-time flag entry; its progress text is empty because there is no count to
				// show.
				@Override public boolean IsAccomblished() { return gm._firstWeaponEquiped; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return ""; }
			});
			i_achievements.AddAchievement(a);	
		}
		
		{
			Achievement a = new Achievement("100 Coins");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 100;
				// Uses the HUD's total coin count rather than summing gm fields as the 50-coin
				// entry does.
				@Override public boolean IsAccomblished() { return _hud.GetTotalCoins() >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { int cc = _hud.GetTotalCoins(); return Math.min(value, cc) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("1000 Coins");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 1000;
				@Override public boolean IsAccomblished() { return _hud.GetTotalCoins() >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { int cc = _hud.GetTotalCoins(); return Math.min(value, cc) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Reach Level 5");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 5;
				// The level is not stored; it is worked out from current experience through the
				// HUD's rank table on every check.
				@Override public boolean IsAccomblished() { return _hud.ranks().GetRankByExp(gm._currExp) >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() 
				{ 
					// The same rank lookup as the check, capped at the target, so a rank of 7
					// shows as 5/5.
					int rank = _hud.ranks().GetRankByExp(gm._currExp); 
					return Math.min(value, rank) + "/" + value; 
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Reach Level 50");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 50;
				@Override public boolean IsAccomblished() { return _hud.ranks().GetRankByExp(gm._currExp) >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() 
				{ 
					int rank = _hud.ranks().GetRankByExp(gm._currExp); 
					return Math.min(value, rank) + "/" + value; 
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Find Your First Ring");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// Both this flag entry and the jewel entry below show empty progress text.
				@Override public boolean IsAccomblished() { return gm._firstRingEquiped; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return ""; }
			});
			i_achievements.AddAchievement(a);	
		}
		
		{
			Achievement a = new Achievement("Find Your First Jewl");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				@Override public boolean IsAccomblished() { return gm._firstJewlEquiped; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return ""; }
			});
			i_achievements.AddAchievement(a);	
		}
		
		{
			Achievement a = new Achievement("Reach Level 10");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 10;
				// Registered after the ring and jewel entries, so list order does not follow level
				// order.
				@Override public boolean IsAccomblished() { return _hud.ranks().GetRankByExp(gm._currExp) >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() 
				{ 
					int rank = _hud.ranks().GetRankByExp(gm._currExp); 
					return Math.min(value, rank) + "/" + value; 
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Smash First Boss");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 1;
				// A value of 1 makes any boss kill count of at least one complete this entry; the
				// 10-boss entry reads the same counter.
				@Override public boolean IsAccomblished() { return gm._bossSmashCount >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return Math.min(value, gm._bossSmashCount) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Smash 10 Bosses");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int value = 10;
				@Override public boolean IsAccomblished() { return gm._bossSmashCount >= value; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return Math.min(value, gm._bossSmashCount) + "/" + value; }
			});
			i_achievements.AddAchievement(a);
		}
		
		// The simple integer type takes only a name; the entry supplies the value and the type
		// decides when it counts as reached.
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Smash The Endboss")
		{
			@Override public int getValue() { return gm._endbossSmashCount; }
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
		});
		
		{
			Achievement a = new Achievement("Reach Max Time");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// The limit 2400 is written into both the check and the progress text, so both
				// must change together.
				@Override public boolean IsAccomblished() { return gm._timer >= 2400.0F; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				// The timer is capped at 2400 before the int cast, so the text never shows more
				// than 2400/2400.
				@Override public String GetValue() { return ((int)Math.min(2400.0F, gm._timer)) + "/2400"; }
			});
			i_achievements.AddAchievement(a);
		}
		
		{
			Achievement a = new Achievement("Reach Max Smacks");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// The 700 target is repeated in GetValue, so a new target must be written in both
				// places.
				@Override public boolean IsAccomblished() { return gm._smashCount >= 700; }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() { return (Math.min(700, gm._smashCount)) + "/700"; }
			});
			i_achievements.AddAchievement(a);
		}
		
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Bronze Sofa")
		{ 
			// The six sofa and throne entries read the same sofa level and subtract 0 to 5, so
			// each tier needs one level more than the one before. At level 3 they read 3, 2, 1, 0,
			// -1 and -2.
			@Override public int getValue() { return _hud.sofa().GetLevel()+0; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Silver Sofa")
		{ 
			@Override public int getValue() { return _hud.sofa().GetLevel()-1; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Gold Sofa")
		{ 
			@Override public int getValue() { return _hud.sofa().GetLevel()-2; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Bronze Throne")
		{ 
			@Override public int getValue() { return _hud.sofa().GetLevel()-3; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Silver Throne")
		{ 
			@Override public int getValue() { return _hud.sofa().GetLevel()-4; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Reach Gold Throne")
		{ 
			@Override public int getValue() { return _hud.sofa().GetLevel()-5; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		// The int cast truncates the don't-move record before it is compared with the target of
		// 60.
		i_achievements.AddAchievement(new IntegerValueAchievement("Dont Move 60 Seconds", 60)
		{ 
			@Override public int getValue() { return (int)gm._dontMoveRecord; } 
			@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } 
		});
		
		{
			Achievement a = new Achievement("Buy All DLCs");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// Counts five pack flags and completes only when all five are set.
				@Override public boolean IsAccomblished() 
				{ 
					int n = 0;
					if(gm._hasContentPack) { ++n; }
					if(gm._hasFemininPack) { ++n; }
					if(gm._hasZombiePack) { ++n; }
					if(gm._hasAlienPack) { ++n; }
					if(gm._hasRetroPack) { ++n; }
					return n == 5; 
				}
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue()
				{ 
					// Repeats the same five-flag count for display: owning three packs shows 3/5
					// and leaves the entry unsolved.
					int n = 0;
					if(gm._hasContentPack) { ++n; }
					if(gm._hasFemininPack) { ++n; }
					if(gm._hasZombiePack) { ++n; }
					if(gm._hasAlienPack) { ++n; }
					if(gm._hasRetroPack) { ++n; }
					return n + "/5"; 
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		// Each of these six entries follows one pack flag on its own, independent of the combined
		// entry above.
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Content DLC") { @Override public boolean getValue() { return gm._hasContentPack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Feminin DLC") { @Override public boolean getValue() { return gm._hasFemininPack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Zombie DLC") { @Override public boolean getValue() { return gm._hasZombiePack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Alien DLC") { @Override public boolean getValue() { return gm._hasAlienPack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Retro DLC") { @Override public boolean getValue() { return gm._hasRetroPack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new BooleanValueAchievement("Buy The Holy DLC") { @Override public boolean getValue() { return gm._hasHolyPack; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// These three entries share the smash counter and differ only in target, so one counter
		// value can complete several at once.
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 100 Objects", 100) { @Override public int getValue() { return gm._smashCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 500 Objects", 500) { @Override public int getValue() { return gm._smashCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 1000 Objects", 1000) { @Override public int getValue() { return gm._smashCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		// The sofa timer is cast to int, so fractional rest time does not count until a whole
		// second is reached.
		i_achievements.AddAchievement(new IntegerValueAchievement("Rest 300 seconds", 300) { @Override public int getValue() { return (int)gm._sofaTimer; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		// These three entries follow the same shop purchase counter: the simple type for the
		// first, then targets of 2 and 5.
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Get Tricked") { @Override public int getValue() { return gm._boughtMoneyInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Get Tricked Twice", 2) { @Override public int getValue() { return gm._boughtMoneyInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Get Tricked 5 Times", 5) { @Override public int getValue() { return gm._boughtMoneyInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		// The shop entries each follow their own purchase counter.
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Good Boy") { @Override public int getValue() { return gm._boughtExpInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Well Well") { @Override public int getValue() { return gm._boughtSmashsInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Time Is Money") { @Override public int getValue() { return gm._boughtTimeInShop; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// Each of these entries follows a separate per-type smash counter; the disc entry uses a
		// lower target of 20.
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 50 Plants", 50) { @Override public int getValue() { return gm._smashCount_plant; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 50 Zombies", 50) { @Override public int getValue() { return gm._smashCount_zombie; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 50 Aliens", 50) { @Override public int getValue() { return gm._smashCount_alien; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 20 Discs", 20) { @Override public int getValue() { return gm._smashCount_disc; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 50 Chairs", 50) { @Override public int getValue() { return gm._smashCount_chair; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// Float entries compare the stored best damage-per-second record, so passing a target once
		// keeps the record above it.
		i_achievements.AddAchievement(new FloatValueAchievement("50 Damage Per Sec", 50) { @Override public float getValue() { return gm._maxDamagePerSecondRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new FloatValueAchievement("100 Damage Per Sec", 100) { @Override public float getValue() { return gm._maxDamagePerSecondRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new FloatValueAchievement("200 Damage Per Sec", 200) { @Override public float getValue() { return gm._maxDamagePerSecondRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// The move speed targets are given as ints and passed to the float type, so 3 is compared
		// as 3.0.
		i_achievements.AddAchievement(new FloatValueAchievement("3.0 Move Speed", 3) { @Override public float getValue() { return gm._maxMoveSpeedRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new FloatValueAchievement("6.0 Move Speed", 6) { @Override public float getValue() { return gm._maxMoveSpeedRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new FloatValueAchievement("10.0 Move Speed", 10) { @Override public float getValue() { return gm._maxMoveSpeedRecord; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// Compares the best combo damage record, not a running total.
		i_achievements.AddAchievement(new IntegerValueAchievement("50 Combo Damage", 50) { @Override public int getValue() { return gm._maxComboDamage; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("100 Combo Damage", 100) { @Override public int getValue() { return gm._maxComboDamage; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("150 Combo Damage", 150) { @Override public int getValue() { return gm._maxComboDamage; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// Both spell entries read one spell counter, so reaching 20 passes the 5 target as well.
		i_achievements.AddAchievement(new IntegerValueAchievement("Cast 5 Spells", 5) { @Override public int getValue() { return gm._spellCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Cast 20 Spells", 20) { @Override public int getValue() { return gm._spellCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		{
			Achievement a = new Achievement("4 Trophies");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				private int _value = 4;
				@Override public boolean IsAccomblished()
				{
					// The trophy system can be null when this runs, so the check treats that case
					// as not reached instead of calling through it.
					if(_hud.getTrophySystem() == null)
						return false;
					
					return _hud.getTrophySystem().GetSolvedCount() >= _value;
				}
				
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() 
				{ 
					// A missing trophy system counts as zero solved, so the text reads 0/4.
					int value = (_hud.getTrophySystem() != null) ? _hud.getTrophySystem().GetSolvedCount() : 0;
					return (Math.min(_value, value) + "/" + _value);
				}
			});
			i_achievements.AddAchievement(a);
		}
		
		// The rarity entries use separate counters, with lower targets for rarer tiers.
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 20 Uncommon Items", 20) { @Override public int getValue() { return gm._smashUncommonCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 10 Rare Items", 10) { @Override public int getValue() { return gm._smashRareCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Smash 5 Epic Items", 5) { @Override public int getValue() { return gm._smashEpicCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		// Follows the mode id rather than a counter; the simple type decides which id counts as
		// reached.
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Go Endgame") { @Override public int getValue() { return gm._modeId; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// The three dragon entries share one counter, offset by 0, 1 and 2 like the sofa tiers:
		// two kills read 2, 1 and 0.
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Kill The Red Dragon") { @Override public int getValue() { return gm._dragonSmashCount; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Kill The Blue Dragon") { @Override public int getValue() { return gm._dragonSmashCount-1; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueSimpleAchievement("Kill The Black Dragon") { @Override public int getValue() { return gm._dragonSmashCount-2; } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		// Reads the achievement system itself at check time, so every entry solved so far counts,
		// whatever its order of registration.
		i_achievements.AddAchievement(new IntegerValueAchievement("Solve 10 Achievements", 10) { @Override public int getValue() { return i_achievements.GetSolvedCount(); } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		i_achievements.AddAchievement(new IntegerValueAchievement("Solve 20 Achievements", 20) { @Override public int getValue() { return i_achievements.GetSolvedCount(); } @Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); } });
		
		{
			Achievement a = new Achievement("Solve All Achievements");
			a.SetAchievementListener(new Achievement.IAchievementListener()
			{
				// Needs at least the total minus one solved, so this entry, which cannot be solved
				// before itself, is left out: with 70 entries, 69 solved completes it.
				@Override public boolean IsAccomblished() { return i_achievements.GetSolvedCount() >= (i_achievements.GetCount() - 1); }
				@Override public void OnSuccess(Achievement ref_a) { _hud.createAchievementTask(ref_a); }
				@Override public String GetValue() 
				{ 
					// Progress shows solved over the full count, including this entry. It falls
					// back to "0/0" while no achievement is registered.
					if(i_achievements.GetCount() > 0)
						return (Math.min(i_achievements.GetCount(), i_achievements.GetSolvedCount()) + "/" + i_achievements.GetCount());
					else
						return "0/0";
				}
			});
			i_achievements.AddAchievement(a);
		}
	}

	/**
	 * Set once by the constructor and read by every listener each time it runs, so these listeners
	 * depend on this HUD for as long as they are checked.
	 */
	private HUD _hud = null;
}
