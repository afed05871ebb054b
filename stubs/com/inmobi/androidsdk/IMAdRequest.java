// Stand-in for the InMobi SDK.
package com.inmobi.androidsdk;

public class IMAdRequest {

	public enum ErrorCode {
		INVALID_APP_ID
	}

	boolean testMode;

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}
}
