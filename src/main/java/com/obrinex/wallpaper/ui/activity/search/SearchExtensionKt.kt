/*
 * Extension functions on SearchActivity that wire up the search screen: the search box, a row of
 * shuffled tag chips and a paged wallpaper result list. Both the keyboard search action and a tag
 * click end in getDataSearch. That call clears the adapter, cancels the collection held in the
 * file-level job, and collects fresh paging data for the current text and filterType. After each
 * emission it waits briefly, then shows either the result list or the empty layout, and saves
 * search history only when results exist.
 */
package com.obrinex.wallpaper.ui.activity.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.invisible
import com.obrinex.wallpaper.extension.setEditableText
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.util.customView.androidTextTag.TagView
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Top-level, so it is shared by every SearchActivity instance; it holds the running result
 * collection so the next search can cancel it.
 */
private var searchCollectJob: Job? = null

fun SearchActivity.getDataSearch() {
    binding?.layoutRecentlySearch?.gone()
    lifecycleScope.launch {
        // Submitting empty PagingData first clears the previous query's items while the new query
        // loads.
        searchWallpaperAdapter.submitData(this@getDataSearch.lifecycle, PagingData.empty())
        searchWallpaperAdapter.notifyDataSetChanged()
    }
    // Cancelling before relaunching keeps a single collector, so emissions from an older query
    // cannot overwrite the adapter after a newer one starts.
    searchCollectJob?.cancel()
    searchCollectJob = lifecycleScope.launch {
        searchViewModel.getPagingWallpaper(binding?.edtSearch?.text.toString(), filterType)
            .distinctUntilChanged().collect {
                searchWallpaperAdapter.submitData(this@getDataSearch.lifecycle, it)
                withContext(Dispatchers.Main) {
                    // An empty search box skips the visibility decision entirely, leaving the
                    // current layout as it is.
                    if ("${binding?.edtSearch?.text}" != "") {
                        lifecycleScope.launch {
                            // The lifecycle overload of submitData returns without waiting for the
                            // list to update, so this pause lets itemCount reflect the new page
                            // before it is checked.
                            delay(300)
                            if (searchWallpaperAdapter.itemCount != 0) {
                                binding?.rvWallpaperSearch?.apply {
                                    scrollToPosition(0)
                                    visible()
                                }
                                binding?.rvCategory?.gone()
                                binding?.tagContainerLayout?.gone()
                                binding?.layoutEmpty?.gone()
                                searchViewModel.insertSearchModelToDB = false
                                searchViewModel.insertSearchHistory("${binding?.edtSearch?.text}")
                            } else {
                                binding?.layoutEmpty?.visible()
                                binding?.layoutRecentlySearch?.gone()
                                binding?.rvWallpaperSearch?.invisible()
                                binding?.groupTagAndCategories?.visible()
                            }
                        }
                    }

                }

            }
    }
}

fun SearchActivity.setUpSearchBar() {
    inputMethodManager =
        binding?.root?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    binding?.edtSearch?.setOnEditorActionListener { view, actionId, _ ->
        return@setOnEditorActionListener when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Returning false for empty text leaves the action unconsumed, so no event is
                // logged, no search runs and the keyboard stays open.
                if ((view as AppCompatEditText).text?.length == 0) return@setOnEditorActionListener false
                AppLogEvent.logEventBundle(EventKey.v2_SScr_Text_Search, Bundle().apply {
                    putString(Constants.TEXT_USER_SEARCH, binding?.edtSearch?.text.toString())
                })
                getDataSearch()
                // inputMethodManager is assigned at the top of this function, before this listener
                // can fire, which is what the !! relies on.
                inputMethodManager!!.hideSoftInputFromWindow(
                    view.windowToken,
                    /* flags = */ 0,
                )
                true
            }

            else -> false
        }
    }
    binding?.edtSearch?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Any non-empty text shows the clear button and empty text hides it while keeping its
        // space; a null Editable leaves it unchanged.
        override fun afterTextChanged(p0: Editable?) {
            if (p0 != null) {
                if (p0.length > 0) {
                    binding?.btClear?.visible()
                } else binding?.btClear?.invisible()
            }
        }
    })
    // A click reopens the recent-search panel even when the box already has focus, because in that
    // case the focus listener below does not fire again.
    binding?.edtSearch?.click {
        binding?.layoutRecentlySearch?.visible()
        AppLogEvent.logEvent(EventKey.v2_SScr_TextBox_Clicked)
    }
    binding?.edtSearch?.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding?.layoutRecentlySearch?.visible()
        }
    }
}

fun SearchActivity.setupViewTag() {
    val listTag = arrayListOf(
         "cute", "nature", "car", "animal", "sea",
        "digital art", "sky", "landscape", "cityscape", "bridge", "travel", "flower", "sun", "blue", "minimal", "sunlight"
    )
    // Shuffling on each call changes the tag order every time the screen is set up.
    listTag.shuffle()
    binding?.tagContainerLayout?.tags = listTag
    val listBackground = arrayListOf(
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
    listBackground.shuffle()
    // Each tag view gets one shuffled background; with 16 tags and 14 backgrounds, tags 14 and 15
    // fall back to listBackground[0], the first entry after shuffling.
    for (i in 0 until binding?.tagContainerLayout?.tags?.size!!) {
        val tagView = binding?.tagContainerLayout?.getTagView(i)!!
        if (i < listBackground.size) {
            tagView.setBackgroundResource(listBackground[i])
        } else{
            tagView.setBackgroundResource(listBackground[0])
        }
        tagView.postInvalidate()
    }
    binding?.tagContainerLayout?.setOnTagClickListener(object : TagView.OnTagClickListener {
        override fun onTagClick(position: Int, text: String) {
            // The tag text fills the search box, and the tag name is logged before the same search
            // path as the keyboard action runs.
            binding?.edtSearch?.setEditableText(text)
            AppLogEvent.logEventBundle(EventKey.v2_SScr_Tag_Clicked, Bundle().apply {
                putString(Constants.NAME_TAG, text)
            })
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
