package app.visibility

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.belrorix.adkit.internal.ThreadUtils
import com.belrorix.adkit.internal.ValueObservable
import com.belrorix.adkit.internal.ValueSubject
import com.belrorix.adkit.internal.VisibilityScrollListener
import kotlin.math.min

class VisibilityTracker(activity: Activity) {

    internal var trackedView: View? = null
    internal var metrics: VisibilityMetrics? = null
    internal var checkScheduled = false
    internal val checker: VisibilityChecker = DefaultVisibilityChecker()

    private val rootView = activity.window.decorView
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val checkTask = VisibilityCheckTask(this)
    /**
     * Checks run on the ThreadUtils looper, not on the caller's thread.
     */
    private val handler = Handler(ThreadUtils.looper())

    private val visibilitySubject: ValueSubject<Boolean> = ValueSubject.create()

    /**
     * The 1000 and 100 passed to CountdownTimer are fixed for every tracked view.
     */
    val timer = CountdownTimer(this, 1000, 100)

    init {

        val observer = rootView.viewTreeObserver
        // A dead observer means no scroll listener, so checks only run through startTracking.
        if (!observer.isAlive) {
            Log.e(
                TAG,
                "Visibility Tracker was unable to track views because the root view tree observer was not alive")
        } else {
            scrollListener = VisibilityScrollListener(this)
            observer.addOnScrollChangedListener(scrollListener)
        }
    }

    internal val visibleState: ValueSubject<Boolean> = ValueSubject.create()

    fun observeVisibility(): ValueObservable<Boolean> {
        return visibleState.asObservable()
    }

    /** Clears tracked view and metrics, and stops the pending check and the timer. */
    fun reset() {
        trackedView = null
        metrics = null
        checkScheduled = false
        handler.removeCallbacks(checkTask)
        cancelTimer()
        // The listener is removed only while the observer is alive; it is dropped either way, so
        // tracking cannot resume on this instance.
        val listener = scrollListener
        if (listener != null) {
            val observer = rootView.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(listener)
            }
            scrollListener = null
        }
    }

    /**
     * Start tracking visibility of [view] with [visibilityPercentage] as visibility threshold.
     * [timeoutPercentage] (capped at [visibilityPercentage]) is the threshold below which the
     * running timer is cancelled.
     */
    fun startTracking(view: View, visibilityPercentage: Int, timeoutPercentage: Int) {
        trackedView = view
        val metrics = VisibilityMetrics()
        this.metrics = metrics

        // The timeout threshold can never exceed the visibility threshold: 80 and 50 gives 50, 30
        // and 50 gives 30.
        val cappedTimeoutPercentage = min(timeoutPercentage, visibilityPercentage)

        metrics.setRootView(rootView)
        metrics.setVisibilityPercentage(visibilityPercentage)
        metrics.setTimeoutPercentage(cappedTimeoutPercentage)

        scheduleCheck()
    }

    /**
     * Call to schedule a visibility check when the parent's scrolling changed. If the check has
     * already been scheduled this call will no-op.
     */
    fun scheduleCheck() {
        // Collapses a burst of scroll events into at most one pending check every 100 ms.
        if (checkScheduled) {
            return
        }
        checkScheduled = true
        handler.postDelayed(checkTask, DEFAULT_INTERVAL.toLong())
    }

    internal fun startTimer() {
        timer.start()
    }

    internal fun cancelTimer() {
        timer.cancel()
    }


    internal companion object {

        private const val TAG = "VisibilityTracker"

        /** Default minimum interval between visibility checks in milliseconds. */
        private const val DEFAULT_INTERVAL = 100
    }
}
