package com.obrinex.wallpaper.background.ui.search

import androidx.lifecycle.ViewModel
import app.wrappers.ModelHolder
import app.wallpaper.TokenStore

/**
 * prefUtil isn't stored, so only mainRepository is kept after construction.
 */
class SearchViewModel(private val mainRepository: ModelHolder, prefUtil: TokenStore): ViewModel()
