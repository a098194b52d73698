package com.belrorix.adkit.internal;

/**
 * An EventSubject that keeps the last value, reads it back and gives it to each new subscriber.
 */
public final class ValueSubject<T> extends EventSubject<T> {

    private volatile T value;

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    @Override
    public void emit(T value) {
        // The value is stored before emitting, so getValue called during emit already returns the
        // new value.
        this.value = value;
        super.emit(value);
    }

    public T getValue() {
        return value;
    }

    @Override
    public DisposableRef subscribe(ItemConsumer<? super T> onNext, ItemConsumer<? super Throwable> onError) {
        DisposableRef subscription = super.subscribe(onNext, onError);
        // The replay comes after subscribing, so no value emitted in between is missed; a null
        // value is never replayed.
        T current = value;
        if (current != null) {
            onNext.accept(current);
        }
        return subscription;
    }

    /**
     * The subject seen only as a stream, so holders of it cannot emit.
     */
    public ValueObservable<T> asObservable() {
        return this::subscribe;
    }
}
