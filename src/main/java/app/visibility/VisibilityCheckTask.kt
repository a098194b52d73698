package app.visibility

class VisibilityCheckTask(private val tracker: VisibilityTracker) : Runnable {

    /**
     * Clearing the flag first lets a scroll during this run schedule the next check.
     */
    override fun run() {
        tracker.checkScheduled = false
        tracker.visibleState.emit(false)
        // Nothing to measure once reset has cleared the view or metrics. Both are read once, as
        // another thread could clear them after the null check.
        val view = tracker.trackedView
        val metrics = tracker.metrics
        if (view == null || metrics == null) {
            return
        }

        val visibilityRequiredPercentage = metrics.getVisibilityPercentage()
        val timeoutPercentage = metrics.getTimeoutPercentage()

        // Start the timer once the view is visible enough; cancel it when visibility drops below the lower threshold.
        if (tracker.checker.isVisible(view, visibilityRequiredPercentage)) {
            tracker.startTimer()
        } else if (!tracker.checker.isVisible(view, timeoutPercentage)) {
            tracker.cancelTimer()
        }
    }
}
