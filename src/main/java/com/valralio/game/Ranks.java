/*
 * Keeps a list of experience thresholds, where the list index is the rank. Subclasses fill the
 * list through AddRank and AddRankByOffset in their constructors. Each lookup first clamps the
 * experience into the list's range and then scans the neighbouring pairs for the one that brackets
 * it. The examples below use the thresholds 0, 10, 40, 90.
 */
package com.valralio.game;

import java.util.ArrayList;
import java.util.List;

public class Ranks {
    private List<Integer> _rankArray = null;

    public Ranks() {
        _rankArray = new ArrayList<Integer>();
    }

    public void AddRankByOffset(int offset) {
        if (offset < 0) return;
        // On an empty list the previous threshold counts as -1, so a first offset of 10 adds 9.
        int lastRank = -1;
        if (_rankArray.size() != 0) {
            lastRank = _rankArray.get(_rankArray.size() - 1);
        }
        _rankArray.add(lastRank + offset);
    }

    public void AddRank(int exp) {
        if (exp < 0) return;
        int lastRank = -1;
        if (_rankArray.size() != 0) {
            lastRank = _rankArray.get(_rankArray.size() - 1);
        }
        // Values that are equal to or below the last threshold are dropped, which keeps the list
        // strictly ascending.
        if (exp <= lastRank) return;
        _rankArray.add(exp);
    }

    public int GetMinRankByExp(int currentExp) {
        //positive
        if (currentExp < 0) {
            currentExp = 0;
        }
        // over max
        var maxRank = _rankArray.size();
        // Needs at least one threshold, because an empty list makes get(-1) throw. Experience 25
        // lies in 10..40 at index 2 and gives rank 1, and 500 is clamped to 90 and gives rank 3.
        if (currentExp > _rankArray.get(maxRank - 1)) {
            currentExp = _rankArray.get(maxRank - 1);
        }
        if (currentExp >= _rankArray.get(maxRank - 1)) {
            return maxRank - 1;
        }

        for (var index = 1; index < maxRank; index++) {
            var prewRank = _rankArray.get(index - 1);
            var curRank = _rankArray.get(index);
            if ((currentExp >= prewRank) && ((currentExp < curRank))) {
                return index - 1;
            }
        }

        return 0;
    }

    public int GetMaxRankByExp(int currentExp) {
        //positive
        if (currentExp < 0) {
            currentExp = 0;
        }
        // over max
        var maxRank = _rankArray.size();
        // Needs at least two thresholds. Clamping to the second-to-last threshold makes the result
        // the next rank up: 25 gives 2, and 500 becomes 40, which lies in 40..90 and gives 3.
        if (currentExp > _rankArray.get(maxRank - 2)) {
            currentExp = _rankArray.get(maxRank - 2);
        }

        for (var index = 1; index < maxRank; index++) {
            var prewRank = _rankArray.get(index - 1);
            var curRank = _rankArray.get(index);
            if ((currentExp >= prewRank) && ((currentExp < curRank))) {
                return index;
            }
        }

        return 0;
    }

    public int GetRankByExp(int currentExp) {

        //positive
        if (currentExp < 0) {
            currentExp = 0;
        }

        // over max
        var maxRank = _rankArray.size();
        if (currentExp > _rankArray.get(maxRank - 1)) {
            currentExp = _rankArray.get(maxRank - 1);
        }

        for (var index = 1; index < maxRank; index++) {
            var prewRank = _rankArray.get(index - 1);
            var curRank = _rankArray.get(index);
            if ((currentExp >= prewRank) && ((currentExp < curRank))) {
                // Experience 90 matches no pair, because 90 < 90 is false, so it falls through to
                // the final return and gives rank 3; 25 gives rank 1.
                if (currentExp >= GetMaxExp()) {
                    return maxRank - 1;
                }
                return index - 1;
            }
        }

        return maxRank - 1;
    }


    public int GetExpByRank(int rank) {
        if (rank < 0) {
            rank = 0;
        }
        var maxRank = _rankArray.size();
        if (rank > maxRank - 1) {
            //rank is too big
            rank = maxRank - 1;
        }

        // After the clamping above, this is reached only when the list is empty, because rank has
        // then become -1.
        if ((rank < 0) || (rank >= maxRank)) {
            //error from client - invalid argument
            return -1;
        }

        return _rankArray.get(rank);
    }

    public int GetMaxRank() {
        // This is the count of thresholds, which is one more than the highest rank index.
        return _rankArray.size();
    }

    public int GetMaxExp() {
        // Returns the last threshold, or -1 when the list is empty.
        return GetExpByRank(_rankArray.size() - 1);
    }

    public boolean isMaxRank(int rank) {
        return ((_rankArray.size() - 1) == rank);
    }
}
