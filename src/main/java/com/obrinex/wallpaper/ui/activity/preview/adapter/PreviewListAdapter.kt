/*
 * Shows a list of WallpaperModel items as preview rows, each with a thumbnail, a favourite button
 * kept in step with PreviewViewModel, and download and set-wallpaper buttons. The host assigns the
 * callback properties and listPreviewWallpaper, and assigning the list redraws every row. Each
 * bind starts a coroutine on the adapter's IO scope that collects the item's favourite flow and
 * updates the heart icon on the main thread. Rebinding a holder cancels its previous collection,
 * and detaching the adapter cancels all of them. Button taps are forwarded to the callbacks with a
 * thumbnail path built from the item's offline flag.
 */
package com.obrinex.wallpaper.ui.activity.preview.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImagePreview
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity
import com.obrinex.wallpaper.ui.activity.preview.PreviewViewModel
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ItemWallpaperListPreviewBinding
import com.skydoves.transformationlayout.TransformationLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewListAdapter(
    val previewViewModel: PreviewViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called only while clickItem is false, so one tap reaches it until the flag is cleared.
     */
    var clickItemWallpaper:
            ((wallpaperModel: WallpaperModel, itemView: TransformationLayout) -> Unit)? = null
    var clickDownload:
            ((ivPreviewWallpaper: ImageView, TypeDialog: TypeOptionDialog, wallpaperModel: WallpaperModel, isOffline: Boolean, path: String) -> Unit)? = null
    var clickSetWallpaper:
            ((ivPreviewWallpaper: ImageView, TypeDialog: TypeOptionDialog, wallpaperModel: WallpaperModel, isOffline: Boolean, path: String) -> Unit)? = null
    var previewActivity: PreviewActivity? = null
    var loadImageInFavouriteCategory: Boolean = false
    /**
     * Shared by all holders, so it holds the path of whichever row was bound last, not of any
     * particular row.
     */
    var path = ""
    /**
     * Set to true on the first item tap. Nothing here resets it, so the host must set it back to
     * false to allow another tap.
     */
    var clickItem = false
    /**
     * The SupervisorJob keeps one failing favourite collection from cancelling the others.
     */
    private val favouriteScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // cancelChildren leaves the scope usable, so later binds can still launch new collections.
        favouriteScope.coroutineContext.cancelChildren()
    }

    var listPreviewWallpaper: List<WallpaperModel> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Redraws every row with no diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return listPreviewWallpaper.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns PreviewWallpaperViewHolder.
        val item = listPreviewWallpaper[position]
        item.let {
            (holder as PreviewWallpaperViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PreviewWallpaperViewHolder {
        val formViewBinding = ItemWallpaperListPreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PreviewWallpaperViewHolder(formViewBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class PreviewWallpaperViewHolder(
        val binding: ItemWallpaperListPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Last favourite state received from the flow. It is passed to setFavourite when the heart
         * is tapped.
         */
        private var isLove = false
        private var favouriteJob: Job? = null

        fun bind
                    (wallpaperModel: WallpaperModel)
        {
            // stop watching the favourite state of the item previously bound to this holder
            favouriteJob?.cancel()
            favouriteJob = favouriteScope.launch {
                previewViewModel.getFavourite(wallpaperModel).collect {
                    withContext(Dispatchers.Main) {
                        // The row counts as favourite only when the emitted record's idWallpaper
                        // equals this item's id as a string; for example, id 42 matches "42". A
                        // null emission or a different id shows the empty heart.
                        if (it?.idWallpaper == wallpaperModel.id.toString()) {
                            withContext(Dispatchers.Main) {
                                isLove = true
                                binding.btnLove.setImageResource(R.drawable.ic_fav)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                isLove = false
                                binding.btnLove.setImageResource(R.drawable.ic_un_fav)
                            }
                        }
                    }
                }
            }
            // Offline items use thumb.path as is, which must be non-null. Online items get the
            // fixed image-host prefix, so "/a.jpg" becomes that prefix plus "/a.jpg".
            path = if (wallpaperModel.isOffline)
                wallpaperModel.thumb.path!! else
                "https://images.example/api" + wallpaperModel.thumb.path

            binding.ivWallpaper.loadImagePreview(
                path,
                binding.layoutCTA
            )
            // Listeners are reassigned on every bind so they capture the wallpaperModel currently
            // shown by this recycled holder.
            itemView.click {
                if (!clickItem){
                    clickItem = true
                    clickItemWallpaper?.invoke(wallpaperModel, binding.itemFolderTransformationLayout)
                }
            }

            binding.btnLove.click {
                previewViewModel.setFavourite(
                    binding.btnLove, wallpaperModel, isLove, wallpaperModel.isOffline
                )
                // Rebinds this row, which cancels and relaunches its favourite collection.
                notifyItemChanged(bindingAdapterPosition)
            }

            binding.btnDownload.click {
                AppLogEvent.logEvent(EventKey.v2_PreScr_DlDialog_Show)
                // Recomputed at tap time because the shared path field may already hold another
                // row's value.
                val path = if (wallpaperModel.isOffline)
                    wallpaperModel.thumb.path!! else
                    "https://images.example/api" + wallpaperModel.thumb.path
                clickDownload?.invoke(
                    binding.ivWallpaper,
                    TypeOptionDialog.DOWNLOAD,
                    wallpaperModel,
                    wallpaperModel.isOffline,
                    path
                )
            }

            binding.btnSetWallpaper.click {
                AppLogEvent.logEvent(EventKey.v2_PreScr_ApplyDialog_Show)
                // Uses the same offline/online path rule as the download button.
                clickSetWallpaper?.invoke(
                    binding.ivWallpaper,
                    TypeOptionDialog.SET_WALLPAPER,
                    wallpaperModel,
                    wallpaperModel.isOffline,
                    if (wallpaperModel.isOffline) {
                        wallpaperModel.thumb.path!!
                    } else {
                        "https://images.example/api" + wallpaperModel.thumb.path
                    }
                )
            }
        }
    }
}
