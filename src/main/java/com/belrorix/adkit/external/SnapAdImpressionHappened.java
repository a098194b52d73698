/*
 * Singleton public event that reports that an ad impression happened.
 */
package com.belrorix.adkit.external;

public final class SnapAdImpressionHappened extends SnapAdEvent {

  public static final SnapAdImpressionHappened INSTANCE = new SnapAdImpressionHappened();

  public SnapAdImpressionHappened() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdImpressionHappened";
  }
}
