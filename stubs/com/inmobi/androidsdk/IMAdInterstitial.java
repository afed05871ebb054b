// Stand-in for the InMobi SDK.
package com.inmobi.androidsdk;

import android.app.Activity;
import android.text.TextUtils;

public class IMAdInterstitial {

	public enum State {
		INIT, READY
	}

	private String appId;

	private State state = State.INIT;

	private IMAdInterstitialListener listener;

	public IMAdInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMAdInterstitialListener(IMAdInterstitialListener listener) {
		this.listener = listener;
	}

	/**
	 * With test mode off nothing is reported; the real SDK fetches an ad.
	 */
	public void loadNewAd(IMAdRequest request) {
		if (TextUtils.isEmpty(appId))
			listener.onAdRequestFailed(this, IMAdRequest.ErrorCode.INVALID_APP_ID);
		else if (request.testMode) {
			state = State.READY;
			listener.onAdRequestLoaded(this);
		}
	}

	public State getState() {
		return state;
	}

	public void show() {
		listener.onShowAdScreen(this);
	}
}
