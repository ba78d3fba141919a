/*
 * Collects the favourites flow from the main repository and pushes each emitted list into the
 * paging adapter, and also into the list adapter's liked items for the double and
 * favourite-category types. While isRecommendPending is false, it also wires the view pager for
 * the fragment's baseTypeApi. It picks the paging or list adapter, starts the matching loader in
 * lifecycleScope, jumps to the stored position, attaches load-state and page-change listeners and
 * arranges a recommendation request. It then sets the flag, so later emissions skip this setup.
 */
package app.details

import android.widget.ImageView
import app.model.UserRecord
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.ui.util.loadResource
import app.ui.util.setDebouncedTouchListener
import app.ui.util.show2
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiDouble
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategoryFAV
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.ui.details.DetailsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

suspend fun favDataCoroutine(detailsFragment: DetailsFragment) {
    // collectLatest cancels a still-running block when a new list arrives, but the loaders are
    // launched in lifecycleScope, so they are not cancelled with it.
    detailsFragment.viewModel.mainRepository.value.observeFavourites().collectLatest { list ->
        detailsFragment.detailsPagingAdapter.items = list

        // These are the two types whose pager shows the list adapter, and that adapter reads the
        // liked items to mark likes.
        if (detailsFragment.baseTypeApi is TypeApiDouble || detailsFragment.baseTypeApi is TypeApiInCategoryFAV) {
            detailsFragment.detailsListFavAdapter.likedItems = list
        }
        if (!detailsFragment.isRecommendPending) {
            // The start position is read from the navigation type on each setup pass.
            detailsFragment.currentPosition = detailsFragment.baseTypeApi.position
            when (detailsFragment.baseTypeApi) {
                is TypeApiForYou -> {
                    detailsFragment.binding.viewPager.adapter = detailsFragment.detailsPagingAdapter
                    val forYou = detailsFragment.baseTypeApi as TypeApiForYou
                    // Submitting empty data before the loader starts drops any pages the adapter
                    // still holds, so old items are not shown while the first page loads.
                    detailsFragment.detailsPagingAdapter.submitData(
                        detailsFragment.lifecycle, PagingData.empty()
                    )
                    detailsFragment.lifecycleScope.launch {
                        // distinctUntilChanged skips a repeated PagingData value. collectLatest
                        // cancels the previous submitData when a new one arrives, because
                        // submitData suspends while its generation is live.
                        detailsFragment.viewModel.loadForYou(forYou, forceRefresh = false).distinctUntilChanged().collectLatest {
                            detailsFragment.detailsPagingAdapter.submitData(it)
                        }
                    }
                }
                is TypeApiHome -> {
                    detailsFragment.binding.viewPager.adapter = detailsFragment.detailsPagingAdapter
                    val home = detailsFragment.baseTypeApi as TypeApiHome
                    detailsFragment.detailsPagingAdapter.submitData(
                        detailsFragment.lifecycle, PagingData.empty()
                    )
                    detailsFragment.lifecycleScope.launch {
                        HomeWallpaperLoader(detailsFragment, home).load()
                    }
                }
                is TypeApiInCategory -> {
                    with(detailsFragment.binding.viewPager) {
                        adapter = detailsFragment.detailsPagingAdapter
                        val inCategory = detailsFragment.baseTypeApi as TypeApiInCategory
                        detailsFragment.detailsPagingAdapter.submitData(
                            detailsFragment.lifecycle,
                            PagingData.empty()
                        )

                        detailsFragment.lifecycleScope.launch {
                            CategoryDataLoader(inCategory, detailsFragment).load()
                        }
                    }
                }
                is TypeApiInCategoryFAV -> {
                    with(detailsFragment.binding.viewPager) {
                        adapter = detailsFragment.detailsListFavAdapter
                        detailsFragment.currentPosition = detailsFragment.baseTypeApi.position
                        // viewLifecycleOwner throws when the fragment has no view, so the
                        // observers are only added while the view exists, and they stop with the
                        // view's lifecycle.
                        if (detailsFragment.view != null) {
                            // The typeFav string picks which favourite LiveData feeds the list
                            // adapter; any other value observes nothing.
                            when ((detailsFragment.baseTypeApi as TypeApiInCategoryFAV).typeFav) {
                                "image" -> {
                                    detailsFragment.viewModel.favWallpapers.observe(
                                        detailsFragment.viewLifecycleOwner,
                                        LiveDataObserver(UpdateWallpaperListAction(detailsFragment) as (Any?) -> Unit)
                                    )
                                }

                                "live" -> {
                                    detailsFragment.viewModel.favLiveWallpapers.observe(
                                        detailsFragment.viewLifecycleOwner,
                                        LiveDataObserver(UpdateWallpaperListAction(detailsFragment) as (Any?) -> Unit)
                                    )
                                }

                                "double" -> {
                                    detailsFragment.viewModel.favDoubleWallpapers.observe(
                                        detailsFragment.viewLifecycleOwner,
                                        LiveDataObserver(UpdateWallpaperListAction(detailsFragment) as (Any?) -> Unit)
                                    )
                                }
                            }
                        }
                    }
                }
                is TypeApiSearchKey -> {
                    detailsFragment.binding.viewPager.adapter = detailsFragment.detailsPagingAdapter
                    val searchKey = detailsFragment.baseTypeApi as TypeApiSearchKey
                    detailsFragment.detailsPagingAdapter.submitData(
                        detailsFragment.lifecycle, PagingData.empty()
                    )
                    detailsFragment.lifecycleScope.launch {
                        DataSearchKeyCoroutine(detailsFragment, searchKey)
                    }
                }
                is TypeApiRecommend -> {
                    with(detailsFragment.binding.viewPager) {
                        adapter = detailsFragment.detailsPagingAdapter
                        // Unlike the other paging types, no empty data is submitted first, so
                        // pages the adapter already holds stay until they are replaced.
                        val typeRecommend = detailsFragment.baseTypeApi as TypeApiRecommend

                        detailsFragment.lifecycleScope.launch {
                            RecommendDataLoader(detailsFragment, typeRecommend).load()
                        }
                    }
                }
                is TypeApiDouble -> {
                    with(detailsFragment.binding.viewPager) {
                        adapter = detailsFragment.detailsListFavAdapter
                        detailsFragment.detailsListFavAdapter.checkLikes = true

                        // checkLikes is set on the line before, so this block always runs in this
                        // branch; the same flag later raises the offscreen page limit.
                        if (detailsFragment.detailsListFavAdapter.checkLikes) {
                            val model = detailsFragment.navArgs.model
                            detailsFragment.binding.layoutOption.show2()
                            var isCheckLikes = false
                            val icLikes = detailsFragment.binding.ivLike
                            detailsFragment.binding.ivAuthor.setDebouncedTouchListener(
                                action = {
                                    detailsFragment.showWallpaperAdDialog(model)
                                }
                            )
                            // Liked items match by title against the model id as a string: id 42
                            // matches title "42". return@forEach only ends the lambda for that
                            // item, so the scan goes through the whole list, and the flag stays
                            // true once it is set.
                            detailsFragment.detailsListFavAdapter.likedItems.forEach {
                                if (it.title == model.id.toString()) {
                                    isCheckLikes = true
                                    return@forEach
                                }
                            }
                            // The like icon is only changed when the model is already liked;
                            // otherwise the current drawable is kept.
                            detailsFragment.isLiked = isCheckLikes
                            if (isCheckLikes) {
                                icLikes.loadResource(R.drawable.ic_like_wallpaper)
                            }
                            detailsFragment.binding.ivLike.setDebouncedTouchListener(
                                action = {
                                    detailsFragment.binding.ivLike.loadResource(R.drawable.ic_like_wallpaper)
                                    // Saved as a favourite (insert only); LikeShowAnimation marks it liked.
                                    detailsFragment.detailsViewModel.setFavourite(
                                        detailsFragment.navArgs.model, false,
                                        LikeShowAnimation(detailsFragment) as (List<UserRecord>) -> Unit, {}
                                    )
                                }
                            )

                            // The adapter callbacks fill these refs when a page reports its view,
                            // so the apply action reads the latest views at click time, not at
                            // setup.
                            val currentPagerNestedView = Ref.ObjectRef<ImageView>()
                            val videoPlayerRef = Ref.ObjectRef<ImageView>()
                            detailsFragment.detailsListFavAdapter.onPreviewClick = {
                                currentPagerNestedView.element = it
                            }
                            detailsFragment.detailsListFavAdapter.onPhotoLongClick = {
                                videoPlayerRef.element = it
                            }

                            detailsFragment.binding.ivApply.setDebouncedTouchListener(
                                action = {
                                    WallpaperSetupAction(
                                        detailsFragment,
                                        videoPlayerRef,
                                        currentPagerNestedView,
                                        model
                                    ).invoke()
                                }
                            )
                        }

                        // The same model is listed twice, which gives the pager two pages of it.
                        detailsFragment.detailsListFavAdapter.wallpapers = mutableListOf<WallpaperModel>(
                            detailsFragment.navArgs.model, detailsFragment.navArgs.model
                        )
                        detailsFragment.detailsListFavAdapter.notifyDataSetChanged()
                        detailsFragment.toggleBottomSheet(false)
                    }
                }
            }

            detailsFragment.binding.viewPager.apply {
                // The list adapter, or a paging adapter that a shared cache has filled already,
                // holds its items, so the pager jumps at once; a paging adapter still loading
                // jumps when its refresh is done.
                setCurrentItem(detailsFragment.currentPosition, false)
                // Every type except the favourite category attaches the scroll handler to the
                // paging adapter. This includes the double type, whose pager shows the list
                // adapter.
                if (detailsFragment.baseTypeApi !is TypeApiInCategoryFAV) {
                    detailsFragment.detailsPagingAdapter.addLoadStateListener(
                        PagerScrollHandler(
                            this, detailsFragment
                        ) as (CombinedLoadStates) -> Unit
                    )
                }
                // Only the double branch sets checkLikes, so only that type keeps three pages on
                // each side of the current one built.
                if (detailsFragment.detailsListFavAdapter.checkLikes) {
                    setOffscreenPageLimit(3)
                }

            }

            // Position 0 requests no recommendation here.
            if (detailsFragment.currentPosition != 0) {
                if (detailsFragment.baseTypeApi is TypeApiInCategoryFAV) {
                    val list = detailsFragment.detailsListFavAdapter.wallpapers
                    // The index must lie inside the list: with 5 items, position 4 requests
                    // recommendations for the fifth wallpaper's id, while position 5 or more
                    // requests nothing. The > 0 test also rules out negative positions.
                    if (!list.isEmpty() && detailsFragment.currentPosition <= list.size - 1) {
                        if (detailsFragment.currentPosition > 0) {
                            val idWallpaper = list[detailsFragment.currentPosition].id
                            detailsFragment.requestRecommendWallpaper(idWallpaper)
                        }
                    }
                } else {
                    // The paged list may not hold that position yet, so it is handed to the
                    // adapter instead of being read now.
                    detailsFragment.detailsPagingAdapter.apply {
                        pendingPosition = detailsFragment.currentPosition
                        // Runs once the paging adapter binds the pending position: it reports that
                        // wallpaper's id, for which the recommendations are requested.
                        onPositionResolved = ShowIndexHandler(detailsFragment) as (Int) -> Unit
                    }
                }
            }

            // It is registered in the same pass as the load-state listener above, so both are
            // added once per setup.
            detailsFragment.binding.viewPager.registerOnPageChangeCallback(
                DetailsPageChangeListener(detailsFragment)
            )
            // With the flag set, later emissions only refresh the adapters' items and skip this
            // block, so loaders, observers and listeners are not added again.
            detailsFragment.isRecommendPending = true

        }
    }
}
