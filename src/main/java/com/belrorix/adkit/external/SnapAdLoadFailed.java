/*
 * Public event that carries the throwable behind a failed load. It compares and hashes by that
 * throwable alone.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class SnapAdLoadFailed extends SnapAdEvent {

  public final Throwable throwable;

  public SnapAdLoadFailed(Throwable th) {
    super(null);
    this.throwable = th;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof SnapAdLoadFailed)) {
        SnapAdLoadFailed snapAdLoadFailed = (SnapAdLoadFailed) obj;
        if (ObjectUtils.areEqual(throwable, snapAdLoadFailed.throwable)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the throwable's hash, or 0 when it is null, in step with equals.
    Throwable th = throwable;
    if (th != null) {
      return th.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    return "SnapAdLoadFailed(throwable=" + throwable + ")";
  }
}
