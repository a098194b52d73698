package app.playback.cache;

import android.content.Context;

import com.belrorix.adkit.internal.kv;
import com.belrorix.adkit.internal.p20;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the default data source factory; the string from kv is built from the
 * module name.
 */
public final class DefaultDataSourceFactoryProvider extends Lambda<p20> implements Function0<p20>
{
    public final Context context;

    public DefaultDataSourceFactoryProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final p20 invoke() {
        // Runs once per PlaybackDataSources, when the cache data source factory is first built.
        return new p20(this.context, kv.a(this.context, PlaybackDataSources.getModuleName()));
    }
}
