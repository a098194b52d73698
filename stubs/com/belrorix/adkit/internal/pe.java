// Stand-in replacement of an outside media library's cache data source factory; a small working
// version written for this project.
package com.belrorix.adkit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cache-through data source factory: its sources serve a spec from the cache when held there, else
 * read it from an upstream source and write it into the cache as they go; the entry is kept once
 * the upstream has been read to its end.
 */
public final class pe implements cm {
    private final l70 cache;
    private final cm upstreamFactory;

    public pe(final l70 cache, final cm upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public pn a() {
        return new CacheDataSource();
    }

    private final class CacheDataSource implements pn {
        private String key;
        private InputStream cached;
        private pn upstream;
        private File partial;
        private OutputStream partialOut;

        @Override
        public void open(final fs dataSpec) throws IOException {
            key = sq.a.apply(dataSpec);
            final File file = cache.get(key);
            if (file != null) {
                cached = new FileInputStream(file);
                return;
            }
            upstream = upstreamFactory.a();
            upstream.open(dataSpec);
            partial = cache.startFile(key);
            partialOut = new FileOutputStream(partial);
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException {
            if (cached != null) {
                return cached.read(buffer, offset, length);
            }
            final int read = upstream.read(buffer, offset, length);
            if (partialOut != null) {
                if (read > 0) {
                    partialOut.write(buffer, offset, read);
                } else if (read < 0) {
                    partialOut.close();
                    partialOut = null;
                    final File written = partial;
                    partial = null;
                    cache.commitFile(key, written);
                }
            }
            return read;
        }

        @Override
        public void close() throws IOException {
            try {
                if (cached != null) {
                    cached.close();
                }
                if (upstream != null) {
                    upstream.close();
                }
            } finally {
                // A read that stopped before the end leaves no entry behind.
                if (partialOut != null) {
                    partialOut.close();
                }
                if (partial != null) {
                    partial.delete();
                }
                cached = null;
                upstream = null;
                partial = null;
                partialOut = null;
            }
        }
    }
}
