// Stand-in replacement of an outside media library's media source factory; a small working version
// written for this project.
package com.belrorix.adkit.internal;

import android.net.Uri;

/**
 * Media source factory: each media source it makes reads through the one data source factory.
 */
public final class nu0 {
    private final cm factory;

    public nu0(final cm factory) {
        this.factory = factory;
    }

    public id0 a(final Uri uri) {
        return new id0(factory, uri);
    }
}
