/*
 * Wraps a possibly null value with equals, hashCode and toString that go by the held value.
 */
package com.belrorix.adkit.internal;

/**
 * A value that may be absent; {@link #getValue()} is null then.
 */
public final class OptionalValue<T> {

    private final T value;

    /**
     * Private, so of is the one way to build an instance; of with null gives an empty one.
     */
    private OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OptionalValue && ObjectUtils.areEqual(value, ((OptionalValue<?>) obj).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OptionalValue(" + value + ")";
    }
}
