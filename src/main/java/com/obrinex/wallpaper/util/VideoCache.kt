/*
 * Declares an empty singleton object that holds no state or members.
 */
package com.obrinex.wallpaper.util

object VideoCache
