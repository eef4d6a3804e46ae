package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener (no registry here serves the SDK), with only the members
 * GoogleAds uses. The ads of this stand-in call them.
 */
public abstract class AdListener {

	public void onAdLoaded() {}

	public void onAdOpened() {}

	public void onAdClosed() {}

}
