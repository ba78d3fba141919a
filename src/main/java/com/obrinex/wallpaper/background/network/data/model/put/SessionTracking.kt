/*
 * Holds one action string that can be reassigned after construction.
 */
package com.obrinex.wallpaper.background.network.data.model.put

data class SessionTracking(
    var action: String
)
