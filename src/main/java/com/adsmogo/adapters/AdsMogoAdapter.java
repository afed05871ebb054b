/*
 * Base class for ad-network adapters. Each adapter keeps a weak reference to its host layout, the
 * Ration for its request and a listener to report to, and subclasses supply handle, click, finish
 * and requestTimeOut. startTimer posts requestTimeOut to the main thread after TIMEOUT
 * milliseconds (30 seconds).
 */
package com.adsmogo.adapters;

import android.os.Handler;
import android.os.Looper;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

import java.lang.ref.WeakReference;

public abstract class AdsMogoAdapter {

	public static final long TIMEOUT = 30000;

	public WeakReference<AdsMogoLayout> adMogoLayoutReference;

	public AdsMogoCoreListener adsMogoCoreListener;

	private Ration ration;

	private Handler handler = new Handler(Looper.getMainLooper());

	public AdsMogoAdapter(AdsMogoLayout adsMogoLayout, Ration ration) {
		adMogoLayoutReference = new WeakReference<AdsMogoLayout>(adsMogoLayout);
		this.ration = ration;
	}

	public Ration getRation() {
		return ration;
	}

	protected void startTimer() {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				requestTimeOut();
			}
		}, TIMEOUT);
	}

	protected void shoutdownTimer() {
		// Passing null removes every pending post on this handler, not only the timer.
		handler.removeCallbacksAndMessages(null);
	}

	public abstract void handle();

	public abstract Ration click();

	public abstract void finish();

	public abstract void requestTimeOut();
}
