// Stand-in replacement of an outside media library's database provider; a small version written for
// this project. The cache here keeps no index database, so this only holds the context.
package com.belrorix.adkit.internal;

import android.content.Context;

/**
 * Database provider handed to the cache.
 */
public final class wh0 {
    public final Context context;

    public wh0(final Context context) {
        this.context = context;
    }
}
