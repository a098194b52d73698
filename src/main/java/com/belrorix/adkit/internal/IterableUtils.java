/*
 * Single-pass helpers over any iterable, returning null when it has no items.
 */
package com.belrorix.adkit.internal;

import java.util.Iterator;

public final class IterableUtils {

    /**
     * The largest item, or null for an empty iterable.
     */
    public static <T extends Comparable<? super T>> T max(Iterable<? extends T> items) {
        T max = null;
        for (T item : items) {
            // The strict greater-than keeps the earliest of equal items: for 3, 5, 5 the 5 at
            // index 1 is returned.
            if (max == null || item.compareTo(max) > 0) {
                max = item;
            }
        }
        return max;
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}
