package com.valralio.resolver;

/**
 * Allows core game to control Ad logic
 */
public interface IAdResolver {
	int getBannerPixelHeight(int bannerType);
	int getBannerPixelWidth(int bannerType);
	void showBanner(int bannerType);
	void hideBanner(int bannerType);
	void showInterstital(int interstitalType);
	/**
	 * Results arrive through the listener, not as a return value.
	 */
	void showReward(int rewardType, IRewardListener listener);
}
