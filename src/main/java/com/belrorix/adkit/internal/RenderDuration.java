package com.belrorix.adkit.internal;

/**
 * Something that renders for a duration, in milliseconds.
 */
public interface RenderDuration {

    /**
     * In milliseconds; a value in seconds must be multiplied by 1000.
     */
    long getDuration();
}
