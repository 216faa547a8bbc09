/*
 * Opens a rewarded video through the shared publisher agent for the context's activity when called
 * from AIR, and returns no value to ActionScript.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class showRewardedVideo implements FREFunction {

	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		SupersonicAdsPublisherAgent.getInstance(context.getActivity()).showRewardedVideo();
		return null;
	}

}
