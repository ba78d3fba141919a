package com.obrinex.wallpaper.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * Notification ids: each read of nextId hands out the next number.
 */
object Notification {
    private val counter = AtomicInteger(0)

    val nextId: Int
        get() = counter.incrementAndGet()
}
