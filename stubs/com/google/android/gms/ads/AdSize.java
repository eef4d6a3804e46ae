package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize (no registry here serves the SDK), with only the members
 * GoogleAds and its launcher call. The size is in density-independent pixels.
 */
public class AdSize {

	private final int _width;
	private final int _height;

	public AdSize(int width, int height) {
		_width = width;
		_height = height;
	}

	public int getWidthInPixels(Context context) {
		return Math.round(_width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context) {
		return Math.round(_height * context.getResources().getDisplayMetrics().density);
	}

}
