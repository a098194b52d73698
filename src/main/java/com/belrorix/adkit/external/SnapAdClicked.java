/*
 * Singleton public event that reports a click on the ad.
 */
package com.belrorix.adkit.external;

public final class SnapAdClicked extends SnapAdEvent {

  public static final SnapAdClicked INSTANCE = new SnapAdClicked();

  public SnapAdClicked() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdClicked";
  }
}
