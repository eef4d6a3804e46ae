package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (no registry here serves the SDK), with only the members
 * GoogleAds calls.
 */
public class AdRequest {

	private final List<String> _testDeviceIds;

	private AdRequest(List<String> testDeviceIds) {
		_testDeviceIds = testDeviceIds;
	}

	public static class Builder {

		private final List<String> _testDeviceIds = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			_testDeviceIds.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(_testDeviceIds));
		}

	}

}
