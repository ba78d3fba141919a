/*
 * Mutable record of an action, an ad id and two package names.
 */
package com.obrinex.wallpaper.network.crossAPI.models.post

data class AnalyticsCross(
    var app_package_from:  String,
    var action:  String,
    var id_ad:  String,
    var app_package_to: String

)
