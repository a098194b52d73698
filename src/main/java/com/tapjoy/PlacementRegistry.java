/*
 * Holds the shared key-to-placement map that ContentCallbacks reads, with access guarded by a lock
 * on the map itself. It also installs those callbacks as ContentManager's content listener.
 */
package com.tapjoy;

import com.tapjoy.internal.ContentListenerWrapper;
import com.tapjoy.internal.ContentManager;

public class PlacementRegistry {
	
	static com.tapjoy.internal.KeyedMap<String, TJPlacement> placements = new com.tapjoy.internal.KeyedMap<String, TJPlacement>();
	
	public static void putPlacement(String key, TJPlacement placement) {
		synchronized (placements) {
			placements.put(key, placement);
		}		
	}
	
	public static void installCallbacks() {
		ContentManager content = ContentManager.getInstance();
		if (!content.initialized) {
			content.initialized = true;
		}
		// Each call replaces the listener with a fresh wrapper around new callbacks.
		ContentManager.getInstance().contentListener = ContentListenerWrapper.wrap(new ContentCallbacks());
	}
}
