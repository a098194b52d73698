/*
 * Singleton internal event that signals the ads have become visible.
 */
package com.belrorix.adkit.external;

public final class AdsVisible extends ExternalEventType {

  public static final AdsVisible INSTANCE = new AdsVisible();

  public AdsVisible() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdsVisible";
  }
}
