package com.belrorix.adkit.external;

// Ordinal lookup table used by switches over AdFormat.
public final class AdFormatSwitchMap {

    /**
     * Indexed by AdFormat ordinal; formats other than BANNER and MEDIUM_RECTANGLE stay 0.
     */
    public static final int[] CASE_BY_AD_FORMAT = new int[AdFormat.values().length];

    static {
        // Case numbers 1 and 2 are what switch code reads; changing them breaks those switches.
        CASE_BY_AD_FORMAT[AdFormat.BANNER.ordinal()] = 1;
        CASE_BY_AD_FORMAT[AdFormat.MEDIUM_RECTANGLE.ordinal()] = 2;
    }
}
