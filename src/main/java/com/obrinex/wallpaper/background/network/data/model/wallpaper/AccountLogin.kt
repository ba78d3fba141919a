/*
 * Login credentials: an email and a password, both required and non-null.
 */
package com.obrinex.wallpaper.background.network.data.model.wallpaper

data class AccountLogin(
    val email: String,
    val password: String
)
