/*
 * Extension functions on SearchFragment set up the search screen. They wire a three-column
 * category grid, a three-column results grid, a history list, the search field, shuffled
 * suggestion tags, back handling and a native ad banner. Typing and pressing GO, picking a history
 * entry, or tapping a tag all end in getDataSearch. The results adapter's load-state listener then
 * swaps the category grid for results and shows the loading or empty views. A visible category
 * grid is the "no active search" state: clearing the field or pressing back restores it and sets
 * viewModel.searchKeyFlow to null.
 */
package com.obrinex.wallpaper.background.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrinex.applock.ads.natives.NativeTemplateStyle
import com.obrinex.applock.ads.natives.ResultNativeBanner
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.ads.appOpen.AppOpenBackManager
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.moveFm
import com.obrinex.wallpaper.background.extension.onDrawableEndClick
import com.obrinex.wallpaper.background.extension.setEditableText
import com.obrinex.wallpaper.background.extension.toastResources
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.extension.slideDownShow
import com.obrinex.wallpaper.background.extension.slideHideToRight
import com.obrinex.wallpaper.background.extension.slideShowToLeft
import com.obrinex.wallpaper.background.extension.slideUpHide
import com.obrinex.wallpaper.background.extension.hideKeyboardFrom
import com.obrinex.wallpaper.background.extension.setStatusBarColor
import com.obrinex.wallpaper.background.extension.changeStatusBarContrastStyle
import com.obrinex.wallpaper.background.extension.showTheSoftKeyBoard
import app.model.NamedIndex
import app.search.addHistory
import com.obrinex.wallpaper.background.ui.MainActivity
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagView
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import com.google.android.material.appbar.AppBarLayout
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Attaches adapters and click handlers to all three lists, so it must run before the user can tap
 * any item.
 */
fun SearchFragment.setupRv() {
    binding.rvCategory.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = categoryInSearchAdapter
    }
    categoryInSearchAdapter.onItemClickListener = { itemCategory, i ->
        if (isConnected) {
            AppLogEvent.postEvent(Event.v4_SearchScr_Category_Clicked)

            lifecycleScope.launch {
                // The interstitial check runs only while Constants.countShowDetails is 0 or 1.
                // checkShow gets an empty callback, so navigation does not wait for the ad and
                // only the fixed 300 ms delay separates the two.
                if (Constants.countShowDetails < 2) {
                    activity?.let { interAdsFirstClick.checkShow(it) {} }
                    delay(300)
                }
                // Navigates using this fragment's destination id together with the generated
                // direction.
                moveFm(
                    this@setupRv,
                    SearchFragmentDirections.actionSearchFragmentToCategoryFragment(itemCategory),
                    R.id.searchFragment,
                )
            }
        } else {
            context?.apply { toastResources(this, R.string.no_internet) }
        }
    }

    binding.rvWallpaperSearch.apply {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = wallpaperSearchAdapter
    }
    // The click event is posted even when offline, unlike the category click, which posts only
    // when connected.
    wallpaperSearchAdapter.onWallpaperClickListener = { item, i ->
        AppLogEvent.postEvent(Event.v4_SearchScr_Wallpaper_Clicked)

        if (isConnected) {
            // The tapped index is written into searchKey before navigating, so the details
            // direction carries it. searchKey must be non-null by this point.
            searchKey?.position = i
            lifecycleScope.launch {
                if (Constants.countShowDetails < 2) {
                    activity?.let { interAdsFirstClick.checkShow(it) {} }
                    delay(300)
                }
                moveFm(
                    this@setupRv,
                    SearchFragmentDirections.actionSearchFragmentToDetailsFragment(
                        searchKey!!
                    ),
                    R.id.searchFragment,
                )
            }

        } else {
            context?.apply { toastResources(this, R.string.no_internet) }
        }
    }

    binding.rvHistory.apply {
        setHasFixedSize(false)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = searchHistoryAdapter
    }
    searchHistoryAdapter.onQueryClickListener = {
        AppLogEvent.postEvent(Event.v4_SearchScr_History_Click_Item)

        if (isConnected) {
            // When connected, the chosen query fills the field and searchKeyFlow is reset before
            // getDataSearch runs.
            setEditableText(binding.edtSearch, it)
            viewModel.searchKeyFlow = null
            // isInitialized is not set, so picking a history entry does not add it again.
            getDataSearch()
            binding.edtSearch.clearFocus()
        } else {
            context?.apply { toastResources(this, R.string.no_internet) }
            // When offline, the field is still filled and unfocused, but no search runs.
            setEditableText(binding.edtSearch, it)
            binding.edtSearch.clearFocus()
        }
    }
}

fun SearchFragment.setupViewToolbar() {
    val params =
        binding.tagContainerLayout.layoutParams as AppBarLayout.LayoutParams
    // ENTER_ALWAYS lets the tag bar scroll away with the content and return on any downward
    // scroll, not only at the top.
    params.scrollFlags =
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

    activity?.let {
        setStatusBarColor(
            it,
            ContextCompat.getColor(
                it,
                R.color.bg_main
            )
        )
        changeStatusBarContrastStyle(it, true)
    }
    // The mutated params are assigned back so the view picks up the new scroll flags.
    binding.tagContainerLayout.layoutParams = params
}

