/*
 * Defines the rank table through fifteen calls: one AddRank at 0 and then fourteen AddRankByOffset
 * calls of 100 each. The trailing comment on each call marks that rank's number.
 */
package com.valralio.gui.stageChoosePanel;

public class GameRanks extends Ranks {
	public GameRanks() {
		AddRank(0);
		AddRankByOffset(100); // 1
		AddRankByOffset(100); // 2
		AddRankByOffset(100); // 3
		AddRankByOffset(100); // 4
		AddRankByOffset(100); // 5
		AddRankByOffset(100); // 6
		AddRankByOffset(100); // 7
		AddRankByOffset(100); // 8
		AddRankByOffset(100); // 9
		AddRankByOffset(100); // 10
		AddRankByOffset(100); // 11
		AddRankByOffset(100); // 12
		AddRankByOffset(100); // 13
		AddRankByOffset(100); // 14
	}
}
