package app.details

import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished submitData when newer paging data arrives.
 */
suspend fun DataSearchKeyCoroutine(context: DetailsFragment,param: TypeApiSearchKey){
    bh.a_2.x(context.viewModel.searchFlow(param)).collectLatest {
        context.detailsPagingAdapter.submitData(it)
    }
}
