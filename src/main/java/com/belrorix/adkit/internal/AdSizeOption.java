package com.belrorix.adkit.internal;

/**
 * The media a top snap offers for one additional size; the thumbnail may be null.
 */
public final class AdSizeOption {

    private final AdSize adSize;
    private final MediaLocation media;
    /**
     * Null when the option has no thumbnail.
     */
    private final MediaLocation thumbnail;

    /**
     * Nothing is checked, and adSize may be UNSET.
     */
    public AdSizeOption(AdSize adSize, MediaLocation media, MediaLocation thumbnail) {
        this.adSize = adSize;
        this.media = media;
        this.thumbnail = thumbnail;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public MediaLocation getMedia() {
        return media;
    }

    public MediaLocation getThumbnail() {
        return thumbnail;
    }
}
