/*
 * Precomputed lookup tables that map enum ordinals to small case numbers. Ordinals with no entry
 * keep the array default 0.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdditionalFormatType;

public final class AdSizeSwitchMaps {

  public static final int[] CASE_BY_SNAP_AD_SIZE = new int[SnapAdSize.values().length];
  public static final int[] CASE_BY_ADDITIONAL_FORMAT_TYPE;

  static {
    CASE_BY_SNAP_AD_SIZE[SnapAdSize.BANNER.ordinal()] = 1;
    CASE_BY_SNAP_AD_SIZE[SnapAdSize.MEDIUM_RECTANGLE.ordinal()] = 2;
    CASE_BY_SNAP_AD_SIZE[SnapAdSize.INVALID.ordinal()] = 3;
    // Only BANNER and MEDIUM_RECTANGLE are given a case here, so every other format type maps to
    // 0.
    CASE_BY_ADDITIONAL_FORMAT_TYPE = new int[AdditionalFormatType.values().length];
    CASE_BY_ADDITIONAL_FORMAT_TYPE[AdditionalFormatType.BANNER.ordinal()] = 1;
    CASE_BY_ADDITIONAL_FORMAT_TYPE[AdditionalFormatType.MEDIUM_RECTANGLE.ordinal()] = 2;
  }
}
