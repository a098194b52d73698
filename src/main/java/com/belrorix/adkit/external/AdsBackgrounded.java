/*
 * Internal event that marks the ads as moved to the background.
 */
package com.belrorix.adkit.external;

public final class AdsBackgrounded extends ExternalEventType {

  static {
    new AdsBackgrounded();
  }

  public AdsBackgrounded() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdsBackgrounded";
  }
}
