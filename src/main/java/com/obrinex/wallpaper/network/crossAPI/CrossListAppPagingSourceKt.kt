/*
 * Holds paging sizes; LOAD_PAGE_SIZE is private to this file, and PER_PAGE_SIZE is public.
 */
package com.obrinex.wallpaper.network.crossAPI

private const val LOAD_PAGE_SIZE = 1

const val PER_PAGE_SIZE = 20
