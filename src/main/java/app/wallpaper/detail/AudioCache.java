package app.wallpaper.detail;

import android.content.Context;

import java.io.File;

/**
 * One process-wide instance, created lazily through the factory.
 */
public final class AudioCache {
    public static final InstanceProvider factory = new InstanceProvider();

    public static volatile AudioCache instance;

    public final l1.c_2.a_2 cacheBuilder;

    public AudioCache(Context context) {
        l1.o_2 evictor = new l1.o_2();
        j1.c_2 databaseProvider = new j1.c_2(context);
        // Every instance uses the same "cached_audio" directory under the app's cache dir.
        l1.r_2 cache = new l1.r_2(new File(context.getCacheDir(), "cached_audio"), evictor, databaseProvider);
        k1.j_2.a_2 upstreamFactory = new k1.j_2.a_2(context);
        l1.c_2.a_2 builder = new l1.c_2.a_2();
        builder.a = cache;
        builder.c = upstreamFactory;
        builder.d = 2;
        cacheBuilder = builder;
    }

    public static final class InstanceProvider {
        public final AudioCache getInstance(Context context) {
            gf.k_2.f(context, "context");
            AudioCache audioCache;
            // The null check and the creation both run under the provider's lock, so only one
            // instance is ever built. Only the first caller's context is used, and later contexts
            // are ignored.
            synchronized (this) {
                if (AudioCache.instance == null) {
                    AudioCache.instance = new AudioCache(context);
                }
                audioCache = AudioCache.instance;
                if (audioCache == null) {
                    gf.k_2.l("instance");
                    throw null;
                }
            }
            return audioCache;
        }
    }
}
