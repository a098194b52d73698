/*
 * Turns one value into another; apply may throw any checked exception.
 */
package com.belrorix.adkit.internal;

public interface MapperFunction<T, R> {

    R apply(T value) throws Exception;
}
