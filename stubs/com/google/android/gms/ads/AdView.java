package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (no registry here serves the SDK), with only the members
 * GoogleAds calls. It fetches no real ad: loading tells the listener that it loaded; it shows nothing.
 */
public class AdView extends View {

	private AdSize _adSize;
	private AdListener _adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		_adSize = adSize;
	}

	public AdSize getAdSize() {
		return _adSize;
	}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener adListener) {
		_adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (_adListener != null) {
			_adListener.onAdLoaded();
		}
	}

	public void resume() {}

	public void pause() {}

	public void destroy() {}

}
