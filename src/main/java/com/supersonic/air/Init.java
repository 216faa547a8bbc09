/*
 * Handles the "Init" call by asking the SDK factory for the publisher instance tied to the current
 * activity.
 */
package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.supersonicads.sdk.SSAFactory;

public class Init implements FREFunction {
		@Override
		public FREObject call(FREContext ctx, FREObject[] args) {
			SSAFactory.getPublisherInstance(ctx.getActivity());
			return null;
		}
	}
