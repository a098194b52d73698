// Stand-in replacement of an outside media library's caching utility; a small working version
// written for this project.
package com.belrorix.adkit.internal;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/**
 * Prefetch: reads a spec whole through a cache data source so that its bytes end up in the cache.
 */
public final class sq {
    /** Default cache key of a spec: its URI string. */
    public static final Function<fs, String> a = dataSpec -> dataSpec.uri.toString();

    private sq() {
    }

    /**
     * Reads the spec to its end through the data source unless the cache already holds its key.
     * Progress is not reported (the listener is ignored); a set cancel flag stops the read with
     * InterruptedException.
     */
    public static void a(final fs dataSpec, final l70 cache, final Function<fs, String> keyFactory, final pn dataSource,
            final Object progressListener, final AtomicBoolean canceled) throws IOException, InterruptedException {
        if (cache.get(keyFactory.apply(dataSpec)) != null) {
            return;
        }
        final byte[] buffer = new byte[64 * 1024];
        dataSource.open(dataSpec);
        try {
            while (dataSource.read(buffer, 0, buffer.length) != -1) {
                if (canceled != null && canceled.get()) {
                    throw new InterruptedException();
                }
            }
        } finally {
            dataSource.close();
        }
    }
}
