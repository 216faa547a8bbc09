// Stand-in for the AIR runtime's Java API, which no registry serves: the class that the runtime
// loads first and asks for contexts.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
