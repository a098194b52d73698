/*
 * Wraps a SingleResultSource in a lazy single: nothing runs until subscribe, and each subscription
 * runs the source chain again. Each operator returns a new ResultSingle whose source subscribes to
 * this one's source through a wrapping observer, so a chain is built outward and subscription runs
 * inward to the first source. Observers built on HoldingObserver keep the upstream disposable in
 * their own atomic reference. This lets a dispose reach upstream and lets late results be refused.
 * The two-callback subscribe methods end a chain with a CallbackObserver that fires at most one
 * callback.
 */
package com.belrorix.adkit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One value or one error, produced anew for each subscription; the kit's single type.
 */
public final class ResultSingle<T> implements AsyncSource<T> {

    private final SingleResultSource<T> source;

    public ResultSingle(SingleResultSource<T> source) {
        this.source = source;
    }

    public static <T> ResultSingle<T> success(T value) {
        // The value is captured once and returned at every subscription, with the same null check
        // and disposal handling as the Callable form.
        return success((Callable<T>) () -> value);
    }

    /**
     * Calls the callable at each subscription; what it throws becomes the error.
     */
    public static <T> ResultSingle<T> success(Callable<? extends T> callable) {
        return new ResultSingle<>(observer -> {
            DisposableBag subscription = new DisposableBag();
            // The observer gets its disposable before the callable runs, so it can dispose during
            // the call and suppress the result.
            observer.onSubscribe(subscription);
            T value;
            try {
                // A null from the callable becomes an error here instead of being delivered as a
                // value.
                value = NullChecks.requireNonNull(callable.call(), "The single's value is null");
            } catch (Throwable error) {
                // This runs before delivery, so anything it throws escapes subscribe instead of
                // reaching onError.
                FatalErrors.throwIfFatal(error);
                if (!subscription.isDisposed()) {
                    observer.onError(error);
                }
                // Returning here keeps an error from being followed by a success.
                return;
            }
            if (!subscription.isDisposed()) {
                observer.onSuccess(value);
            }
        });
    }

    public static <T> ResultSingle<T> error(Throwable error) {
        return new ResultSingle<>(observer -> {
            // The bag only meets the onSubscribe-first order; the error is delivered even if the
            // observer disposes it.
            observer.onSubscribe(new DisposableBag());
            observer.onError(error);
        });
    }

    @Override
    public void subscribe(SingleResultObserver<? super T> observer) {
        source.subscribe(NullChecks.requireNonNull(observer, "observer is null"));
    }

    public <R> ResultSingle<R> map(MapperFunction<? super T, ? extends R> mapper) {
        // The mapped value is wrapped as an immediate success inside flatMap, so both operators
        // share one observer type; a null from the mapper becomes an error when that inner single
        // is subscribed.
        return flatMap(value -> success(mapper.apply(value)));
    }

    public <R> ResultSingle<R> flatMap(MapperFunction<? super T, ? extends SingleResultSource<? extends R>> mapper) {
        // Each subscription creates its own SingleFlatMapObserver, so subscribers share no state.
        return new ResultSingle<>(observer -> source.subscribe(new SingleFlatMapObserver<T, R>(observer, mapper)));
    }

    /**
     * Subscribes upstream through the executor and delivers the result through it too.
     */
    public ResultSingle<T> scheduleOn(Executor executor) {
        return new ResultSingle<>(observer -> {
            // The scheduled observer is handed downstream before the executor task starts, so a
            // dispose before then skips the upstream subscription.
            ScheduledObserver<T> scheduled = new ScheduledObserver<>(observer, executor);
            observer.onSubscribe(scheduled);
            executor.execute(() -> {
                if (!scheduled.isDisposed()) {
                    // Upstream calls scheduled.onSubscribe, which stores its disposable, so a
                    // later dispose of the scheduled observer reaches upstream.
                    source.subscribe(scheduled);
                }
            });
        });
    }

    /**
     * Runs the consumer on an error before passing the error on.
     */
    public ResultSingle<T> doOnError(ItemConsumer<? super Throwable> onError) {
        return new ResultSingle<>(observer -> source.subscribe(new SingleResultObserver<T>() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onSuccess(T value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                // The consumer runs first; if it throws, downstream never gets onError.
                onError.accept(error);
                observer.onError(error);
            }
        }));
    }

    public DisposableRef subscribe(ItemConsumer<? super T> onSuccess, ItemConsumer<? super Throwable> onError) {
        CallbackObserver<T> observer = new CallbackObserver<>(onSuccess, onError);
        subscribe(observer);
        // The observer is returned as the ref, so disposing it disposes upstream and also blocks
        // both callbacks.
        return observer;
    }

    /**
     * For singles whose value does not matter: onComplete runs in its place.
     */
    public DisposableRef subscribe(CompletionAction onComplete, ItemConsumer<? super Throwable> onError) {
        // The success value is dropped.
        return subscribe(value -> onComplete.run(), onError);
    }

    public ValueObservable<T> toObservable() {
        // Each subscription to the observable subscribes this single once, so it emits at most one
        // value.
        return this::subscribe;
    }

    /**
     * An observer that holds its upstream's disposable and is itself what its subscriber disposes.
     */
    private abstract static class HoldingObserver<T> extends AtomicReference<DisposableResource> implements SingleResultObserver<T>, DisposableRef {

        @Override
        public void onSubscribe(DisposableResource disposable) {
            DisposableReferences.setOnce(this, disposable);
        }

        @Override
        public void dispose() {
            DisposableReferences.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // After CallbackObserver delivers, the held value is DISPOSED, so this reports true.
            return DisposableReferences.isDisposed(get());
        }
    }

    /**
     * Upstream observer for scheduleOn. It is also downstream's disposable, so one dispose stops
     * both the upstream work and any pending delivery.
     */
    private static final class ScheduledObserver<T> extends HoldingObserver<T> {

        final SingleResultObserver<? super T> downstream;
        final Executor executor;

        ScheduledObserver(SingleResultObserver<? super T> downstream, Executor executor) {
            this.downstream = downstream;
            this.executor = executor;
        }

        @Override
        public void onSuccess(T value) {
            // The disposed check runs on the executor's thread, right before delivery. With
            // workScheduler, that is a new thread, not the one that subscribed upstream.
            executor.execute(() -> {
                if (!isDisposed()) {
                    downstream.onSuccess(value);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            executor.execute(() -> {
                if (!isDisposed()) {
                    downstream.onError(error);
                }
            });
        }
    }

    /**
     * Terminal observer behind the two-callback subscribe.
     */
    private static final class CallbackObserver<T> extends HoldingObserver<T> {

        final ItemConsumer<? super T> onSuccess;
        final ItemConsumer<? super Throwable> onError;

        CallbackObserver(ItemConsumer<? super T> onSuccess, ItemConsumer<? super Throwable> onError) {
            this.onSuccess = onSuccess;
            this.onError = onError;
        }

        @Override
        public void onSuccess(T value) {
            if (!isDisposed()) {
                // Marking DISPOSED before the consumer runs turns a second onSuccess or onError
                // into a no-op. The held upstream disposable is replaced, not disposed.
                lazySet(DisposableReferences.DISPOSED);
                onSuccess.accept(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!isDisposed()) {
                lazySet(DisposableReferences.DISPOSED);
                onError.accept(error);
            }
        }
    }
}
