// Stand-in for the ad SDK, which can't be had here: what an interstitial tells the app.
package com.supersonicads.sdk.listeners;

public interface OnInterstitialListener {
	void onInterstitialInitSuccess();

	void onInterstitialInitFail(String error);

	void onInterstitialAvailability(boolean available);

	void onInterstitialShowSuccess();

	void onInterstitialShowFail(String error);

	void onInterstitialAdClicked();

	void onInterstitialAdClosed();
}
