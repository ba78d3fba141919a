/*
 * Declares a view model that exposes its ModelHolder as a public property and takes a PrefUtil it
 * does not store.
 */
package com.obrinex.wallpaper.background.ui.search

import androidx.lifecycle.ViewModel
import app.wrappers.ModelHolder
import com.obrinex.wallpaper.background.util.PrefUtil

class SearchViewModel(val mainRepository: ModelHolder, prefUtil: PrefUtil): ViewModel()
