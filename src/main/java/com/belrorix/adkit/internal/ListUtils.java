/*
 * Builders of read-only lists.
 */
package com.belrorix.adkit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // asList wraps the array without copying, so later changes to a passed array show through.
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
