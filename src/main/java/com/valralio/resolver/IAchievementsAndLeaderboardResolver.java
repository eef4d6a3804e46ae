package com.valralio.resolver;

/**
 * Allows core game to register to achievement plugin
 */
public interface IAchievementsAndLeaderboardResolver {

	/**
	 * Each call goes to whichever plugin the core game registered.
	 */
	public void showAchievements();

	public void showLeaderboard(String leaderboard);

	public void incrementAchievement(String achievement, int incrementAmount);

	public void unlockAchievement(String achievement);

	/**
	 * Scores are ints, so float records must be converted before submitting.
	 */
	public void submitLeaderboardScore(String leaderboard, int score);
}
