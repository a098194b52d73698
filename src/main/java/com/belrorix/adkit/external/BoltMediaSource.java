/*
 * Immutable value holding one required media location and four optional ones, used as one kind of
 * MediaSourceBase. All five fields are set once in the constructor and read through plain getters.
 * equals, hashCode and toString each cover the same five fields in the same order, so two sources
 * that compare equal also hash alike; null fields compare equal only to null and hash as 0.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.ObjectUtils;
import com.belrorix.adkit.internal.OptionalValue;

public final class BoltMediaSource extends MediaSourceBase {

    /**
     * The only location not wrapped in OptionalValue; the constructor does not check it for null.
     */
    public final MediaLocation mediaUrl;
    public final OptionalValue<MediaLocation> thumbnailUrl;
    public final OptionalValue<MediaLocation> iconUrl;
    public final OptionalValue<MediaLocation> additionalFormatMediaUrl;
    public final OptionalValue<MediaLocation> additionalFormatThumbnailUrl;

    public BoltMediaSource(MediaLocation mediaUrl, OptionalValue<MediaLocation> thumbnailUrl, OptionalValue<MediaLocation> iconUrl,
                           OptionalValue<MediaLocation> additionalFormatMediaUrl, OptionalValue<MediaLocation> additionalFormatThumbnailUrl) {
        // Passing null picks the ConstructorMarker constructor of the base, which ignores the
        // marker and runs the no-argument one.
        super(null);
        this.mediaUrl = mediaUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.iconUrl = iconUrl;
        this.additionalFormatMediaUrl = additionalFormatMediaUrl;
        this.additionalFormatThumbnailUrl = additionalFormatThumbnailUrl;
    }

    public final OptionalValue<MediaLocation> getAdditionalFormatMediaUrl() {
        return additionalFormatMediaUrl;
    }

    public final OptionalValue<MediaLocation> getAdditionalFormatThumbnailUrl() {
        return additionalFormatThumbnailUrl;
    }

    public final OptionalValue<MediaLocation> getIconUrl() {
        return iconUrl;
    }

    public final MediaLocation getMediaUrl() {
        return mediaUrl;
    }

    public final OptionalValue<MediaLocation> getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // BoltMediaSource whose five fields all match by ObjectUtils.areEqual, else the result is
        // false.
        if (this != obj) {
            if (obj instanceof BoltMediaSource) {
                BoltMediaSource boltMediaSource = (BoltMediaSource) obj;
                if (ObjectUtils.areEqual(mediaUrl, boltMediaSource.mediaUrl)
                        && ObjectUtils.areEqual(thumbnailUrl, boltMediaSource.thumbnailUrl)
                        && ObjectUtils.areEqual(iconUrl, boltMediaSource.iconUrl)
                        && ObjectUtils.areEqual(additionalFormatMediaUrl, boltMediaSource.additionalFormatMediaUrl)
                        && ObjectUtils.areEqual(additionalFormatThumbnailUrl, boltMediaSource.additionalFormatThumbnailUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MediaLocation media = mediaUrl;
        int lastHash = 0;
        // Standard 31-based fold: each running total is multiplied by 31 before the next field's
        // hash is added, and the last field is added unmultiplied. For example, with only mediaUrl
        // set and hashing to 1, the result is 1·31·31·31·31 = 923521.
        int mediaHash = (media != null ? media.hashCode() : 0) * 31;
        OptionalValue<MediaLocation> thumbnail = thumbnailUrl;
        int thumbnailHash = (mediaHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        OptionalValue<MediaLocation> icon = iconUrl;
        int iconHash = (thumbnailHash + (icon != null ? icon.hashCode() : 0)) * 31;
        OptionalValue<MediaLocation> formatMedia = additionalFormatMediaUrl;
        int formatMediaHash = (iconHash + (formatMedia != null ? formatMedia.hashCode() : 0)) * 31;
        OptionalValue<MediaLocation> formatThumbnail = additionalFormatThumbnailUrl;
        if (formatThumbnail != null) {
            lastHash = formatThumbnail.hashCode();
        }
        return formatMediaHash + lastHash;
    }

    @Override
    public String toString() {
        return "BOLTMediaSource(mediaUrl=" + mediaUrl + ", thumbnailUrl=" + thumbnailUrl + ", iconUrl=" + iconUrl + ", additionalFormatMediaUrl=" + additionalFormatMediaUrl + ", additionalFormatThumbnailUrl=" + additionalFormatThumbnailUrl + ")";
    }
}
