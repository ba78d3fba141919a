package com.obrinex.wallpaper.background.util

/**
 * One step of a load: Loading first, then a Success with the data or an Error with what was thrown.
 */
sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
