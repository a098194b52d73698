/*
 * Immutable value that pairs a loaded ad's entity with its media type, ad type and media metadata.
 * Equality, hashing and the text form all cover exactly these four fields. Two instances built
 * from equal parts therefore behave the same as map keys or in comparisons.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdEntity;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.MediaType;
import com.belrorix.adkit.internal.ObjectUtils;

public final class AdKitAd {

  public final AdEntity entity;

  public final MediaType mediaType;

  /**
   * AdKitManager's load pipeline checks this field, and NO_FILL turns an otherwise loaded ad into
   * a failure.
   */
  public final AdType adType;

  public final AdMediaMetaData adMediaMetaData;

  public final AdType getAdType() {
    return adType;
  }

  public final AdMediaMetaData getAdMediaMetaData() {
    return adMediaMetaData;
  }

  public final AdEntity getEntity() {
    return entity;
  }

  public final MediaType getMediaType() {
    return mediaType;
  }

  public AdKitAd(AdEntity entity, MediaType mediaType, AdType adType, AdMediaMetaData adMediaMetaData) {
    this.entity = entity;
    this.mediaType = mediaType;
    this.adType = adType;
    this.adMediaMetaData = adMediaMetaData;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true at once. Otherwise all four fields must match under
    // ObjectUtils.areEqual, and any object that is not an AdKitAd, including null, gives false.
    if (this != other) {
      if (other instanceof AdKitAd) {
        AdKitAd adKitAd = (AdKitAd) other;
        if (ObjectUtils.areEqual(entity, adKitAd.entity) && ObjectUtils
            .areEqual(mediaType, adKitAd.mediaType) && ObjectUtils
            .areEqual(adType, adKitAd.adType) && ObjectUtils.areEqual(adMediaMetaData,
            adKitAd.adMediaMetaData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    AdEntity entity = this.entity;
    // Standard 31-multiplier fold in field order, with null counted as 0. For field hashes e, m, a
    // and d the result is ((e*31 + m)*31 + a)*31 + d, over the same fields that equals compares.
    int hashCode = (entity != null ? entity.hashCode() : 0) * 31;
    MediaType mediaType = this.mediaType;
    hashCode = (hashCode + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
    AdType adType = this.adType;
    hashCode = (hashCode + (adType != null ? adType.hashCode() : 0)) * 31;
    AdMediaMetaData adMediaMetaData = this.adMediaMetaData;
    return hashCode + (adMediaMetaData != null ? adMediaMetaData.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AdKitAd(entity=" + entity + ", mediaType=" + mediaType + ", adType=" + adType
        + ", adMediaMetaData=" + adMediaMetaData + ")";
  }
}
