/*
 * Feeds a paged list of wallpapers into a detail RecyclerView and picks a still-image row or a
 * live video row for each item. Each row shows author info and a like icon chosen from the
 * favourites list. Taps on its option buttons go to the nullable callback properties that the host
 * sets. Live rows build an ExoPlayer during bind and register it in exoPlayerPositionMap under
 * their adapter position. Attaching a row's view then loads the video for that position and loops
 * it, and detaching stops it. An open author panel swallows option taps until it is closed.
 */
package com.obrinex.wallpaper.background.ui.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.obrinex.wallpaper.background.MyApplication
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperBinding
import com.obrinex.wallpaper.background.databinding.ItemListDetailsWallpaperLiveBinding
import com.obrinex.wallpaper.background.extension.Constants
import com.obrinex.wallpaper.background.extension.click
import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.background.extension.isVisible
import com.obrinex.wallpaper.background.extension.loadImageDrawable
import com.obrinex.wallpaper.background.extension.loadImageUriBlur
import com.obrinex.wallpaper.background.extension.loadImageUriImageDetailsTest
import com.obrinex.wallpaper.background.extension.setPreventDoubleClickScaleView
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.room.model.FavouriteModel
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DetailsPagingAdapter @Inject constructor(
        @ApplicationContext var context : Context,
        val glide : RequestManager
) : PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder>(WallpaperDiffCallback()) {

    /**
     * Favourites snapshot that is read only while binding. Replacing it does not rebind rows, so
     * like icons change the next time a row is bound.
     */
    private var listFav = emptyList<FavouriteModel>()
    /**
     * Players keyed by the adapter position at bind time. onViewAttachedToWindow reads it to start
     * playback, and bind prunes it when a holder replaces its player.
     */
    val exoPlayerPositionMap: MutableMap<Int, ExoPlayer> = mutableMapOf()

    fun setListFav(listFav: List<FavouriteModel>) {
        this.listFav = listFav
    }

    inner class WallpaperViewHolder(val binding : ItemListDetailsWallpaperBinding) : RecyclerView.ViewHolder(binding.root){
        @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(wallpaperModel: WallpaperModel) {
            binding.tvAuthor.text = context.getString(R.string.author) +" "+ wallpaperModel.author
            if (wallpaperModel.website.isNullOrEmpty()) {
                binding.tvWebsite.gone()
            } else {
                binding.tvWebsite.text = context.getString(R.string.website) +" "+ wallpaperModel.website
                binding.tvWebsite.visible()
            }
            // Hands the loading indicator, the option button group and the shared Glide
            // RequestManager to the image loader along with the model.
            binding.ivWallpaper.loadImageUriImageDetailsTest(wallpaperModel, binding.aviLoading, binding.groupBtnOption, glide)
            // Liked when any favourite's idWallpaper equals the id turned into a string. The
            // result is captured here, so the like callback reports the state from this bind, not
            // any change the tap makes.
            val isLike = listFav.any { it.idWallpaper == (wallpaperModel.id.toString()) }

            binding.ivLike.loadImageDrawable(if (isLike) R.drawable.ic_like_wallpaper else R.drawable.ic_unlike_wallpaper)

            binding.ivLike.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    // bindingAdapterPosition is read when the tap happens, so it gives the row's
                    // current position rather than the one from bind.
                    clickLikeWallpaper?.invoke(wallpaperModel, bindingAdapterPosition, isLike, binding.ivLike)
                }
            }

            binding.ivDownload.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    clickDownloadWallpaper?.invoke(TypeOptionDialog.DOWNLOAD, wallpaperModel)
                }
            }

            binding.ivApply.setPreventDoubleClickScaleView {
                checkHideLayoutAuthor(binding.layoutAuthor) {
                    clickSetWallpaper?.invoke(binding.ivWallpaper, TypeOptionDialog.SET_WALLPAPER, wallpaperModel)
                }
            }

            // Opens the author panel. While the panel is visible the option buttons only close it
            // (see checkHideLayoutAuthor), and a tap on the image closes it too.
            binding.ivAuthor.click {
                AppLogEvent.postEvent(Event.v4_Dialog_Report_Show)
                binding.layoutAuthor.visible()
            }

            binding.ivWallpaper.click {
                binding.layoutAuthor.gone()
            }


            // Report is not routed through checkHideLayoutAuthor, so it fires even while the
            // author panel is open.
            binding.tvCTAReport.click {
                AppLogEvent.postEvent(Event.v4_Wall_Detail_Report_Clicked)
                clickRepost?.invoke(wallpaperModel)
            }
        }
    }

    inner class WallpaperLiveViewHolder(val binding : ItemListDetailsWallpaperLiveBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Held in a field so the like lambda reads the value from this holder's latest bind.
         */
        var isLike = false
        var exoPlayer: ExoPlayer? = null

        @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
        fun bind(wallpaperModel: WallpaperModel) {
            try {
                binding.tvAuthor.text = context.getString(R.string.author) +" "+ wallpaperModel.author
                if (wallpaperModel.website.isNullOrEmpty()) {
                    binding.tvWebsite.gone()
                } else {
                    binding.tvWebsite.text = context.getString(R.string.website) +" "+ wallpaperModel.website
                    binding.tvWebsite.visible()
                }

                // Shows a blurred thumbnail until playback starts; the player listener below then
                // hides it.
                binding.ivThumb.loadImageUriBlur("https://wallpapers.example/api" + wallpaperModel.thumb.path)

                isLike = listFav.any { it.idWallpaper == (wallpaperModel.id.toString()) }

                binding.ivLike.loadImageDrawable(if (isLike) R.drawable.ic_like_wallpaper else R.drawable.ic_unlike_wallpaper)

                binding.ivLike.setPreventDoubleClickScaleView {
                    checkHideLayoutAuthor(binding.layoutAuthor) {
                        clickLikeWallpaper?.invoke(wallpaperModel, bindingAdapterPosition, isLike, binding.ivLike)
                    }
                }

                // Apply and Download share one callback; the Boolean is false for Apply and true
                // for Download.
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

                binding.playerView.click {
                    binding.layoutAuthor.gone()
                }

                binding.tvCTAReport.click {
                    AppLogEvent.postEvent(Event.v4_Wall_Detail_Report_Clicked)
                    clickRepost?.invoke(wallpaperModel)
                }

                // A recycled holder still has its old player. That player is taken out of the map
                // (the first entry holding it) and released before a new one is built, so
                // onViewAttachedToWindow does not pick up this released instance.
                exoPlayer?.let {
                    exoPlayerPositionMap.values.remove(it)
                    it.release()
                }
                // The new player has no media yet; the source is set when the view attaches to the
                // window.
                exoPlayer = ExoPlayer.Builder(context).build()
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                    }

                    // Only the change into playing swaps the loading indicator and thumbnail for
                    // the option buttons. Pausing or stopping leaves them as they are.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            binding.aviLoading.hide()
                            binding.ivThumb.gone()
                            binding.groupBtnOption.visible()
                        }
                    }
                })


                binding.playerView.player = exoPlayer
                // Stored under the position at bind time. onViewAttachedToWindow looks players up
                // by the holder's position when it attaches.
                exoPlayerPositionMap[bindingAdapterPosition] = exoPlayer!!
            } catch (e: Exception) {
            }

        }
    }

    var clickDownloadWallpaper : ((TypeOptionDialog, WallpaperModel) -> Unit)? = null
    var clickDownloadWallpaperLive : ((Boolean, WallpaperModel) -> Unit)? = null
    var clickSetWallpaper : ((ImageView, TypeOptionDialog, WallpaperModel) -> Unit)? = null
    var clickLikeWallpaper : ((WallpaperModel, Int, Boolean, ImageView) -> Unit)? = null
    var clickRepost : ((WallpaperModel) -> Unit)? = null

    /**
     * Example: the author panel is open and the user taps Download, so the panel hides and no
     * callback runs. A second tap on Download runs clickDownloadWallpaper.
     */
    fun checkHideLayoutAuthor(layoutAuthor: View, action: () -> Unit) {
        if (layoutAuthor.isVisible()) {
            layoutAuthor.gone()
        } else {
            action()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the live one, including the default from the superclass, gets a
        // still-image holder.
        return if (viewType == Constants.VIEW_TYPE_WALLPAPER_LIVE) {
            WallpaperLiveViewHolder(ItemListDetailsWallpaperLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            WallpaperViewHolder(ItemListDetailsWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WallpaperViewHolder -> {
                // getItem returns null for a placeholder. The holder then keeps showing whatever
                // it last bound.
                val user = getItem(position)
                user?.let {
                    holder.bind(it)
                }
            }

            is WallpaperLiveViewHolder -> {
                val user = getItem(position)
                user?.let {
                    holder.bind(it)
                }
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        val wallpaper = getItem(position)
        // Items with category_id 53 use the live layout. A null placeholder or any other category
        // gets the default type from the superclass.
        return if (wallpaper?.category_id == 53) {
            Constants.VIEW_TYPE_WALLPAPER_LIVE
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Still rows have no player mapped at their position, so for them only this string is
        // built and nothing else happens. The video path comes from content, while bind loads the
        // thumbnail from thumb.
        val url = "https://wallpapers.example/api" + this.getItem(holder.absoluteAdapterPosition)?.content?.path
        val exoPlayer = exoPlayerPositionMap[holder.absoluteAdapterPosition]
        // Each attach rewinds, sets looping, builds a new media source and prepares again. A row
        // scrolled back into view therefore reloads through the shared cache and replays from the
        // start.
        exoPlayer?.run {
            seekTo(0)
            repeatMode = Player.REPEAT_MODE_ONE
            // Reads through MyApplication.simpleCache with an HTTP source upstream.
            // FLAG_IGNORE_CACHE_ON_ERROR makes a cache error fall back to the network rather than
            // fail the load.
            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(CacheDataSource.Factory()
                .setCache(MyApplication.simpleCache)
                .setUpstreamDataSourceFactory(
                    DefaultHttpDataSource.Factory().setUserAgent("ExoPlayer")
                )
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)).createMediaSource(
                MediaItem.fromUri(url)
            )

            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // stop keeps the player and its map entry, so a later attach can prepare it again. Release
        // happens only when the holder binds a new item.
        val exoPlayer = (holder as? WallpaperLiveViewHolder)?.exoPlayer
        exoPlayer?.run {
            stop()
        }

    }
}
