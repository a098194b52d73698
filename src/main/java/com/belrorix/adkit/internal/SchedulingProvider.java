package com.belrorix.adkit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where the kit's work runs and where its results and events are delivered.
 */
public class SchedulingProvider {

    /**
     * Each task runs on a new background thread named after the caller.
     */
    public Executor workScheduler(String name) {
        // There is no pooling: every task starts its own thread, and the name is used only as the
        // thread's name.
        return task -> new Thread(task, name).start();
    }

    /**
     * The name is not used; results and events both post to the main looper.
     */
    public Executor resultScheduler(String name) {
        return mainThread();
    }

    public Executor eventScheduler(String name) {
        return mainThread();
    }

    private Executor mainThread() {
        // Each call makes a new Handler, but all of them post to the one main queue in post order.
        return new Handler(Looper.getMainLooper())::post;
    }
}
