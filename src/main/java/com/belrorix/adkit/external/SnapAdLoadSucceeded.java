/*
 * Singleton public event that reports that an ad loaded successfully.
 */
package com.belrorix.adkit.external;

public final class SnapAdLoadSucceeded extends SnapAdEvent {

  public static final SnapAdLoadSucceeded INSTANCE = new SnapAdLoadSucceeded();

  public SnapAdLoadSucceeded() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdLoadSucceeded";
  }
}
