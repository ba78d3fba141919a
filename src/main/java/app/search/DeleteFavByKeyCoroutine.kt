/*
 * Deletes the search-history entry for the key on the caller's dispatcher, then invokes the
 * callback on the main thread.
 */
package app.search

import com.obrinex.wallpaper.background.ui.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.deleteFavByKey(key :String, onDone: () -> Unit) {

    mainRepository.value.deleteSearchHistory(key)

    withContext(Dispatchers.Main) {
        onDone()
    }

}
