package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdditionalFormatType;

/**
 * Lookup tables from enum ordinal to switch case numbered from 1; entries that are not listed stay
 * 0.
 */
public final class AdSizeSwitchMaps {

  public static final int[] $SwitchMap$com$snap$adkit$external$SnapAdSize = new int[SnapAdSize.values().length];
  public static final int[] $SwitchMap$com$snap$adkit$internal$AdditionalFormatType;

  static {
    $SwitchMap$com$snap$adkit$external$SnapAdSize[SnapAdSize.BANNER.ordinal()] = 1;
    $SwitchMap$com$snap$adkit$external$SnapAdSize[SnapAdSize.MEDIUM_RECTANGLE.ordinal()] = 2;
    $SwitchMap$com$snap$adkit$external$SnapAdSize[SnapAdSize.INVALID.ordinal()] = 3;
    // Only BANNER and MEDIUM_RECTANGLE are mapped, so every other AdditionalFormatType reads as 0.
    $SwitchMap$com$snap$adkit$internal$AdditionalFormatType = new int[AdditionalFormatType.values().length];
    $SwitchMap$com$snap$adkit$internal$AdditionalFormatType[AdditionalFormatType.BANNER.ordinal()] = 1;
    $SwitchMap$com$snap$adkit$internal$AdditionalFormatType[AdditionalFormatType.MEDIUM_RECTANGLE.ordinal()] = 2;
  }
}
