package com.belrorix.adkit.internal;

import android.view.ViewTreeObserver;

import app.visibility.VisibilityTracker;

/**
 * Schedules a visibility check on the tracker whenever something in the view tree scrolls.
 */
public final class VisibilityScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final VisibilityTracker tracker;

    public VisibilityScrollListener(VisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onScrollChanged() {
        // Runs on every scroll change in the view tree it is added to, so it only asks the tracker
        // for a check.
        tracker.scheduleCheck();
    }
}
