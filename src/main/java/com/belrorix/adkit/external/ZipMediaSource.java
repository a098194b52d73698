/*
 * Value naming a zip location plus three strings for media, thumbnail and icon, used as one kind
 * of MediaSourceBase. Fields are set once by the constructor and none are checked for null;
 * equals, hashCode and toString all read the same four fields in the same order, so equal sources
 * hash alike.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.ObjectUtils;

public final class ZipMediaSource extends MediaSourceBase {

    public final String iconName;
    public final String mediaName;
    public final String thumbnailName;
    public final MediaLocation zipLocation;

    public ZipMediaSource(MediaLocation zipLocation, String mediaName, String thumbnailName, String iconName) {
        // Null selects the base's ConstructorMarker constructor, which only calls the no-argument
        // one.
        super(null);
        this.zipLocation = zipLocation;
        this.mediaName = mediaName;
        this.thumbnailName = thumbnailName;
        this.iconName = iconName;
    }

    public final String getIconName() {
        return iconName;
    }

    public final String getMediaName() {
        return mediaName;
    }

    public final String getThumbnailName() {
        return thumbnailName;
    }

    public final MediaLocation getZipLocation() {
        return zipLocation;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; a null argument or one that is not a ZipMediaSource
        // gives false.
        if (this != obj) {
            if (obj instanceof ZipMediaSource) {
                ZipMediaSource zipMediaSource = (ZipMediaSource) obj;
                if (ObjectUtils.areEqual(zipLocation, zipMediaSource.zipLocation)
                        && ObjectUtils.areEqual(mediaName, zipMediaSource.mediaName)
                        && ObjectUtils.areEqual(thumbnailName, zipMediaSource.thumbnailName)
                        && ObjectUtils.areEqual(iconName, zipMediaSource.iconName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MediaLocation location = zipLocation;
        int iconHash = 0;
        // Multiplier-31 fold over location, media, thumbnail and icon, with icon added last
        // unmultiplied and null fields counted as 0. For example, all fields null gives 0, and
        // only iconName set to "a" gives 97.
        int locationHash = (location != null ? location.hashCode() : 0) * 31;
        String media = mediaName;
        int mediaHash = (locationHash + (media != null ? media.hashCode() : 0)) * 31;
        String thumbnail = thumbnailName;
        int thumbnailHash = (mediaHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String icon = iconName;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        return thumbnailHash + iconHash;
    }

    @Override
    public String toString() {
        return "ZIPMediaSource(zipLocation=" + zipLocation + ", mediaName=" + mediaName + ", thumbnailName=" + thumbnailName + ", iconName=" + iconName + ")";
    }
}
