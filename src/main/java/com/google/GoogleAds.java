/*
 * Places AdMob banner, interstitial and rewarded video ads over an activity, and callers refer to
 * each ad by the integer index it got when it was added. The constructor makes the activity full
 * screen and installs a FrameLayout as its content view. Banners are positioned absolutely on that
 * layout and start hidden. Ads are registered first, then loaded with a request call and shown or
 * hidden later, and the load, show and hide calls post their work to the UI thread. Every ad
 * request carries the test device ids registered so far, and closing an interstitial or rewarded
 * video queues a fresh load of it.
 */
package com.google;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.valralio.resolver.IAdResolver;
import com.valralio.resolver.IRewardListener;

import java.util.ArrayList;
import java.util.List;

public class GoogleAds implements IAdResolver {
	
	public enum AlignX {
		LEFT,
		RIGHT,
		CENTER
	}
	
	public enum AlignY {
		TOP,
		BOTTOM,
		CENTER
	}
	
	private final Activity _activity;
	private final List<String> _testDeviceIds;
	/**
	 * Ids handed to callers are indexes into these three lists, in the order the ads were added;
	 * nothing is ever removed, so an id stays valid.
	 */
	private final List<Banner> _banners;
	private final List<Interstitial> _interstitials;
	private final List<RewardInterstitial> _rewards;
	/**
	 * Full-screen FrameLayout that is the activity's content view; banners and views passed to
	 * addView are all children of it.
	 */
	private ViewGroup _layout;
	

	/**
	 * Holds one banner's view; its index in _banners is the id used by showBanner, hideBanner and
	 * requestBanner.
	 */
	public class Banner {
		
		public AdView _adView;
		
	}
	
	public class Interstitial {

		public InterstitialAd _interstitialAd;
		
	}

	/**
	 * Keeps the unit id as well as the ad, because RewardedVideoAd.loadAd takes the unit id on
	 * every load.
	 */
	public class RewardInterstitial {

		public final String _unitId;
		
		public RewardedVideoAd _rewardedVideoAd;
		
		/**
		 * Only one listener is kept; addRewardListener replaces it, and while it is null reward
		 * and close events are dropped.
		 */
		private IRewardListener _rewardListener = null;
		
		public RewardInterstitial(String unitId) {
			_unitId = unitId;
		}
		
		public void addRewardListener(IRewardListener listener) {
			_rewardListener = listener;
		}
		
		protected void onRewarded(String type, int amount) {
			if (_rewardListener != null) {
				_rewardListener.onRewarded(type, amount);
			}
		}
		
		protected void onClosed() {
			if (_rewardListener != null) {
				_rewardListener.onClosed();
			}
		}
		
	}

	public GoogleAds(Activity activity)
	{
		_activity = activity;
		_testDeviceIds = new ArrayList<String>();
		_banners = new ArrayList<Banner>();
		_interstitials = new ArrayList<Interstitial>();
		_rewards = new ArrayList<RewardInterstitial>();
		// Builds the layout and sets it as the activity's content view, so constructing this
		// object replaces any content view the activity already had.
		_layout = _createFrameLayout(activity);
	}
	
	public void addView(View view) {
		// FrameLayout draws children in insertion order, so a view added after a banner is drawn
		// over it.
		_layout.addView(view);
	}

	public void addTestDevice(String deviceId)
	{
		_testDeviceIds.add(deviceId);
	}
	
	
	public void addBanner(String unitId, AdSize size) {
		// Defaults to a banner centred horizontally at the top of the screen.
		this.addBanner(unitId, size, AlignX.CENTER, AlignY.TOP);
	}
	
