/*
 * Bridges an ad network SDK into an AdsMogo layout, loading either an interstitial or a centered
 * banner depending on the layout's configured ad type. handle() starts a timer, builds one request
 * and attaches one of two listeners. Each listener outcome, or a timeout, goes through sendResult,
 * which stops the timer and reports to adsMogoCoreListener, then clears it so later outcomes
 * report nothing. A static block marks this adapter as loaded under id 18.
 */
package com.adsmogo.adapters.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoAdapter;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;
import com.adsmogo.util.L;
import com.inmobi.androidsdk.IMAdInterstitial;
import com.inmobi.androidsdk.IMAdInterstitialListener;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.lang.reflect.Method;
import java.util.HashMap;

public class InmobiSdkAdapter extends AdsMogoAdapter {

	public static final int versionCode = 100;

	private AdsMogoLayout adsMogoLayout;

	private Activity activity;

	static {
		L.v("inmobiSdk Loaded", "Version:" + versionCode);
		// Looks the factory up by reflection and swallows any exception, so the adapter class
		// still loads if the lookup fails.
		try {
			Class clasz = Class
					.forName("com.adsmogo.adapters.AdsMogoAdapterFactory");
			Method method = clasz.getMethod("getLoadedMap", null);
			HashMap<Integer, Boolean> loadedmap = (HashMap<Integer, Boolean>) method
					.invoke(clasz, null);
			// 18 is the same id passed to requestAdSuccess in sendResult.
			loadedmap.put(18, true);
		} catch (Exception e) {
		}
	}

	public InmobiSdkAdapter(AdsMogoLayout adsMogoLayout, Ration ration) {
		super(adsMogoLayout, ration);
	}

	@Override
	public void handle() {
		// If the layout or its activity has been released, handle returns before the timer starts,
		// so no result or timeout is ever sent.
		adsMogoLayout = adMogoLayoutReference.get();
		if (adsMogoLayout == null)
			return;

		activity = adsMogoLayout.activityReference.get();
		if (activity == null)
			return;

		// The timer starts before the request so that requestTimeOut can report failure if neither
		// listener answers.
		startTimer();

		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(getRation().testmodel);

		// Only type 128 takes the interstitial path; every other value builds a banner that is
		// added to the layout before it loads.
		if (adsMogoLayout.configCenter.getAdType() == 128) {
			mIMAdInterstitial = new IMAdInterstitial(activity,
					getRation().key);
			mIMAdInterstitial.setIMAdInterstitialListener(mIMAdInListener);
			mIMAdInterstitial.loadNewAd(adRequest);
		} else {
			mIMAdView = new IMAdView(activity, 15,
					getRation().key);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			adsMogoLayout.addView(mIMAdView, layoutParams);
			mIMAdView.setIMAdRequest(adRequest);
			mIMAdView.setIMAdListener(mIMAdListener);
			mIMAdView.loadNewAd(adRequest);
		}
	}

	IMAdInterstitial mIMAdInterstitial;

	private IMAdListener mIMAdListener = new IMAdListener() {

		@Override
		public void onShowAdScreen(IMAdView adView) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onShowAdScreen, adView: " + adView);
		}

		@Override
		public void onDismissAdScreen(IMAdView adView) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onDismissAdScreen, adView: "
					+ adView);
		}

		@Override
		public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onAdRequestFailed, adView: "
					+ adView + " ,errorCode: " + errorCode);
			sendResult(false,mIMAdView);
		}

		@Override
		public void onAdRequestCompleted(IMAdView adView) {
			Log.i("AdsMOGO SDK",
					"InMobiSDK-> onAdRequestCompleted, adView: " + adView);

			sendResult(true,adView);
		}

		@Override
		public void onLeaveApplication(IMAdView adView) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onLeaveApplication, adView: "
					+ adView);
		}
	};

	private IMAdInterstitialListener mIMAdInListener = new IMAdInterstitialListener() {

		@Override
		public void onShowAdScreen(IMAdInterstitial adInterstitial) {
			Log.i("AdsMOGO SDK",
					"InMobiSDK-> onShowAdScreen, adInterstitial: " + adInterstitial);

			// Interstitial success is reported when the ad is shown, not when it loads, with a
			// null view because nothing is added to the layout.
			sendResult(true, null);
		}

		@Override
		public void onDismissAdScreen(IMAdInterstitial adInterstitial) {
			Log.i("AdsMOGO SDK",
					"InMobiSDK-> onDismissAdScreen, adInterstitial: " + adInterstitial);
		}

		@Override
		public void onAdRequestFailed(IMAdInterstitial adInterstitial, IMAdRequest.ErrorCode errorCode) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onAdRequestFailed, adInterstitial: "
					+ adInterstitial + " ,errorCode: " + errorCode);

			// handle never assigns mIMAdView on the interstitial path, so this passes whatever
			// banner the field holds, normally null.
			sendResult(false, mIMAdView);

		}

		// Loading alone reports nothing; show() is called only in the READY state, and the
		// resulting onShowAdScreen sends success.
		@Override
		public void onAdRequestLoaded(IMAdInterstitial adInterstitial) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onAdRequestLoaded, adInterstitial: "
					+ adInterstitial);

			// we can show this ad now
			if (mIMAdInterstitial.getState() == IMAdInterstitial.State.READY) {
				mIMAdInterstitial.show();
			}
		}

		@Override
		public void onLeaveApplication(IMAdInterstitial adInterstitial) {
			Log.i("AdsMOGO SDK", "InMobiSDK-> onLeaveApplication, adInterstitial: "
					+ adInterstitial);
		}
	};

	private IMAdView mIMAdView;

	@Override
	public Ration click() {
		return getRation();
	}

	@Override
	public void finish() {
		// Drops only the banner reference; the view stays in the layout and the interstitial field
		// is untouched.
		if (mIMAdView != null)
			mIMAdView = null;
	}

	@Override
	public void requestTimeOut()
	{
		L.e("AdsMOGO SDK", "inmobiSdk time out");
		sendResult(false, mIMAdView);
	}
	@SuppressWarnings("deprecation")
	private void sendResult(boolean isSucceed,ViewGroup adView) {
		// Clearing adsMogoCoreListener after the first report makes later calls, such as a timeout
		// after success, report nothing.
		shoutdownTimer();
		if (isSucceed) {
			if (!activity.isFinishing()&&adsMogoCoreListener!= null) {
				adsMogoCoreListener.requestAdSuccess(adView, 18);
				adsMogoCoreListener = null;
			}

		} else {
			if (!activity.isFinishing()&&adsMogoCoreListener != null) {
				adsMogoCoreListener.requestAdFail(adView);
				adsMogoCoreListener = null;
			}

		}
	}
}
