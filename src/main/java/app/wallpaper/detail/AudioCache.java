/*
 * Builds, once per process, a Media3 CacheDataSource.Factory whose reads go through a SimpleCache
 * in the app cache's cached_audio directory, with a DefaultDataSource upstream. NoOpCacheEvictor
 * never evicts, so cached audio accumulates on disk. Callers reach the single instance through
 * factory.getInstance, which creates it under a lock on first use.
 */
package app.wallpaper.detail;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioCache {
    public static final InstanceProvider factory = new InstanceProvider();

    /**
     * Volatile, and assigned only inside getInstance's synchronized block.
     */
    public static volatile AudioCache instance;

    public final CacheDataSource.Factory cacheBuilder;

    public AudioCache(Context context) {
        NoOpCacheEvictor evictor = new NoOpCacheEvictor();
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
        // Media3 lets only one SimpleCache use a directory at a time, so this constructor must run
        // once per process; getInstance ensures that.
        SimpleCache cache = new SimpleCache(new File(context.getCacheDir(), "cached_audio"), evictor, databaseProvider);
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context);
        CacheDataSource.Factory builder = new CacheDataSource.Factory();
        builder.setCache(cache);
        builder.setUpstreamDataSourceFactory(upstreamFactory);
        // After a cache-related error, later reads bypass the cache and go upstream instead of
        // failing.
        builder.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        cacheBuilder = builder;
    }

    public static final class InstanceProvider {
        /**
         * The context matters only on the first call; later calls return the existing instance
         * whatever context they pass.
         */
        public final AudioCache getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AudioCache audioCache;
            synchronized (this) {
                if (AudioCache.instance == null) {
                    AudioCache.instance = new AudioCache(context);
                }
                audioCache = AudioCache.instance;
                if (audioCache == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
            }
            return audioCache;
        }
    }
}
