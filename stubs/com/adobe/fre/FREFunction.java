// Stand-in for the AIR runtime's Java API, which no registry serves: a function that ActionScript
// calls by the name its context registers.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext ctx, FREObject[] args);
}
