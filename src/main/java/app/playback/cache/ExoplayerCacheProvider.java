package app.playback.cache;

import android.content.Context;

import com.belrorix.adkit.internal.b20;
import com.belrorix.adkit.internal.l70;
import com.belrorix.adkit.internal.os0;

/**
 * Lazy initialiser that hands back the process-wide cache rather than opening a new one.
 */
public final class ExoplayerCacheProvider extends b20 implements os0<l70>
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
