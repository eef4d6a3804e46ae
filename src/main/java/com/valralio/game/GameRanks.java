/*
 * The thresholds start at 0 and 10, and each later gap is 20 larger than the one before; maxRank 3
 * gives 0, 10, 40, 90.
 */
package com.valralio.game;

public class GameRanks extends Ranks {
    public GameRanks(int maxRank) {
        super();
        AddRank(0);
        AddRank(10);
        int counter = 10;

        for (int index = 2; index < maxRank + 1; index++) {
            counter += 20;
            AddRankByOffset(counter);
        }
    }
}
