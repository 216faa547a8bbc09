/*
 * Asks the publisher agent for the current activity to show an interstitial through its force
 * path, and returns nothing to ActionScript.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class forceShowInterstitial implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			SupersonicAdsPublisherAgent ssaAg = SupersonicAdsPublisherAgent.getInstance(ctx.getActivity());
			ssaAg.forceShowInterstitial();
			return null;
		}
	}
