/*
 * Singleton public event that reports a successful ad initialization.
 */
package com.belrorix.adkit.external;

public final class SnapAdInitSucceeded extends SnapAdEvent {

  public static final SnapAdInitSucceeded INSTANCE = new SnapAdInitSucceeded();

  public SnapAdInitSucceeded() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdInitSucceeded";
  }
}
