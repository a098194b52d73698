package app.visibility

import android.view.View

class VisibilityCheckTask(private val tracker: VisibilityTracker) : Runnable {

    /**
     * Clearing the flag first lets a scroll during this run schedule the next check.
     */
    override fun run() {
        tracker.checkScheduled = false
        tracker.visibleState.emit(false)
        // Nothing to measure once reset has cleared the view or metrics.
        if (tracker.trackedView == null || tracker.metrics == null) {
            return
        }

        // The percentage is read again here because another thread could clear metrics after the
        // null check.
        val visibilityRequiredPercentage = tracker.metrics?.getVisibilityPercentage() ?: 0
        val timeoutPercentage = (tracker.metrics)?.getTimeoutPercentage() ?: 0

        // Start the timer once the view is visible enough; cancel it when visibility drops below the lower threshold.
        if (tracker.checker.isVisible(
                (tracker.trackedView as View), visibilityRequiredPercentage)) {
            tracker.startTimer()
        } else if (!tracker.checker.isVisible((tracker.trackedView as View), timeoutPercentage)) {
            tracker.cancelTimer()
        }
    }
}
