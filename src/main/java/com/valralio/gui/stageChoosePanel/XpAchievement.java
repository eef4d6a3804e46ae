/*
 * An achievement whose progress is the fraction of the way through the given rank's experience
 * band, read from the mode's ranks and experience totals. Its listener reports this fraction for
 * both the previous and the current experience, and forwards success to the subclass's OnSuccess.
 */
package com.valralio.gui.stageChoosePanel;

import com.valralio.mode.EndgameMode;
import com.valralio.utils.Interpolator;

public abstract class XpAchievement extends Achievement {
    private final int _rank;

    public XpAchievement(String name, String info, String image, final int rank, final EndgameMode mode) {
        super(name, info, image);

        _rank = rank;

        SetAchievementListener(new IAchievementListener() {
            @Override
            public float GetPrevProgress() {
                Ranks ranks = mode.getRanks();

                int prevExp = mode.getPrevExp();

                // The band runs from this rank's experience to the next rank's. The guard yields 0
                // for any rank below -1, e.g. rank -2, though both lookups still run first.
                int currRankExp = ranks.GetExpByRank(rank);
                int nextRankExp = ranks.GetExpByRank(rank + 1);

                float prevProgressCurrRank = 0;

                if (rank + 1 >= 0) {
                    prevProgressCurrRank = Interpolator.Interpolate(currRankExp, nextRankExp, 0, 1, prevExp);
                }

                return prevProgressCurrRank;
            }

            @Override
            public float GetProgress() {
                Ranks ranks = mode.getRanks();
                int currExp = mode.getCurrExp();

                int currRankExp = ranks.GetExpByRank(rank);
                int nextRankExp = ranks.GetExpByRank(rank + 1);

                float progressCurrRank = 0;

                if (rank + 1 >= 0) {
                    progressCurrRank = Interpolator.Interpolate(currRankExp, nextRankExp, 0, 1, currExp);
                }

                return progressCurrRank;
            }

            @Override
            public void OnSuccess(Achievement achievement) {
                XpAchievement.this.OnSuccess();
            }

            @Override
            public String GetString() {
                return "";
            }
        });
    }

    public abstract void OnSuccess();

    public int getRank() {return _rank;}
}
