// Stand-in for the ad SDK, which can't be had here: what a publisher agent offers.
package com.supersonicads.sdk;

import com.supersonicads.sdk.listeners.OnInterstitialListener;
import com.supersonicads.sdk.listeners.OnOfferWallListener;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.Map;

public interface SSAPublisher {
	void initRewardedVideo(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnRewardedVideoListener listener);

	void initInterstitial(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnInterstitialListener listener);

	void showOfferWall(String applicationKey, String applicationUserId, Map<String, String> extraParameters, OnOfferWallListener listener);

	void getOfferWallCredits(String applicationKey, String applicationUserId, OnOfferWallListener listener);
}