fun SearchFragment.callbackSearchWallpaper() {
    // Every load-state change forces the results grid visible and hides the categories, whatever
    // the state.
    wallpaperSearchAdapter.addLoadStateListener { states ->
        visible(binding.rvWallpaperSearch)
        gone(binding.rvCategory)

        // Only the source refresh state is checked, so append loads or append errors on later
        // pages never change the loading or empty views.
        when (states.source.refresh) {
            is LoadState.NotLoading -> {
                gone(binding.ivLoading)

                // A finished refresh with zero items is treated as an empty result and shows the
                // empty image.
                if (wallpaperSearchAdapter.itemCount == 0) {
                    visible(binding.layoutNotResult)

                    binding.ivNotResult.loadImageDrawable(R.drawable.ic_search_empty)
                } else {
                    // isInitialized works as a one-shot flag. The GO action sets it, and the first
                    // non-empty refresh clears it, so the query is saved once even though this
                    // listener fires many times. Example: typing "sky" and pressing GO gives
                    // Loading, then NotLoading with items, and "sky" is added once; later
                    // refreshes add nothing.
                    if (isInitialized) {
                        isInitialized = false
                        if (binding.edtSearch.text.toString().isNotEmpty()) {
                            val item =
                                NamedIndex()
                            item.name = binding.edtSearch.text.toString()

                            // The history write is launched in the fragment's lifecycleScope with
                            // an empty completion callback.
                            lifecycleScope.launch { searchViewModel.addHistory(item) {} }
                        }
                    }
                    gone(binding.layoutNotResult)
                }
            }

            LoadState.Loading -> {
                visible(binding.ivLoading)
                gone(binding.layoutNotResult)
            }

            is LoadState.Error -> {
                gone(binding.ivLoading)
                visible(binding.layoutNotResult)
            }

            else -> {
            }
        }
    }
}

fun SearchFragment.setupViewSearchBar() {
    binding.edtSearch.apply {
        onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {

                    // The history panel slides down only when the adapter holds entries. The
                    // outside layer is shown only in that case too.
                    if (searchHistoryAdapter.historyItems.isNotEmpty()) {
                        binding.layoutHistory.slideDownShow()
                        AppLogEvent.postEvent(Event.v4_SearchScr_History_Show)
                        visible(binding.layoutHistoryOutSide)
                    }
                    AppLogEvent.postEvent(Event.v4_SearchScr_Keyboard_Show)
                    context.showTheSoftKeyBoard()
                    binding.edtSearch.requestFocus()
                } else {
                    // Losing focus always runs the hide animation and hides the outside layer,
                    // even if the panel was never shown.
                    binding.layoutHistory.slideUpHide()
                    gone(binding.layoutHistoryOutSide)
                }
            }

        setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                val text = v as AppCompatEditText
                // An empty field consumes nothing and starts no search.
                if (text.text?.length == 0) return@setOnEditorActionListener false

                if (isConnected) {
                    // The flag is set before getDataSearch so the next non-empty refresh saves
                    // this query to history.
                    isInitialized = true

                    getDataSearch()
                    clearFocus()
                    activity?.let { it.hideKeyboardFrom(it.window.decorView) }
                    return@setOnEditorActionListener true
                } else context?.apply { toastResources(this, R.string.no_internet) }

            }
            false
        }

        setOnKeyListener { v, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) {
                binding.edtSearch.clearFocus()
                activity?.let { it.hideKeyboardFrom(it.window.decorView) }
            }
            false
        }

        // The end drawable is the clear icon, which the text watcher shows only while the field
        // has text. If results are showing, tapping it also returns to the category grid.
        onDrawableEndClick {
            if (!binding.rvCategory.isVisible()) {
                visible(binding.rvCategory)
                gone(binding.rvWallpaperSearch)
                gone(binding.layoutNotResult)
                viewModel.searchKeyFlow = null
            }
            // Clearing the text fires onTextChanged, which slides the search icon back in and
            // removes the clear icon.
            setEditableText(binding.edtSearch, "")
        }

        addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Reads the field's current text rather than s. A non-empty field swaps the
                    // search icon for the clear icon; an empty field reverses this.
                    if (binding.edtSearch.text.toString().isNotEmpty()) {
                        binding.ivSearch.slideHideToRight()
                        binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_clear_text,
                            0,
                        )
                    } else {
                        binding.ivSearch.slideShowToLeft()
                        binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0,
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
    }
}

