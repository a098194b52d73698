/*
 * Singleton internal event that marks the end of an ad session.
 */
package com.belrorix.adkit.external;

public final class AdSessionClosed extends ExternalEventType {

  public static final AdSessionClosed INSTANCE = new AdSessionClosed();

  public AdSessionClosed() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdSessionClosed";
  }
}
