package com.belrorix.adkit.internal;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * One background thread with a looper, started on first use.
 */
public final class ThreadUtils {

    private static HandlerThread thread;

    /**
     * Synchronized so that first calls racing each other start only one thread; this class never
     * quits it.
     */
    public static synchronized Looper looper() {
        if (thread == null) {
            thread = new HandlerThread("AdKitBackground");
            thread.start();
        }
        return thread.getLooper();
    }
}
