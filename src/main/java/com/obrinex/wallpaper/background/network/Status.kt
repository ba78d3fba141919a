/*
 * Lists the three states a Resource can report.
 */
package com.obrinex.wallpaper.background.network

enum class Status {
    ERROR,
    SUCCESS,
    LOADING
}
