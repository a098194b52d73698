/*
 * Singleton public event that reports that the ad became visible.
 */
package com.belrorix.adkit.external;

public final class SnapAdVisible extends SnapAdEvent {

  public static final SnapAdVisible INSTANCE = new SnapAdVisible();

  public SnapAdVisible() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdVisible";
  }
}
