/*
 * Converts between the public SnapAdSize and the internal AdditionalFormatType. Passing null to
 * either method throws a NullPointerException, because a switch on a null enum does.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdditionalFormatType;

public final class SnapAdSizeMapper {

  public static final AdditionalFormatType toAdKitSize(SnapAdSize snapAdSize) {
    switch (snapAdSize) {
      case BANNER:
        return AdditionalFormatType.BANNER;
      case MEDIUM_RECTANGLE:
        return AdditionalFormatType.MEDIUM_RECTANGLE;
      case INVALID:
        return AdditionalFormatType.ADDITIONAL_FORMAT_TYPE_UNSET;
      default:
        // Reached only if a constant is added to SnapAdSize without a case here.
        throw new IllegalStateException("SnapAdSize does not conform to expected sizes");
    }
  }

  /**
   * Every format other than BANNER and MEDIUM_RECTANGLE, including unset, becomes INVALID. So
   * INVALID maps to unset and back to INVALID.
   */
  public static final SnapAdSize toSnapAdSize(AdditionalFormatType adSize) {
    switch (adSize) {
      case BANNER:
        return SnapAdSize.BANNER;
      case MEDIUM_RECTANGLE:
        return SnapAdSize.MEDIUM_RECTANGLE;
      default:
        return SnapAdSize.INVALID;
    }
  }
}
