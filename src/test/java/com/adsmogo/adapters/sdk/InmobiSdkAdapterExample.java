/*
 * Runs InmobiSdkAdapter once under Robolectric and prints what it reports. It builds a real
 * Activity and layout, sets up the Ration from system properties, calls handle, then drains the
 * main looper so that any pending timeout fires. The static told log and listener are shared with
 * InmobiSdkAdapterTest.
 */
package com.adsmogo.adapters.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoAdapterFactory;
import com.adsmogo.adapters.AdsMogoCoreListener;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InmobiSdkAdapterExample {

	static String told;

	static AdsMogoCoreListener listener = new AdsMogoCoreListener() {

		@Override
		public void requestAdSuccess(ViewGroup adView, int adType) {
			told += "requestAdSuccess: " + adView + ", " + adType + "\n";
		}

		@Override
		public void requestAdFail(ViewGroup adView) {
			told += "requestAdFail: " + adView + "\n";
		}
	};

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		// Integer.getInteger falls back to 1 when the adType property is missing or not a number.
		AdsMogoLayout layout = new AdsMogoLayout(activity, Integer.getInteger("adType", 1));
		Ration ration = new Ration();
		ration.key = System.getProperty("key", "myapp");
		// Any value other than a case-insensitive "true" turns test mode off.
		ration.testmodel = Boolean.parseBoolean(System.getProperty("testmodel", "true"));
		InmobiSdkAdapter adapter = new InmobiSdkAdapter(layout, ration);
		System.out.println("loaded: " + AdsMogoAdapterFactory.getLoadedMap());
		// told starts as null, so without this reset the first append would begin with "null".
		told = "";
		adapter.adsMogoCoreListener = listener;
		adapter.handle();
		// runToEndOfTasks also runs delayed tasks, so the 30-second timer fires without real
		// waiting.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		System.out.print(told);
	}
}
