/*
 * One language entry holding a code, a string id and a name.
 */
package com.obrinex.wallpaper.network.crossAPI.models.languages

data class Data(
    val code: String,
    val id: String,
    val name: String
)
