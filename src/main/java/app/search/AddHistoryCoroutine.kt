/*
 * Removes any history entry with the item's name, inserts the item on the IO dispatcher, then runs
 * the callback on the main thread.
 */
package app.search

import app.model.NamedIndex
import com.obrinex.wallpaper.background.ui.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchViewModel.addHistory(historyItem: NamedIndex, onDone: () -> Unit) {

    // A null name throws here before anything changes, and this delete runs on the caller's
    // dispatcher, not IO.
    mainRepository.value.deleteSearchHistory(historyItem.name!!)

    withContext(Dispatchers.IO) {
        mainRepository.value.insertSearchHistory(historyItem)
    }

    withContext(Dispatchers.Main) {
        onDone()
    }

}
