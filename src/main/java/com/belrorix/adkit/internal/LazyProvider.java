/*
 * Produces a value on demand; Lazies calls get on the first getValue and then drops the provider.
 */
package com.belrorix.adkit.internal;

public interface LazyProvider<T> {

    T get();
}
