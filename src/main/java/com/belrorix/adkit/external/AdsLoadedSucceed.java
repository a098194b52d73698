/*
 * Singleton internal event that signals a successful ad load.
 */
package com.belrorix.adkit.external;

public final class AdsLoadedSucceed extends ExternalEventType {

  public static final AdsLoadedSucceed INSTANCE = new AdsLoadedSucceed();

  public AdsLoadedSucceed() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdsLoadedSucceed";
  }
}
