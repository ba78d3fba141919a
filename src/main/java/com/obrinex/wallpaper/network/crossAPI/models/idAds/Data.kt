/*
 * Groups an app's id, package and name with an id_ad string, a type id and type name, and a nested
 * Apps page.
 */
package com.obrinex.wallpaper.network.crossAPI.models.idAds

data class Data(
    val app_id: Int,
    val app_package: String,
    val apps: Apps,
    val id_ad: String,
    val name: String,
    val type_id: Int,
    val type_name: String
)
