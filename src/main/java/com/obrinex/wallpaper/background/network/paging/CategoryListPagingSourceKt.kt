/*
 * Declares a file-private page size constant of one.
 */
package com.obrinex.wallpaper.background.network.paging

private const val LOAD_PAGE_SIZE = 1
