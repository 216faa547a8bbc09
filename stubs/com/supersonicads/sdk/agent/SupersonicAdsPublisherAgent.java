// Stand-in for the ad SDK, which can't be had here: no ads and no network, a small state that
// answers the listeners, and a log line under TAG for its creation and for each call it gets.
package com.supersonicads.sdk.agent;

import android.app.Activity;
import android.util.Log;

import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class SupersonicAdsPublisherAgent implements SSAPublisher {
	public static final String TAG = "AdSdkStandIn";
	private static final String MISSING_IDS = "missing application key or user id";
	private static final int OFFER_CREDITS = 5;
	private static SupersonicAdsPublisherAgent instance;
	private static Activity instanceActivity;

	private final String name;
	// The credits of each video campaign not yet shown.
	private final LinkedList<Integer> campaigns = new LinkedList<Integer>(Arrays.asList(10, 20));
	// Per user id: the offer wall's total credits and the credits not yet acknowledged.
	private final Map<String, int[]> offerWallCredits = new HashMap<String, int[]>();
	private OnRewardedVideoListener rewardedVideoListener;
	private OnInterstitialListener interstitialListener;
	private boolean interstitialLoaded;

	public SupersonicAdsPublisherAgent(String name) {
		this.name = name;
		log("created");
	}

	// The same agent for as long as it is asked with the same Activity.
	public static synchronized SupersonicAdsPublisherAgent getInstance(Activity activity) {
		if (instanceActivity != activity) {
			instanceActivity = activity;
			instance = new SupersonicAdsPublisherAgent("publisher agent for " + activity);
		}
		return instance;
	}

	private void log(String message) {
		Log.d(TAG, name + ": " + message);
	}

	// Logs the call and tells whether both ids are given.
	private boolean accepted(String call, String applicationKey, String applicationUserId, Map<String, String> extraParameters) {
		log(call + " key=" + applicationKey + " user=" + applicationUserId + " extras=" + extraParameters);
		return applicationKey != null && !applicationKey.isEmpty() && applicationUserId != null && !applicationUserId.isEmpty();
	}

	@Override
	public void initRewardedVideo(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnRewardedVideoListener listener) {
		if (!accepted("initRewardedVideo", applicationKey, applicationUserId, extraParameters)) {
			listener.onRVInitFail(MISSING_IDS);
			return;
		}
		rewardedVideoListener = listener;
		int total = 0;
		for (int credits : campaigns) {
			total += credits;
		}
		listener.onRVInitSuccess(new AdUnitsReady(String.valueOf(campaigns.size()),
				String.valueOf(campaigns.isEmpty() ? 0 : campaigns.getFirst()), String.valueOf(total)));
	}

	public void showRewardedVideo() {
		log("showRewardedVideo");
		if (rewardedVideoListener == null) {
			return;
		}
		if (campaigns.isEmpty()) {
			rewardedVideoListener.onRVNoMoreOffers();
			return;
		}
		rewardedVideoListener.onRVAdCredited(campaigns.removeFirst());
		rewardedVideoListener.onRVAdClosed();
	}

	@Override
	public void initInterstitial(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnInterstitialListener listener) {
		if (!accepted("initInterstitial", applicationKey, applicationUserId, extraParameters)) {
			listener.onInterstitialInitFail(MISSING_IDS);
			return;
		}
		interstitialListener = listener;
		interstitialLoaded = true;
		listener.onInterstitialInitSuccess();
		listener.onInterstitialAvailability(true);
	}

	public void showInterstitial() {
		log("showInterstitial");
		if (interstitialListener != null && !interstitialLoaded) {
			interstitialListener.onInterstitialShowFail("no interstitial loaded");
		} else {
			show();
		}
	}

	public void forceShowInterstitial() {
		log("forceShowInterstitial");
		show();
	}

	private void show() {
		if (interstitialListener == null) {
			return;
		}
		interstitialListener.onInterstitialShowSuccess();
		interstitialListener.onInterstitialAdClosed();
		interstitialLoaded = false;
		interstitialListener.onInterstitialAvailability(false);
	}

	// The wall's offer counts as completed by the user once shown.
	@Override
	public void showOfferWall(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnOfferWallListener listener) {
		if (!accepted("showOfferWall", applicationKey, applicationUserId, extraParameters)) {
			listener.onOWShowFail(MISSING_IDS);
			return;
		}
		listener.onOWShowSuccess();
		int[] credits = credits(applicationUserId);
		credits[0] += OFFER_CREDITS;
		credits[1] += OFFER_CREDITS;
		credit(listener, credits);
		listener.onOWAdClosed();
	}

	@Override
	public void getOfferWallCredits(String applicationKey, String applicationUserId, OnOfferWallListener listener) {
		if (!accepted("getOfferWallCredits", applicationKey, applicationUserId, null)) {
			listener.onGetOWCreditsFailed(MISSING_IDS);
			return;
		}
		credit(listener, credits(applicationUserId));
	}

	private int[] credits(String applicationUserId) {
		if (!offerWallCredits.containsKey(applicationUserId)) {
			offerWallCredits.put(applicationUserId, new int[2]);
		}
		return offerWallCredits.get(applicationUserId);
	}

	// Credits not acknowledged by the listener come again on the next call.
	private void credit(OnOfferWallListener listener, int[] credits) {
		if (listener.onOWAdCredited(credits[1], credits[0], true)) {
			credits[1] = 0;
		}
	}

	public void onPause(Activity activity) {
		log("onPause " + activity);
	}

	public void onResume(Activity activity) {
		log("onResume " + activity);
	}

	// Drops the listeners, so a later show reaches none until the next init.
	public void release(Activity activity) {
		log("release " + activity);
		rewardedVideoListener = null;
		interstitialListener = null;
	}
}
