/*
 * Receives one item; EventSubject passes each emitted value to its subscribers' consumers.
 */
package com.belrorix.adkit.internal;

public interface ItemConsumer<T> {

    void accept(T item);
}
