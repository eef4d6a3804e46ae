/*
 * Two-rank table holding ranks at 0 and 1.
 */
package com.valralio.game;

public class BirdBossRanks extends Ranks {
    public BirdBossRanks() {
        super();

        AddRank(0); //Rank 1
        AddRank(1); //Rank 2

    }
}
