/*
 * Pairs a message with Data, which carries the access token and its exp string.
 */
package com.obrinex.wallpaper.network.data.model.wallpaper

data class AuthModel(
    val data: Data,
    val message: String
)
