/*
 * Eleven thresholds: 0 and 100, then 110 up to 190 in steps of 10.
 */
package com.valralio.game;

public class HolyRanks extends Ranks {
    public HolyRanks() {

        AddRank(0);
        AddRank(100);

        for (var index = 0; index < 9; index++) {
            AddRankByOffset(10);
        }
    }
}