	public void addBanner(String unitId, AdSize size, AlignX x, AlignY y) {
		final Banner banner = new Banner();
		_banners.add(banner);
		final AdView adView = _createAdView(unitId, size, x, y);
		adView.setAdListener(new BannerListener(banner));
		_layout.addView(adView);
		banner._adView = adView;
		// The new banner was just appended, so its id is size minus one; it stays hidden until
		// showBanner is called. _adView is assigned first so the posted hide finds the view.
		this.hideBanner(_banners.size() - 1);
	}
	
	
	public void addInterstitial(String unitId) {
		Interstitial interstitial = new Interstitial();
		// No listener is attached here; showInterstital sets the one that reloads the ad after it
		// closes.
		_interstitials.add(interstitial);
		InterstitialAd interstitialAd = new InterstitialAd(_activity);
		interstitialAd.setAdUnitId(unitId);
		interstitial._interstitialAd = interstitialAd;
	}
	
	public void addRewardedVideo(String unitId) {
		RewardInterstitial reward = new RewardInterstitial(unitId);
		_rewards.add(reward);
		RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(_activity);
		// Gives the ad a listener before any show; showReward later replaces it with a new one for
		// the same entry.
		rewardedVideoAd.setRewardedVideoAdListener(new RewarededListener(reward));
		reward._rewardedVideoAd = rewardedVideoAd;
	}
	
	public void onResume()
	{
		// Forwards the activity's lifecycle to every banner view and rewarded video ad; the
		// rewarded ads take the activity as their context.
		for (Banner banner : _banners) {
			banner._adView.resume();
		}
		for (RewardInterstitial reward : _rewards) {
			reward._rewardedVideoAd.resume(_activity);
		}
	}
		
	public void onPause()
	{
		for (Banner banner : _banners) {
			banner._adView.pause();
		}
		for (RewardInterstitial reward : _rewards) {
			reward._rewardedVideoAd.pause(_activity);
		}
	}
	
	public void onDestroy()
	{
		for (Banner banner : _banners) {
			banner._adView.destroy();
		}
		for (RewardInterstitial reward : _rewards) {
			reward._rewardedVideoAd.destroy(_activity);
		}
	}
	
	
	
	
	
	private AdView _createAdView(String unitId, AdSize size, AlignX x, AlignY y) {
		AdView view = new AdView(_activity);
		view.setAdSize(size);
		view.setAdUnitId(unitId);
		// Wraps to the ad's own size; placement comes from setX and setY in _alignAdView rather
		// than from gravity.
		view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		view.setBackgroundColor(0);
		_alignAdView(view, x, y);		
		return view;
	}
	
	
	/**
	 * Computes the top-left corner once, from the display size at the time the banner is added.
	 * Example: on a display 1080 pixels wide with a banner 960 pixels wide, CENTER gives 1080/2 -
	 * 960/2 = 60 and RIGHT gives 120. Integer division happens before the float conversion, so a
	 * 1081-pixel display still gives 60.
	 */
	private void _alignAdView(AdView adView, AlignX x, AlignY y)
	{
		DisplayMetrics metrics = _activity.getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		AdSize size = adView.getAdSize();
		int widthPixels = size.getWidthInPixels(_activity.getApplicationContext());
		int heightPixels = size.getHeightInPixels(_activity.getApplicationContext());		

		float startHeight = 0.0f;
		float startWidth = 0.0f;
		
		// LEFT and TOP keep the start value of 0.
		if (x == AlignX.CENTER) {
			startWidth = (width / 2 - widthPixels / 2);
		} else if (x == AlignX.LEFT) {
			
		} else if (x == AlignX.RIGHT) {
			startWidth = (width - widthPixels);
		}
		
		if (y == AlignY.CENTER) {
			startHeight = (height / 2 - heightPixels / 2);
		} else if (y == AlignY.TOP) {
				
		} else if (y == AlignY.BOTTOM) {
			startHeight = (height - heightPixels);
		}
		
		// The FrameLayout lays the view out at its top-left, so these offsets act as absolute
		// screen positions.
		adView.setX(startWidth);
		adView.setY(startHeight);
	}
	
	
	
