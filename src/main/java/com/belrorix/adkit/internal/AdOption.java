package com.belrorix.adkit.internal;

/**
 * One ad option of a request, with the duration it renders for, in milliseconds.
 */
public final class AdOption implements RenderDuration {

    private final long duration;

    public AdOption(long duration) {
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return duration;
    }
}
