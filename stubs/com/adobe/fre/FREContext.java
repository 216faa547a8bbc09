// Stand-in for the AIR runtime's Java API, which no registry serves: the runtime attaches each
// context to its Activity and to the listener that hands status events to ActionScript.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
	private Activity activity;
	private BiConsumer<String, String> statusListener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	// What the runtime does on creating a context.
	public void attach(Activity activity, BiConsumer<String, String> statusListener) {
		this.activity = activity;
		this.statusListener = statusListener;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Calls the listener now; AIR queues events asynchronously.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		statusListener.accept(code, level);
	}
}
