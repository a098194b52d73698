/*
 * Singleton internal event that signals that ad initialization succeeded.
 */
package com.belrorix.adkit.external;

public final class AdsInitSucceed extends ExternalEventType {

  public static final AdsInitSucceed INSTANCE = new AdsInitSucceed();

  public AdsInitSucceed() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdsInitSucceed";
  }
}
