package com.belrorix.adkit.internal;

import java.util.List;

/**
 * Render data of a served ad with its top snaps; it is empty when there is no top snap (a NO_FILL
 * answer).
 */
public final class AdResponseRenderData extends AdRenderData {

    private final List<TopSnap> topSnaps;
    private final List<Long> topSnapRenderHints;

    public AdResponseRenderData(String id, AdType adFormat, String mediaType, List<MediaLocation> mediaList,
                                List<Long> durations, List<Long> renderHints, List<TopSnap> topSnaps,
                                List<Long> topSnapRenderHints) {
        super(id, adFormat, mediaType, mediaList, durations, renderHints);
        this.topSnaps = topSnaps;
        this.topSnapRenderHints = topSnapRenderHints;
    }

    /**
     * Looks only at topSnaps, so a non-empty media list still counts as empty. A null topSnaps
     * throws NullPointerException here.
     */
    public boolean isEmpty() {
        return topSnaps.isEmpty();
    }

    public List<TopSnap> getTopSnaps() {
        return topSnaps;
    }

    public List<Long> getTopSnapRenderHints() {
        return topSnapRenderHints;
    }
}
