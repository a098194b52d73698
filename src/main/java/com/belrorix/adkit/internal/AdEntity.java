package com.belrorix.adkit.internal;

/**
 * What a loaded ad was made from; an {@link AdPayload} is one.
 */
public interface AdEntity {
}
