/*
 * Singleton internal event that records a click on an app-install ad.
 */
package com.belrorix.adkit.external;

public final class AppInstallClicked extends ExternalEventType {

  public static final AppInstallClicked INSTANCE = new AppInstallClicked();

  public AppInstallClicked() {
    super(null);
  }

  @Override
  public String toString() {
    return "AppInstallClicked";
  }
}
