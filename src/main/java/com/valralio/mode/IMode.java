/*
 * Contract for a game mode. The HUD is handed over through create. The mode then sets up its
 * content (missions, achievements, conditions, store, skills, trophies and ranks), configures the
 * view and reacts to boss spawns and deaths. An implementation may keep the HUD and use it in
 * every later call, as HardcoreMode does.
 */
package com.valralio.mode;

import com.valralio.Weapon.Item;
import com.valralio.achievements.AchievementSystem;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.hud.HUD;
import com.valralio.questsystem.TrophySystem;
import com.valralio.skills.SkillSystem;
import com.valralio.tasks.MissionHandler;
import com.valralio.ui.comps.Condition;
import com.valralio.ui.comps.Store;

import java.util.List;

public interface IMode
{
	public void create(HUD hud);
	
	public void init();
	
	public void lateInit();
	
	public void end();
	
	public void onRoomSetted(Room room);
	
	public void createDLCs(Store store);
	
	public void setClipBounds();
	
	public boolean isSmashCountingActive();
	
	public void rankDown(int value);
	
	public int getBossRankExp();
	
	public int getBossValue();
	
	/**
	 * getDragonAttractCount and setDragonAttractCount form a getter and setter pair for one count.
	 */
	public int getDragonAttractCount();
	
	public void setDragonAttractCount(int count);
	
	public void createMissions(MissionHandler missionHandler);
	
	public void createTrophies(TrophySystem trophySystem);
	
	public void createAchievements(AchievementSystem achievementSystem);
	
	public void createSkills(SkillSystem skillSystem);
	
	public void createConditions(List<Condition> conditions);
	
	public Ranks createRanks();
	
	public Ranks createBossRanks();
	
	public Ranks createHolyRanks();
	
	public void onServiceNotAvailableDestroyed();
	
	public void config();
	
	public void onBossKilled();
	
	/**
	 * HardcoreMode returns null from these hooks when it has nothing to spawn.
	 */
	public List<Item> onNextBoss(int health);
	
	public List<Item> onNextEndBoss(int health);
	
	public void onEndbossKilled();
}
