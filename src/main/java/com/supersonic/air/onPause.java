/*
 * Tells the publisher agent for the current activity that the app is pausing, and passes that
 * activity along.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class onPause implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			SupersonicAdsPublisherAgent ssaAg = SupersonicAdsPublisherAgent.getInstance(ctx.getActivity());
			ssaAg.onPause(ctx.getActivity());
			return null;
		}
	}
