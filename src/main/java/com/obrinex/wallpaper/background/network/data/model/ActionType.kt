package com.obrinex.wallpaper.background.network.data.model

/**
 * What the user did with a wallpaper.
 */
enum class ActionType {
    CLICK,
    LIKE,
    DOWNLOAD,
    SETUP
}
