/*
 * Pairs a message string with a Data that holds access_token and exp.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

data class AuthModel(
    val data: Data,
    val message: String
)
