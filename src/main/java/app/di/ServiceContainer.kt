package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.gson.CacheControlInterceptor
import app.gson.GsonHolder
import app.gson.WallpaperApi
import app.adapters.CategoriesAdapter as AdaptersCategoriesAdapter
import app.favourite.db.FavouriteMigrations
import app.ui.tablive.WallpaperAdapter as TabLiveWallpaperAdapter
import app.zalsafen.WallpaperAdapter as ZalsaFenWallpaperAdapter
import app.ui.wallpaper.WallpaperAdapter
import app.userdata.UserDataDao
import app.wallpaper.AuthRepository
import com.obrinex.wallpaper.background.util.PrefUtil
import app.wrappers.ModelHolder
import categories.CategoriesAdapter
import com.obrinex.wallpaper.background.room.DatabaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one lazily resolved provider per dependency; each one reads the Android context from
 * the application context module (component) when its value is first built.
 */
class ServiceContainer(
    @JvmField val component: ApplicationContextModule
) : ServiceComponentBase() {

    val self = this

    lateinit var preferencesHelper: Provider<PrefUtil>
    lateinit var apiService: Provider<WallpaperApi>
    lateinit var settingsRepository: Provider<AuthRepository>
    lateinit var cacheStore: Provider<CategoriesAdapter>
    lateinit var settingsStore: Provider<WallpaperAdapter>
    lateinit var historyStore: Provider<WallpaperAdapter>
    lateinit var subscriptionStore: Provider<TabLiveWallpaperAdapter>
    lateinit var billingStore: Provider<ZalsaFenWallpaperAdapter>
    lateinit var recentStore: Provider<AdaptersCategoriesAdapter>
    lateinit var databaseApp: Provider<DatabaseApp>
    lateinit var wallpaperDao: Provider<UserDataDao>
    lateinit var wallpaperRepository: Provider<ModelHolder>

    init {
        initialize()
    }

    /**
     * Providers read sibling fields only inside get(), so assignment order here does not matter as
     * long as nothing calls get() before this method returns. Chains: 1 needs 2 and 0; 9 needs 10,
     * which needs 11.
     */
    private fun initialize() {
        this.preferencesHelper = DoubleCheck.provider(SingletonProvider<PrefUtil>(this, 0))
        this.apiService = DoubleCheck.provider(SingletonProvider<WallpaperApi>(this, 2))
        this.settingsRepository = DoubleCheck.provider(SingletonProvider<AuthRepository>(this, 1))
        this.cacheStore = DoubleCheck.provider(SingletonProvider<CategoriesAdapter>(this, 3))
        this.settingsStore = DoubleCheck.provider(SingletonProvider<WallpaperAdapter>(this, 4))
        this.historyStore = DoubleCheck.provider(SingletonProvider<WallpaperAdapter>(this, 5))
        this.subscriptionStore = DoubleCheck.provider(SingletonProvider<TabLiveWallpaperAdapter>(this, 6))
        this.billingStore = DoubleCheck.provider(SingletonProvider<ZalsaFenWallpaperAdapter>(this, 7))
        this.recentStore = DoubleCheck.provider(SingletonProvider<AdaptersCategoriesAdapter>(this, 8))
        this.databaseApp = DoubleCheck.provider(SingletonProvider<DatabaseApp>(this, 11))
        this.wallpaperDao = DoubleCheck.provider(SingletonProvider<UserDataDao>(this, 10))
        this.wallpaperRepository = DoubleCheck.provider(SingletonProvider<ModelHolder>(this, 9))
    }

    override fun injectApplication() {}

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        // No module contributes to the set, so it is the shared empty set.
        return ImmutableSet.of<Boolean>()
    }

    override fun retainedComponentBuilder(): Subcomponent {
        return Subcomponent(self)
    }

    /**
     * Which object get() builds is chosen by providerIndex alone, so the index, not the field it
     * is stored in, decides what is built. Indices run 0..11 and do not follow field order.
     */
    class SingletonProvider<T>(
        val container: ServiceContainer,
        val providerIndex: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (providerIndex) {
                0 -> {
                    // Both lookups use the same name and mode 0, and Android hands back one
                    // SharedPreferences object per name in a process, so the editor writes to the
                    // same file the reader sees.
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.component)
                    // getSharedPreferences(String, int)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("SHARED_PREFERENCES", 0)
                    val editorContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.component)
                    val editorPreferences: SharedPreferences =
                        editorContext.getSharedPreferences("SHARED_PREFERENCES", 0)
                    val editor: SharedPreferences.Editor = editorPreferences.edit()
                    return PrefUtil(sharedPreferences, editor) as T
                }
                1 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    val apiService = this.container.apiService.get()
                    val tokenStore = this.container.preferencesHelper.get()
                    return AuthRepository(context, apiService, tokenStore) as T
                }
                2 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    // Makes sure the Gson holder is initialized before the client is built.
                    GsonHolder.GSON
                    val builder = OkHttpClient.Builder()
                    val cacheDir = context.cacheDir
                    val cacheFile = File(cacheDir, "ResponsesCache")
                    builder.cache(Cache(cacheFile, 10L * 1024 * 1024))
                    val cacheInterceptor = CacheControlInterceptor(context)
                    builder.addInterceptor(cacheInterceptor)
                    val unit = TimeUnit.SECONDS
                    // The builder stores the timeout as an Int of milliseconds, so it must be
                    // within 1..Int.MAX_VALUE. Here 10 s gives 10000 ms.
                    builder.connectTimeout(10L, unit)
                    val client = builder.build()
                    val httpUrl = HttpUrl.get("https://images-api.example/api/")
                    // Gson was touched above; a null here still stops the build before a converter
                    // is made from it.
                    val gson = GsonHolder.GSON ?: throw NullPointerException("gson == null")
                    // Retrofit resolves relative endpoint paths against the base URL, so build()
                    // rejects a base URL whose last path segment is not empty (".../api/" parses to
                    // ["api", ""]). The built-in converter comes first, then Gson; the platform's
                    // call adapters come after the (here absent) user ones.
                    val retrofit = Retrofit.Builder()
                        .client(client)
                        .baseUrl(httpUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                    // create() rejects classes and generic service interfaces, including inherited
                    // ones, and parses each method on first use.
                    val service = retrofit.create(WallpaperApi::class.java)
                    return service as T
                }
                3 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    return CategoriesAdapter(context) as T
                }
                4 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    return WallpaperAdapter(context) as T
                }
                5 -> {
                    val app = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(app)
                    return WallpaperAdapter(context) as T
                }
                6 -> {
                    val app = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(app)
                    return TabLiveWallpaperAdapter(context) as T
                }
                7 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    return ZalsaFenWallpaperAdapter(context) as T
                }
                8 -> {
                    val adapter = AdaptersCategoriesAdapter()
                    return adapter as T
                }
                9 -> {
                    val dao: UserDataDao = this.container.wallpaperDao.get()
                    return ModelHolder(dao) as T
                }
                10 -> {
                    val db: DatabaseApp = this.container.databaseApp.get()
                    val userDataDao: UserDataDao = db.getWallpaperDao()
                    return userDataDao as T
                }
                11 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    val name = "wallpaper.db"
                    // Room rejects a null or empty name; a file name is needed because this builds
                    // an on-disk database. build() loads the generated DatabaseApp_Impl, and uses
                    // write-ahead logging unless the device is low on RAM.
                    val database = Room.databaseBuilder(context, DatabaseApp::class.java, name)
                        .addMigrations(FavouriteMigrations.MIGRATION_3_4)
                        .build()
                    return database as T
                }
                else -> throw AssertionError(this.providerIndex)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildImageLoader(container: ServiceContainer): RequestManager {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(container.component)
            val glide = Glide.get(context)
            val builder = glide.requestManagerRetriever.get(context)
            val baseOptions: RequestOptions = RequestOptions()
            val format = DecodeFormat.PREFER_ARGB_8888
            val options = baseOptions.set(Downsampler.DECODE_FORMAT, format)
                    .set(GifOptions.DECODE_FORMAT, format) as RequestOptions

            // The options are applied while holding the builder's monitor.
            synchronized(builder) {
                builder.setDefaultRequestOptions(options)
            }

            return builder
        }
    }
}
