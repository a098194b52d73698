package com.belrorix.adkit.internal;

/**
 * What the interstitial screen calls when its footer is clicked.
 */
public interface AdCallback {

    void onAdClicked();
}
