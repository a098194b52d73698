package com.belrorix.adkit.internal;

import android.util.Log;

public class AdKitLogger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
