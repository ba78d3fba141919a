package app.di

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import app.wallpaper.TokenStore
import app.wrappers.ModelHolder
import categories.CategoriesAdapter
import com.obrinex.wallpaper.background.room.DatabaseApp
import com.google.android.gms.internal.play_billing.f2_2
import fi.s_2
import fi.w_2
import history.HistoryStore
import java.io.File
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import k3.v_2
import kc.o0_2
import kc.y_2
import retrofit.b0_2
import retrofit.c0_2
import retrofit.t_2
import retrofit.x_2
import ve.u_2

/**
 * Holds one lazily resolved provider per dependency; each one reads the Android context from
 * component.a when its value is first built.
 */
class ServiceContainer(
    val component: ne.a_2
) : ServiceComponentBase() {

    val self = this

    lateinit var preferencesHelper: re.a_2<TokenStore>
    lateinit var apiService: re.a_2<WallpaperApi>
    lateinit var settingsRepository: re.a_2<AuthRepository>
    lateinit var cacheStore: re.a_2<CategoriesAdapter>
    lateinit var settingsStore: re.a_2<WallpaperAdapter>
    lateinit var historyStore: re.a_2<HistoryStore>
    lateinit var subscriptionStore: re.a_2<TabLiveWallpaperAdapter>
    lateinit var billingStore: re.a_2<ZalsaFenWallpaperAdapter>
    lateinit var recentStore: re.a_2<AdaptersCategoriesAdapter>
    lateinit var databaseApp: re.a_2<DatabaseApp>
    lateinit var wallpaperDao: re.a_2<UserDataDao>
    lateinit var wallpaperRepository: re.a_2<ModelHolder>

    init {
        initialize()
    }

    /**
     * Providers read sibling fields only inside get(), so assignment order here does not matter as
     * long as nothing calls get() before this method returns. Chains: 1 needs 2 and 0; 9 needs 10,
     * which needs 11.
     */
    private fun initialize() {
        this.preferencesHelper = qe.a_2.a<TokenStore>(SingletonProvider(this, 0))
        this.apiService = qe.a_2.a<WallpaperApi>(SingletonProvider(this, 2))
        this.settingsRepository = qe.a_2.a<AuthRepository>(SingletonProvider(this, 1))
        this.cacheStore = qe.a_2.a<CategoriesAdapter>(SingletonProvider(this, 3))
        this.settingsStore = qe.a_2.a<WallpaperAdapter>(SingletonProvider(this, 4))
        this.historyStore = qe.a_2.a<HistoryStore>(SingletonProvider(this, 5))
        this.subscriptionStore = qe.a_2.a<TabLiveWallpaperAdapter>(SingletonProvider(this, 6))
        this.billingStore = qe.a_2.a<ZalsaFenWallpaperAdapter>(SingletonProvider(this, 7))
        this.recentStore = qe.a_2.a<AdaptersCategoriesAdapter>(SingletonProvider(this, 8))
        this.databaseApp = qe.a_2.a<DatabaseApp>(SingletonProvider(this, 11))
        this.wallpaperDao = qe.a_2.a<UserDataDao>(SingletonProvider(this, 10))
        this.wallpaperRepository = qe.a_2.a<ModelHolder>(SingletonProvider(this, 9))
    }

    override fun injectApplication() {}

    override fun getDispatcher(): o0_2 {
        // Touches y_2 so that it is initialized before the shared instance is returned.
        y_2.z
        return o0_2.G
    }

    override fun createSubcomponent(): Subcomponent {
        return Subcomponent(self)
    }

    /**
     * Which object get() builds is chosen by providerIndex alone, so the index, not the field it
     * is stored in, decides what is built. Indices run 0..11 and do not follow field order.
     */
    class SingletonProvider<T>(
        val container: ServiceContainer,
        val providerIndex: Int
    ) : re.a_2<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            when (providerIndex) {
                0 -> {
                    // Both lookups use the same name and mode 0, and Android hands back one
                    // SharedPreferences object per name in a process, so the editor writes to the
                    // same file the reader sees.
                    val context: Context = a.a_2.H(this.container.component.a)
                    // getSharedPreferences(String, int)
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("SHARED_PREFERENCES", 0)
                    val editorContext: Context = a.a_2.H(this.container.component.a)
                    val editorPreferences: SharedPreferences =
                        editorContext.getSharedPreferences("SHARED_PREFERENCES", 0)
                    val editor: SharedPreferences.Editor = editorPreferences.edit()
                    return TokenStore(sharedPreferences, editor) as T
                }
                1 -> {
                    val component = this.container.component
                    val context: Context = component.a
                    val apiService = this.container.apiService.get()
                    val tokenStore = this.container.preferencesHelper.get()
                    return AuthRepository(context, apiService, tokenStore) as T
                }
                2 -> {
                    val component = this.container.component
                    val context: Context = component.a
                    // Makes sure the Gson holder is initialized before the client is built.
                    GsonHolder.GSON
                    val builder = w_2.a_2()
                    val cacheDir = context.cacheDir
                    val cacheFile = File(cacheDir, "ResponsesCache")
                    builder.k = fi.c_2(cacheFile)
                    val cacheInterceptor = CacheControlInterceptor(context)
                    builder.c.add(cacheInterceptor)
                    val unit = TimeUnit.SECONDS
                    // Makes sure gi.b_2 is initialized before the timeout is checked.
                    gi.b_2.a_5
                    // The builder stores the timeout as an Int of milliseconds, so it must be
                    // within 1..Int.MAX_VALUE. Here 10 s gives 10000 ms.
                    val timeoutMillis = unit.toMillis(10L)
                    if (timeoutMillis > 2147483647L) {
                        throw IllegalArgumentException(gf.k_2.k(" too large.", "timeout").toString())
                    }
                    if (timeoutMillis == 0L) {
                        throw IllegalArgumentException(gf.k_2.k(" too small.", "timeout").toString())
                    }
                    builder.s = timeoutMillis.toInt()
                    val client = w_2(builder)
                    val platform = x_2.c
                    val converterFactories = ArrayList<Any>()
                    val callAdapterFactories = ArrayList<ui.c_2.a_2>()
                    val urlBuilder = s_2.a_2()
                    urlBuilder.d(null, "https://images-api.example/api/")
                    val httpUrl = urlBuilder.a()
                    val urlSegments = httpUrl.f
                    // Retrofit resolves relative endpoint paths against the base URL; the last
                    // path segment must be empty, as with ".../api/", which parses to segments
                    // ["api", ""].
                    if ("" != urlSegments[urlSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                    }
                    // Gson was touched above; a null here still stops the build before a converter
                    // is made from it.
                    val gson = GsonHolder.GSON ?: throw NullPointerException("gson == null")
                    converterFactories.add(vi.a_2(gson))
                    val callbackExecutor = platform.a()
                    val allCallAdapterFactories = ArrayList<ui.c_2.a_2>(callAdapterFactories)
                    val defaultCallAdapterFactory = ui.h_2(callbackExecutor)
                    // Used both as a flag and as a count: it adds one slot to the converter list
                    // size below.
                    val hasJava8Types = if (platform.a) 1 else 0
                    // User factories come first, then the platform ones; when platform.a is set,
                    // ui.e_2.a sits ahead of the default adapter.
                    allCallAdapterFactories.addAll(
                        if (hasJava8Types != 0) Arrays.asList<ui.c_2.a_2>(ui.e_2.a, defaultCallAdapterFactory)
                        else Collections.singletonList<ui.c_2.a_2>(defaultCallAdapterFactory)
                    )
                    // Order matters: the built-in ui.a_2 converter is first, then Gson, then t_2.a
                    // only when platform.a is set. With Gson alone that is 1 + 1 + (0 or 1)
                    // entries.
                    val converterCount = converterFactories.size + 1 + hasJava8Types
                    val allConverterFactories = ArrayList<Any>(converterCount)
                    allConverterFactories.add(ui.a_2())
                    allConverterFactories.addAll(converterFactories)
                    allConverterFactories.addAll(
                        if (hasJava8Types != 0) Collections.singletonList<Any>(t_2.a)
                        else Collections.emptyList<Any>()
                    )
                    val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
                    val unmodifiableCallAdapters = Collections.unmodifiableList(allCallAdapterFactories)
                    val retrofit = c0_2(
                        client,
                        httpUrl,
                        unmodifiableConverters as List<Nothing>,
                        unmodifiableCallAdapters
                    )
                    if (!WallpaperApi::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Generic service interfaces are rejected, including inherited ones.
                    val interfaces = ArrayDeque<Class<*>>(1)
                    interfaces.add(WallpaperApi::class.java)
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
                    // When retrofit.f is set, each declared method goes through retrofit.b now
                    // instead of on first use. Static methods are skipped, and so are default
                    // methods when platform.a is set.
                    if (retrofit.f) {
                        val currentPlatform = x_2.c
                        for (method in WallpaperApi::class.java.declaredMethods) {
                            if (!(currentPlatform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                                retrofit.b(method)
                            }
                        }
                    }
                    val service = Proxy.newProxyInstance(
                        WallpaperApi::class.java.classLoader,
                        arrayOf<Class<*>>(WallpaperApi::class.java),
                        b0_2(retrofit)
                    )
                    return service as T
                }
                3 -> {
                    val component = this.container.component
                    val context: Context = component.a
                    return CategoriesAdapter(context) as T
                }
                4 -> {
                    val component = this.container.component
                    val context: Context = component.a
                    return WallpaperAdapter(context) as T
                }
                5 -> {
                    val app = this.container.component
                    val context: Context = app.a
                    return HistoryStore(context) as T
                }
                6 -> {
                    val app = this.container.component
                    val context: Context = app.a
                    return TabLiveWallpaperAdapter(context) as T
                }
                7 -> {
                    val component = this.container.component
                    val context: Context = component.a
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
                    val userDataDao: UserDataDao = db.userDataDao()
                    return userDataDao as T
                }
                11 -> {
                    val component = this.container.component
                    val context: Context = component.a
                    val name = "wallpaper.db"
                    // Room rejects a null or empty name; a file name is needed because this builds
                    // an on-disk database.
                    if (vh.i_2.V(name)) {
                        throw IllegalArgumentException(
                            "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                                .toString()
                        )
                    }
                    val callbacks: MutableList<Nothing> = ArrayList()
                    val typeConverters = ArrayList<Any>()
                    val autoMigrationSpecs = ArrayList<Any>()
                    val factory = k3.p_2.b_2()
                    // No start versions are given, so the consistency check below never finds a
                    // clash here.
                    val startVersions = LinkedHashSet<Int>()
                    val migrations = Arrays.copyOf(arrayOf<l3.a_2>(FavouriteMigrations.MIGRATION_3_4), 1)
                    val migrationStartAndEndVersions = HashSet<Int>()
                    for (migration in migrations) {
                        migrationStartAndEndVersions.add(migration.a)
                        migrationStartAndEndVersions.add(migration.b)
                    }
                    factory.a(*migrations)
                    val executor = k.b_2.A
                    for (version in migrationStartAndEndVersions) {
                        if (startVersions.contains(version)) {
                            throw IllegalArgumentException(
                                androidx.activity.t_2.g(
                                    "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: ",
                                    version
                                ).toString()
                            )
                        }
                    }
                    val openHelperFactory = f2_2()
                    val manager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    // A low-RAM device, or no ActivityManager, gets mode 2; otherwise mode 3. Only
                    // mode 3 turns on write-ahead logging further down.
                    val journalMode =
                        if (manager == null || manager.isLowRamDevice) 2 else 3
                    val configuration = k3.d_2(
                        context,
                        name,
                        openHelperFactory,
                        factory,
                        callbacks,
                        journalMode,
                        executor,
                        executor,
                        false,
                        true,
                        startVersions,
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
                    if (packageName.isNotEmpty()) {
                        simpleName = simpleName.substring(packageName.length + 1)
                    }
                    val implName = vh.i_2.Y(simpleName, '.', '_') + "_Impl"
                    // Any failure to load or construct the generated class is rethrown as a
                    // RuntimeException naming the class that was expected.
                    val instance: Any = try {
                        val fullName =
                            if (packageName.isEmpty()) implName else "$packageName.$implName"
                        val implClass = Class.forName(
                            fullName,
                            true,
                            klass.classLoader
                        )
                        implClass.newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + DatabaseApp::class.java.canonicalName + ". " + implName + " does not exist")
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor " + DatabaseApp::class.java + ".canonicalName")
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of " + DatabaseApp::class.java + ".canonicalName")
                    }
                    val database = instance as k3.p_2
                    database.d = database.d(configuration)
                    val requiredSpecs = database.g() as Set<Class<Any>>
                    val usedSpecs = BitSet()
                    val specs = database.h
                    val providedSpecs = configuration.p
                    // For each spec the database requires, the search runs from the end of the
                    // provided list, so the last provided match wins. That index is marked as
                    // used.
                    for (requiredSpec in requiredSpecs) {
                        var specIndex = providedSpecs.size - 1
                        while (true) {
                            if (specIndex < 0) {
                                specIndex = -1
                                break
                            }
                            if (requiredSpec.isAssignableFrom(providedSpecs.get(specIndex)::class.java)) {
                                usedSpecs.set(specIndex)
                                break
                            }
                            --specIndex
                        }
                        // No provided spec fits this required spec. Since the list passed in is
                        // empty, any required spec stops the build here.
                        if (specIndex < 0) {
                            throw IllegalArgumentException(
                                ("A required auto migration spec (" + requiredSpec.canonicalName + ") is missing in the database configuration.")
                                    .toString()
                            )
                        }
                        specs.put(requiredSpec, providedSpecs.get(specIndex))
                    }
                    // Every provided spec must have been used by at least one required spec;
                    // leftovers are an error, not ignored.
                    for (index in providedSpecs.size - 1 downTo 0) {
                        if (!usedSpecs.get(index)) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                                .toString())
                        }
                    }
                    // An auto migration is added only when no migration is already registered for
                    // the same start and end version, so hand-written migrations take precedence.
                    val autoMigrations = database.e(specs) as List<l3.a_2>
                    for (migration in autoMigrations) {
                        val version = migration.a
                        val migrationContainer = configuration.d
                        val migrationsByStart = migrationContainer.a
                        val contains: Boolean
                        if (migrationsByStart.containsKey(version)) {
                            var versionMap = migrationsByStart.get(version) as Map<Any?, Any?>?
                            if (versionMap == null) {
                                versionMap = u_2.x as Map<Any?, Any?>
                            }
                            contains = versionMap.containsKey(migration.b)
                        } else {
                            contains = false
                        }
                        if (!contains) {
                            migrationContainer.a(migration)
                        }
                    }
                    // If the open-helper chain contains a k3.s_2, it is given the configuration
                    // before the database is used.
                    val copyOpenHelper =
                        k3.p_2.l(k3.s_2::class.java, database.f()) as k3.s_2?
                    if (copyOpenHelper != null) {
                        copyOpenHelper.x = configuration
                    }
                    val autoClosingHelper =
                        k3.p_2.l(k3.a_2::class.java, database.f()) as k3.a_2?
                    val invalidationTracker = database.e
                    if (autoClosingHelper != null) {
                        throw NullPointerException("autoCloser")
                    }
                    // Follows the journal mode chosen above: true only for mode 3.
                    val writeAheadLogging = configuration.g == 3
                    database.f().setWriteAheadLoggingEnabled(writeAheadLogging)
                    database.g = configuration.e
                    database.b = configuration.h
                    database.c = v_2(configuration.i)
                    database.f = configuration.f
                    val intent: Intent? = configuration.j
                    // The multi-instance step runs only when the configuration carries an intent.
                    // It then needs both a database name and an initialized query executor, and
                    // fails fast if either is missing.
                    if (intent != null) {
                        val databaseName = configuration.b
                            ?: throw IllegalArgumentException("Required value was null.")
                        val databaseContext: Context = configuration.a
                        val queryExecutor = invalidationTracker.a.b
                            ?: throw UninitializedPropertyAccessException("internalQueryExecutor")
                        k3.l_2(databaseContext, databaseName, intent, invalidationTracker, queryExecutor)
                    }
                    val requiredConverters = database.h() as Map<Class<*>, List<Class<*>>>
                    val usedConverters = BitSet()
                    val providedConverters = configuration.o
                    // Same rule as for auto-migration specs: search from the end, mark the match,
                    // and throw when a required converter has no provided match. With an empty
                    // provided list, any required converter throws.
                    for (entry in requiredConverters.entries) {
                        val targetKlass = entry.key
                        for (converterClass in entry.value) {
                            var converterIndex = providedConverters.size - 1
                            while (true) {
                                if (converterIndex < 0) {
                                    converterIndex = -1
                                    break
                                }
                                if (converterClass.isAssignableFrom(providedConverters.get(converterIndex)::class.java)) {
                                    usedConverters.set(converterIndex)
                                    break
                                }
                                --converterIndex
                            }
                            if (converterIndex < 0) {
                                throw IllegalArgumentException(
                                    ("A required type converter (" + converterClass + ") for " + targetKlass.canonicalName + " is missing in the database configuration.")
                                        .toString()
                                )
                            }
                            database.l.put(converterClass, providedConverters.get(converterIndex))
                        }
                    }
                    // A provided converter that no entity type needed is an error.
                    for (index in providedConverters.size - 1 downTo 0) {
                        if (!usedConverters.get(index)) {
                            throw IllegalArgumentException("Unexpected type converter " + providedConverters.get(index) + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                        }
                    }
                    return database as T
                }
                else -> throw AssertionError(this.providerIndex)
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildImageLoader(container: ServiceContainer): com.bumptech.glide.n_2 {
            val context: Context = container.component.a
            val glide = com.bumptech.glide.b_2.b(context)
            val builder = glide.f(context)
            val baseOptions: j5.a_2 = j5.i_2()
            val format = s4.b_2.PREFER_ARGB_8888
            val options = baseOptions.q(b5.o_2.f, format)
                    .q(f5.g_2.a, format) as j5.i_2

            // The options are applied while holding the builder's monitor.
            synchronized(builder) {
                builder.p(options)
            }

            return builder
        }
    }
}
