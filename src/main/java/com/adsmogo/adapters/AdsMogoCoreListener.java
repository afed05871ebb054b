/*
 * Callback through which an adapter reports success, with an ad type, or failure.
 */
package com.adsmogo.adapters;

import android.view.ViewGroup;

public interface AdsMogoCoreListener {

	void requestAdSuccess(ViewGroup adView, int adType);

	void requestAdFail(ViewGroup adView);
}
