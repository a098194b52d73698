/*
 * Receives each public ad event along with the ad tag current at delivery.
 */
package com.belrorix.adkit.external;

public interface AdEventListener {

  void onEvent(SnapAdEvent snapAdEvent, String adTag);
}
