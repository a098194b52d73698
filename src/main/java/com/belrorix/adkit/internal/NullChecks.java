/*
 * Throws NullPointerException with the given message on null, else returns the value.
 */
package com.belrorix.adkit.internal;

public final class NullChecks {

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
