/*
 * Drives the extension as the AIR runtime would. Each test makes a context through ANEExtension
 * and attaches it to a Robolectric Activity, with a listener that records every dispatched status
 * event. It then fetches functions by name and calls them. Outcomes are read from the recorded
 * events and from the agent's log lines under its TAG. Agent state such as campaigns, interstitial
 * load and per-user credits lasts as long as the Activity stays the same.
 */
package com.supersonic.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.agent.SupersonicAdsPublisherAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Calls the functions by name as the AIR runtime does, through the start class's context, and
 * reads the status events that they dispatch and what reached the ad SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ANEContextTest {
	private static final String IDS = "applicationKey k applicationUserId u";
	/**
	 * Each event is its code and level joined by a space and trimmed, so an event with an empty
	 * level reads as its bare code, e.g. "onRVDidClose".
	 */
	private final List<String> events = new ArrayList<String>();
	private Activity activity;
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void start() {
		// debugMode is static, so without this reset a test that turned test mode on would send
		// later tests' calls to the test instance.
		HelperClass.debugMode = 0;
		context = new ANEExtension().createContext("");
		host(Robolectric.buildActivity(Activity.class).setup().get());
		functions = context.getFunctions();
	}

	private void host(Activity activity) {
		this.activity = activity;
		// Attaching again swaps the Activity, and both SDK factories make a fresh agent whenever
		// asked with a different Activity.
		context.attach(activity, (code, level) -> events.add((code + " " + level).trim()));
	}

	private static FREArray array(String words) {
		List<FREObject> items = new ArrayList<FREObject>();
		for (String word : words.split(" ")) {
			items.add(new FREObject(word));
		}
		return new FREArray(items.toArray(new FREObject[0]));
	}

	private FREObject call(String name, FREObject... args) {
		return functions.get(name).call(context, args);
	}

	private static String log() {
		StringBuilder log = new StringBuilder();
		// Lines come in logged order, and checks use contains, so any earlier line of the same
		// test still matches.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SupersonicAdsPublisherAgent.TAG)) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void contextHoldsTheFourteenFunctions() {
		assertEquals(new HashSet<String>(Arrays.asList("Init", "initRewardedVideo", "initInterstitial",
				"forceShowInterstitial", "showInterstitial", "showRewardedVideo", "showOfferWall",
				"getOfferWallCredits", "enableTestInstance", "reportAppStarted", "initTestInstance",
				"onResume", "onPause", "release")), functions.keySet());
	}

	@Test
	public void initCreatesThePublisherInstanceForTheActivity() {
		call("Init");
		assertTrue(log().contains("publisher agent for " + activity + ": created"));
	}

	@Test
	public void testModeSendsCallsToTheTestInstance() {
		// Mode 1 is expected to pick the test agent, whose log lines read its name, ": ", then the
		// call, as asserted below.
		call("enableTestInstance", new FREObject("1"));
		call("initRewardedVideo", array(IDS));
		assertTrue(log().contains("test agent url=http://s.ssacdn.com/ mode=1: initRewardedVideo key=k"));
		// A value that is not a number is expected to end test mode, sending the next call to the
		// publisher agent.
		call("enableTestInstance", new FREObject("x"));
		call("initRewardedVideo", array(IDS));
		assertTrue(log().contains("publisher agent for " + activity + ": initRewardedVideo key=k"));
		// SSAFactory keeps its test agent until asked with another Activity, so without this the
		// mode 2 request would reuse the mode 1 agent and log no "created".
		host(Robolectric.buildActivity(Activity.class).setup().get());
		call("initTestInstance", new FREObject("2"));
		assertTrue(log().contains("test agent url=http://s.ssacdn.com/ mode=2: created"));
	}

	@Test
	public void rewardedVideoCreditsEachCampaignOnce() {
		FREArray args = array(IDS + " extra v");
		assertSame(args, call("initRewardedVideo", args));
		assertTrue(log().contains("initRewardedVideo key=k user=u extras={extra=v}"));
		call("showRewardedVideo");
		call("showRewardedVideo");
		call("showRewardedVideo");
		// The agent starts with campaigns of 10 and 20: init reports 2 units, first 10, total 30.
		// Each show credits and removes the first campaign. The third finds none, so
		// onRVNoMoreOffers comes with no close.
		assertEquals(Arrays.asList(
				"onRVInitSuccess {\"numOfAdUnits\":\"2\",\"firstCampaignCredits\":\"10\",\"totalNumberCredits\":\"30\"}",
				"onRVAdCredited 10", "onRVDidClose", "onRVAdCredited 20", "onRVDidClose", "onRVNoMoreOffers"), events);
	}

	@Test
	public void interstitialShowsOnceThenFailsUnlessForced() {
		call("initInterstitial", array(IDS));
		call("showInterstitial");
		call("showInterstitial");
		call("forceShowInterstitial");
		// Init marks an interstitial loaded and the first show clears it, so the second fails,
		// while the forced show skips that check.
		assertEquals(Arrays.asList("onISInitSuccess", "onISAvailability true",
				"onISShowSuccess", "onISDidClose", "onISAvailability false",
				"onISShowFail no interstitial loaded",
				"onISShowSuccess", "onISDidClose", "onISAvailability false"), events);
	}

	@Test
	public void offerWallShowsAndCredits() {
		call("showOfferWall", array(IDS));
		// User u starts at 0, so one showing adds 5 to both the total and the unacknowledged
		// credits.
		assertEquals(Arrays.asList("onOWShowSuccess",
				"onOWAdCredited {\"credits\":\"5\",\"totalCredits\":\"5\",\"totalCreditsFlag\":\"true\"}",
				"onOWDidClose"), events);
	}

	// showOfferWall's listener acknowledges its credits, so they do not come again.
	@Test
	public void offerWallCreditsComeForTheUserOnceAcknowledged() {
		call("showOfferWall", array(IDS));
		events.clear();
		// The acknowledgement reset the unacknowledged credits to 0 while the total stays 5, kept
		// by the same agent for the same Activity.
		call("getOfferWallCredits", array(IDS));
		assertEquals(Arrays.asList(
				"onOWAdCredited {\"credits\":\"0\",\"totalCredits\":\"5\",\"totalCreditsFlag\":\"true\"}"), events);
	}

	@Test
	public void appStartAndLifecycleReachTheSdk() {
		call("reportAppStarted");
		call("initRewardedVideo", array(IDS));
		call("onPause");
		call("onResume");
		call("release");
		// release dropped the listeners, so this show dispatches nothing and onRVInitSuccess is
		// the only event.
		call("showRewardedVideo");
		String log = log();
		assertTrue(log.contains("reportAppStarted " + activity.getPackageName()));
		assertTrue(log.contains(": onPause " + activity));
		assertTrue(log.contains(": onResume " + activity));
		assertTrue(log.contains(": release " + activity));
		assertEquals(1, events.size());
	}

	@Test
	public void aListOfOnlyTheIdsPassesNullExtras() {
		for (String name : new String[] {"initRewardedVideo", "initInterstitial", "showOfferWall"}) {
			call(name, array(IDS));
			// With only the two ids each function is expected to pass no extras map, logged as
			// "extras=null".
			assertTrue(name, log().contains(name + " key=k user=u extras=null"));
		}
	}

	@Test
	public void aMissingKeyOrAnOddListFailsEachCall() {
		String[][] calls = {{"initRewardedVideo", "onRVInitFail"}, {"initInterstitial", "onISInitFail"},
				{"showOfferWall", "onOWShowFail"}, {"getOfferWallCredits", "onGetOWCreditsFailed"}};
		for (String[] failing : calls) {
			// The agent fails only on a null or empty id, so both the list without a key and the
			// odd list with a dangling key must reach it lacking one.
			for (String list : new String[] {"applicationUserId u", IDS + " extra"}) {
				events.clear();
				call(failing[0], array(list));
				assertEquals(failing[0] + " [" + list + "]",
						Arrays.asList(failing[1] + " missing application key or user id"), events);
			}
		}
	}

	@Test
	public void callbacksTheSdkNeverMakesAreStillRelayed() {
		call("initRewardedVideo", array(IDS));
		call("initInterstitial", array(IDS));
		call("showOfferWall", array(IDS));
		call("getOfferWallCredits", array(IDS));
		// The agent never makes these callbacks, so they are invoked directly on the functions,
		// which the casts require to be the listeners. Generic arguments are relayed as JSON under
		// arg0 and arg1.
		events.clear();
		((initRewardedVideo) functions.get("initRewardedVideo")).onRVGeneric("a", "b");
		((initInterstitial) functions.get("initInterstitial")).onInterstitialAdClicked();
		((showOfferWall) functions.get("showOfferWall")).onOWGeneric("c", "d");
		((getOfferWallCredits) functions.get("getOfferWallCredits")).onOWGeneric("e", "f");
		assertEquals(Arrays.asList("onRVGeneric {\"arg0\":\"a\",\"arg1\":\"b\"}", "onISAdClicked",
				"onOWGeneric {\"arg0\":\"c\",\"arg1\":\"d\"}", "onOWGeneric {\"arg0\":\"e\",\"arg1\":\"f\"}"), events);
	}
}
