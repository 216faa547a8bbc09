package com.supersonic.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The class that the AIR runtime loads first; it makes the context that registers the functions.
 */
public class ANEExtension implements FREExtension {
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// Every context type gets the same kind of context; the type string is ignored.
		return new ANEContext();
	}

	@Override
	public void dispose() {
	}
}
