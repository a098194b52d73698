/*
 * Base type for every event handed to an AdEventListener.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ConstructorMarker;

public abstract class SnapAdEvent {

  public SnapAdEvent() {
  }

  public SnapAdEvent(ConstructorMarker marker) {
    this();
  }
}
