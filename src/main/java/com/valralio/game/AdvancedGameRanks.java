/*
 * Rank table with ranks at 1 and 10, then 60 AddRankByOffset calls with values 30, 50 and so on up
 * to 1210, rising by 20 each time.
 */
package com.valralio.game;

public class AdvancedGameRanks extends Ranks {
    public AdvancedGameRanks() {
        super();

        AddRank(1); //Rank 1

        int tmp_level = 10;
        AddRank(tmp_level); //Rank 2

        for (int i = 0; i < 60; i++) {
            tmp_level += 20;
            AddRankByOffset(tmp_level);
        }
    }
}
