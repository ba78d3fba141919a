package com.obrinex.wallpaper.util.job

/**
 * A millisecond count; the L suffix keeps it a Long.
 */
private const val DEFAULT_OFFSET = 3_000L // 3sec
