/*
 * Internal event carrying the throwable behind a failed init. Its equality and hash depend only on
 * that throwable.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class AdsInitFailed extends ExternalEventType {

  public final Throwable throwable;

  public final Throwable getThrowable() {
    return throwable;
  }

  public AdsInitFailed(Throwable th) {
    super(null);
    this.throwable = th;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof AdsInitFailed)) {
        AdsInitFailed adsInitFailed = (AdsInitFailed) obj;
        if (ObjectUtils.areEqual(throwable, adsInitFailed.throwable)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Throwable th = throwable;
    // Uses the throwable's hash, or 0 when it is null, keeping hashing consistent with equals.
    if (th != null) {
      return th.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    return "AdsInitFailed(throwable=" + throwable + ")";
  }
}
