package com.belrorix.adkit.internal;

/**
 * Something that can be released once; after dispose, isDisposed stays true.
 */
public interface DisposableResource {

    /**
     * Implementations here ignore repeated calls.
     */
    void dispose();

    boolean isDisposed();
}
