package com.tapjoy.internal;

import java.util.HashMap;

/**
 * A map from keys to the values registered under them.
 */
public class KeyedMap<K, V> extends HashMap<K, V> {
}
