/*
 * Event type matched by instanceof in toEventList, which turns it into
 * SnapBannerAdImpressionRecorded; INSTANCE is a shared ready-made value.
 */
package com.belrorix.adkit.external;

public final class BannerImpressionRecorded extends ExternalEventType {

    public static final BannerImpressionRecorded INSTANCE = new BannerImpressionRecorded();

    public BannerImpressionRecorded() {
        super(null);
    }

    @Override
    public String toString() {
        return "BannerImpressionRecorded";
    }
}
