package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (no registry here serves the SDK), with only the members
 * GoogleAds calls. Loading tells the listener that it loaded; showing uses the loaded ad up and tells that it
 * opened and closed.
 */
public class InterstitialAd {

	private AdListener _adListener;
	private boolean _loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		_adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		_loaded = true;
		if (_adListener != null) {
			_adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return _loaded;
	}

	public void show() {
		_loaded = false;
		if (_adListener != null) {
			_adListener.onAdOpened();
			_adListener.onAdClosed();
		}
	}

}
