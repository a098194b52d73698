/*
 * Singleton internal event that records that a reward was earned.
 */
package com.belrorix.adkit.external;

public final class AdRewardEarned extends ExternalEventType {

  public static final AdRewardEarned INSTANCE = new AdRewardEarned();

  public AdRewardEarned() {
    super(null);
  }

  @Override
  public String toString() {
    return "AdRewardEarned";
  }
}
