/*
 * Asks the publisher agent for the current activity to release its resources for that activity.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

public class release implements FREFunction {

		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			SupersonicAdsPublisherAgent ssaAg = SupersonicAdsPublisherAgent.getInstance(ctx.getActivity());
			ssaAg.release(ctx.getActivity());
			return null;
		}
	}
