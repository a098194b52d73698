/*
 * Declares the manifest permissions and activity class names the SDK expects, with the Wi-Fi state
 * permission listed apart from the core ones.
 */
package com.tapjoy;

/**
 * SDK manifest requirements.
 */
public class ManifestConfig {

	public static final String[] permissions = new String[] {
			android.Manifest.permission.INTERNET,
			android.Manifest.permission.ACCESS_NETWORK_STATE
	};

	public static final String[] activityClasses = new String[] {
			"com.tapjoy.TJAdUnitActivity",
			"com.tapjoy.TJContentActivity"
	};

	public static final String[] wifiPermissions = new String[] {
			android.Manifest.permission.ACCESS_WIFI_STATE
	};

}
