// Stand-in for the InMobi SDK.
package com.inmobi.androidsdk;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class IMAdView extends FrameLayout {

	private String appId;

	private IMAdListener listener;

	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity);
		this.appId = appId;
	}

	public void setIMAdRequest(IMAdRequest request) {
	}

	public void setIMAdListener(IMAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Test mode off reports nothing; the real view fetches an ad.
	 */
	public void loadNewAd(IMAdRequest request) {
		if (TextUtils.isEmpty(appId))
			listener.onAdRequestFailed(this, IMAdRequest.ErrorCode.INVALID_APP_ID);
		else if (request.testMode)
			listener.onAdRequestCompleted(this);
	}
}
