/*
 * Defines the Room database for three tables, Favourite, SearchHistory and UnLockWallpaper, at
 * schema version 4. createOpenHelper wraps a RoomOpenHelper delegate in the platform SQLite
 * helper. The delegate creates or drops the tables, checks on-disk columns against the expected
 * ones, and forwards lifecycle events to registered callbacks. The three table names recur in the
 * invalidation tracker, table creation, dropping, clearing and validation, so all five lists must
 * change together. The DAO is built lazily and shared by every caller of one database instance.
 */
package com.obrinex.wallpaper.background.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.userdata.UserDataDao;
import app.userdata.UserDataDaoImpl;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseApp_Impl extends DatabaseApp {
    /**
     * Created lazily in getWallpaperDao; volatile so the unlocked first null check sees a fully
     * built instance published by another thread.
     */
    public volatile UserDataDaoImpl dao;

    /** Schema version 4 (DatabaseMigration.latestVersion); written to room_master_table on create. */
    private static final String IDENTITY_HASH = "5f0c7a6e2b1d4c3e8a9f0b1c2d3e4f50";

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared, so the tracker
        // observes only the three named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "Favourite", "SearchHistory", "UnLockWallpaper");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version 4 passed here is compared with the version on disk; on a mismatch Room runs
        // migrations or, where destructive fallback applies, dropAllTables followed by
        // createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idWallpaper` TEXT, `json` TEXT, `isOffline` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UnLockWallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idWallpaper` TEXT, `json` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row holding the identity
                // hash, which RoomOpenHelper reads on later opens to detect schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Favourite`");
                db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
                db.execSQL("DROP TABLE IF EXISTS `UnLockWallpaper`");
                // mCallbacks can be null when no callbacks were registered, so each loop over it
                // is guarded.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Assigned before tracker setup and callbacks so both already see the open
                // database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migrations alter tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks that every table on disk matches the expected schema
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap map = new HashMap(4);
                // Arguments are name, type, notNull, primary-key position and default value; for
                // example id has position 1 while other columns have 0, and isOffline is INTEGER
                // NOT NULL so notNull is true, while idWallpaper and json are nullable TEXT.
                TableInfo.Column idColumn = new TableInfo.Column("id","INTEGER",true,1,null,TableInfo.CREATED_FROM_ENTITY);
                map.put("id", idColumn);
                map.put("idWallpaper", new TableInfo.Column("idWallpaper","TEXT",false,0,null,TableInfo.CREATED_FROM_ENTITY));
                map.put("json", new TableInfo.Column("json","TEXT",false,0,null,TableInfo.CREATED_FROM_ENTITY));
                map.put("isOffline", new TableInfo.Column("isOffline","INTEGER",true,0,null,TableInfo.CREATED_FROM_ENTITY));

                // The empty sets mean no foreign keys or indices are expected, so an extra index
                // found on disk makes equals fail.
                final TableInfo favouriteExpected = new TableInfo("Favourite", map, new HashSet(0), new HashSet(0));
                final TableInfo favouriteFound = TableInfo.read(db, "Favourite");

                // Returns at the first mismatching table, so later tables are not checked; the
                // message names the table and its model and shows both schemas.
                if (!favouriteExpected.equals(favouriteFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Favourite(com.obrinex.wallpaper.background.room.model.FavouriteModel).\n Expected:\n" + favouriteExpected + "\n Found:\n" + favouriteFound);
                }

                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("id", new TableInfo.Column("id","INTEGER",true,1,null,TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("key", new TableInfo.Column("key","TEXT",false,0,null,TableInfo.CREATED_FROM_ENTITY));
                final TableInfo searchHistoryExpected = new TableInfo("SearchHistory", hashMap2, new HashSet(0), new HashSet(0));
                final TableInfo searchHistoryFound = TableInfo.read(db, "SearchHistory");

                if (!searchHistoryExpected.equals(searchHistoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.obrinex.wallpaper.background.room.model.SearchHistoryModel).\n Expected:\n" + searchHistoryExpected + "\n Found:\n" + searchHistoryFound);
                }

                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id","INTEGER",true,1,null,TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("idWallpaper", new TableInfo.Column("idWallpaper","TEXT",false,0,null,TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("json", new TableInfo.Column("json","TEXT",false,0,null,TableInfo.CREATED_FROM_ENTITY));
                final TableInfo unLockWallpaperExpected = new TableInfo("UnLockWallpaper", hashMap3, new HashSet(0), new HashSet(0));
                final TableInfo unLockWallpaperFound = TableInfo.read(db, "UnLockWallpaper");

                if (!unLockWallpaperExpected.equals(unLockWallpaperFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "UnLockWallpaper(com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel).\n Expected:\n" + unLockWallpaperExpected + "\n Found:\n" + unLockWallpaperFound);
                }


                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);

            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        Context context = config.context;
        // Fails fast on a null context before the helper configuration is built.
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper is installed as the callback, so the platform helper routes create,
        // upgrade and open events into the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Rejects a call on the main thread unless the database was configured to allow it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Favourite`");
            db.execSQL("DELETE FROM `SearchHistory`");
            db.execSQL("DELETE FROM `UnLockWallpaper`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally so the write-ahead log is checkpointed even if a DELETE throws;
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the list is empty and the spec map goes unused.
        List listOne = Arrays.asList(new Migration[0]);
        return listOne;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration specs are required.
        final HashSet hashSet = new HashSet();
        return hashSet;
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap hashMap = new HashMap();
        // Registers UserDataDao as needing no type converters.
        hashMap.put(UserDataDao.class, Collections.emptyList());
        return hashMap;
    }


    @Override
    public final UserDataDao getWallpaperDao() {
        // Double-checked locking: once dao is set the fast path skips the lock, and the second
        // check inside synchronized stops two racing threads from each creating a DAO.
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                if (dao == null) {
                    dao = new UserDataDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
