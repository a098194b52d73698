/*
 * Abstract base for ad lifecycle events that toEventList translates into SnapAdEvent values. The
 * method tests this object against a fixed chain of subtypes and two shared pause and resume
 * instances in order, so the first match wins. Most matches yield a one-element list, one yields
 * two events, some yield none, and anything unmatched throws.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ConstructorMarker;
import com.belrorix.adkit.internal.ListUtils;
import com.belrorix.adkit.internal.ObjectUtils;
import com.belrorix.adkit.internal.SingletonLists;
import com.belrorix.adkit.internal.UnmatchedBranchException;

import java.util.List;

public abstract class ExternalEventType {

    public ExternalEventType() {}

    public ExternalEventType(ConstructorMarker marker) {
        this();
    }

    /**
     * Maps this event to the ad events it produces; some events produce none.
     */
    public final List<SnapAdEvent> toEventList() {
        SnapAdEvent event;

        if (this instanceof AdsInitSucceed) {
            event = SnapAdInitSucceeded.INSTANCE;
        } else if (this instanceof AdsInitFailed) {
            event = new SnapAdInitFailed(((AdsInitFailed) this).getThrowable());
        } else if (this instanceof AdsLoadedSucceed) {
            event = SnapAdLoadSucceeded.INSTANCE;
        } else if (this instanceof AdsLoadedFailed) {
            event = new SnapAdLoadFailed(((AdsLoadedFailed) this).getThrowable());
        } else if (this instanceof AdsVisible) {
            // A visible event is reported both as visibility and as an impression, in that order.
            return ListUtils.listOf(SnapAdVisible.INSTANCE, SnapAdImpressionHappened.INSTANCE);
        } else if (this instanceof BannerImpressionRecorded) {
            event = SnapBannerAdImpressionRecorded.INSTANCE;
        } else if (this instanceof AppInstallClicked) {
            event = SnapAdClicked.INSTANCE;
        } else if ((this instanceof AdsBackgrounded) ||
                ObjectUtils.areEqual(this, AdPaused.INSTANCE) ||
                ObjectUtils.areEqual(this, AdResumed.INSTANCE)) {
            // Backgrounding, pause and resume produce no events; pause and resume are matched by
            // equality with their INSTANCE values rather than by type.
            return ListUtils.emptyList();
        } else if (this instanceof AdSessionClosed) {
            event = SnapAdDismissed.INSTANCE;
        } else if (this instanceof AdsOperaMediaStateUpdateEvent) {
            return ListUtils.emptyList();
        } else if (this instanceof AdRewardEarned) {
            event = SnapAdRewardEarned.INSTANCE;
        } else {
            // Any subtype not listed above ends here rather than producing an empty list.
            throw new UnmatchedBranchException();
        }
        // Every single-event branch falls through to here and is wrapped in a one-element list.
        return SingletonLists.listOf(event);
    }
}
