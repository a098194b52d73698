package com.belrorix.adkit.internal;

import java.util.List;

/**
 * What the ad server says about rendering one ad: its id and format, the media type name (such as
 * "video"), the media locations with their durations, and the render hints.
 */
public class AdRenderData {

    private final String id;
    private final AdType adFormat;
    private final String mediaType;
    private final List<MediaLocation> mediaList;
    private final List<Long> durations;
    private final List<Long> renderHints;

    /**
     * The lists are stored as passed, with no copy and no null check. The getters may return null,
     * or a list the caller still changes.
     */
    public AdRenderData(String id, AdType adFormat, String mediaType, List<MediaLocation> mediaList,
                        List<Long> durations, List<Long> renderHints) {
        this.id = id;
        this.adFormat = adFormat;
        this.mediaType = mediaType;
        this.mediaList = mediaList;
        this.durations = durations;
        this.renderHints = renderHints;
    }

    public String getId() {
        return id;
    }

    public AdType getAdFormat() {
        return adFormat;
    }

    public String getMediaType() {
        return mediaType;
    }

    public List<MediaLocation> getMediaList() {
        return mediaList;
    }

    public List<Long> getDurations() {
        return durations;
    }

    public List<Long> getRenderHints() {
        return renderHints;
    }
}
