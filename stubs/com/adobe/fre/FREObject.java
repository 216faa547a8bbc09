// Stand-in for the AIR runtime's Java API, which no registry serves: an ActionScript value, here
// one string.
package com.adobe.fre;

public class FREObject {
	private final String value;

	public FREObject(String value) {
		this.value = value;
	}

	public String getAsString() {
		return value;
	}
}
