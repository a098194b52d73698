/*
 * Singleton internal event that marks the ad as paused.
 */
package com.belrorix.adkit.external;

public final class AdPaused extends ExternalEventType {

  public static final AdPaused INSTANCE = new AdPaused();

  public AdPaused() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdPaused";
  }
}
