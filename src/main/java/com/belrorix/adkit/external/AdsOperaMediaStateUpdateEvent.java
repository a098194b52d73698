/*
 * Internal event that carries a MediaState from the media player library. AdKitManager relays
 * media-playback changes through it, and two events are equal exactly when their states compare
 * equal.
 */
package com.belrorix.adkit.external;

import com.media.player.core.api.state.model.MediaState;
import com.belrorix.adkit.internal.ObjectUtils;

public final class AdsOperaMediaStateUpdateEvent extends ExternalEventType {

  public final MediaState state;

  public final MediaState getState() {
    return state;
  }

  public AdsOperaMediaStateUpdateEvent(MediaState state) {
    super(null);
    this.state = state;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity returns true at once. Otherwise only the wrapped state is compared, and any other
    // type gives false.
    if (this != obj) {
      if ((obj instanceof AdsOperaMediaStateUpdateEvent)) {
        AdsOperaMediaStateUpdateEvent adsOperaMediaStateUpdateEvent = (AdsOperaMediaStateUpdateEvent) obj;
        if (ObjectUtils.areEqual(state, adsOperaMediaStateUpdateEvent.state)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    MediaState mediaState = state;
    // Uses the state's hash, or 0 for a null state.
    if (mediaState != null) {
      return mediaState.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    return "AdsOperaMediaStateUpdateEvent(state=" + state + ")";
  }
}
