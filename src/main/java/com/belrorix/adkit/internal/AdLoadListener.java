package com.belrorix.adkit.internal;

/**
 * The listener an ad request carries back to whoever asked for the ad.
 */
public interface AdLoadListener {
}
