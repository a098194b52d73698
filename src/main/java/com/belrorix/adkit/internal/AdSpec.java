package com.belrorix.adkit.internal;

/**
 * The source an ad was asked for; an AdInfo keeps it.
 */
public interface AdSpec {
}
