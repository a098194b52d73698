package app.visibility

import android.os.CountDownTimer

/** Runs while the tracked view is visible; running out means it has stayed visible. */
class CountdownTimer(
    private val tracker: VisibilityTracker,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        tracker.visibleState.emit(true)
    }
}
