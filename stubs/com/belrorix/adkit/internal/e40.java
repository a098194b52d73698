// Stand-in replacement of an outside media library's least-recently-used cache evictor; a small
// working version written for this project.
package com.belrorix.adkit.internal;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used evictor: once the cache's files add up to more than the byte cap, the files
 * used longest ago are deleted until the total fits again.
 */
public final class e40 {
    private final long maxBytes;
    // Access order: the first entry is the one used longest ago.
    private final LinkedHashMap<File, Long> sizes = new LinkedHashMap<>(16, 0.75f, true);
    private long totalBytes;

    public e40(final long maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** Records a file just written (or found in the folder) as the most recent one, then evicts. */
    synchronized void onAdded(final File file) {
        final Long previous = sizes.put(file, file.length());
        if (previous != null) {
            totalBytes -= previous;
        }
        totalBytes += file.length();
        final Iterator<Map.Entry<File, Long>> it = sizes.entrySet().iterator();
        while (totalBytes > maxBytes && it.hasNext()) {
            final Map.Entry<File, Long> eldest = it.next();
            eldest.getKey().delete();
            totalBytes -= eldest.getValue();
            it.remove();
        }
    }

    /** Records a cached file as just used. */
    synchronized void onTouched(final File file) {
        if (sizes.get(file) == null) {
            onAdded(file);
        }
    }
}
