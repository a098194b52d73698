package com.belrorix.adkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the inner single of a flatMap: its disposable takes the parent's place, and its result
 * goes straight to the downstream.
 */
public final class ForwardingSingleObserver<R> implements SingleResultObserver<R> {

    public final AtomicReference<DisposableResource> parent;
    public final SingleResultObserver<? super R> downstream;

    public ForwardingSingleObserver(AtomicReference<DisposableResource> parent, SingleResultObserver<? super R> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        // The parent's old disposable is not disposed here. If the parent was already disposed,
        // the inner disposable is released at once.
        DisposableReferences.replace(parent, disposable);
    }

    @Override
    public void onSuccess(R value) {
        // Results bypass the parent and go straight downstream.
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
