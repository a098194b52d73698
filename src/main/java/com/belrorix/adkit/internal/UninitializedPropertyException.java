package com.belrorix.adkit.internal;

/**
 * A late-initialised property was read before it was set.
 */
public class UninitializedPropertyException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public UninitializedPropertyException(String message) {
        super(message);
    }
}
