/*
 * Holds the ad type given when its layout was built, and cannot be changed afterwards.
 */
package com.adsmogo.adview;

public class ConfigCenter {

	private int adType;

	public ConfigCenter(int adType) {
		this.adType = adType;
	}

	public int getAdType() {
		return adType;
	}
}
