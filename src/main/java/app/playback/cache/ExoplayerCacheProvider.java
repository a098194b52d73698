package app.playback.cache;

import android.content.Context;

import com.belrorix.adkit.internal.l70;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser that hands back the process-wide cache rather than opening a new one.
 */
public final class ExoplayerCacheProvider extends Lambda<l70> implements Function0<l70>
{
    public final Context context;

    public ExoplayerCacheProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final l70 invoke() {
        // Every PlaybackDataSources thus shares the single cache from PlaybackCacheProvider.
        return PlaybackCacheProvider.instance.getCache(this.context);
    }
}
