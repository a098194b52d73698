// Stand-in replacement of an outside media library's data spec; a small working version written
// for this project.
package com.belrorix.adkit.internal;

import android.net.Uri;

/**
 * Data spec: the URI a data source is to read.
 */
public final class fs {
    public final Uri uri;

    public fs(final Uri uri) {
        this.uri = uri;
    }
}
