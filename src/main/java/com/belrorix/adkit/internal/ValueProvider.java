/*
 * Same shape as StateProvider: get returns a value on each call.
 */
package com.belrorix.adkit.internal;

public interface ValueProvider<T> {

    T get();
}
