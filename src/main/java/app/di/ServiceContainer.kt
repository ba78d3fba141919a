/*
 * Builds and caches the app's singleton dependencies: preferences, an HTTP API client with a disk
 * cache, a Room database and its DAO, repositories and several adapters, plus a Glide request
 * manager. The constructor gives every field a DoubleCheck-wrapped SingletonProvider, and nothing
 * is built until a provider's get() runs and dispatches on its index to the matching construction
 * code. Some providers pull others through the container's fields: index 1 uses 0 and 2, and index
 * 9 uses 10, which uses 11. The first request for a repository can therefore build the HTTP client
 * or open the database. Every branch that needs a Context reads it from the component passed in.
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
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

    /**
     * Each provider field is assigned once by initialize() during construction; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferencesHelper: Provider<PrefUtil>
    lateinit var apiService: Provider<WallpaperApi>
    lateinit var settingsRepository: Provider<AuthRepository>
    lateinit var cacheStore: Provider<CategoriesAdapter>
    /**
     * settingsStore and historyStore are built by different indexes (4 and 5), so they hold two
     * separate WallpaperAdapter instances even though the type is the same.
     */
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
     * Field order and index order differ on purpose: each index must name the branch in
     * SingletonProvider.get() that builds the field's type (apiService is 2, settingsRepository is
     * 1). Because providers are lazy, cross-references between fields resolve correctly whatever
     * order they are assigned in here. DoubleCheck makes the first get() build the value and later
     * calls return that same instance.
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

    /**
     * The retained subcomponent receives this container as its parent.
     */
    override fun retainedComponentBuilder(): Subcomponent {
        return Subcomponent(self)
    }

    /**
     * A provider that builds one dependency chosen by providerIndex (0 to 11). It creates a new
     * object on every get(); the single-instance guarantee comes only from the DoubleCheck wrapper
     * in initialize().
     */
    class SingletonProvider<T>(
        val container: ServiceContainer,
        val providerIndex: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // The cast to T is unchecked. If an index is paired with the wrong type argument,
            // nothing fails here, and the mismatch only surfaces where the caller uses the value.
            // An unknown index throws AssertionError.
            when (providerIndex) {
                0 -> {
                    // The reader and the editor both open "SHARED_PREFERENCES" in private mode
                    // (0), so edits made through the editor land in the same file the reader sees.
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
                    // Taken through the container's providers, so AuthRepository shares the
                    // singleton API client and PrefUtil rather than building its own.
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
                    // The response cache lives in cacheDir/ResponsesCache and is capped at 10 ×
                    // 1024 × 1024 = 10,485,760 bytes.
                    builder.cache(Cache(cacheFile, 10L * 1024 * 1024))
                    val cacheInterceptor = CacheControlInterceptor(context)
                    // Added as an application interceptor, so it sees each call once, ahead of
                    // OkHttp's cache handling.
                    builder.interceptors().add(cacheInterceptor)
                    val unit = TimeUnit.SECONDS
                    val timeoutMillis = unit.toMillis(10L)
                    // Worked example: 10 seconds converts to 10,000 ms, which lies between 1 and
                    // Int.MAX_VALUE, so neither check throws. A zero or oversized duration would
                    // fail here, before the client is built.
                    if (timeoutMillis > 2147483647L) {
                        throw IllegalArgumentException("timeout too large.".toString())
                    }
                    if (timeoutMillis == 0L) {
                        throw IllegalArgumentException("timeout too small.".toString())
                    }
                    // Only the connect timeout is set; the read and write timeouts keep OkHttp's
                    // defaults.
                    builder.connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    val client = builder.build()
                    val converterFactories = ArrayList<Converter.Factory>()
                    val callAdapterFactories = ArrayList<CallAdapter.Factory>()
                    val urlBuilder = HttpUrl.get("https://images-api.example/api/").newBuilder()
                    val httpUrl = urlBuilder.build()
                    // A path ending in a slash yields an empty last segment: "/v1/" gives ["v1",
                    // ""], while "/v1" gives ["v1"] and would throw. Relative endpoint paths are
                    // resolved against this base, which is why the trailing slash matters.
                    val urlSegments = httpUrl.pathSegments()
                    if ("" != urlSegments[urlSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                    }
                    // Throws NullPointerException if the shared Gson instance was never set.
                    val gson = GsonHolder.GSON ?: throw NullPointerException("gson == null")
                    converterFactories.add(GsonConverterFactory.create(gson))
                    // Retrofit.Builder.build() puts its built-in converter first, then these (Gson), and
                    // adds the platform's default call adapters after these (here none).
                    val retrofitBuilder = Retrofit.Builder().client(client).baseUrl(httpUrl)
                    converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
                    // The list is empty, so only Retrofit's default call adapters apply.
                    callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
                    val retrofit = retrofitBuilder.build()
                    // Retrofit can only proxy interfaces, so a class here is rejected before
                    // create() is called.
                    if (!WallpaperApi::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Generic service interfaces are rejected, including inherited ones.
                    val interfaces = ArrayDeque<Class<*>>(1)
                    interfaces.add(WallpaperApi::class.java)
                    // Breadth-first walk over the service interface and all of its
                    // super-interfaces. Each one dequeued is checked for type parameters, and then
                    // its own parents are enqueued. Example: if the service extended a
                    // hypothetical Paged<T>, the message would name Paged's full class name
                    // followed by "which is an interface of" and the service's name.
                    while (!interfaces.isEmpty()) {
                        val candidate = interfaces.removeFirst()
                        if (candidate.typeParameters.size != 0) {
                            val message = StringBuilder("Type parameters are unsupported on ")
                            message.append(candidate.name)
                            if (candidate != WallpaperApi::class.java) {
                                message.append(" which is an interface of ")
                                message.append(WallpaperApi::class.java.name)
                            }
                            throw IllegalArgumentException(message.toString())
                        }
                        Collections.addAll(interfaces, *candidate.interfaces)
                    }
                    // create() makes the proxy; each method is parsed on first use.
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
                    // This adapter takes no Context, so the component is not read.
                    val adapter = AdaptersCategoriesAdapter()
                    return adapter as T
                }
                9 -> {
                    // Requesting the DAO here may in turn open the database (index 10 calls index
                    // 11), so the first ModelHolder can trigger database creation.
                    val dao: UserDataDao = this.container.wallpaperDao.get()
                    return ModelHolder(dao) as T
                }
                10 -> {
                    val db: DatabaseApp = this.container.databaseApp.get()
                    // The DAO comes from the singleton database, so every holder shares that one
                    // DAO instance.
                    val userDataDao: UserDataDao = db.getWallpaperDao()
                    return userDataDao as T
                }
                11 -> {
                    val component = this.container.component
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component)
                    val name = "wallpaper.db"
                    // The name is a constant non-blank string, so this check cannot fail as
                    // written.
                    if (name.isBlank()) {
                        throw IllegalArgumentException(
                            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                                .toString()
                        )
                    }
                    val callbacks: MutableList<RoomDatabase.Callback> = ArrayList()
                    val typeConverters = ArrayList<Any>()
                    val autoMigrationSpecs = ArrayList<AutoMigrationSpec>()
                    val factory = RoomDatabase.MigrationContainer()
                    val startVersions = LinkedHashSet<Int>()
                    // Copies a one-element array into a new array of length 1. The migration
                    // container receives that single migration.
                    val migrations = Arrays.copyOf(arrayOf<Migration>(FavouriteMigrations.MIGRATION_3_4), 1)
                    val migrationStartAndEndVersions = HashSet<Int>()
                    // Every start and end version is gathered for the consistency check below.
                    for (migration in migrations) {
                        migrationStartAndEndVersions.add(migration.startVersion)
                        migrationStartAndEndVersions.add(migration.endVersion)
                    }
                    factory.addMigrations(*migrations)
                    // The same IO executor is passed twice to the configuration, serving as both
                    // query and transaction executor.
                    val executor = ArchTaskExecutor.getIOThreadExecutor()
                    // startVersions is empty, so no version can collide and the exception is never
                    // thrown here.
                    for (version in migrationStartAndEndVersions) {
                        if (startVersions.contains(version)) {
                            throw IllegalArgumentException(
                                (
                                    "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: " +
                                    version
                                ).toString()
                            )
                        }
                    }
                    // The open helper is backed by the platform SQLite APIs.
                    val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
                    val manager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    // A low-RAM device, or no ActivityManager, gets TRUNCATE; otherwise write-ahead
                    // logging, which init() below turns on.
                    val journalMode =
                        if (manager == null || manager.isLowRamDevice) RoomDatabase.JournalMode.TRUNCATE else RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                    // No main-thread queries, no multi-instance intent; migrations are not required
                    // (a missing path recreates the database, as does a downgrade).
                    val configuration = DatabaseConfiguration(
                        context,
                        name,
                        openHelperFactory,
                        factory,
                        callbacks,
                        false,
                        journalMode,
                        executor,
                        executor,
                        null,
                        false,
                        true,
                        startVersions,
                        null,
                        null,
                        null,
                        null,
                        typeConverters,
                        autoMigrationSpecs
                    )
                    // Room generates the implementation as <package>.<Name_With_Underscores>_Impl.
                    val klass = DatabaseApp::class.java
                    val pkg: Package = klass.`package`
                    val packageName: String = pkg.name
                    // Worked example: package "com.obrinex.wallpaper.background.room" and canonical
                    // name "com.obrinex.wallpaper.background.room.DatabaseApp" give "DatabaseApp",
                    // then "DatabaseApp_Impl". A nested class A.B would become "A_B_Impl".
                    var simpleName: String = klass.canonicalName
                    // A class in the default package has an empty package name. Its canonical name
                    // is then already the simple name, and nothing is stripped.
                    if (packageName.isNotEmpty()) {
                        simpleName = simpleName.substring(packageName.length + 1)
                    }
                    // Any remaining dots, which come from nested classes, become underscores
                    // before "_Impl" is appended.
                    val implName = simpleName.replace('.', '_') + "_Impl"
                    val instance: Any = try {
                        val fullName =
                            if (packageName.isEmpty()) implName else "$packageName.$implName"
                        // The class is loaded with initialization through the database class's own
                        // class loader, so the generated class must sit beside it.
                        val implClass = Class.forName(
                            fullName,
                            true,
                            klass.classLoader
                        )
                        // newInstance() needs an accessible no-argument constructor. Each
                        // reflective failure is rethrown as a RuntimeException naming the database
                        // class.
                        implClass.newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + DatabaseApp::class.java.canonicalName + ". " + implName + " does not exist")
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor " + DatabaseApp::class.java + ".canonicalName")
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of " + DatabaseApp::class.java + ".canonicalName")
                    }
                    // The generated class is expected to extend RoomDatabase; any other type fails
                    // here with ClassCastException.
                    val database = instance as RoomDatabase
                    // init() makes the open helper, checks the auto-migration specs and type
                    // converters, adds the auto migrations, turns on write-ahead logging for that
                    // journal mode and sets the executors.
                    database.init(configuration)
                    // The database is returned already configured, but opening the underlying
                    // SQLite file is left to the open helper.
                    return database as T
                }
                else -> throw AssertionError(this.providerIndex)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildImageLoader(container: ServiceContainer): RequestManager {
            // Uses the same component-supplied Context as the providers, so the request manager is
            // tied to that context's lifecycle.
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(container.component)
            // Glide.get() initializes the Glide singleton on its first call and returns that same
            // instance afterwards.
            val glide = Glide.get(context)
            val builder = glide.requestManagerRetriever.get(context)
            val baseOptions: RequestOptions = RequestOptions()
            val format = DecodeFormat.PREFER_ARGB_8888
            // The same format is set under both the bitmap and GIF decode keys, so still images
            // and GIF frames both decode as ARGB_8888 (4 bytes per pixel) rather than a smaller
            // format.
            val options = baseOptions.set(Downsampler.DECODE_FORMAT, format)
                    .set(GifOptions.DECODE_FORMAT, format) as RequestOptions

            // The manager is shared, so the default options are set while holding its lock.
            synchronized(builder) {
                builder.setDefaultRequestOptions(options)
            }

            // Each call re-applies the same default options to that manager and returns it. Loads
            // started through it inherit these decode settings unless a request overrides them.
            return builder
        }
    }
}
