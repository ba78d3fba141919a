/*
 * Supplies sixty offline wallpaper file names in a random order. The order is drawn once, when an
 * instance is constructed, so a single instance always reports the same order. Two instances from
 * create() or the constructor usually differ. No file is opened or checked here; callers receive
 * only the names.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome.model

class OfflineWallpaper {
    // Shuffled once per instance; every call to getOfflineWallpapers() sees the same order.
    private val wallpapers: ArrayList<String> = ArrayList(listOf(
        "wallpaper_offline_1.jpg",
        "wallpaper_offline_2.jpg",
        "wallpaper_offline_3.jpg",
        "wallpaper_offline_4.jpg",
        "wallpaper_offline_5.jpg",
        "wallpaper_offline_6.jpg",
        "wallpaper_offline_7.jpg",
        "wallpaper_offline_8.jpg",
        "wallpaper_offline_9.jpg",
        "wallpaper_offline_10.jpg",
        "wallpaper_offline_11.jpg",
        "wallpaper_offline_12.jpg",
        "wallpaper_offline_13.jpg",
        "wallpaper_offline_14.jpg",
        "wallpaper_offline_15.jpg",
        "wallpaper_offline_16.jpg",
        "wallpaper_offline_17.jpg",
        "wallpaper_offline_18.jpg",
        "wallpaper_offline_19.jpg",
        "wallpaper_offline_20.jpg",
        "wallpaper_offline_21.jpg",
        "wallpaper_offline_22.jpg",
        "wallpaper_offline_23.jpg",
        "wallpaper_offline_24.jpg",
        "wallpaper_offline_25.jpg",
        "wallpaper_offline_26.jpg",
        "wallpaper_offline_27.jpg",
        "wallpaper_offline_28.jpg",
        "wallpaper_offline_29.jpg",
        "wallpaper_offline_30.jpg",
        "wallpaper_offline_31.jpg",
        "wallpaper_offline_32.jpg",
        "wallpaper_offline_33.jpg",
        "wallpaper_offline_34.jpg",
        "wallpaper_offline_35.jpg",
        "wallpaper_offline_36.jpg",
        "wallpaper_offline_37.jpg",
        "wallpaper_offline_38.jpg",
        "wallpaper_offline_39.jpg",
        "wallpaper_offline_40.jpg",
        "wallpaper_offline_41.jpg",
        "wallpaper_offline_42.jpg",
        "wallpaper_offline_43.jpg",
        "wallpaper_offline_44.jpg",
        "wallpaper_offline_45.jpg",
        "wallpaper_offline_46.jpg",
        "wallpaper_offline_47.jpg",
        "wallpaper_offline_48.jpg",
        "wallpaper_offline_49.jpg",
        "wallpaper_offline_50.jpg",
        "wallpaper_offline_51.jpg",
        "wallpaper_offline_52.jpg",
        "wallpaper_offline_53.jpg",
        "wallpaper_offline_54.jpg",
        "wallpaper_offline_55.jpg",
        "wallpaper_offline_56.jpg",
        "wallpaper_offline_57.jpg",
        "wallpaper_offline_58.jpg",
        "wallpaper_offline_59.jpg",
        "wallpaper_offline_60.jpg",
    ).shuffled())

    /**
     * Returns the same ArrayList object on each call, typed as List rather than copied, so every
     * call on one instance yields identical contents and order.
     */
    fun getOfflineWallpapers(): List<String> {
        return wallpapers
    }

    companion object {
        /**
         * Each call builds a new instance and reshuffles, so reuse one instance when the order
         * must stay stable across calls.
         */
        fun create(): OfflineWallpaper {
            return OfflineWallpaper()
        }
    }

}
