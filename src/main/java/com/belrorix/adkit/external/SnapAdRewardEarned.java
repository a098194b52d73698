/*
 * Singleton public event that reports that the user earned a reward.
 */
package com.belrorix.adkit.external;

public final class SnapAdRewardEarned extends SnapAdEvent {

  public static final SnapAdRewardEarned INSTANCE = new SnapAdRewardEarned();

  public SnapAdRewardEarned() {
    super(null);
  }

  @Override
  public String toString() {
    return "SnapAdRewardEarned";
  }
}
