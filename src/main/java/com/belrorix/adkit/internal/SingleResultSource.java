package com.belrorix.adkit.internal;

/**
 * Source of exactly one result, a value or an error, for each observer that subscribes.
 */
public interface SingleResultSource<T> {

    /**
     * ResultSingle rejects a null observer before it calls this.
     */
    void subscribe(SingleResultObserver<? super T> observer);
}
