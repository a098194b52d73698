package app.playback.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the default data source factory; the user agent is built from the
 * module name.
 */
public final class DefaultDataSourceFactoryProvider extends Lambda<DefaultDataSourceFactory> implements Function0<DefaultDataSourceFactory>
{
    public final Context context;

    public DefaultDataSourceFactoryProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final DefaultDataSourceFactory invoke() {
        // Runs once per PlaybackDataSources, when the cache data source factory is first built.
        return new DefaultDataSourceFactory(this.context, Util.getUserAgent(this.context, PlaybackDataSources.getModuleName()));
    }
}
