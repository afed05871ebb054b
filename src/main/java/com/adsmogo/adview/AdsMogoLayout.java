/*
 * RelativeLayout that hosts ads for an Activity. It holds the Activity only weakly, so the layout
 * does not keep it alive, and its ConfigCenter records the ad type requested at construction.
 */
package com.adsmogo.adview;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public class AdsMogoLayout extends RelativeLayout {

	public WeakReference<Activity> activityReference;

	public ConfigCenter configCenter;

	public AdsMogoLayout(Activity activity, int adType) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		configCenter = new ConfigCenter(adType);
	}
}
