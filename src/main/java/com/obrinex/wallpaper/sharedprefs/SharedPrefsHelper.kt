/*
 * Wraps SharedPreferences with a generic put, which picks the typed setter from the value's
 * runtime type, and a get, which picks the typed getter from a Class argument.
 */
package com.obrinex.wallpaper.sharedprefs

import android.content.SharedPreferences

class SharedPrefsHelper(private val sharedPref: SharedPreferences) {
    fun <T> put(key: String?, data: T) {
        val editor = sharedPref.edit()
        // A value of any other type matches no branch and is not stored, though apply still runs.
        when (data) {
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is Float -> editor.putFloat(key, data)
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
        }
        // apply updates the in-memory values at once and writes them to disk asynchronously.
        editor.apply()
    }

    operator fun <T> get(key: String?, anonymousClass: Class<T>, defaultValue: T): T? {
        // Only primitive Class objects match the non-String branches. get(k,
        // Int::class.javaPrimitiveType!!, 0) returns the stored Int or 0, while the boxed Integer
        // class falls to else and gives null. A key stored under a different type makes the getter
        // throw ClassCastException.
        return when (anonymousClass) {
            String::class.java -> sharedPref.getString(key, defaultValue as String) as T?
            Boolean::class.javaPrimitiveType -> java.lang.Boolean.valueOf(sharedPref.getBoolean(key, defaultValue as Boolean)) as T?
            Float::class.javaPrimitiveType -> java.lang.Float.valueOf(sharedPref.getFloat(key, defaultValue as Float)) as T?
            Int::class.javaPrimitiveType -> Integer.valueOf(sharedPref.getInt(key, defaultValue as Int)) as T?
            Long::class.javaPrimitiveType -> java.lang.Long.valueOf(sharedPref.getLong(key, defaultValue as Long)) as T?
            else -> null
        }
    }

    fun remove(key: String?) {
        sharedPref.edit().remove(key).apply()
    }
}
