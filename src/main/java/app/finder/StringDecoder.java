/*
 * Name-keyed registry of AdRequest3 finders backed by a HashMap. Both register and find reject
 * null or empty names, so such names never reach the map.
 */
package app.finder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps finders registered under a String key, so they can be looked up by name.
 */
public class StringDecoder {

	private static final String TAG = "ObjectFinderManager_TMTEST";
	/**
	 * Registering a second finder under an existing name replaces the first.
	 */
	private Map<String, AdRequest3> finders = new HashMap<>();
	
	/**
	 * Returns the finder registered under the name passed.<BR>
	 * Returns null if name not found or empty string.
	 */
	public AdRequest3 find(String name) {
		if( !TextUtils.isEmpty(name) ) {
			return finders.get(name);
		}
		return null;
	}
	
	/**
	 * Registers a finder under its name.<BR> 
	 * Empty names and null finders are ignored.
	 */
	public void register(String name, AdRequest3 finder) {
		if( !TextUtils.isEmpty(name) && finder != null) {
			finders.put(name, finder);
		}
	}	
}
