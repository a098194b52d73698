package app.visibility

import android.graphics.Rect
import android.view.View

/** Compares the share of the view's area that is on screen with the percentage. */
class DefaultVisibilityChecker : VisibilityChecker {

    override fun isVisible(view: View, percentage: Int): Boolean {
        val area = view.width.toLong() * view.height
        if (area <= 0 || !view.isShown) {
            return false
        }
        val visibleRect = Rect()
        if (!view.getGlobalVisibleRect(visibleRect)) {
            return false
        }
        val visibleArea = visibleRect.width().toLong() * visibleRect.height()
        return visibleArea * 100 >= area * percentage
    }
}
