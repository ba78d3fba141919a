/*
 * One page of DataX entries, with its page number and page size.
 */
package com.obrinex.wallpaper.network.crossAPI.models.idAds

data class Apps(
    val data: List<DataX>,
    val page: Int,
    val per_page: Int
)
