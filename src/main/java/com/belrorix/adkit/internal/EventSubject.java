/*
 * Multicasts each emitted value to the subscribers registered at that moment, with no buffering or
 * replay; subscribe adds a Subscriber to a copy-on-write list, and that Subscriber removes itself
 * from the list on dispose.
 */
package com.belrorix.adkit.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each emitted value to the subscribers present at that moment; keeps nothing.
 */
public class EventSubject<T> implements ValueObservable<T>, EventStream<T> {

    /**
     * Copy-on-write lets emit iterate while subscribers are added or removed; each loop walks the
     * list as it was when the loop started.
     */
    private final List<Subscriber<T>> subscribers = new CopyOnWriteArrayList<>();

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    @Override
    public void emit(T value) {
        for (Subscriber<T> subscriber : subscribers) {
            subscriber.onNext.accept(value);
        }
    }

    @Override
    public DisposableRef subscribe(ItemConsumer<? super T> onNext, ItemConsumer<? super Throwable> onError) {
        Subscriber<T> subscriber = new Subscriber<>(this, onNext);
        subscribers.add(subscriber);
        return subscriber;
    }

    private static final class Subscriber<T> implements DisposableRef {

        final EventSubject<T> subject;
        final ItemConsumer<? super T> onNext;
        volatile boolean disposed;

        Subscriber(EventSubject<T> subject, ItemConsumer<? super T> onNext) {
            this.subject = subject;
            this.onNext = onNext;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removal relies on equals, which is identity here, so only this subscriber leaves the
            // list.
            subject.subscribers.remove(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
