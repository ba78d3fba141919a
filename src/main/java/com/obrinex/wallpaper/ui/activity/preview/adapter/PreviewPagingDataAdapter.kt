/*
 * Shows paged wallpapers in a preview list, with each row loading a thumbnail and a love button
 * whose icon follows the favourite stream from PreviewViewModel. onCreateViewHolder inflates the
 * row binding, and onBindViewHolder looks up the item at the position and hands it to the holder's
 * bind. bind starts a favourite-collecting coroutine in the adapter's shared IO scope and wires
 * the click handlers, which forward to nullable callback properties that the owner assigns.
 * Recycling a holder cancels its own job, and detaching from the RecyclerView cancels every job in
 * the scope.
 */
package com.obrinex.wallpaper.ui.activity.preview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.extension.loadImagePreview
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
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

/**
 * Any callback left null makes its button do nothing, because each is invoked with a safe call.
 */
class PreviewPagingDataAdapter (val previewViewModel: PreviewViewModel) :
    PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(
        DiffCallback
    ) {
    /**
     * One flag is shared by all rows: the first item click sets it to true, and later item clicks
     * are ignored while it stays true.
     */
    var clickItem : Boolean = false
    var clickItemWallpaper: ((WallpaperModel, TransformationLayout) -> Unit)? = null
    var clickDownload: ((ImageView,TypeOptionDialog, WallpaperModel,Boolean,String) -> Unit)? = null
    var clickSetWallpaper: ((ImageView,TypeOptionDialog, WallpaperModel,Boolean,String) -> Unit)? = null
    /**
     * Every bind overwrites this field, so it holds the URL of the most recently bound row, not
     * necessarily a visible one.
     */
    var path: String = ""
    /**
     * SupervisorJob keeps one failed favourite collection from cancelling the collectors of other
     * rows.
     */
    private val favouriteScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? PreviewPagingDataViewHolder)?.favouriteJob?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // cancelChildren stops the jobs but leaves the scope's job active, so bind can launch
        // again after the adapter is re-attached.
        favouriteScope.coroutineContext.cancelChildren()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreviewPagingDataViewHolder -> {
                // getItem can return null for a not-yet-loaded placeholder; the row is then not
                // bound and keeps its previous content.
                val wallpaperModel: WallpaperModel? = getItem(position)
                wallpaperModel?.let {
                    holder.bind(wallpaperModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewPagingDataViewHolder {
        val binding =  ItemWallpaperListPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviewPagingDataViewHolder(binding)
    }
    inner class PreviewPagingDataViewHolder(val binding: ItemWallpaperListPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the last favourite state seen for this row and is passed to setFavourite so
         * it can decide between adding and removing.
         */
        var isLove: Boolean = false
        var favouriteJob: Job? = null

        fun bind(wallpaperModel: WallpaperModel) {
            // Keeps the love button in sync with the stored favourite state
            favouriteJob?.cancel()
            // Collection runs on IO and switches to Main before touching views. A record counts as
            // loved only when its idWallpaper equals the id as a string, for example id 42 against
            // "42"; a null record shows the un-fav icon.
            favouriteJob = favouriteScope.launch {
                previewViewModel.getFavourite(wallpaperModel).collect {
                    withContext(Dispatchers.Main) {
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
            path = "https://images.example/api${wallpaperModel.thumb.path}"
            binding.ivWallpaper.loadImagePreview(
                path,binding.layoutCTA)
            itemView.click {
                if (!clickItem) {
                    clickItem = true
                    clickItemWallpaper?.invoke(wallpaperModel, binding.itemFolderTransformationLayout)
                }
            }
            binding.btnLove.click {
                previewViewModel.setFavourite(binding.btnLove,wallpaperModel, isLove, false)
                // Rebinding the row cancels and restarts its favourite collection.
                notifyItemChanged(bindingAdapterPosition)
            }
            binding.btnDownload.click {
                AppLogEvent.logEvent(EventKey.v2_PreScr_DlDialog_Show)
                // Download passes the full thumbnail URL with flag false, while set-wallpaper
                // passes the raw thumb path with flag true.
                clickDownload?.invoke(binding.ivWallpaper,TypeOptionDialog.DOWNLOAD, wallpaperModel,false,"https://images.example/api${wallpaperModel.thumb.path}")
            }
            binding.btnSetWallpaper.click {
                AppLogEvent.logEvent(EventKey.v2_PreScr_ApplyDialog_Show)
                // The !! throws a NullPointerException when thumb.path is null.
                clickSetWallpaper?.invoke(binding.ivWallpaper,TypeOptionDialog.SET_WALLPAPER, wallpaperModel,true,wallpaperModel.thumb.path!!)
            }
        }
    }
    companion object {
        object DiffCallback : DiffUtil.ItemCallback<WallpaperModel>() {
            /**
             * Both checks use equals, so an item with any changed compared field is treated as a
             * different item rather than an updated one.
             */
            override fun areItemsTheSame(oldItem: WallpaperModel, newItem: WallpaperModel): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: WallpaperModel, newItem: WallpaperModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
