package app.search

import app.model.NamedIndex
import bh.launch
import com.obrinex.wallpaper.background.ui.search.SearchFragment
import la.viewModelScope
import wh.Dispatchers

class RvSetupSuggestions(
    private val state: NamedIndex,
    private val fragment: SearchFragment,
    private val position: Int
) {
    fun run() {
        // A null name does nothing: no key is deleted and no row is removed.
        state.name?.let { title ->
            val viewModel = fragment.viewModel
            // Deletion runs on the Default dispatcher; the row at position is removed only by the
            // callback.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                DeleteFavByKeyCoroutine(viewModel, title) {
                    fragment.searchHistoryAdapter.removeItem(position)
                }
            }
        }
    }
}
