package com.obrinex.wallpaper.util

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Epoch milliseconds of a local date-time in the device's time zone.
 */
fun getMillis(dateTime: LocalDateTime): Long =
    dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
