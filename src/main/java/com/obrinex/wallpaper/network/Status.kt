package com.obrinex.wallpaper.network

// Status of a Resource.
enum class Status {
    ERROR,
    SUCCESS,
    /**
     * LOADING comes from Resource.loading, which never carries a message.
     */
    LOADING
}
