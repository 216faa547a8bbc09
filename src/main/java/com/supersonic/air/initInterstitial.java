/*
 * Starts interstitial ads through the ads SDK and passes its interstitial callbacks on to
 * ActionScript as status events. call saves the context, picks the publisher on the UI thread, and
 * splits the array argument into the application key, the user id and extra parameters. It then
 * registers this object as the listener.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;
import com.supersonicads.sdk.listeners.OnInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class initInterstitial implements FREFunction, OnInterstitialListener {
		SSAPublisher ssaAg;
		/**
		 * The field is static, so every instance shares it. Callbacks from any instance go to the
		 * context passed to the most recent call.
		 */
		static FREContext mCtx = null;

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
				// Entries alternate key, value. For example,
				// ["applicationUserId","u1","lang","en"] leaves the user id "u1" and the extras
				// {lang=en}.
				for (int i = 0; i < frearray.getLength(); i += 2) {
					FREObject key = frearray.getObjectAt(i);
					FREObject value = frearray.getObjectAt(i + 1);

					additionalParameters.put(key.getAsString(), value.getAsString());

				}
				// Removing the two named entries leaves only the extra parameters in the map.
				applicationUserId = additionalParameters.remove("applicationUserId");
				applicationKey = additionalParameters.remove("applicationKey");
			} catch (Exception e) {
				// A failed cast or read is printed and not rethrown, so the SDK call below still
				// runs with whatever was parsed.
				e.printStackTrace();
			}
			// An empty extras map is passed as null, not as an empty map.
			ssaAg.initInterstitial(applicationKey, applicationUserId, additionalParameters.isEmpty() ? null : additionalParameters, this);
			
			// Gives the input array back to the caller. It stays null if args[0] could not be cast
			// to FREArray.
			return frearray;
			
		}

		@Override
		public void onInterstitialAdClicked() {
			mCtx.dispatchStatusEventAsync("onISAdClicked", "");
		}

		@Override
		public void onInterstitialAdClosed() {
			// Event names do not always match the callback names. A close is reported as
			// "onISDidClose".
			mCtx.dispatchStatusEventAsync("onISDidClose", "");
		}

		@Override
		public void onInterstitialAvailability(boolean available) {
			// Availability is sent as the literal string "true" or "false".
			mCtx.dispatchStatusEventAsync("onISAvailability", available ? "true" : "false");
		}

		@Override
		public void onInterstitialInitFail(String error) {
			mCtx.dispatchStatusEventAsync("onISInitFail", error);
		}

		@Override
		public void onInterstitialInitSuccess() {
			mCtx.dispatchStatusEventAsync("onISInitSuccess", "");
		}

		@Override
		public void onInterstitialShowFail(String error) {
			mCtx.dispatchStatusEventAsync("onISShowFail", error);
		}

		@Override
		public void onInterstitialShowSuccess() {
			mCtx.dispatchStatusEventAsync("onISShowSuccess", "");
		}
	}
