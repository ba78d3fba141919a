/*
 * Wraps language Data entries with a total that is stored as its own field, not computed from the
 * list.
 */
package com.obrinex.wallpaper.network.crossAPI.models.languages

data class LanguagesModel(
    val data: List<Data>,
    val total: Int
)
