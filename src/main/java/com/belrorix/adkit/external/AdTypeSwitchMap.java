/*
 * Holds a case number from 1 to 4 for four AdType constants, indexed by ordinal; every other
 * constant keeps the array default 0.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdType;

// Ordinal lookup table used by switches over AdType.
public final class AdTypeSwitchMap {

    public static final int[] CASE_BY_AD_TYPE = new int[AdType.values().length];

    static {
        CASE_BY_AD_TYPE[AdType.THREE_V.ordinal()] = 1;
        CASE_BY_AD_TYPE[AdType.APP_INSTALL.ordinal()] = 2;
        CASE_BY_AD_TYPE[AdType.REMOTE_WEBPAGE.ordinal()] = 3;
        CASE_BY_AD_TYPE[AdType.NO_FILL.ordinal()] = 4;
    }
}
