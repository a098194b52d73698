package com.belrorix.adkit.external;

/**
 * The formats an ad can be shown in.
 */
public enum AdFormat {
    BANNER,
    MEDIUM_RECTANGLE,
    INTERSTITIAL
}
