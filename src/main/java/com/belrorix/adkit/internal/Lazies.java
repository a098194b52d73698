package com.belrorix.adkit.internal;

/**
 * A value made by its initializer on the first getValue and kept after that.
 */
public final class Lazies<T> {

    private LazyProvider<? extends T> initializer;
    private T value;

    private Lazies(LazyProvider<? extends T> initializer) {
        this.initializer = initializer;
    }

    public static <T> Lazies<T> of(LazyProvider<? extends T> initializer) {
        return new Lazies<>(initializer);
    }

    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.get();
            // Cleared so the initializer runs once and can be collected; a null result is kept,
            // not retried. If get throws, the next call tries again.
            initializer = null;
        }
        return value;
    }
}
