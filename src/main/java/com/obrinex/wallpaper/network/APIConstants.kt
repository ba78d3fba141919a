/*
 * Collects the string constants the network layer shares: endpoint paths, query, body and header
 * names, a preference key and base URLs. As const val members of an interface's companion object,
 * they are compile-time constants reachable as APIConstants.NAME. That lets annotation arguments
 * such as @POST(APIConstants.LOGIN_CROSS) use them.
 */
package com.obrinex.wallpaper.network

interface APIConstants {
    companion object {

        const val PASS_AUTH = "w5xWWkxk8_2xU:o.JK"
        const val EMAIL_AUTH = "y3899m8mX6ZYJX7NLNT59XIM0"
        const val WALLPAPER_ALL = "wallpapers"
        const val WALLPAPER_NEW = "wallpapers/newest"
        const val WALLPAPER_TRENDING = "wallpapers/top"
        const val WALLPAPER_TOP = "wallpapers/trending"
        const val WALLPAPER_RANDOM = "wallpapers/random"
        const val SET_WALLPAPER = "wallpapers/use"
        const val SYSTEM = "system"
        const val SHOW = "SHOW"
        const val CLICK = "CLICK"

        const val PASS_AUTH_CROSS = "aebQyTQPQ38SmXSTiRQtx_QP"
        const val EMAIL_AUTH_CROSS = "qov:WW0_ee0W1W.6XS6o:X:5my6RU9"
        const val LOGIN_AUTH  = "auth/login"
        /**
         * These cross paths start with a slash, so they resolve from the host root and ignore any
         * path on the base URL.
         */
        const val LOGIN_CROSS  = "/api/v1/auth/login"
        const val GET_LANGUAGES  = "/api/v1/languages"
        const val POST_ANALYTICS_CROSS  = "/api/v1/analytics"
        const val GET_ADS_CROSS  = "/api/v1/id_ads"
        const val DOWNLOAD_WALLPAPER = "wallpapers/download"

        const val KEY_WORD = "keyword"
        const val CATEGORIES_ID = "category_id"
        const val CATEGORIES = "categories"
        const val CONTENT_TYPES = "content_types"
        const val CONTENT_TYPE = "content_type"
        const val action = "action"
        const val COINS = "coins"

        /**
         * The trailing slash keeps the api segment when relative paths resolve:
         * "wallpapers/newest" becomes .../api/wallpapers/newest, but without the slash api would
         * be replaced.
         */
        const val BASE_URL = "https://main-api.example/api/"
        const val BASE_URL_GET_IMAGE = "https://main-api.example/api"
        const val BASE_URL_CROSS = "https://promo-api.example"

        const val AUTH_TOKEN = "AUTH_TOKEN"

        //Cross Preferences
        const val id_ad = "id_ad"
        const val app_package_from = "app_package_from"
        const val app_package_to = "app_package_to"
        const val PAGE = "page"
        const val PER_PAGE = "per_page"
        const val AUTHORIZATION = "Authorization"
        const val LANGUAGE_CODE = "language_code"
        const val PASSWORD = "password"
        const val EMAIL = "email"
        /**
         * Holds the same value as id_ad, so both ads calls send the same query name.
         */
        const val ID_AD = "id_ad"

    }
}
