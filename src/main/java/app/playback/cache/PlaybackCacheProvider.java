package app.playback.cache;

import android.content.Context;

import com.belrorix.adkit.internal.e40;
import com.belrorix.adkit.internal.l70;
import com.belrorix.adkit.internal.wh0;

import java.io.File;

/**
 * Holds one process-wide cache under the app cache directory, capped at DEFAULT_MAX_BYTES.
 */
public final class PlaybackCacheProvider {
    // Maximum cache size in bytes (50 MiB).
    private static final long DEFAULT_MAX_BYTES = 50 * 1024 * 1024L;

    public static final PlaybackCacheProvider instance;
    public static volatile l70 cache;

    private final l70 createCache(final Context context) {
        return new l70(new File(context.getCacheDir(), "snap"), new e40(DEFAULT_MAX_BYTES), new wh0(context));
    }

    static {
        instance = new PlaybackCacheProvider();
    }

    public final l70 getCache(final Context context) {
        l70 cache2;
        // Double-checked locking: the volatile field lets later callers skip the lock once the
        // cache exists.
        if ((cache2 = cache) == null) {
            synchronized(this) {
                final PlaybackCacheProvider instance = PlaybackCacheProvider.instance;
                // Re-read under the lock so two racing first calls cannot create two caches over
                // the same directory.
                if ((cache2 = PlaybackCacheProvider.cache) == null) {
                    // Only the first caller's context is used; later contexts are ignored.
                    cache2 = (PlaybackCacheProvider.cache = instance.createCache(context));
                }
            }
        }
        return cache2;
    }
}
