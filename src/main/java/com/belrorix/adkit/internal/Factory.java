/*
 * Supplies a T through get; the implementation decides whether values are shared.
 */
package com.belrorix.adkit.internal;

public interface Factory<T> {

    T get();
}
