package com.supersonic.air;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State and helpers shared by the functions: the test mode, and the JSON text of event payloads.
 */
public class HelperClass {
	// Above 0, the functions that choose an instance take the SDK's test instance with this mode.
	public static int debugMode = 0;

	// One JSON object from alternating key/value arguments, e.g. {"credits":"5","totalCredits":"20"}.
	public static String getJson(String... keysAndValues) {
		JSONObject json = new JSONObject();
		try {
			// Arguments must come in key/value pairs; an odd count throws on the last key.
			for (int i = 0; i < keysAndValues.length; i += 2) {
				json.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		} catch (JSONException e) {
			// On a JSONException the pairs already put are still returned.
			e.printStackTrace();
		}
		return json.toString();
	}
}
