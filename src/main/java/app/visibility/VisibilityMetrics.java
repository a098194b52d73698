package app.visibility;

import android.view.View;

/**
 * What a VisibilityTracker measures against: the root view and the two percentages.
 */
public final class VisibilityMetrics {

    private View rootView;
    private int visibilityPercentage;
    private int timeoutPercentage;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public int getVisibilityPercentage() {
        return visibilityPercentage;
    }

    public void setVisibilityPercentage(int visibilityPercentage) {
        this.visibilityPercentage = visibilityPercentage;
    }

    public int getTimeoutPercentage() {
        return timeoutPercentage;
    }

    public void setTimeoutPercentage(int timeoutPercentage) {
        this.timeoutPercentage = timeoutPercentage;
    }
}
