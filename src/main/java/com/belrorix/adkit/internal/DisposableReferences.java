package com.belrorix.adkit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers over a field that holds the current disposable; DISPOSED marks the field as released.
 */
public enum DisposableReferences implements DisposableResource {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    public static boolean isDisposed(DisposableResource disposable) {
        return disposable == DISPOSED;
    }

    /**
     * Sets the field if it is still empty; otherwise the given disposable is released and false
     * returned.
     */
    public static boolean setOnce(AtomicReference<DisposableResource> field, DisposableResource disposable) {
        NullChecks.requireNonNull(disposable, "disposable is null");
        // Only an empty field takes it. A field holding DISPOSED or another disposable refuses it.
        if (!field.compareAndSet(null, disposable)) {
            disposable.dispose();
            return false;
        }
        return true;
    }

    /**
     * Puts a new disposable in the field without releasing the old one; a released field releases
     * the new one instead.
     */
    public static boolean replace(AtomicReference<DisposableResource> field, DisposableResource disposable) {
        for (;;) {
            DisposableResource current = field.get();
            // The field was already released; disposing the newcomer keeps it from outliving its
            // owner.
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            // Fails when another thread changed the field between get and set; the loop then reads
            // it again.
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<DisposableResource> field) {
        // getAndSet lets only the first caller see the old value and release it. Every later call
        // returns false.
        DisposableResource current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }
}
