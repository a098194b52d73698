/*
 * Builds ExoPlayer progressive media sources and prefetches media into a shared disk cache. One
 * instance per process comes from the companion's obtain, and it holds three lazily created
 * values: the shared SimpleCache, a default network data source factory, and a cache-backed
 * factory that combines the first two. createMediaSource checks the item's URL, picks a plain or
 * decrypting factory from its encryption setting, and builds the source inside a ResultSingle
 * scheduled on a work scheduler named after the module. prefetch uses the same cache-backed
 * factory to write a URL's content into the cache ahead of playback.
 */
package app.playback.cache;

import android.content.Context;
import android.net.Uri;

import com.belrorix.adkit.internal.ResultSingle;
import com.belrorix.adkit.internal.SchedulingProvider;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.media.player.core.engine.model.media.MediaEncryption;
import app.media.player.core.engine.model.media.MediaItem;
import app.media.player.core.engine.playback.source.EncryptedMediaSource;
import app.media.player.core.engine.playback.source.util.UrlValidator;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PlaybackDataSources {
    /**
     * Serves as the user agent component for network requests and as the name passed when
     * requesting the work scheduler.
     */
    public static String moduleName = "snap-playback-core";
    public static final Companion companion;
    /**
     * Volatile so a thread that sees a non-null instance in obtain also sees its fully built lazy
     * fields without taking the lock.
     */
    public static volatile PlaybackDataSources instance;

    // Property references of the three lazily initialised values, in declaration order.
    public static final KProperty[] $$delegatedProperties;

    /**
     * Each Lazy uses Kotlin's default synchronized mode, so its initialiser succeeds at most once
     * even under concurrent first access.
     */
    public final Lazy exoplayerCacheLazy;
    public final Lazy defaultDataSourceFactoryLazy;
    public final Lazy cacheDataSourceFactoryLazy;

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the process-wide instance, creating it on the first call; the lazies keep that
         * call's context, and contexts from later calls are ignored.
         */
        public final PlaybackDataSources obtain(final Context context) {
            PlaybackDataSources instance;
            PlaybackDataSources instance2;
            if ((instance = PlaybackDataSources.getInstance()) == null) {
                synchronized (this) {
                    instance2 = PlaybackDataSources.getInstance();
                    // A second check under the companion's lock stops two threads that both saw
                    // null from creating separate instances.
                    if (instance2 == null) {
                        instance2 = new PlaybackDataSources(context, null);
                        PlaybackDataSources.setInstance(instance2);
                    }
                    instance = instance2;
                }
            }
            return instance;
        }
    }

    /**
     * As an inner class its invoke reads the enclosing instance's other two lazies, so the first
     * request for the cache-backed factory also creates the SimpleCache and the default factory.
     */
    final class CacheDataSourceFactoryInitializer extends Lambda<CacheDataSourceFactory> implements Function0<CacheDataSourceFactory>
    {
        public CacheDataSourceFactoryInitializer() {
            super(0);
        }

        @Override
        public final CacheDataSourceFactory invoke() {
            // CacheDataSourceFactory serves data already in the SimpleCache and fetches misses
            // through the default factory, writing them into the cache.
            return new CacheDataSourceFactory(PlaybackDataSources.exoplayerCacheOf(PlaybackDataSources.this), PlaybackDataSources.defaultDataSourceFactoryOf(PlaybackDataSources.this));
        }
    }


    static  {
        final PropertyReference1Impl exoplayerCacheProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlaybackDataSources.class), "exoplayerCache", "getExoplayerCache()Lcom/google/android/exoplayer2/upstream/cache/SimpleCache;");
        Reflection.property1(exoplayerCacheProperty);
        final PropertyReference1Impl defaultDataSourceFactoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlaybackDataSources.class), "defaultDataSourceFactory", "getDefaultDataSourceFactory()Lcom/google/android/exoplayer2/upstream/DefaultDataSourceFactory;");
        Reflection.property1(defaultDataSourceFactoryProperty);
        final PropertyReference1Impl cacheDataSourceFactoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlaybackDataSources.class), "cacheDataSourceFactory", "getCacheDataSourceFactory()Lcom/google/android/exoplayer2/upstream/cache/CacheDataSourceFactory;");
        Reflection.property1(cacheDataSourceFactoryProperty);
        $$delegatedProperties = new KProperty[]{exoplayerCacheProperty, defaultDataSourceFactoryProperty, cacheDataSourceFactoryProperty};
        companion = new Companion(null);
        moduleName = "snap-playback-core";
    }


    public PlaybackDataSources(final Context context) {
        final ExoplayerCacheProvider exoplayerCacheProvider = new ExoplayerCacheProvider(context);
        // Only Lazy wrappers are built here; no disk or network work happens until a getter first
        // reads a value.
        this.exoplayerCacheLazy = LazyKt.lazy(exoplayerCacheProvider);
        final DefaultDataSourceFactoryProvider defaultDataSourceFactoryProvider = new DefaultDataSourceFactoryProvider(context);
        this.defaultDataSourceFactoryLazy = LazyKt.lazy(defaultDataSourceFactoryProvider);
        final CacheDataSourceFactoryInitializer cacheDataSourceFactoryInitializer = new CacheDataSourceFactoryInitializer();
        this.cacheDataSourceFactoryLazy = LazyKt.lazy(cacheDataSourceFactoryInitializer);
    }

    public PlaybackDataSources(final Context context, final DefaultConstructorMarker marker) {
        this(context);
    }

    public static final PlaybackDataSources getInstance() {
        return instance;
    }

    public static final void setInstance(final PlaybackDataSources playbackDataSources) {
        instance = playbackDataSources;
    }

    public static final String getModuleName() {
        return moduleName;
    }

    /**
     * These static accessors let the inner initialiser and the anonymous Callable reach the
     * private getters.
     */
    public static final SimpleCache exoplayerCacheOf(final PlaybackDataSources playbackDataSources) {
        return playbackDataSources.getExoplayerCache();
    }

    public static final DefaultDataSourceFactory defaultDataSourceFactoryOf(final PlaybackDataSources playbackDataSources) {
        return playbackDataSources.getDefaultDataSourceFactory();
    }

    public static final CacheDataSourceFactory cacheDataSourceFactoryOf(final PlaybackDataSources playbackDataSources) {
        return playbackDataSources.getCacheDataSourceFactory();
    }

    private final SimpleCache getExoplayerCache() {
        Lazy lazy = this.exoplayerCacheLazy;
        KProperty property = $$delegatedProperties[0];
        return (SimpleCache) lazy.getValue();
    }

    private final DefaultDataSourceFactory getDefaultDataSourceFactory() {
        Lazy lazy = this.defaultDataSourceFactoryLazy;
        KProperty property = $$delegatedProperties[1];
        return (DefaultDataSourceFactory) lazy.getValue();
    }

    private final CacheDataSourceFactory getCacheDataSourceFactory() {
        Lazy lazy = this.cacheDataSourceFactoryLazy;
        KProperty property = $$delegatedProperties[2];
        return (CacheDataSourceFactory) lazy.getValue();
    }

    /**
     * Builds the source off the caller's thread on the kit's work scheduler; a failure is delivered
     * through the returned ResultSingle.
     */
    public final ResultSingle<ProgressiveMediaSource> createMediaSource(final MediaItem mediaItem) {
        return ResultSingle.success(new Callable<ProgressiveMediaSource>() {
            public final ProgressiveMediaSource call() throws Exception {
                // The URL is checked before any factory is read, so an invalid URL never causes
                // the cache or the data source factories to be created.
                if (UrlValidator.isValid(mediaItem.getUrl())) {
                    final MediaEncryption encryption = mediaItem.getEncryption();
                    final DataSource.Factory factory;
                    if (encryption instanceof EncryptedMediaSource) {
                        // Encrypted items wrap the cache-backed factory with
                        // EncryptedDataSourceFactory, passing along the item's Base64 key and IV
                        // strings.
                        factory = new EncryptedDataSourceFactory(PlaybackDataSources.cacheDataSourceFactoryOf(PlaybackDataSources.this), ((EncryptedMediaSource) encryption).getKey(), ((EncryptedMediaSource) encryption).getIv());
                    } else {
                        // A non-null encryption of any other type is rejected here; only a null
                        // encryption reaches the plain cache-backed path.
                        if (encryption != null) {
                            throw new UnsupportedOperationException("EncryptedDataSourceFactory not specified for " + encryption);
                        }
                        factory = PlaybackDataSources.cacheDataSourceFactoryOf(PlaybackDataSources.this);
                    }
                    // The progressive source uses the chosen factory for every read of this media.
                    return new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(mediaItem.getUrl()));
                }
                // An invalid URL fails the returned single with this exception instead of throwing to
                // the caller.
                throw new Exception("Failed to get media source for playback");
            }
        }).scheduleOn(new SchedulingProvider().workScheduler(getModuleName()));
    }

    /**
     * Downloads the whole resource at the given URL string into the shared cache through the
     * cache-backed factory, blocking the calling thread until CacheWriter finishes; the DataSpec
     * holds only the Uri, so it starts at position 0 with unknown length.
     */
    public final void prefetch(final String s) throws IOException, InterruptedException {
        new CacheWriter(getCacheDataSourceFactory().createDataSource(), new DataSpec(Uri.parse(s)), null, null).cache();
    }
}
