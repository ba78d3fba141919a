package com.obrinex.wallpaper.background.room;

import android.content.Context;

import gf.k_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.userdata.UserDataDao;
import app.userdata.UserDataDaoImpl;

import k3.d_2;
import k3.j_2;
import k3.q_2;

import sqlite.c_2;

public final class DatabaseApp_Impl extends DatabaseApp {
    public volatile UserDataDaoImpl dao;

    @Override
    public final j_2 c() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists the same three tables the schema check below compares; a table added to one list
        // needs adding to the other.
        return new j_2(this, hashMap, hashMap2, "Favourite", "SearchHistory", "UnLockWallpaper");
    }

    @Override
    public final c_2 d(d_2 config) {
        q_2 openHelper = new q_2(config, new q_2.a_2() {
            // Checks that every table on disk matches the expected schema
            @Override
            public q_2.b_2 a(p3.c_2 db) {
                // The capacity 4 matches the four columns put below; a column added to the
                // Favourite model has to be added here too, or every open fails the check.
                final HashMap map = new HashMap(4);
                m3.a_2.a_3 idColumn = new m3.a_2.a_3(1,1,"id","INTEGER",null,true);
                map.put("id", idColumn);
                map.put("idWallpaper", new m3.a_2.a_3(0,1,"idWallpaper","TEXT",null,false));
                map.put("json", new m3.a_2.a_3(0,1,"json","TEXT",null,false));
                map.put("isOffline", new m3.a_2.a_3(0,1,"isOffline","INTEGER",null,true));

                final m3.a_2 favouriteExpected = new m3.a_2("Favourite", map, new HashSet(0), new HashSet(0));
                final m3.a_2 favouriteFound = m3.a_2.a(db, "Favourite");

                // The check stops at the first table that differs and returns false with that
                // table's expected and found descriptions, so only one mismatch is reported per
                // open.
                if (!favouriteExpected.equals(favouriteFound)) {
                    return new q_2.b_2("Favourite(com.obrinex.wallpaper.background.room.model.FavouriteModel).\n Expected:\n" + favouriteExpected + "\n Found:\n" + favouriteFound, false);
                }

                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("id", new m3.a_2.a_3(1,1,"id","INTEGER",null,true));
                hashMap2.put("key", new m3.a_2.a_3(0,1,"key","TEXT",null,false));
                final m3.a_2 searchHistoryExpected = new m3.a_2("SearchHistory", hashMap2, new HashSet(0), new HashSet(0));
                final m3.a_2 searchHistoryFound = m3.a_2.a(db, "SearchHistory");

                if (!searchHistoryExpected.equals(searchHistoryFound)) {
                    return new q_2.b_2("SearchHistory(com.obrinex.wallpaper.background.room.model.SearchHistoryModel).\n Expected:\n" + searchHistoryExpected + "\n Found:\n" + searchHistoryFound, false);
                }

                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new m3.a_2.a_3(1,1,"id","INTEGER",null,true));
                hashMap3.put("idWallpaper", new m3.a_2.a_3(0,1,"idWallpaper","TEXT",null,false));
                hashMap3.put("json", new m3.a_2.a_3(0,1,"json","TEXT",null,false));
                final m3.a_2 unLockWallpaperExpected = new m3.a_2("UnLockWallpaper", hashMap3, new HashSet(0), new HashSet(0));
                final m3.a_2 unLockWallpaperFound = m3.a_2.a(db, "UnLockWallpaper");

                if (!unLockWallpaperExpected.equals(unLockWallpaperFound)) {
                    return new q_2.b_2("UnLockWallpaper(com.obrinex.wallpaper.background.room.model.UnLockWallpaperModel).\n Expected:\n" + unLockWallpaperExpected + "\n Found:\n" + unLockWallpaperFound, false);
                }


                // Reached only when all three tables matched.
                return new q_2.b_2(null, true);

            }
        });
        Context context = config.a;
        k_2.f(context, "context");
        c_2.b_2 configuration = new c_2.b_2(context, config.b, openHelper);
        return config.c.b(configuration);
    }

    @Override
    public final List e(LinkedHashMap autoMigrationSpecs) {
        // Always returns an empty list, whatever specs are passed in.
        List listOne = Arrays.asList(new l3.a_2[0]);
        return listOne;
    }

    @Override
    public final Set<Class<Object>> g() {
        final HashSet hashSet = new HashSet();
        return hashSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap hashMap = new HashMap();
        // UserDataDao is mapped to an empty list, so it lists no other classes.
        hashMap.put(UserDataDao.class, Collections.emptyList());
        return hashMap;
    }


    @Override
    public final UserDataDao userDataDao() {
        // The field is volatile and checked again under the lock, so only one UserDataDaoImpl is
        // ever stored, even when two threads race on first use; after that, callers skip the lock.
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
