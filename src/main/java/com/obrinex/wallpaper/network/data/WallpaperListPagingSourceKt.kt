/*
 * Page-size constants; only PER_PAGE_SIZE is visible outside this file.
 */
@file:JvmName("WallpaperListPagingSourceKt")

package com.obrinex.wallpaper.network.data

private const val LOAD_PAGE_SIZE = 1
const val PER_PAGE_SIZE = 20
