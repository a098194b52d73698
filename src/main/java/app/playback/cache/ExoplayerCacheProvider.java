/*
 * Kotlin lazy initialiser that hands back the process-wide SimpleCache from PlaybackCacheProvider,
 * so every caller shares one cache instead of building its own.
 */
package app.playback.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExoplayerCacheProvider extends Lambda<SimpleCache> implements Function0<SimpleCache>
{
    public final Context context;

    public ExoplayerCacheProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final SimpleCache invoke() {
        return PlaybackCacheProvider.instance.getCache(this.context);
    }
}
