// Stand-in replacement of an outside media library's user-agent helper; a small working version
// written for this project.
package com.belrorix.adkit.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Builds the user-agent string sent with network reads.
 */
public final class kv {
    private kv() {
    }

    /** "name/appVersion (Linux;Android release)". */
    public static String a(final Context context, final String name) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return name + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
