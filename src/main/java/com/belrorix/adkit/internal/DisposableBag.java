/*
 * Collects disposables under the instance lock and releases them together on dispose; once
 * disposed, add releases each new item at once instead of keeping it.
 */
package com.belrorix.adkit.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds disposables so their owner can release them together; what is added after dispose is
 * released at once.
 */
public final class DisposableBag implements DisposableRef {

    private final List<DisposableResource> items = new ArrayList<>();
    private boolean disposed;

    public void add(DisposableResource item) {
        synchronized (this) {
            if (!disposed) {
                items.add(item);
                return;
            }
        }
        // Runs outside the lock, so an item's own dispose never runs while the bag is held.
        item.dispose();
    }

    @Override
    public void dispose() {
        List<DisposableResource> released;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Copying first lets items be released after the lock is left; the disposed flag makes
            // a second dispose return early.
            released = new ArrayList<>(items);
            items.clear();
        }
        for (DisposableResource item : released) {
            item.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
