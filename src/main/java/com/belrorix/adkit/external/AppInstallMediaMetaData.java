/*
 * Media metadata for app-install ads. It adds a brand headline, an app title and a package id to
 * the shared assets. Equality, hashing and the text form read the assets through getAssets and
 * cover all four values.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class AppInstallMediaMetaData extends AdMediaMetaData {

  /**
   * A field of the same name also exists in the base class. The constructor sets both to the same
   * reference, and getAssets returns this one.
   */
  public final AdKitMediaAssets assets;

  public final String brandHeadlineMsg;

  public final String appTitle;

  public final String packageId;

  @Override
  public AdKitMediaAssets getAssets() {
    return assets;
  }

  public final String getAppTitle() {
    return appTitle;
  }

  public final String getBrandHeadlineMsg() {
    return brandHeadlineMsg;
  }

  public final String getPackageId() {
    return packageId;
  }

  public AppInstallMediaMetaData(AdKitMediaAssets adKitMediaAssets, String brandHeadlineMsg, String appTitle,
      String packageId) {
    super(adKitMediaAssets, null);
    this.assets = adKitMediaAssets;
    this.brandHeadlineMsg = brandHeadlineMsg;
    this.appTitle = appTitle;
    this.packageId = packageId;
  }

  @Override
  public String toString() {
    return "AppInstallMediaMetaData(assets=" + getAssets() + ", brandHeadlineMsg="
        + brandHeadlineMsg + ", appTitle=" + appTitle + ", packageId=" + packageId + ")";
  }

  @Override
  public int hashCode() {
    AdKitMediaAssets assets = getAssets();
    // 31-based fold over the assets, headline, title and package id in that order, with null
    // counted as 0.
    int hashCode = (assets != null ? assets.hashCode() : 0) * 31;
    String brandHeadlineMsg = this.brandHeadlineMsg;
    int hashCode2 = (hashCode + (brandHeadlineMsg != null ? brandHeadlineMsg.hashCode() : 0)) * 31;
    String appTitle = this.appTitle;
    int hashCode3 = (hashCode2 + (appTitle != null ? appTitle.hashCode() : 0)) * 31;
    String packageId = this.packageId;
    return hashCode3 + (packageId != null ? packageId.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof AppInstallMediaMetaData)) {
        AppInstallMediaMetaData appInstallMediaMetaData = (AppInstallMediaMetaData) obj;
        // All four values must match under ObjectUtils.areEqual, and the assets are compared
        // through the overridden getAssets.
        if (ObjectUtils.areEqual(getAssets(), appInstallMediaMetaData.getAssets())
            && ObjectUtils.areEqual(brandHeadlineMsg, appInstallMediaMetaData.brandHeadlineMsg)
            && ObjectUtils.areEqual(appTitle, appInstallMediaMetaData.appTitle) && ObjectUtils
            .areEqual(packageId, appInstallMediaMetaData.packageId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
