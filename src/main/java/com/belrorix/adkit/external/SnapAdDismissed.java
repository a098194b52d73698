/*
 * Singleton public event that reports that the ad was dismissed.
 */
package com.belrorix.adkit.external;

public final class SnapAdDismissed extends SnapAdEvent {

  public static final SnapAdDismissed INSTANCE = new SnapAdDismissed();

  public SnapAdDismissed() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdDismissed";
  }
}
