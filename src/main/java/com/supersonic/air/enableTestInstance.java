/*
 * Sets the shared HelperClass.debugMode from the caller's first argument. The init functions read
 * that value to choose between the test publisher and the regular one.
 */
package com.supersonic.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class enableTestInstance implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			int test = 0;
			try {
				// The argument arrives as a string and is parsed as an integer. If it is missing
				// or not numeric, the exception is printed and test stays 0, which switches debug
				// mode off.
				test = Integer.valueOf(args[0].getAsString());
				Log.d("Supersonic-AIR", "Setting test instance to " +test);
			} catch (Exception e) {
				e.printStackTrace();
			}
			HelperClass.debugMode = test;

			return null;
		}
	}
