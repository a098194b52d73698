package app.visibility

import android.view.View

/** Tells whether at least [percentage] percent of a view is on screen. */
interface VisibilityChecker {

    fun isVisible(view: View, percentage: Int): Boolean
}
