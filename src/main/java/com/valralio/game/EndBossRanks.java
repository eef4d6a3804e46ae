/*
 * A rank table with two thresholds: rank 0 at 0 experience and rank 1 at 1000.
 */
package com.valralio.game;

public class EndBossRanks extends Ranks {
    public EndBossRanks() {
        super();
        AddRank(0);
        AddRank(1000);

    }
}