fun SearchFragment.setupViewTag() {
    val listTag =
        arrayListOf(
            "cute",
            "nature",
            "car",
            "animal",
            "sea",
            "digital art",
            "sky",
            "landscape",
            "cityscape",
            "bridge",
            "travel",
            "flower",
            "sun",
            "blue",
            "minimal",
            "sunlight",
        )
    // Tag order is reshuffled on every call, so each setup shows a different order.
    Collections.shuffle(listTag)
    binding.tagContainerLayout.tags = listTag


    val listBG =
        arrayListOf(
            R.drawable.bg_text_tag,
            R.drawable.bg_text_tag_2,
            R.drawable.bg_text_tag_3,
            R.drawable.bg_text_tag_4,
            R.drawable.bg_text_tag_5,
            R.drawable.bg_text_tag_6,
            R.drawable.bg_text_tag_7,
            R.drawable.bg_text_tag_8,
            R.drawable.bg_text_tag_9,
            R.drawable.bg_text_tag_10,
            R.drawable.bg_text_tag_11,
            R.drawable.bg_text_tag_12,
            R.drawable.bg_text_tag_13,
            R.drawable.bg_text_tag_14,
        )
    // Backgrounds are shuffled separately: there are 16 tags but only 14 backgrounds.
    Collections.shuffle(listBG)

    for (index in 0 until binding.tagContainerLayout.tags.size) {
        val tagView = binding.tagContainerLayout.getTagView(index)

        // Indexes 14 and 15 fall back to listBG[0], so those two tags share tag 0's background.
        if (index < listBG.size) tagView.setBackgroundResource(listBG[index])
        else tagView.setBackgroundResource(listBG[0])
        tagView.postInvalidate()
    }

    binding.tagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
        override fun onTagClick(position: Int, text: String) {
            // Tapping a tag fills the field and searches without checking connectivity.
            setEditableText(binding.edtSearch, text)

            AppLogEvent.postEvent(Event.v4_SearchScr_Tag_Clicked)
            // isInitialized is not set here, so a tag search is never saved to history.
            getDataSearch()
        }

        override fun onTagLongClick(position: Int, text: String) {

        }

        override fun onSelectedTagDrag(position: Int, text: String) {

        }

        override fun onTagCrossClick(position: Int) {

        }

    })
}

fun SearchFragment.setClickOnBack() {
    // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
    // Because it is created enabled, it takes every back press while registered.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    })
}

/**
 * Back works in stages. A focused field loses focus, which also hides the history panel. Visible
 * results return to the category grid and clear the field. Only when the category grid is already
 * visible does back pop the fragment.
 */
fun SearchFragment.onBack() {
    if (binding.edtSearch.isFocused) {
        binding.edtSearch.clearFocus()
    } else {
        if (!binding.rvCategory.isVisible()) {
            visible(binding.rvCategory)
            gone(binding.rvWallpaperSearch)
            setEditableText(binding.edtSearch, "")
            gone(binding.layoutNotResult)

            viewModel.searchKeyFlow = null
        } else findNavController().popBackStack()
    }
}

fun SearchFragment.checkLoadAds() {
    // Premium users get no ad request, and the whole ad container is hidden.
    if (!Constants.isPremium()) loadAdsNative()
    else gone(binding.flAds)
}


fun SearchFragment.loadAdsNative() {
    nativeBannerSearchAdsUtil.load("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

    // The callback checks isAdded, so results that arrive after the fragment is detached do not
    // touch its views.
    nativeBannerSearchAdsUtil.callBackNativeFinished = { result, nativeAd ->
        if (isAdded) {
            when (result) {
                ResultNativeBanner.LOADED -> {
                    val styles =
                        NativeTemplateStyle.Builder().build()
                    // LOADED shows both the container and the ad view. ERROR hides only the ad
                    // view and leaves flAds as it was.
                    visible(binding.flAds)
                    binding.nativeAds.setStyles(styles)
                    binding.nativeAds.setNativeAd(nativeAd!!)
                    visible(binding.nativeAds)
                }

                ResultNativeBanner.ERROR -> {
                    gone(binding.nativeAds)
                }

                else -> {}
            }
        }
    }
}

fun SearchFragment.hideAndShowAds() {
    (activity as? MainActivity)?.appOpenBackManager?.eventAdsBackApp = {
        when (it) {
            AppOpenBackManager.EventAdsBackApp.SHOW -> {
                gone(binding.nativeAds)
            }

            AppOpenBackManager.EventAdsBackApp.DISMISS -> {
                // After an app-open ad is dismissed, the banner reappears after 1000 ms.
                lifecycleScope.launch {
                    delay(1000)
                    visible(binding.nativeAds)
                }
            }

            else -> {}
        }
    }

    activity?.let {
        // The keyboard listener is unregistered when the view lifecycle reaches onDestroy, so
        // listeners do not pile up across view recreations.
        val unregistrar = KeyboardVisibilityEvent.registerEventListener(
            it
        ) { isOpen ->
            lifecycleScope.launch {
                if (isOpen) gone(binding.nativeAds)
                else {
                    // A closing keyboard clears focus, which in turn hides the history panel
                    // through the focus listener.
                    binding.edtSearch.clearFocus()

                    delay(1000)
                    visible(binding.nativeAds)
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = unregistrar.unregister()
        })
    }
}
