/*
 * Exposes the native ad functions to ActionScript. The AIR runtime asks this context for its
 * function map and sends each named call to the matching FREFunction object. Several of those
 * objects also act as SDK listeners and report results back through the context as status events.
 */
package com.supersonic.air;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.Dictionary;
import java.util.HashMap;
import java.util.Map;

public class ANEContext extends FREContext {
	@Override
	public void dispose() {
	}

	public static FREArray getArray(Dictionary<String, String> params) {
		return null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call builds a new map with 14 new function objects, so any state a function keeps
		// lives only in the instance placed here.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("initRewardedVideo", new initRewardedVideo());
		functionMap.put("initInterstitial", new initInterstitial());
		functionMap.put("forceShowInterstitial", new forceShowInterstitial());
		functionMap.put("showInterstitial", new showInterstitial());
		functionMap.put("showRewardedVideo", new showRewardedVideo());
		functionMap.put("showOfferWall", new showOfferWall());
		functionMap.put("getOfferWallCredits", new getOfferWallCredits());
		functionMap.put("enableTestInstance", new enableTestInstance());
		functionMap.put("Init", new Init());
		functionMap.put("reportAppStarted", new reportAppStarted());
		functionMap.put("initTestInstance", new initTestInstance());
		functionMap.put("onResume", new onResume());
		functionMap.put("onPause", new onPause());
		functionMap.put("release", new release());
		
		return functionMap;
	}

}
