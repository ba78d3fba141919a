/*
 * One entry with a package, title, description text, icon values, a tracking link, and a language
 * code and name, all read-only.
 */
package com.obrinex.wallpaper.network.crossAPI.models.idAds

data class DataX(
    val app_package: String,
    val describes: String,
    val icon: String,
    val link_icon: String,
    val id: Int,
    val language_code: String,
    val language_name: String,
    val link_tracking: String,
    val title: String
)
