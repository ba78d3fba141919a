/*
 * Holds an access token with its exp value, kept as a String rather than parsed.
 */
package com.obrinex.wallpaper.network.data.model.wallpaper

data class Data(
    val access_token: String,
    val exp: String
)
