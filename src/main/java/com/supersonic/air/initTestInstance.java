/*
 * Parses an integer test value from the first argument and stores it in HelperClass.debugMode. It
 * then creates the test publisher instance at once with that same value.
 */
package com.supersonic.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;

public class initTestInstance implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			int test = 0;
			try {
				// If parsing fails, test stays 0. The test instance is still requested with that
				// 0.
				test = Integer.valueOf(args[0].getAsString());
				Log.d("Supersonic-AIR", "Setting test instance to " + test);
			} catch (Exception e) {
				e.printStackTrace();
			}
			HelperClass.debugMode = test;

			SSAFactory.getPublisherTestInstance(ctx.getActivity(),
					"http://s.ssacdn.com/", test);
			return null;
		}
	}
