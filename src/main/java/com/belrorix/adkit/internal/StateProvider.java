/*
 * Supplies a current value on each call to get.
 */
package com.belrorix.adkit.internal;

public interface StateProvider<T> {

    T get();
}
