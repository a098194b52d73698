/*
 * Singleton internal event that marks the ad as resumed.
 */
package com.belrorix.adkit.external;

public final class AdResumed extends ExternalEventType {

  public static final AdResumed INSTANCE = new AdResumed();

  public AdResumed() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdResumed";
  }
}
