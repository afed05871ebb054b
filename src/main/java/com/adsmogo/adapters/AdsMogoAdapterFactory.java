/*
 * Holds one static, process-wide map from an ad type number to a loaded flag, and the getter hands
 * out that live map.
 */
package com.adsmogo.adapters;

import java.util.HashMap;

public class AdsMogoAdapterFactory {

	private static HashMap<Integer, Boolean> loadedMap = new HashMap<Integer, Boolean>();

	public static HashMap<Integer, Boolean> getLoadedMap() {
		return loadedMap;
	}
}
