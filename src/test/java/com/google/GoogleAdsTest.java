/*
 * Drives GoogleAds under Robolectric with one banner, one interstitial and one rewarded video,
 * each at index 0. The test checks that showing and hiding the banner flips its view's visibility,
 * that two interstitial shows in a row print nothing, and that a reward fired on the
 * rewarded-video instance reaches the listener after its close callback.
 */
package com.google;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.valralio.resolver.IRewardListener;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsTest {

	@Test
	public void showsBannerInterstitialAndReward() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GoogleAds ads = new GoogleAds(activity);
		ads.addBanner("banner", new AdSize(320, 50));
		ads.addInterstitial("interstitial");
		ads.addRewardedVideo("reward");
		ads.requestBanner(0);
		ads.requestInterstital(0);
		ads.requestRewardedVideo(0);

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The test expects GoogleAds to have put a container as the content view's first child,
		// with the banner as that container's first child.
		View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		ads.showBanner(0);
		assertEquals(View.VISIBLE, banner.getVisibility());
		ads.hideBanner(0);
		assertEquals(View.GONE, banner.getVisibility());

		// Closing an interstitial loads the next one, so the second show finds it loaded too.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped so that anything printed during the two shows is captured; the
		// finally block restores it even if a show throws.
		System.setOut(new PrintStream(printed));
		try {
			ads.showInterstital(0);
			ads.showInterstital(0);
		} finally {
			System.setOut(out);
		}
		// Empty output means neither show printed anything.
		assertEquals("", printed.toString());

		final List<String> heard = new ArrayList<String>();
		ads.showReward(0, new IRewardListener() {
			public void onClosed() {
				heard.add("closed");
			}

			public void onRewarded(String type, int amount) {
				heard.add(type + amount);
			}
		});
		// Fires the reward directly on the activity's rewarded-video instance; the expected order
		// is the close first, then the type and amount joined, giving "coins5".
		MobileAds.getRewardedVideoAdInstance(activity).reward("coins", 5);
		assertEquals(Arrays.asList("closed", "coins5"), heard);
	}

}
