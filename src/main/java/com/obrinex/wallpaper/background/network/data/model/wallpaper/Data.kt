/*
 * Holds access_token and exp, both as non-null strings.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

data class Data(
    val access_token: String,
    val exp: String
)
