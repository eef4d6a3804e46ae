package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds (no registry here serves the SDK), with only the member
 * GoogleAds calls: one rewarded video ad for each context.
 */
public class MobileAds {

	private static final Map<Context, RewardedVideoAd> _rewardedVideoAds = new WeakHashMap<Context, RewardedVideoAd>();

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		RewardedVideoAd ad = _rewardedVideoAds.get(context);
		if (ad == null) {
			ad = new RewardedVideoAd();
			_rewardedVideoAds.put(context, ad);
		}
		return ad;
	}

}
