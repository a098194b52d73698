/*
 * Public event that carries the throwable behind a failed init. It compares and hashes by that
 * throwable alone.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class SnapAdInitFailed extends SnapAdEvent {

  public final Throwable throwable;

  public SnapAdInitFailed(Throwable th) {
    super(null);
    this.throwable = th;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof SnapAdInitFailed)) {
        SnapAdInitFailed snapAdInitFailed = (SnapAdInitFailed) obj;
        if (ObjectUtils.areEqual(throwable, snapAdInitFailed.throwable)) {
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
    return "SnapAdInitFailed(throwable=" + throwable + ")";
  }
}
