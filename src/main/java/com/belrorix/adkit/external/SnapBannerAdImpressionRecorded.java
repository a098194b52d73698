/*
 * Singleton public event that reports that a banner ad impression was recorded.
 */
package com.belrorix.adkit.external;

public final class SnapBannerAdImpressionRecorded extends SnapAdEvent {

  public static final SnapBannerAdImpressionRecorded INSTANCE = new SnapBannerAdImpressionRecorded();

  public SnapBannerAdImpressionRecorded() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapBannerAdImpressionRecorded";
  }
}
