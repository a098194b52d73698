/*
 * Holds a single process-wide SimpleCache, created on first request under double-checked locking
 * and kept in a volatile static field so later calls skip the lock.
 */
package app.playback.cache;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class PlaybackCacheProvider {
    // Maximum cache size in bytes (50 MiB).
    private static final long DEFAULT_MAX_BYTES = 50 * 1024 * 1024L;

    public static final PlaybackCacheProvider instance;
    public static volatile SimpleCache cache;

    private final SimpleCache createCache(final Context context) {
        // Files go under the app cache directory's snap folder; the evictor drops least recently
        // used content once the total passes 52,428,800 bytes.
        return new SimpleCache(new File(context.getCacheDir(), "snap"), new LeastRecentlyUsedCacheEvictor(DEFAULT_MAX_BYTES), new ExoDatabaseProvider(context));
    }

    static {
        instance = new PlaybackCacheProvider();
    }

    public final SimpleCache getCache(final Context context) {
        SimpleCache cache2;
        if ((cache2 = cache) == null) {
            synchronized(this) {
                final PlaybackCacheProvider instance = PlaybackCacheProvider.instance;
                // Rechecking under the lock keeps two racing threads from each building a
                // SimpleCache on the same folder, which ExoPlayer rejects; only the first caller's
                // context is used.
                if ((cache2 = PlaybackCacheProvider.cache) == null) {
                    cache2 = (PlaybackCacheProvider.cache = instance.createCache(context));
                }
            }
        }
        return cache2;
    }
}
