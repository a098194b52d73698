package com.tapjoy;

import android.util.Log;

/**
 * Told when content is dismissed; logs the unit that closed.
 */
final class DismissHandler {

	private static final String TAG = "DismissHandler";

	private DismissHandler() {
	}

	static void onDismiss(String unit) {
		// Debug log only; a null unit is logged as "null".
		Log.d(TAG, "Content dismissed: " + unit);
	}
}
