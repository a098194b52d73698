/*
 * Wraps one item in an immutable one-element list through Collections.singletonList.
 */
package com.belrorix.adkit.internal;

import java.util.Collections;
import java.util.List;

public final class SingletonLists {

    public static <T> List<T> listOf(T item) {
        return Collections.singletonList(item);
    }
}
