/*
 * Keeps app settings and cached data in SharedPreferences behind typed properties, injected once
 * as a singleton. Each getter reads with a fixed default when the key is absent. Each setter
 * writes through the one injected editor and commits synchronously, so the value is stored when
 * the setter returns. The onboarding list is held as a Gson JSON string and rebuilt on every read.
 */
package com.obrinex.wallpaper.background.util

import android.content.SharedPreferences

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefUtil @Inject constructor(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val editor: SharedPreferences.Editor
) {
    /** The same SharedPreferences under the names other callers use. */
    @JvmField val prefs = sharedPreferences
    @JvmField val preferences = sharedPreferences

    /**
     * These are method forms of the token property, and both read and write the same key.
     */
    fun readToken() = token
    fun saveToken(token: String?) { this.token = token }

    var token: String?
        get() = sharedPreferences.getString(CACHED_TOKEN, null)
        set(token) {
            // commit blocks until the write finishes. Because the editor instance is shared, any
            // edits still pending on it are committed along with this one.
            editor
                .putString(CACHED_TOKEN, token).commit()
        }
    var oldPass: String?
        get() = sharedPreferences.getString(OLD_TIME_USE_RATE_IN_APP, null)
        set(newPass) {
            editor.putString(OLD_TIME_USE_RATE_IN_APP, newPass).commit()
        }
    var isVibrate: Boolean
        get() = sharedPreferences.getBoolean(VIBRATE_OPTION, false)
        set(isVibrate) {
            editor.putBoolean(VIBRATE_OPTION, isVibrate).commit()
        }
    /**
     * Gson returns null for a missing string, so this reads null until the setter runs. A stored
     * null list is written as JSON null and also reads back as null.
     */
    var listOnBoarding: List<CategoriesModel>?
        get() = Gson().fromJson(
            sharedPreferences.getString(LIST_ON_BOARDING, null),
            object : TypeToken<List<CategoriesModel>?>() {}.type
        )
        set(listOnBoarding) {
            editor.putString(LIST_ON_BOARDING, Gson().toJson(listOnBoarding))
                .commit()
        }
    var keyWallpaperLivePath: String?
        get() = sharedPreferences.getString(SET_WALLPAPER_LIVE_PATH, null)
        set(pathWallVideoLive) {
            editor.putString(SET_WALLPAPER_LIVE_PATH, pathWallVideoLive)
                .commit()
        }
    var keyWallpaperLiveType: String?
        get() = sharedPreferences.getString(SET_WALLPAPER_LIVE_TYPE, null)
        set(typeWallPaperLiveSaved) {
            editor.putString(SET_WALLPAPER_LIVE_TYPE, typeWallPaperLiveSaved)
                .commit()
        }
    /**
     * These keys are inline literals rather than companion constants. The key string, not the
     * property name, is what persists, so changing a string leaves earlier stored values
     * unreachable.
     */
    var isPremium: Boolean
        get() = sharedPreferences.getBoolean("isPremium", false)
        set(isPremium) {
            editor.putBoolean("isPremium", isPremium).commit()
        }
    /**
     * Both counters read 0 when unset. The setter only stores the value it is given, so callers
     * must read, change and write back to count.
     */
    var countClickWallpaperInFirstTime: Int
        get() = sharedPreferences.getInt("countClickWallpaperInFirstTime", 0)
        set(countClickWallpaperInFirstTime) {
            editor.putInt("countClickWallpaperInFirstTime", countClickWallpaperInFirstTime)
                .commit()
        }

    var countTimeUseApp: Int
        get() = sharedPreferences.getInt("countTimeUseApp", 0)
        set(countTimeUseApp) {
            editor.putInt("countTimeUseApp", countTimeUseApp)
                .commit()
        }

    /**
     * These are the persisted key names, and OLD_TIME_USE_RATE_IN_APP is the key behind oldPass.
     */
    companion object {
        private val CACHED_TOKEN = "CachedToken"
        private val OLD_TIME_USE_RATE_IN_APP = "pinCode"
        private val VIBRATE_OPTION = "isVibrate"
        private val LIST_ON_BOARDING = "listOnBoarding"
        private val SET_WALLPAPER_LIVE_PATH = "path_video_path"
        private val SET_WALLPAPER_LIVE_TYPE = "video_type_save"
    }
}
