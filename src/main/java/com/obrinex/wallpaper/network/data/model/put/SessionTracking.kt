/*
 * Wraps one action string, declared var so it can be reassigned after construction.
 */
package com.obrinex.wallpaper.network.data.model.put

data class SessionTracking(
    var action: String
)
