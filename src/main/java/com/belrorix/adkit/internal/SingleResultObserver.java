package com.belrorix.adkit.internal;

/**
 * Receives the disposable of its subscription, then either one value or one error.
 */
public interface SingleResultObserver<T> {

    /**
     * This always comes first, so the observer can dispose before any result arrives.
     */
    void onSubscribe(DisposableResource disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
