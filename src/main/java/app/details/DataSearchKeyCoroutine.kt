/*
 * Streams paged search results for the key into the fragment's paging adapter, ignoring repeated
 * emissions and abandoning a submit when newer data arrives.
 */
package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun DataSearchKeyCoroutine(context: DetailsFragment,param: TypeApiSearchKey){
    context.viewModel.loadSearchKey(param).distinctUntilChanged().collectLatest {
        context.detailsPagingAdapter.submitData(it)
    }
}
