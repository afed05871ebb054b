/*
 * Static wrappers that pass the tag and message unchanged to android.util.Log.
 */
package com.adsmogo.util;

import android.util.Log;

public class L {

	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
