// Stand-in for the ad SDK, which can't be had here: hands out the publisher agent and a separate
// test agent; nothing connects to the test agent's url.
package com.supersonicads.sdk;

import android.app.Activity;

import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class SSAFactory {
	private static SupersonicAdsPublisherAgent testInstance;
	private static Activity testActivity;

	public static SSAPublisher getPublisherInstance(Activity activity) {
		return SupersonicAdsPublisherAgent.getInstance(activity);
	}

	// Made on the first call for an Activity, with that call's url and mode, and given again after.
	public static synchronized SSAPublisher getPublisherTestInstance(Activity activity, String url, int mode) {
		if (testActivity != activity) {
			testActivity = activity;
			testInstance = new SupersonicAdsPublisherAgent("test agent url=" + url + " mode=" + mode);
		}
		return testInstance;
	}
}
