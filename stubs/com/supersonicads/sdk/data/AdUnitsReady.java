// Stand-in for the ad SDK, which can't be had here: the rewarded video campaigns ready to show.
package com.supersonicads.sdk.data;

public class AdUnitsReady {
	private final String numOfAdUnits;
	private final String firstCampaignCredits;
	private final String totalNumberCredits;

	public AdUnitsReady(String numOfAdUnits, String firstCampaignCredits, String totalNumberCredits) {
		this.numOfAdUnits = numOfAdUnits;
		this.firstCampaignCredits = firstCampaignCredits;
		this.totalNumberCredits = totalNumberCredits;
	}

	public String getNumOfAdUnits() {
		return numOfAdUnits;
	}

	public String getFirstCampaignCredits() {
		return firstCampaignCredits;
	}

	public String getTotalNumberCredits() {
		return totalNumberCredits;
	}
}
