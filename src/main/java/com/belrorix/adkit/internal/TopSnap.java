package com.belrorix.adkit.internal;

import java.util.List;
import java.util.Map;

/**
 * The main part of a served ad: its format, its data (a {@link MediaTopSnapData} for media ads),
 * its metadata (texts and zip entry names, under the keys below) and the size options.
 */
public final class TopSnap {

    /**
     * Metadata keys: the three name keys map to zip entry names, and the other keys map to texts.
     */
    public static final String BRAND_NAME = "brandName";
    public static final String BRAND_HEADLINE = "brandHeadline";
    public static final String APP_TITLE = "appTitle";
    public static final String PACKAGE_ID = "packageId";
    public static final String URL = "url";
    public static final String MEDIA_NAME = "mediaName";
    public static final String THUMBNAIL_NAME = "thumbnailName";
    public static final String ICON_NAME = "iconName";

    private final AdType adFormat;
    /**
     * Declared as Object because its type depends on adFormat; media ads carry a MediaTopSnapData.
     */
    private final Object topSnapData;
    private final Map<String, String> metadata;
    private final List<AdSizeOption> sizeOptions;

    /**
     * The map and the list are stored as given and not copied, so changes by the caller show
     * through.
     */
    public TopSnap(AdType adFormat, Object topSnapData, Map<String, String> metadata,
                   List<AdSizeOption> sizeOptions) {
        this.adFormat = adFormat;
        this.topSnapData = topSnapData;
        this.metadata = metadata;
        this.sizeOptions = sizeOptions;
    }

    public AdType getAdFormat() {
        return adFormat;
    }

    public Object getTopSnapData() {
        return topSnapData;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public List<AdSizeOption> getSizeOptions() {
        return sizeOptions;
    }
}
