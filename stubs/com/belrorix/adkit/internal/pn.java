// Stand-in replacement of an outside media library's data source; a small working version written
// for this project.
package com.belrorix.adkit.internal;

import java.io.IOException;

/**
 * Data source: opened at a data spec, then read until it returns -1, then closed.
 */
public interface pn {
    void open(fs dataSpec) throws IOException;

    /** Reads up to length bytes into buffer at offset; -1 at the end of the data. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
