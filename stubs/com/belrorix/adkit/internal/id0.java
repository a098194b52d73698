// Stand-in replacement of an outside media library's media source; a small working version written
// for this project.
package com.belrorix.adkit.internal;

import android.net.Uri;

/**
 * Media source: the URI to play and the data source factory a player reads it with.
 */
public final class id0 {
    public final cm factory;
    public final Uri uri;

    public id0(final cm factory, final Uri uri) {
        this.factory = factory;
        this.uri = uri;
    }
}
