package com.belrorix.adkit.internal;

/**
 * Shared state of the wire classes.
 */
public final class ProtoInternals {

    /** Lock for the lazily created shared arrays of the messages. */
    public static final Object LAZY_INIT_LOCK = new Object();

    /**
     * No instances; only the static lock is meant to be used.
     */
    private ProtoInternals() {
    }
}
