package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (no registry here serves the SDK), with only the
 * members GoogleAds calls. Loading tells the listener that it loaded; showing tells that it opened and closed.
 * It grants no reward by itself: only a call of reward() (from a test) does.
 */
public class RewardedVideoAd {

	private RewardedVideoAdListener _listener;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		_listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		if (_listener != null) {
			_listener.onRewardedVideoAdLoaded();
		}
	}

	public void show() {
		if (_listener != null) {
			_listener.onRewardedVideoAdOpened();
			_listener.onRewardedVideoAdClosed();
		}
	}

	/**
	 * Not called by GoogleAds: a test calls it to make the video reward.
	 */
	public void reward(String type, int amount) {
		if (_listener != null) {
			_listener.onRewarded(new RewardItem(type, amount));
		}
	}

	public void resume(Context context) {}

	public void pause(Context context) {}

	public void destroy(Context context) {}

}
