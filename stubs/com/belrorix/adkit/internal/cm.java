// Stand-in replacement of an outside media library's data source factory; a small working version
// written for this project.
package com.belrorix.adkit.internal;

/**
 * Data source factory: each call makes a new data source.
 */
public interface cm {
    pn a();
}
