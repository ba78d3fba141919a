/*
 * Deletes the entry named by a NamedIndex through the search view model, then removes the row at
 * the given position from the search history adapter.
 */
package app.search

import app.model.NamedIndex
import kotlinx.coroutines.launch
import com.obrinex.wallpaper.background.ui.search.SearchFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

class RvSetupSuggestions(
    private val state: NamedIndex,
    private val fragment: SearchFragment,
    private val position: Int
) {
    fun run() {
        // A null name skips both the delete and the row removal.
        state.name?.let { title ->
            val viewModel = fragment.searchViewModel
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.deleteFavByKey(title) {
                    fragment.searchHistoryAdapter.removeItem(position)
                }
            }
        }
    }
}
