package com.belrorix.adkit.internal;

/**
 * The sizes of AdditionalFormatType, in its order, so that an ordinal of one names the other.
 */
public enum AdSize {
    BANNER,
    MEDIUM_RECTANGLE,
    UNSET;

    public static AdSize fromOrdinal(int ordinal) {
        // Throws ArrayIndexOutOfBoundsException for any ordinal outside 0 to 2.
        return values()[ordinal];
    }
}
