// Stand-in for the AIR runtime's Java API, which no registry serves: an ActionScript array over
// the objects it was made with.
package com.adobe.fre;

public class FREArray extends FREObject {
	private final FREObject[] items;

	public FREArray(FREObject... items) {
		super(null);
		this.items = items;
	}

	public long getLength() {
		return items.length;
	}

	// An index past the end throws, as the runtime's does.
	public FREObject getObjectAt(long index) {
		return items[(int) index];
	}
}
