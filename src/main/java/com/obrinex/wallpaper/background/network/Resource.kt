/*
 * Wraps a result of type T with a Status and an optional message, so one object can carry loading,
 * success or error state; the factories set status and message consistently.
 */
package com.obrinex.wallpaper.background.network

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data, message = null)
        }

        /**
         * Only error requires a message; data may still be passed alongside it.
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(status = Status.ERROR, data = data, message = message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(status = Status.LOADING, data = data, message = null)
        }
    }
}
