package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ConstructorMarker;

/**
 * Base class for the ad media source types.
 *
 * @see ZipMediaSource
 * @see BoltMediaSource
 */
public abstract class MediaSourceBase {

    public MediaSourceBase() {}

    public MediaSourceBase(ConstructorMarker marker) {
        this();
    }
}
