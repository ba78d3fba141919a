/*
 * Shows a list of favourite wallpapers, using a still-image row or a video row for each item, and
 * passes like, download, apply and report taps to callback properties that the owner sets. Each
 * video row builds an ExoPlayer when it is bound and stores it in exoPlayerPositionMap under its
 * adapter position. When that row's view is attached, the adapter finds the player, gives it a
 * looping progressive source built from the item's content path and starts it; when the view is
 * detached, the player is stopped. Binding must therefore fill the map before attach reads it. The
 * map is cleared whenever an item is removed, because positions shift.
 */
package com.obrinex.wallpaper.background.ui.details.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperBinding
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperLiveBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.loadImageUriBlur
import com.obrinex.wallpaper.background.extension.loadImageUriImageDetails
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.room.model.FavouriteModel
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Uses the injected application context for strings, the ExoPlayer builder and the data source
 * factory, and passes glide on to the image-loading extension of still-image rows.
 */
class DetailsListFavAdapter @Inject constructor(
    @ApplicationContext var context: Context, val glide: RequestManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var currentViewPagerPosition = 0
    private var listFav = listOf<FavouriteModel>()
    /**
     * Keys are adapter positions captured when a video row was bound, and values are the players
     * owned by those rows. A player leaves the map when its holder binds again, or when the map is
     * cleared.
     */
    val exoPlayerPositionMap: MutableMap<Int, ExoPlayer> = mutableMapOf()

    /**
     * Assigning a new list replaces the data and redraws every row. Changing the current list in
     * place does not call notifyDataSetChanged.
     */
    var listFavWallpaper = mutableListOf<WallpaperModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clickDownloadWallpaper: ((TypeOptionDialog, WallpaperModel) -> Unit)? = null
    /**
     * The Boolean is true for the download button and false for the apply button of a video row.
     */
    var clickDownloadWallpaperLive: ((Boolean, WallpaperModel) -> Unit)? = null
    var clickRepost: ((WallpaperModel) -> Unit)? = null
    /**
     * Receives the wallpaper, the row's binding position, a constant true and the like icon, so
     * the caller can change the icon.
     */
    var clickLikeWallpaper: ((WallpaperModel, Int, Boolean, ImageView) -> Unit)? = null
    var clickSetWallpaper: ((ImageView, TypeOptionDialog, WallpaperModel) -> Unit)? = null

    /**
     * Clears the whole player map, because removal shifts later items down. For example, after
     * removing index 1 of 4, the old index 2 becomes 1, so entries keyed by old positions would
     * point at the wrong rows. The full rebind then refills the map with the current positions.
     */
    fun unlikeWallpaper(position: Int) {
        listFavWallpaper.removeAt(position)
        exoPlayerPositionMap.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType is the only place that decides this type, so only items from the live
        // category get the video layout.
        return if (viewType == Constants.VIEW_TYPE_WALLPAPER_LIVE) {
            WallpaperLiveViewHolder(
                ItemListDetailsWallpaperLiveBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            WallpaperViewHolder(
                ItemListDetailsWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is WallpaperViewHolder -> {
                val wallpaperModel = listFavWallpaper[position]
                holder.bind(wallpaperModel)
            }
            is WallpaperLiveViewHolder -> {
                val wallpaperModel = listFavWallpaper[position]
                holder.bind(wallpaperModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return listFavWallpaper.size
    }

    /**
     * Any other item falls back to the base adapter's type, which onCreateViewHolder treats as a
     * still-image row.
     */
    override fun getItemViewType(position: Int): Int {
        // Items of category 53 use the live wallpaper layout
        return if (listFavWallpaper[position].category_id == 53) Constants.VIEW_TYPE_WALLPAPER_LIVE
        else super.getItemViewType(position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
            // The URL is built before the map check, so for still-image rows it is built and then
            // discarded.
            val uri = "https://media.example/api" + listFavWallpaper[holder.absoluteAdapterPosition].content.path
            // Only video rows have an entry, so still-image rows return here without touching any
            // player.
            val viewPager = exoPlayerPositionMap[holder.absoluteAdapterPosition] ?: return
            // The clip loops until the view is detached.
            viewPager.repeatMode = Player.REPEAT_MODE_ALL
            val dataSourceFactory = DefaultDataSource.Factory(context)
            val videoSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
            // A fresh source is set on every attach, because detaching stops the player and clears
            // its playback.
            viewPager.setMediaSource(videoSource)
            viewPager.prepare()
            // Playback starts as soon as the media is ready, which then fires the holder's
            // onIsPlayingChanged listener.
            viewPager.playWhenReady = true
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The player is stopped, not released, so it stays in the map and can be given a new
        // source on the next attach.
        val viewPager = exoPlayerPositionMap[holder.absoluteAdapterPosition] ?: return
        viewPager.stop()
    }

    inner class WallpaperViewHolder(val binding: ItemListDetailsWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field and listener is set again on each bind, because recycled holders keep
         * whatever the previous item set.
         */
        fun bind(wallpaperModel: WallpaperModel) {

            binding.tvAuthor.text = "${context.getString(R.string.author)} ${wallpaperModel.author}"
            // Both a null website and an empty one hide the website line; any other value is shown
            // after the localized label.
            if (wallpaperModel.website != null) {
                if (wallpaperModel.website.isNullOrEmpty()) {
                    binding.tvWebsite.gone()
                } else {
                    binding.tvWebsite.text =
                        "${context.getString(R.string.website)} ${wallpaperModel.website}"
                    binding.tvWebsite.visible()
                }
            }  else {
                binding.tvWebsite.gone()
            }

            // Passes the loading indicator and the option button group, together with glide, to
            // the detail image loader.
            binding.ivWallpaper.loadImageUriImageDetails(
                wallpaperModel,
                binding.aviLoading,
                binding.groupBtnOption,
                glide
            )

            // Resets the like icon on every bind, because a recycled row may still show the state
            // left by the last click.
            binding.ivLike.loadImageDrawable(R.drawable.ic_like_wallpaper)



            binding.ivLike.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    clickLikeWallpaper?.invoke(
                        wallpaperModel,
                        bindingAdapterPosition,
                        true,
                        binding.ivLike
                    )
                }
            }

            binding.ivDownload.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    clickDownloadWallpaper?.invoke(TypeOptionDialog.DOWNLOAD, wallpaperModel)
                }
            }

            binding.ivApply.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    clickSetWallpaper?.invoke(
                        binding.ivWallpaper,
                        TypeOptionDialog.SET_WALLPAPER,
                        wallpaperModel
                    )
                }

            }
            // Opens the author and report panel and logs that the report dialog was shown.
            binding.ivAuthor.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Report_Show)
                binding.layoutAuthor.visible()
            }
            // Tapping the image hides the panel, with no check of whether it is open.
            binding.ivWallpaper.click {
                binding.layoutAuthor.gone()
            }
            binding.tvCTAReport.click {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Report_Clicked)
                clickRepost?.invoke(wallpaperModel)

            }
        }
    }

    inner class WallpaperLiveViewHolder(val binding: ItemListDetailsWallpaperLiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isLike: Boolean = false
        /**
         * The player this holder currently owns; it is replaced and released on every bind.
         */
        var exoPlayer: ExoPlayer? = null
        fun bind(wallpaperModel: WallpaperModel) {
            try {
                binding.tvAuthor.text = "${context.getString(R.string.author)} ${wallpaperModel.author}"
                if (wallpaperModel.website != null) {
                    if (wallpaperModel.website.isNullOrEmpty()) {
                        binding.tvWebsite.gone()
                    } else {
                        binding.tvWebsite.text =
                            "${context.getString(R.string.website)} ${wallpaperModel.website}"
                        binding.tvWebsite.visible()
                    }
                }  else {
                    binding.tvWebsite.gone()
                }
                // The loader and the blurred thumbnail cover the view until the listener below
                // reports that playback has started.
                binding.aviLoading.smoothToShow()
                binding.ivThumb.loadImageUriBlur("https://media.example/api" + wallpaperModel.thumb.path)
                binding.ivThumb.visible()

                binding.ivLike.loadImageDrawable(R.drawable.ic_like_wallpaper)

                binding.ivLike.setPreventDoubleClickScaleView {
                    checkHideLayoutAuthor(binding.layoutAuthor) {
                        clickLikeWallpaper?.invoke(
                            wallpaperModel,
                            bindingAdapterPosition,
                            true,
                            binding.ivLike
                        )
                    }
                }

                // Apply and download share one callback and differ only in the flag: false here,
                // true for download.
                binding.ivApply.setPreventDoubleClickScaleView {
                    checkHideLayoutAuthor(binding.layoutAuthor) {
                        clickDownloadWallpaperLive?.invoke(false, wallpaperModel)
                    }
                }

                binding.ivDownload.setPreventDoubleClickScaleView {
                    checkHideLayoutAuthor(binding.layoutAuthor) {
                        clickDownloadWallpaperLive?.invoke(true, wallpaperModel)
                    }
                }

                binding.ivAuthor.click {
                    AppLogEvent.postEvent(Event.v4_Dialog_Report_Show)
                    binding.layoutAuthor.visible()
                }

                // Tapping the video surface closes the author panel, the same way tapping the
                // image does in the still-image row.
                binding.playerView.click {
                    binding.layoutAuthor.gone()
                }

                binding.tvCTAReport.click {
                    AppLogEvent.postEvent(Event.v4_Wall_Detail_Report_Clicked)
                    clickRepost?.invoke(wallpaperModel)
                }

                // A new player is built on every bind; this holder's previous player is released
                // and the map entry below replaces any earlier player stored for the same position.
                exoPlayer?.let {
                    // Removes the old player by value, because the position it was stored under
                    // may differ from the current one.
                    exoPlayerPositionMap.values.remove(it)
                    it.release()
                }
                exoPlayer = ExoPlayer.Builder(context).build()
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                    }

                    // Once the video is playing, the loader and thumbnail are hidden, and they
                    // appear again only on the next bind.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            binding.aviLoading.hide()
                            binding.ivThumb.gone()
                        }

                    }
                })
                binding.playerView.setPlayer(exoPlayer)
                // Stored under bindingAdapterPosition as it is at bind time, which is the key that
                // onViewAttachedToWindow later looks up through absoluteAdapterPosition.
                exoPlayerPositionMap[bindingAdapterPosition] = exoPlayer as ExoPlayer
            } catch (e: Exception) {
                // Binding failures are ignored
            }
        }
    }

    /**
     * Makes the first tap while the author panel is open only close it. For example, if the panel
     * is visible, tapping download hides the panel and the download callback does not run until a
     * second tap.
     */
    fun checkHideLayoutAuthor(layoutAuthor: View, action: () -> Unit) {
        if (layoutAuthor.isVisible()) {
            layoutAuthor.gone()
        } else {
            action()
        }
    }
}
