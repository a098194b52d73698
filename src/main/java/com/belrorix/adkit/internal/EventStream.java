package com.belrorix.adkit.internal;

/**
 * Where a producer puts its events; EventSubject is the one implementation.
 */
public interface EventStream<T> {

    /**
     * In EventSubject, this runs every subscriber on the caller's thread before returning.
     */
    void emit(T value);
}
