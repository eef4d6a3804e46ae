/*
 * Keeps an ascending list of experience thresholds, one per rank, and maps experience to rank
 * indices and back. Thresholds are added either as absolute values or as offsets from the last
 * one, and each add keeps the list strictly increasing. The lookup methods clamp their input, then
 * scan adjacent threshold pairs for the bracket that contains it.
 */
package com.valralio.gui.stageChoosePanel;

import java.util.ArrayList;
import java.util.List;

public class Ranks {

	/**
	 * The index is the rank and the value is the experience at which that rank starts.
	 */
	private List<Integer> _rankArray = null;

	public Ranks() {
		_rankArray = new ArrayList<Integer>();
	}

	public void AddRankByOffset(int pOffset) {
		if (pOffset < 0) {
			return;
		}

		// With an empty list the base is -1, so an offset of 100 gives a first threshold of 99,
		// and a following offset of 50 gives 149.
		int prev_exp = -1;

		int len = _rankArray.size();
		if (len != 0) {
			prev_exp = _rankArray.get(len - 1);
		}

		_rankArray.add(prev_exp + pOffset);
	}

	public void AddRank(int pXp) {
		if (pXp < 0)
			return;

		int prev_exp = -1;

		int len = _rankArray.size();
		if (len != 0) {
			prev_exp = _rankArray.get(len - 1);
		}

		// Values not above the last threshold are dropped, so the list stays strictly ascending.
		if (pXp <= prev_exp) {
			return;

		}
		_rankArray.add(pXp);
	}

	public int GetMinRankByExp(int pXp) {
		if (pXp < 0)
			pXp = 0;

		int len = _rankArray.size();

		// Needs a non-empty list. For [0, 100, 250], 150 falls in the bracket found at i = 2 and
		// gives 1, while 300 is clamped to 250, matches no bracket and falls through to 2.
		if (pXp > _rankArray.get(len - 1))
			pXp = _rankArray.get(len - 1);

		for (int i = 1; i < len; i++) {
			int prev_exp = _rankArray.get(i - 1);
			int next_exp = _rankArray.get(i);

			if (pXp >= prev_exp && pXp < next_exp)
				return i - 1;
		}

		return pXp >= _rankArray.get(len - 1) ? len - 1 : 0;
	}

	public int GetMaxRankByExp(int pXp) {
		if (pXp < 0)
			pXp = 0;

		int len = _rankArray.size();

		// Needs at least two thresholds and returns the upper index of the bracket, so for [0,
		// 100, 250], 50 gives 1 and anything from 100 up gives 2.
		if (pXp > _rankArray.get(len - 2))
			pXp = _rankArray.get(len - 2);

		for (int i = 1; i < len; i++) {
			int prev_exp = _rankArray.get(i - 1);
			int next_exp = _rankArray.get(i);

			if (pXp >= prev_exp && pXp < next_exp)
				return i - 0;
		}

		return 0;
	}

	public int GetRankByExp(int pXp) {
		if (pXp < 0)
			pXp = 0;

		int len = _rankArray.size();

		if (pXp > _rankArray.get(len - 1))
			pXp = _rankArray.get(len - 1);

		for (int i = 1; i < len; i++) {
			int prev_exp = _rankArray.get(i - 1);
			int next_exp = _rankArray.get(i);

			if (pXp >= prev_exp && pXp < next_exp) {

				if (pXp >= GetMaxExp()) {
					return len - 1;
				} else {
					return i - 1;
				}

			}
		}

		// Unlike GetMinRankByExp, any input that matches no bracket falls through to the highest
		// index.
		return len - 1;
	}

	public int GetExpByRank(int pRank) {
		if (pRank < 0)
			pRank = 0;

		int len = _rankArray.size();

		// On an empty list the rank clamps to -1, and -1 is returned.
		if (pRank > len - 1)
			pRank = len - 1;

		if (pRank < 0 || pRank >= len) {
			return -1;
		}

		return _rankArray.get(pRank);
	}

	public int GetMaxRank() {
		// This is the count of thresholds, one more than the highest index that isMaxRank accepts.
		return _rankArray.size();
	}

	public int GetMaxExp() {
		return GetExpByRank(_rankArray.size() - 1);
	}

	public boolean isMaxRank(int pRank) {
		int len = _rankArray.size() - 1;
		return len == pRank;
	}

}
