/*
 * Fills in and reveals the author panel for the wallpaper shown in the preview pager. It reads the
 * author and website from the current item of whichever list backs the pager.
 */
package com.obrinex.wallpaper.ui.activity.preview

import android.util.Log
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.visible

internal class PreviewAuthorWebsiteAction(private val activity: PreviewActivity) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding ?: return
        if (activity.binding?.layoutAuthor?.isVisible() == false) {
            try {
                // The item comes from the adapter in use: the passed list, else the paging snapshot.
                val item = (activity.mutableListAvailable ?: activity.previewPagingDataAdapter.snapshot().items)[activity.binding?.vpPreview!!.currentItem]
                val author = item.author
                val website = item.website

                if (author.isNotEmpty()) {
                    // The endsWith check stops repeat calls from appending the same name twice.
                    // For example, a label "By" becomes "By Studio" once and then stays that way.
                    if (!binding.tvAuthor.text.endsWith(author)) {
                        binding.tvAuthor.append(" $author")
                    }
                } else {
                    binding.tvAuthor.gone()
                }

                if (website.isNotEmpty()) {
                    if (!binding.tvWebsite.text.endsWith(website)) {
                        binding.tvWebsite.append(" $website")
                    }
                } else {
                    binding.tvWebsite.gone()
                }

                binding.layoutAuthor.visible()
            } catch (e: Exception) {
                Log.w("PreviewAuthorWebsite", "Unable to show author details", e)
            }
        }
    }
}
