/*
 * Reward callback passed to showReward, reporting closing and granted rewards.
 */
package com.valralio.resolver;

public interface IRewardListener {
	void onClosed();

	void onRewarded(String type, int amount);
}
