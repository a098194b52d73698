package com.belrorix.adkit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream of values; each subscription gets a ref that stops its delivery.
 */
public interface ValueObservable<T> {

    DisposableRef subscribe(ItemConsumer<? super T> onNext, ItemConsumer<? super Throwable> onError);

    /**
     * Delivers each value and error through the executor; nothing is delivered once disposed.
     */
    default ValueObservable<T> scheduleOn(Executor executor) {
        return (onNext, onError) -> {
            DisposableBag subscription = new DisposableBag();
            // The upstream ref goes into the bag, so disposing the returned bag also reaches
            // upstream.
            subscription.add(subscribe(value -> executor.execute(() -> {
                // Checked on the executor thread, so a value queued before dispose is dropped.
                if (!subscription.isDisposed()) {
                    onNext.accept(value);
                }
            }), error -> executor.execute(() -> {
                if (!subscription.isDisposed()) {
                    onError.accept(error);
                }
            })));
            return subscription;
        };
    }

    /**
     * The first value, or the error that comes before any value; the stream is left after it.
     */
    default ResultSingle<T> first() {
        return new ResultSingle<>(observer -> {
            DisposableBag subscription = new DisposableBag();
            // Only the first signal passes, even when upstream signals from several threads.
            AtomicBoolean done = new AtomicBoolean();
            observer.onSubscribe(subscription);
            subscription.add(subscribe(value -> {
                if (done.compareAndSet(false, true)) {
                    // Upstream is disposed before the observer runs, so it stops before the result
                    // is handled.
                    subscription.dispose();
                    observer.onSuccess(value);
                }
            }, error -> {
                if (done.compareAndSet(false, true)) {
                    subscription.dispose();
                    observer.onError(error);
                }
            }));
        });
    }
}
