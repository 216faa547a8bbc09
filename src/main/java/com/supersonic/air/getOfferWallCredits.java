/*
 * Requests offer-wall credits from the ads SDK and passes the SDK's offer-wall callbacks on to
 * ActionScript as status events. call stores the context, schedules the publisher lookup on the UI
 * thread, and unpacks the key/value argument. It then asks for credits with this object as the
 * listener, and every listener method dispatches on the stored context.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

import java.util.HashMap;
import java.util.Map;

public class getOfferWallCredits implements FREFunction, OnOfferWallListener {
		SSAPublisher ssaAg;
		/**
		 * This is the context saved by the last call, and every callback below dispatches through
		 * it.
		 */
		FREContext mCtx;

		@Override
		public FREObject call(final FREContext ctx, FREObject[] args) {
			mCtx = ctx;

			ctx.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					// debugMode is set by enableTestInstance or initTestInstance. A positive value
					// selects the test publisher with that value, and zero or a negative value
					// selects the regular one.
					if (HelperClass.debugMode > 0) {
						ssaAg = SSAFactory.getPublisherTestInstance(
								ctx.getActivity(), "http://s.ssacdn.com/",
								HelperClass.debugMode);
					} else {
						ssaAg = SSAFactory.getPublisherInstance(ctx
								.getActivity());
					}
				}
			});

			String applicationUserId = null;
			String applicationKey = null;
			Map<String, String> additionalParameters = new HashMap<String, String>();
			try {
				// The array holds alternating key/value entries
				FREArray frearray = (FREArray) args[0];
				// Reads entries in pairs. For example,
				// ["applicationKey","k1","applicationUserId","u1","age","30"] gives the map
				// {applicationKey=k1, applicationUserId=u1, age=30} before the removals below.
				for (int i = 0; i < frearray.getLength(); i += 2) {
					FREObject key = frearray.getObjectAt(i);
					FREObject value = frearray.getObjectAt(i + 1);

					additionalParameters.put(key.getAsString(), value.getAsString());

				}
				// remove both reads and drops each entry, so only the extra keys stay in the map.
				// A key that is absent yields null.
				applicationUserId = additionalParameters.remove("applicationUserId");
				applicationKey = additionalParameters.remove("applicationKey");
			} catch (Exception e) {
				// Any failure while reading the array is only printed. If it happens before the
				// removals, the user id and key stay null.
				e.printStackTrace();
			}
			
			ssaAg.getOfferWallCredits(applicationKey, applicationUserId, this);

			return null;
			
		}

		@Override
		public void onGetOWCreditsFailed(String error) {
			mCtx.dispatchStatusEventAsync("onGetOWCreditsFailed", error);
		}

		@Override
		public boolean onOWAdCredited(int credits, int totalCredits,
				boolean totalCreditsFlag) {
			// The numbers and the flag are turned into strings before they are paired with their
			// names for HelperClass.getJson.
			String str = HelperClass.getJson("credits", String.valueOf(credits), 
											"totalCredits", String.valueOf(totalCredits), 
											"totalCreditsFlag", String.valueOf(totalCreditsFlag));
			mCtx.dispatchStatusEventAsync("onOWAdCredited", str);
			return false;
		}

		@Override
		public void onOWGeneric(String arg0, String arg1) {
			String str = HelperClass.getJson("arg0", arg0, "arg1", arg1);
			mCtx.dispatchStatusEventAsync("onOWGeneric", str);
		}

		@Override
		public void onOWShowFail(String error) {
			mCtx.dispatchStatusEventAsync("onOWShowFail", error);

		}

		@Override
		public void onOWShowSuccess() {
			// Events that carry no data send an empty string as their payload.
			mCtx.dispatchStatusEventAsync("onOWShowSuccess", "");
		}

		@Override
		public void onOWAdClosed() {
			mCtx.dispatchStatusEventAsync("onOWAdClosed", "");
		}

	}
