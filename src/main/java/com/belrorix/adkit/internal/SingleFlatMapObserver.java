/*
 * Observer that turns a single upstream value into a second single source through mapper and
 * subscribes the downstream observer to it. The object itself is the AtomicReference holding the
 * current disposable, so dispose and isDisposed act on whatever that reference holds.
 */
package com.belrorix.adkit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver<T, R> extends AtomicReference<DisposableResource> implements SingleResultObserver<T>, DisposableResource {

    public final SingleResultObserver<? super R> downstream;
    public final MapperFunction<? super T, ? extends SingleResultSource<? extends R>> mapper;

    public SingleFlatMapObserver(SingleResultObserver<? super R> downstream, MapperFunction<? super T, ? extends SingleResultSource<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        // setOnce accepts only the first disposable, and downstream receives onSubscribe only when
        // it does.
        if (DisposableReferences.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onSuccess(T value) {
        SingleResultSource<? extends R> source;
        try {
            source = this.mapper.apply(value);
            NullChecks.requireNonNull(source, "The single returned by the mapper is null");
        } catch (Throwable error) {
            // A mapper exception or a null source is handed to FatalErrors.throwIfFatal and then
            // to downstream.onError, and no inner subscription happens.
            FatalErrors.throwIfFatal(error);
            this.downstream.onError(error);
            return;
        }
        // Once disposed, the mapped source is never subscribed.
        if (!isDisposed()) {
            source.subscribe(new ForwardingSingleObserver<>(this, this.downstream));
        }
    }

    @Override
    public void dispose() {
        DisposableReferences.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableReferences.isDisposed(get());
    }
}
