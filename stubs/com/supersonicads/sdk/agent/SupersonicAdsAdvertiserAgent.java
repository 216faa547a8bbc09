// Stand-in for the ad SDK, which can't be had here: the advertiser side only logs what it is told.
package com.supersonicads.sdk.agent;

import android.app.Activity;
import android.util.Log;

public class SupersonicAdsAdvertiserAgent {
	private static SupersonicAdsAdvertiserAgent instance;

	private SupersonicAdsAdvertiserAgent() {
		Log.d(SupersonicAdsPublisherAgent.TAG, "advertiser agent: created");
	}

	public static synchronized SupersonicAdsAdvertiserAgent getInstance() {
		if (instance == null) {
			instance = new SupersonicAdsAdvertiserAgent();
		}
		return instance;
	}

	public void reportAppStarted(Activity activity) {
		Log.d(SupersonicAdsPublisherAgent.TAG, "advertiser agent: reportAppStarted " + activity.getPackageName());
	}
}
