package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardItem (no registry here serves the SDK), with only the members
 * GoogleAds calls.
 */
public class RewardItem {

	private final String _type;
	private final int _amount;

	RewardItem(String type, int amount) {
		_type = type;
		_amount = amount;
	}

	public String getType() {
		return _type;
	}

	public int getAmount() {
		return _amount;
	}

}
