/*
 * Plays the AIR runtime for manual runs: loads and initializes the extension, attaches a context
 * to a Robolectric Activity, then runs each ';'-separated call. For each call it prints the call,
 * every status event and what was returned. ShadowLog echoes the agent's log lines to standard
 * output.
 */
package com.supersonic.air;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the AIR runtime's part: loads the extension, attaches its context to an Activity and makes
 * the calls in -Dcalls ("name arg ...; name [key value ...]"), printing results, events and logs.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new ANEExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.attach(activity, (code, level) -> System.out.println("event " + code + " " + level));
		Map<String, FREFunction> functions = context.getFunctions();
		for (String call : System.getProperty("calls", "").split(";")) {
			// Spacing the brackets lets "[k v]" split into "[", "k", "v", "]" even when they touch
			// the words.
			String[] words = call.replace("[", " [ ").replace("]", " ] ").trim().split("\\s+");
			// An empty segment, as after a trailing ';' or with no property set, splits to one
			// empty word and is skipped.
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("call " + call.trim());
			FREFunction function = functions.get(words[0]);
			if (function == null) {
				System.out.println("no function named " + words[0]);
				continue;
			}
			List<FREObject> args = new ArrayList<FREObject>();
			List<FREObject> array = null;
			// Words between brackets form one FREArray argument and the rest plain FREObjects,
			// e.g. "showOfferWall [applicationKey k applicationUserId u]" passes one four-item
			// array.
			for (int i = 1; i < words.length; i++) {
				if (words[i].equals("[")) {
					array = new ArrayList<FREObject>();
				} else if (words[i].equals("]")) {
					args.add(new FREArray(array.toArray(new FREObject[0])));
					array = null;
				} else {
					(array != null ? array : args).add(new FREObject(words[i]));
				}
			}
			FREObject result = function.call(context, args.toArray(new FREObject[0]));
			String returned = result == null ? "null" : result.getAsString();
			// Arrays print their items, so initRewardedVideo, which hands back its argument array,
			// prints its ids joined by spaces.
			if (result instanceof FREArray) {
				FREArray items = (FREArray) result;
				returned = "";
				for (long i = 0; i < items.getLength(); i++) {
					returned += items.getObjectAt(i).getAsString() + " ";
				}
			}
			System.out.println("returned " + returned.trim());
		}
	}
}