	/**
	 * Out-of-range ids are ignored silently; the list lookup and the load happen inside the posted
	 * Runnable.
	 */
	public void requestBanner(final int id)
	{
		if (id < 0) {
			return;
		}
		if (id >= _banners.size()) {
			return;
		}
		try
		{
			// runOnUiThread runs the Runnable at once when called on the UI thread, so the catch
			// only sees errors thrown by loadAd in that case; a posted Runnable throws outside
			// this try.
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Banner banner = _banners.get(id);
					AdRequest request = _createAdRequestBuilder();
					banner._adView.loadAd(request);
				}
			});
		}
		catch(Exception e)
		{
			System.out.println("loadBanner:: Banner with id: " + id + " has not loaded");
		}
	}
	
	public void requestRewardedVideo(final int id) {
		if (id < 0) {
			return;
		}
		if (id >= _rewards.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					RewardInterstitial rewardInterstitial = _rewards.get(id);
					AdRequest request = _createAdRequestBuilder();
					rewardInterstitial._rewardedVideoAd.loadAd(rewardInterstitial._unitId, request);
				}
			});
		}
		catch(Exception e)
		{
			System.out.println("loadReward:: Reward with id: " + id + " has not loaded");
		}
	}
	
	public void requestInterstital(final int id) {
		if (id < 0) {
			return;
		}
		if (id >= _interstitials.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Interstitial interstitial = _interstitials.get(id);
					AdRequest request = _createAdRequestBuilder();
					interstitial._interstitialAd.loadAd(request);
				}
			});
		}
		catch(Exception e)
		{
			System.out.println("loadInterstital:: Interstital with id: " + id + " has not loaded");
		}
	}
	
	/**
	 * Builds a new request each time, so it includes every test device id added up to this call.
	 */
	private AdRequest _createAdRequestBuilder() 
	{
		AdRequest.Builder builder = new AdRequest.Builder();
		for (String deviceId : _testDeviceIds) {
			builder.addTestDevice(deviceId);
		}
		return builder.build();
	}
	
	
	@Override
	public void showInterstital(final int id) {
		if (id < 0) {
			return;
		}
		if (id >= _interstitials.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Interstitial interstitial = _interstitials.get(id);
					InterstitialAd interstitialAd = interstitial._interstitialAd;
					// Shows the ad only if it has finished loading; otherwise it logs and does
					// nothing. The listener is set before show so that closing the ad triggers a
					// reload.
					if (interstitialAd.isLoaded()) {
						interstitialAd.setAdListener(new InterstitalListener(interstitial));
						interstitialAd.show();
					} else {
						System.out.println("showInterstital:: Interstital with id: " + id + " is not loaded");
					}
				}
			});
		}
		catch(Exception e)
		{
			
		}
	}
	
	@Override
	public void showBanner(final int id)
	{
		if (id < 0) {
			return;
		}
		if (id >= _banners.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Banner banner = _banners.get(id);
					// Visibility changes must run on the UI thread, hence the posted Runnable.
					banner._adView.setVisibility(View.VISIBLE);
				}
			});
		}
		catch(Exception e)
		{
			
		}
	}
	
	@Override
	public void hideBanner(final int id) {
		if (id < 0) {
			return;
		}
		if (id >= _banners.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Banner banner = _banners.get(id);
					// GONE rather than INVISIBLE, so the hidden banner takes no layout space.
					banner._adView.setVisibility(View.GONE);
				}
			});
		}
		catch(Exception e)
		{
			
		}	
	}
	
	@Override
	public void showReward(final int id, 
			               final IRewardListener listener) {
		if (id < 0) {
			return;
		}
		if (id >= _rewards.size()) {
			return;
		}
		try
		{
			_activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					RewardInterstitial interstitial = _rewards.get(id);
					// Replaces any listener given by an earlier showReward, so only the latest
					// caller hears reward and close events.
					interstitial.addRewardListener(listener);
					interstitial._rewardedVideoAd.setRewardedVideoAdListener(new RewarededListener(interstitial));
					interstitial._rewardedVideoAd.show();
				}
			});
		}
		catch(Exception e)
		{
			
		}
	}
	
	@Override
	public int getBannerPixelWidth(final int id) {
		if (id < 0) {
			return 0;
		}
		if (id >= _banners.size()) {
			return 0;
		}
		Banner banner = _banners.get(id);
		AdSize size = banner._adView.getAdSize();
		int widthPixels = size.getWidthInPixels(_activity.getApplicationContext());
		return widthPixels;
	}

	@Override
	public int getBannerPixelHeight(final int id) {
		if (id < 0) {
			return 0;
		}
		if (id >= _banners.size()) {
			return 0;
		}
		Banner banner = _banners.get(id);
		AdSize size = banner._adView.getAdSize();
		int heightPixels = size.getHeightInPixels(_activity.getApplicationContext());
		return heightPixels;
	}
	
	
	
	private class InterstitalListener extends AdListener {

		private final Interstitial _interstitial;
		
		public InterstitalListener(Interstitial interstitial) {
			_interstitial = interstitial;
		}
		
		 public void onAdClosed() {
			 // indexOf finds this entry's id; a result of -1 is rejected by requestInterstital's
			 // range check.
			 int id = _interstitials.indexOf(_interstitial);
			 requestInterstital(id);
		 };
		 
		 public void onAdFailedToLoad(int errorCode) {};
		 
		public void onAdLeftApplication() {};
        
        public void onAdOpened() {};
        
        public void onAdLoaded() {};
        
        public void onAdClicked() {};
		
	}
	
	
	private class RewarededListener implements RewardedVideoAdListener {
		
		private final RewardInterstitial _rewardInterstitial;
		
		public RewarededListener(RewardInterstitial rewardInterstitial) {
			_rewardInterstitial = rewardInterstitial;
		}

		@Override
		public void onRewardedVideoAdClosed() {
			// The caller's listener hears about the close before the reload is queued.
			_rewardInterstitial.onClosed();
			int id = _rewards.indexOf(_rewardInterstitial);
			requestRewardedVideo(id);
		}

		@Override
		public void onRewarded(RewardItem item) {
			// Passes the reward type and amount through to the listener set by showReward.
			_rewardInterstitial.onRewarded(item.getType(), item.getAmount());
		}

		@Override
		public void onRewardedVideoAdFailedToLoad(int errorCode) {}

		@Override
		public void onRewardedVideoAdLeftApplication() {}

		@Override
		public void onRewardedVideoAdLoaded() {}

		@Override
		public void onRewardedVideoAdOpened() {}

		@Override
		public void onRewardedVideoStarted() {}

		@Override
		public void onRewardedVideoCompleted() {}
	
	}
	
	private class BannerListener extends AdListener {
		
		private final Banner _banner;
	    
		public BannerListener(Banner banner) {
			_banner = banner;
		}
		
		 public void onAdClosed() {};
		 
		 public void onAdFailedToLoad(int errorCode) {};
		 
		public void onAdLeftApplication() {};
        
        public void onAdOpened() {};
        
        public void onAdLoaded() {};
        
        public void onAdClicked() {};
		
	}
	
	
	
	
	//Layout
	/**
	 * Creates and prepares the launch ViewGroup. the ViewGroup is fitted into the activity using the
	 * setContentView method. The created view is then returned.
	 * 
	 * @return The resulting ViewGroup
	 */
	private ViewGroup _createFrameLayout(Activity activity)
	{
		// Window features must be requested before content is set, so this runs ahead of
		// setContentView.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Sets the fullscreen flag and clears the flag that would override it, hiding the status
		// bar.
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		FrameLayout layout = new FrameLayout(activity);
		layout.setLayoutParams(_createLayoutParams());

		activity.setContentView(layout);
		return layout;
	}

	/**
	 * Returns the layout params that are used when creating the launch ViewGroup.
	 */
	protected FrameLayout.LayoutParams _createLayoutParams()
	{
		FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 
				                                                                  FrameLayout.LayoutParams.MATCH_PARENT);
		frameLayoutParams.gravity = Gravity.CENTER;
		return frameLayoutParams;
	}
	
	
}
