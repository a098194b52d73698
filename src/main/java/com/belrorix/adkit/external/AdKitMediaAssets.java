/*
 * Immutable set of files that back an ad's media. The primary media file is a plain File, and the
 * thumbnail, icon and additional-format media and thumbnail are OptionalValue wrappers. Equality
 * and hashing run over all five fields in declaration order, so two asset sets match only when
 * every file and every optional wrapper compare equal.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;
import com.belrorix.adkit.internal.OptionalValue;

import java.io.File;

public final class AdKitMediaAssets {

  /**
   * The only asset held directly rather than wrapped, so callers read it without unwrapping.
   */
  public final File topMediaFile;

  /**
   * Wrapped, so an absent thumbnail is expressed by the OptionalValue instead of a null field.
   */
  public final OptionalValue<File> thumbnail;

  public final OptionalValue<File> iconFile;

  public final OptionalValue<File> additionalFormatMediaFile;

  public final OptionalValue<File> additionalFormatThumbnailFile;

  public final OptionalValue<File> getAdditionalFormatMediaFile() {
    return additionalFormatMediaFile;
  }

  public final OptionalValue<File> getIconFile() {
    return iconFile;
  }

  public final OptionalValue<File> getThumbnail() {
    return thumbnail;
  }

  public final File getTopMediaFile() {
    return topMediaFile;
  }

  public AdKitMediaAssets(File topMediaFile, OptionalValue<File> thumbnail, OptionalValue<File> iconFile,
      OptionalValue<File> additionalFormatMediaFile, OptionalValue<File> additionalFormatThumbnailFile) {
    this.topMediaFile = topMediaFile;
    this.thumbnail = thumbnail;
    this.iconFile = iconFile;
    this.additionalFormatMediaFile = additionalFormatMediaFile;
    this.additionalFormatThumbnailFile = additionalFormatThumbnailFile;
  }

  @Override
  public String toString() {
    return "AdKitMediaAssets(topMediaFile=" + topMediaFile + ", thumbnail=" + thumbnail
        + ", iconFile=" + iconFile + ", additionalFormatMediaFile=" + additionalFormatMediaFile
        + ", additionalFormatThumbnailFile=" + additionalFormatThumbnailFile + ")";
  }

  @Override
  public int hashCode() {
    File file = topMediaFile;
    // Same 31-based fold as AdKitAd, over five fields, with null counted as 0. For hashes t, h, i,
    // a and f the result is (((t*31 + h)*31 + i)*31 + a)*31 + f.
    int hashCode = (file != null ? file.hashCode() : 0) * 31;
    OptionalValue<File> thumbnail = this.thumbnail;
    int hashCode2 = (hashCode + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
    OptionalValue<File> iconFile = this.iconFile;
    int hashCode3 = (hashCode2 + (iconFile != null ? iconFile.hashCode() : 0)) * 31;
    OptionalValue<File> additionalFormatMediaFile = this.additionalFormatMediaFile;
    int hashCode4 = (hashCode3 + (additionalFormatMediaFile != null ? additionalFormatMediaFile.hashCode() : 0)) * 31;
    OptionalValue<File> additionalFormatThumbnailFile = this.additionalFormatThumbnailFile;
    return hashCode4 + (additionalFormatThumbnailFile != null ? additionalFormatThumbnailFile.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    // True for the same object. Otherwise the other object must be an AdKitMediaAssets and all
    // five fields must match under ObjectUtils.areEqual.
    if (this != obj) {
      if ((obj instanceof AdKitMediaAssets)) {
        AdKitMediaAssets adKitMediaAssets = (AdKitMediaAssets) obj;
        if (ObjectUtils.areEqual(topMediaFile, adKitMediaAssets.topMediaFile) && ObjectUtils
            .areEqual(thumbnail, adKitMediaAssets.thumbnail) && ObjectUtils
            .areEqual(iconFile, adKitMediaAssets.iconFile) && ObjectUtils
            .areEqual(additionalFormatMediaFile, adKitMediaAssets.additionalFormatMediaFile)
            && ObjectUtils.areEqual(additionalFormatThumbnailFile,
            adKitMediaAssets.additionalFormatThumbnailFile)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
