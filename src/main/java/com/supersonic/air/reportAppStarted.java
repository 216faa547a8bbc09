/*
 * Reports an app start to the advertiser agent, which is fetched without an activity, and passes
 * the current activity.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsAdvertiserAgent;

public class reportAppStarted implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			SupersonicAdsAdvertiserAgent ssaAg = SupersonicAdsAdvertiserAgent.getInstance();
			ssaAg.reportAppStarted(ctx.getActivity());
			return null;
		}
	}
