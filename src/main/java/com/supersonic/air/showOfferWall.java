/*
 * Bridges an AIR native-extension call to the offer wall. The call reads a flat key/value array
 * from ActionScript, pulls out the application key and user id, and opens the wall with this
 * object as listener. Each callback then forwards its outcome to ActionScript as a status event
 * through the context saved in mCtx, so call must run before any callback.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

import java.util.HashMap;
import java.util.Map;

public class showOfferWall implements FREFunction, OnOfferWallListener {
	FREContext mCtx;
	SSAPublisher ssaAg;

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		mCtx = context;
		FREArray frearray= null;
		// The agent is obtained inside a runnable posted to the UI thread; a positive
		// HelperClass.debugMode selects the test instance and passes the mode along.
		context.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (HelperClass.debugMode > 0) {
					ssaAg = SSAFactory.getPublisherTestInstance(context.getActivity(),"http://s.ssacdn.com/", HelperClass.debugMode);
				} else {
					ssaAg = SupersonicAdsPublisherAgent.getInstance(context.getActivity());				
				}
			}			
		});
		String applicationUserId = null;
		String applicationKey = null;
		Map<String, String> additionalParameters = new HashMap<String, String>();
		try {
			// The array holds alternating key/value entries
			frearray= (FREArray) args[0];
			// For example, ["applicationKey","k","applicationUserId","u","age","30"] yields key k
			// and user id u, and leaves a map holding only age=30.
			for (int i=0; i < frearray.getLength(); i+=2) {
				FREObject key = frearray.getObjectAt(i);
				FREObject value = frearray.getObjectAt(i+1);				
				additionalParameters.put(key.getAsString(),value.getAsString());				
			}
			applicationUserId = additionalParameters.remove("applicationUserId");
			applicationKey = additionalParameters.remove("applicationKey");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Extra parameters are passed only when at least one remains after the two reserved keys
		// are removed; otherwise null is sent.
		ssaAg.showOfferWall(applicationKey, applicationUserId, additionalParameters.isEmpty()?null:additionalParameters, this);
		return  frearray;
	}

	@Override
	public void onGetOWCreditsFailed(String error) {
		mCtx.dispatchStatusEventAsync("onGetOWCreditsFailed", error);
	}

	@Override
	public boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
		// The credit values are sent as a JSON string, and the method returns true in every case.
		String jsondata = HelperClass.getJson("credits", String.valueOf(credits), "totalCredits", String.valueOf(totalCredits), "totalCreditsFlag", String.valueOf(totalCreditsFlag));
		mCtx.dispatchStatusEventAsync("onOWAdCredited", jsondata);
		return true;
	}

	@Override
	public void onOWGeneric(String arg0, String arg1) {
		String jsondata = HelperClass.getJson("arg0", arg0, "arg1", arg1);
		mCtx.dispatchStatusEventAsync("onOWGeneric", jsondata);
	}

	@Override
	public void onOWShowFail(String error) {
		mCtx.dispatchStatusEventAsync("onOWShowFail", error);
		
	}

	@Override
	public void onOWShowSuccess() {
		mCtx.dispatchStatusEventAsync("onOWShowSuccess", "");
		
	}

	@Override
	public void onOWAdClosed() {
		// The ActionScript event name here is onOWDidClose, not the callback's own name.
		mCtx.dispatchStatusEventAsync("onOWDidClose", "");
	}

}
