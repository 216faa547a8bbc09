/*
 * Starts rewarded video through the ads SDK and passes its rewarded-video callbacks on to
 * ActionScript as status events. call saves the context, and HelperClass.debugMode decides on the
 * UI thread whether the test publisher or the regular one is used. It then turns the alternating
 * key/value array into the application key, the user id and extra parameters before it registers
 * this object as the listener.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;
import com.supersonicads.sdk.data.AdUnitsReady;
import com.supersonicads.sdk.listeners.OnRewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class initRewardedVideo implements FREFunction, OnRewardedVideoListener {
		SSAPublisher ssaAg;
		/**
		 * This context is per instance and is set on each call. All the callbacks below dispatch
		 * through it.
		 */
		FREContext mCtx;

		@Override
		public FREObject call(final FREContext ctx, FREObject[] args) {
			mCtx = ctx;
			FREArray frearray = null;
			
			ctx.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					if (HelperClass.debugMode > 0) {
						ssaAg = SSAFactory.getPublisherTestInstance(
								ctx.getActivity(), "http://s.ssacdn.com/",
								HelperClass.debugMode);
					} else {
						ssaAg = SupersonicAdsPublisherAgent.getInstance(ctx
								.getActivity());
					}
				}
			});

			
			String applicationUserId = null;
			String applicationKey = null;
			Map<String, String> additionalParameters = new HashMap<String, String>();
			try {
				// The array holds alternating key/value entries
				frearray = (FREArray) args[0];
				// Steps two entries at a time, with the key at i and the value at i + 1. For
				// example, ["applicationKey","k1","x","1"] yields the key "k1" and the extras
				// {x=1}.
				for (int i = 0; i < frearray.getLength(); i += 2) {
					FREObject key = frearray.getObjectAt(i);
					FREObject value = frearray.getObjectAt(i + 1);

					additionalParameters.put(key.getAsString(), value.getAsString());

				}
				// The removals take the two named entries out, so the map holds only the extra
				// parameters. A missing entry leaves the value null.
				applicationUserId = additionalParameters.remove("applicationUserId");
				applicationKey = additionalParameters.remove("applicationKey");
			} catch (Exception e) {
				// Parsing errors are only printed, and the init call below still happens.
				e.printStackTrace();
			}
			// Extras are passed as null when none were supplied.
			ssaAg.initRewardedVideo(applicationKey, applicationUserId, additionalParameters.isEmpty() ? null : additionalParameters, this);
			
			// Returns the input array, or null if args[0] was not an FREArray.
			return frearray;
			
		}

		@Override
		public void onRVAdCredited(int amount) {
			// The credited amount is sent as a decimal string, so 5 arrives as "5".
			mCtx.dispatchStatusEventAsync("onRVAdCredited", String.valueOf(amount));
		}

		@Override
		public void onRVGeneric(String arg0, String arg1) {
			String str = HelperClass.getJson("arg0", arg0, "arg1", arg1);
			mCtx.dispatchStatusEventAsync("onRVGeneric", str);
		}

		@Override
		public void onRVInitFail(String error) {
			mCtx.dispatchStatusEventAsync("onRVInitFail", error);
		}

		@Override
		public void onRVInitSuccess(AdUnitsReady adUnitsReady) {
			// Pairs the ad-unit count, the first-campaign credits and the total credits with their
			// names through HelperClass.getJson.
			String str = HelperClass.getJson("numOfAdUnits", adUnitsReady.getNumOfAdUnits(), 
											"firstCampaignCredits", adUnitsReady.getFirstCampaignCredits(), 
											"totalNumberCredits", adUnitsReady.getTotalNumberCredits());
			mCtx.dispatchStatusEventAsync("onRVInitSuccess", str);
		}

		@Override
		public void onRVNoMoreOffers() {
			mCtx.dispatchStatusEventAsync("onRVNoMoreOffers", "");
		}

		@Override
		public void onRVAdClosed() {
			// The close callback is reported under the event name "onRVDidClose".
			mCtx.dispatchStatusEventAsync("onRVDidClose", "");
		}

	}
