/*
 * Robolectric tests of InmobiSdkAdapter against the InMobi classes under stubs. They cover the
 * banner (type 1) and interstitial (type 128) paths, failure on an empty key, the live-mode
 * timeout, and silence once the activity is finishing. Each case goes through handle, which
 * rebuilds the layout and adapter, clears the shared told log and wires in the example's listener.
 * runTimeout drains the main looper so that the 30-second timer fires at once.
 */
package com.adsmogo.adapters.sdk;

import static com.adsmogo.adapters.sdk.InmobiSdkAdapterExample.told;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoAdapterFactory;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InmobiSdkAdapterTest {

	Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	AdsMogoLayout layout;

	Ration ration = new Ration();

	InmobiSdkAdapter adapter;

	private void handle(int adType, String key, boolean testmodel) {
		layout = new AdsMogoLayout(activity, adType);
		ration.key = key;
		ration.testmodel = testmodel;
		adapter = new InmobiSdkAdapter(layout, ration);
		told = "";
		adapter.adsMogoCoreListener = InmobiSdkAdapterExample.listener;
		adapter.handle();
	}

	private void runTimeout() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	@Test
	public void registersAsType18() {
		// Constructing the adapter, even with a null layout and ration, is enough for type 18 to
		// appear in the shared loaded map.
		new InmobiSdkAdapter(null, null);
		assertEquals(true, AdsMogoAdapterFactory.getLoadedMap().get(18));
	}

	@Test
	public void bannerIsCenteredAndReportedOnce() {
		handle(1, "app", true);
		assertEquals(1, layout.getChildCount());
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) layout.getChildAt(0)
				.getLayoutParams()).getRules()[RelativeLayout.CENTER_IN_PARENT]);
		// After the looper drains, told still holds exactly one success line, so the timeout adds
		// no report once test mode has completed the request.
		runTimeout();
		assertEquals("requestAdSuccess: " + layout.getChildAt(0) + ", 18\n", told);
		// click returns the very Ration instance passed in.
		assertSame(ration, adapter.click());
	}

	@Test
	public void emptyAppIdFails() {
		handle(1, "", true);
		assertEquals("requestAdFail: " + layout.getChildAt(0) + "\n", told);
		// An interstitial adds no child view, so its failure is reported with null.
		handle(128, "", true);
		assertEquals("requestAdFail: null\n", told);
	}

	@Test
	public void interstitialIsShownWithoutView() {
		handle(128, "app", true);
		assertEquals(0, layout.getChildCount());
		assertEquals("requestAdSuccess: null, 18\n", told);
	}

	@Test
	public void liveRequestTimesOut() {
		// With test mode off, loading reports nothing, so only the timer reports a failure, and it
		// passes the banner view.
		handle(1, "app", false);
		runTimeout();
		assertEquals("requestAdFail: " + layout.getChildAt(0) + "\n", told);
		handle(1, "app", false);
		// Calling finish before the timeout still lets a failure through, but with a null view.
		adapter.finish();
		runTimeout();
		assertEquals("requestAdFail: null\n", told);
	}

	@Test
	public void nothingIsReportedWhileFinishing() {
		// Once the activity is finishing, neither a test-mode success nor an empty-key failure is
		// reported.
		activity.finish();
		handle(1, "app", true);
		runTimeout();
		assertEquals("", told);
		handle(128, "", true);
		assertEquals("", told);
	}
}
