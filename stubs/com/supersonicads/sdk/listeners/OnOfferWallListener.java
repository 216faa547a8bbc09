// Stand-in for the ad SDK, which can't be had here: what the offer wall tells the app.
package com.supersonicads.sdk.listeners;

public interface OnOfferWallListener {
	void onOWShowSuccess();

	void onOWShowFail(String error);

	// True when the app has taken the credits, so they are not credited again.
	boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

	void onGetOWCreditsFailed(String error);

	void onOWAdClosed();

	void onOWGeneric(String arg0, String arg1);
}
