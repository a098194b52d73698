/*
 * Returns ListUtils.emptyList, the shared immutable empty list from Collections.
 */
package com.belrorix.adkit.internal;

import java.util.List;

public final class EmptyListProvider {

    public static <T> List<T> emptyList() {
        return ListUtils.emptyList();
    }
}
