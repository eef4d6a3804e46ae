/*
 * Rank table with ranks at 0 and 50, then 50 AddRankByOffset calls with values 30, 50 and so on up
 * to 1010.
 */
package com.valralio.game;

public class BossRanks extends Ranks {
    public BossRanks() {
        super();

        AddRank(0); //Rank 1
        AddRank(50); //Rank 2

        int tmp_level = 10;
        for (int i = 0; i < 50; i++) {
            tmp_level += 20;
            AddRankByOffset(tmp_level);
        }
    }
}
