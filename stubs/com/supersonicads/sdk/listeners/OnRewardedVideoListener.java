// Stand-in for the ad SDK, which can't be had here: what a rewarded video tells the app.
package com.supersonicads.sdk.listeners;

import com.supersonicads.sdk.data.AdUnitsReady;

public interface OnRewardedVideoListener {
	void onRVInitSuccess(AdUnitsReady adUnitsReady);

	void onRVInitFail(String error);

	void onRVNoMoreOffers();

	void onRVAdCredited(int amount);

	void onRVAdClosed();

	void onRVGeneric(String arg0, String arg1);
}
