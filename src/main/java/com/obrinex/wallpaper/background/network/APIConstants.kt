/*
 * Keeps the network layer's shared strings in one companion object, reachable as APIConstants.NAME
 * without an instance: header names, request and paging parameter keys, endpoint paths, base URLs,
 * opaque authentication strings and flavor names. Endpoint paths are relative and are joined to a
 * base URL.
 */
package com.obrinex.wallpaper.background.network

interface APIConstants {
    companion object {
        //parameter for post/get request
        var BEARER = "Bearer"
        const val AUTHORIZATION = "Authorization"
        const val SYSTEM = "system"

        const val EMAIL = "email"
        const val PASSWORD = "password"

        /**
         * BASE_URL ends with a slash and the endpoint paths below start without one, so they join
         * cleanly; BASE_URL_GET_IMAGE has no trailing slash.
         */
        const val BASE_URL = "https://backend.example/api/"
        const val BASE_URL_GET_IMAGE = "https://backend.example/api"

        // Param
        const val CATEGORIES_ID = "category_id"
        const val KEY_WORD = "keyword"
        const val CONTENT_TYPE = "content_type"

        const val CATEGORIES = "categories"
        const val CONTENT_TYPES = "content_types"

        //Api
        const val LOGIN_AUTH = "auth/login"

        const val WALLPAPER_ALL = "wallpapers"
        const val WALLPAPER_NEW = "wallpapers/newest"
        const val WALLPAPER_TRENDING = "wallpapers/trending"
        const val WALLPAPER_TOP = "wallpapers/top"
        const val WALLPAPER_RANDOM = "wallpapers/random"

        const val SET_WALLPAPER = "wallpapers/use"

        const val DOWNLOAD_WALLPAPER = "wallpapers/download"

        /**
         * These four values are opaque strings used as they stand.
         */
        const val EMAIL_AUTH = "y3899m8mX6ZYJX7NLNT59XIM0"
        const val PASS_AUTH = "w5xWWkxk8_2xU:o.JK"

        const val EMAIL_AUTH_2 = "eMmE3iwSuUuW56Ghb6LWKdS7p/35834/as6tVYPoajg="
        const val PASS_AUTH_2 = "p4MYG04B/YnrO/j2TvJgOZKP3E1C1YqPdJsjdhfTzcM="

        const val AUTH_TOKEN = "AUTH_TOKEN"

        //Paging
        const val PAGE = "page"
        const val PER_PAGE = "per_page"


        //Flavors
        var single_video = "single_video"
        /**
         * The flavor names are declared var, so they are not compile-time constants and can be
         * reassigned at runtime, unlike the const values.
         */
        var single_image = "single_image"
        var double_image = "double_image"

        const val COINS = "coins"
    }
}
