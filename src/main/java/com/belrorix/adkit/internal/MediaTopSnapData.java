package com.belrorix.adkit.internal;

/**
 * Where a top snap's media are: at their own locations (media, thumbnail, icon) or in one zip;
 * the locations not given are null.
 */
public final class MediaTopSnapData {

    private final MediaType mediaType;
    private final MediaLocation media;
    private final MediaLocation thumbnail;
    private final MediaLocation icon;
    private final MediaLocation zip;

    /**
     * No combination is checked. A caller may pass a zip and separate locations at once, and each
     * getter returns what was given, null included.
     */
    public MediaTopSnapData(MediaType mediaType, MediaLocation media, MediaLocation thumbnail,
                            MediaLocation icon, MediaLocation zip) {
        this.mediaType = mediaType;
        this.media = media;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.zip = zip;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaLocation getMedia() {
        return media;
    }

    public MediaLocation getThumbnail() {
        return thumbnail;
    }

    public MediaLocation getIcon() {
        return icon;
    }

    public MediaLocation getZip() {
        return zip;
    }
}
