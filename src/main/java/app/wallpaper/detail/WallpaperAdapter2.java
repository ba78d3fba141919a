/*
 * Paging adapter for the full-screen detail pager, with one layout for still images and one for
 * live wallpapers. Binding loads the image or blurred thumbnail, works out the liked state from
 * items, wires per-page click handlers that forward to the public callback fields, and records the
 * position-to-id mapping. A live page gets a fresh ExoPlayer at bind, stored in players. Attaching
 * loads the video into that player and starts looping playback, and detaching stops it. The static
 * AppConfig.isFirstLaunch flag decides whether each page's option layout is shown.
 */
package app.wallpaper.detail;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ContentWallpaper;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

import app.databinding.VideoDetailBindingBase;
import app.databinding.WallpaperDetailBinding;
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;
import com.obrinex.wallpaper.background.ui.home.adapter.WallpaperDiffCallback;
import app.model.UserRecord;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;
import com.obrinex.wallpaper.background.util.PrefUtil;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.paging.PagingDataAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


public final class WallpaperAdapter2 extends PagingDataAdapter<WallpaperModel, RecyclerView.ViewHolder> {
    /**
     * Used to build each ExoPlayer and to get the media cache instance on attach.
     */
    public final Context context;
    /**
     * Players are stored under the holder's layout position at bind time and read back with its
     * absolute adapter position on attach and detach. A page only plays when both give the same key.
     */
    public final LinkedHashMap players;
    /**
     * Position whose id a caller is waiting for; -1 means none. When a bind reaches that position,
     * onPositionResolved gets the id and this field resets to -1.
     */
    public int pendingPosition;
    /**
     * Supplies the saved image resolution on bind and the live-wallpaper support value read by
     * PlayerListener.
     */
    public final PrefUtil prefUtil;
    /**
     * A wallpaper counts as liked when any record's title equals its id as a string. The list
     * starts empty, so nothing is liked until it is assigned.
     */
    public List<UserRecord> items;
    public final com.bumptech.glide.RequestManager requestManager;
    /**
     * Each callback field is null until a caller sets it. Handlers read the fields at click time
     * and skip the call when they are null. On live pages this one serves both the apply and
     * download buttons.
     */
    public Function2<? super Boolean, ? super WallpaperModel, Unit> onPlayClick;
    public Function1<? super WallpaperModel, Unit> onAuthorClick;
    public Function2<? super TypeOptionDialog, ? super WallpaperModel, Unit> onActionClick;
    public Function4<? super WallpaperModel, ? super Integer, ? super Boolean, ? super ImageView, Unit> onLikeClick;
    public Function1<? super Boolean, Unit> onPlayerToggle;
    public Function3<? super ImageView, ? super TypeOptionDialog, ? super WallpaperModel, Unit> onSetWallpaperClick;
    public Function1<? super Integer, Unit> onPositionResolved;
    /**
     * Maps a bind position to a wallpaper id. An id is kept only under the first position it was
     * bound at.
     */
    public final HashMap<Integer, Integer> positions;

    /**
     * Still-image page, which keeps a reference to its adapter for callbacks, the request manager
     * and prefs.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdapter2 adapter;
        public final WallpaperDetailBinding binding;

        public ImageViewHolder(WallpaperDetailBinding wallpaperDetailBinding, WallpaperAdapter2 wallpaperAdapter2) {
            super(wallpaperDetailBinding.getRoot());
            this.adapter = wallpaperAdapter2;
            this.binding = wallpaperDetailBinding;
        }
    }

    /**
     * Live page. liked is set at bind and recomputed on each like tap. player belongs to this
     * holder and is replaced on every bind.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoDetailBindingBase binding;
        public boolean liked;
        public ExoPlayer player;

        public VideoViewHolder(VideoDetailBindingBase videoDetailBindingBase) {
            super(videoDetailBindingBase.getRoot());
            this.binding = videoDetailBindingBase;
        }
    }

    /**
     * WallpaperDiffCallback decides item identity when paged data is updated.
     */
    public WallpaperAdapter2(Context context, PrefUtil tokenStore, com.bumptech.glide.RequestManager requestManager) {
        super(new WallpaperDiffCallback());
        this.context = context;
        this.prefUtil = tokenStore;
        this.requestManager = requestManager;
        this.players = new LinkedHashMap<>();
        this.positions = new HashMap<>();
        this.pendingPosition = -1;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Example: with positions empty, binding position 3 with id 77 stores 3 to 77. A later bind of
     * position 5 with id 77 stores nothing, because 77 is already a value. If pendingPosition is
     * 5, onPositionResolved still gets 77, since the two steps are independent.
     */
    public final void updateSavedPosition(int position, int id) {
        HashMap<Integer, Integer> hashMap = this.positions;
        // containsValue scans every entry, so each bind costs time linear in the number of
        // recorded positions.
        if (!hashMap.containsValue(id)) {
            hashMap.put(position, id);
        }
        if (this.pendingPosition == position) {
            Function1<? super Integer, Unit> callback = this.onPositionResolved;
            if (callback != null) {
                callback.invoke(id);
            }
            this.pendingPosition = -1;
        }
    }

    // Category 53 holds live wallpapers, which use the video layout (view type 2).
    @Override
    public final int getItemViewType(int position) {
        // A null item, such as a placeholder not yet loaded, falls through to the image layout
        // (type 0).
        WallpaperModel model = getItem(position);
        boolean isLive;
        if (model != null) {
            int category_id = model.getCategory_id();
            if (category_id == 53) {
                isLive = true;
            } else {
                isLive = false;
            }
        } else {
            isLive = false;
        }
        // Category 53 gives 2 and any other value gives 0. onCreateViewHolder treats every type
        // except 2 as the image layout.
        return isLive ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperModel item;
        if (viewHolder instanceof ImageViewHolder) {
            WallpaperModel model = getItem(position);
            // Placeholders are left unbound, and updateSavedPosition is not reached for them.
            if (model == null) {
                return;
            }
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            WallpaperDetailBinding wallpaperDetailBinding = imageViewHolder.binding;
            PhotoView photoView = wallpaperDetailBinding.ivWallpaper;
            AVLoadingIndicatorView loadingView = wallpaperDetailBinding.aviLoading;
            Group group = wallpaperDetailBinding.groupBtnOption;
            WallpaperAdapter2 wallpaperAdapter2 = imageViewHolder.adapter;
            // The saved resolution is null when it was never stored, and it is passed on as is.
            ImageExtensionKt.loadWallpaper(photoView, model, loadingView, group, wallpaperAdapter2.requestManager, wallpaperAdapter2.prefUtil.prefs.getString("resolution", null));
            List<UserRecord> records = wallpaperAdapter2.items;
            boolean liked;
            // Linear search that stops at the first title matching the id string; an empty list
            // means not liked.
            if ((records instanceof Collection) && records.isEmpty()) {
                liked = false;
            } else {
                Iterator<UserRecord> iterator = records.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next().title, String.valueOf(model.getId()))) {
                            liked = true;
                            break;
                        }
                    } else {
                        liked = false;
                        break;
                    }
                }
            }
            ImageView likeView = wallpaperDetailBinding.ivLike;
            // Both icons are loaded, since a recycled page may still show another item's state.
            ImageExtensionKt.loadResource(likeView, liked ? R.drawable.ic_like_wallpaper : R.drawable.ic_unlike_wallpaper);
            // New handlers are created on every bind, so each captures the model now shown rather
            // than the one bound earlier.
            ViewUtils.setDebouncedTouchListener(likeView, new LikeAction(wallpaperAdapter2, model, imageViewHolder, liked, wallpaperDetailBinding));
            ImageView downloadView = wallpaperDetailBinding.ivDownload;
            ViewUtils.setDebouncedTouchListener(downloadView, new DownloadAction(wallpaperAdapter2, model));
            LottieAnimationView lottieAnimationView = wallpaperDetailBinding.ivApply;
            ViewUtils.setDebouncedTouchListener(lottieAnimationView, new SetWallpaperClickAction(wallpaperAdapter2, wallpaperDetailBinding, model));
            ImageView authorView = wallpaperDetailBinding.ivAuthor;
            ViewUtils.setDebouncedTouchListener(authorView, new AuthorClickAction2(wallpaperAdapter2, model));
            PhotoView wallpaperView = wallpaperDetailBinding.ivWallpaper;
            // The image uses a throttled click listener, not the debounced touch listener used by
            // the buttons.
            ViewUtils.setThrottledClickListener(wallpaperView, new WallpaperClickAction(wallpaperDetailBinding, wallpaperAdapter2));
            // 8 is View.GONE and 0 is View.VISIBLE, so options are hidden while the flag is true.
            wallpaperDetailBinding.layoutOption.setVisibility(AppConfig.isFirstLaunch ? 8 : 0);
            item = model;
        } else {
            if (!(viewHolder instanceof VideoViewHolder)) {
                return;
            }
            WallpaperModel model = getItem(position);
            if (model == null) {
                return;
            }
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            VideoDetailBindingBase videoDetailBindingBase = videoViewHolder.binding;
            // Any exception in the rest of the live bind is recorded, and item is still set, so
            // updateSavedPosition runs even after a failure.
            try {
                try {
                    ImageView thumbView = videoDetailBindingBase.ivThumb;
                    // A failure here, including OutOfMemoryError, is recorded and binding
                    // continues without the thumbnail.
                    ImageExtensionKt.loadImageUriBlur(thumbView, "https://content.example/api" + model.getThumb().getPath_sd());
                } catch (OutOfMemoryError | Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                List<UserRecord> records = this.items;
                boolean liked;
                // Same search as on still-image pages; the result is also stored on the holder for
                // the like handler.
                if (!(records instanceof Collection) || !records.isEmpty()) {
                    Iterator<UserRecord> iterator = records.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if (Intrinsics.areEqual(iterator.next().title, String.valueOf(model.getId()))) {
                                liked = true;
                                break;
                            }
                        } else {
                            liked = false;
                            break;
                        }
                    }
                } else {
                    liked = false;
                }
                videoViewHolder.liked = liked;
                ImageView likedView = videoDetailBindingBase.ivLike;
                ImageExtensionKt.loadResource(likedView, liked ? R.drawable.ic_like_wallpaper : R.drawable.ic_unlike_wallpaper);
                ImageView likeView = videoDetailBindingBase.ivLike;
                PlayerView playerView = videoDetailBindingBase.playerView;
                ViewUtils.setDebouncedTouchListener(likeView, new LikeClickAction2(videoViewHolder, this, model, videoDetailBindingBase));
                LottieAnimationView applyView = videoDetailBindingBase.ivApply;
                ViewUtils.setDebouncedTouchListener(applyView, new ApplyClickAction(this, model));
                ImageView downloadView = videoDetailBindingBase.ivDownload;
                // The download button uses the same onPlayClick path as apply, not onActionClick.
                ViewUtils.setDebouncedTouchListener(downloadView, new PlayerToggleAction(this, model));
                ImageView authorView = videoDetailBindingBase.ivAuthor;
                ViewUtils.setDebouncedTouchListener(authorView, new AuthorClickAction2(this, model));
                ViewUtils.setThrottledClickListener(playerView, new PlayerClickAction(videoDetailBindingBase, this, videoViewHolder));
                if (AppConfig.isFirstLaunch) {
                    videoDetailBindingBase.layoutOption.setVisibility(View.GONE);
                } else {
                    videoDetailBindingBase.layoutOption.setVisibility(View.VISIBLE);
                }
                // A new player is created on every bind of a live page and stored under its layout
                // position, replacing any earlier entry for that key.
                if (videoViewHolder.player != null) {
                    // The old player is removed from players under whatever key it had, then
                    // released, so attach can never find a released player.
                    this.players.values().remove(videoViewHolder.player);
                    videoViewHolder.player.release();
                }
                ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
                // A builder may only be built once.
                (videoViewHolder.player = builder.build()).addListener(new PlayerListener(videoViewHolder, this));
                ExoPlayer player = videoViewHolder.player;
                if (player != null) {
                    playerView.setPlayer(player);
                    // Example: a page bound at layout position 4 is stored under key 4, and attach
                    // finds it only if its absolute adapter position is also 4.
                    this.players.put(videoViewHolder.getLayoutPosition(), player);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            item = model;
        }
        // item is non-null here, because both branches return earlier on a null model.
        updateSavedPosition(position, item.getId());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Type 2 inflates the live layout; every other type inflates the still-image layout.
        if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            VideoDetailBindingBase binding = (VideoDetailBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_list_details_wallpaper_live, recyclerView, false);
            return new VideoViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            WallpaperDetailBinding binding = (WallpaperDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_details_wallpaper, recyclerView, false);
            return new ImageViewHolder(binding, this);
        }
    }

    // Loads the item's video into the player kept for this position and starts it.
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // A null model or null content yields a null path, which is still passed to
        // the URL.
        WallpaperModel model = getItem(viewHolder.getAbsoluteAdapterPosition());
        ContentWallpaper content;
        String path;
        // Without a model or content, path stays null.
        if (model != null && (content = model.getContent()) != null) {
            path = content.getPath();
        } else {
            path = null;
        }
        // The path is appended to the base string as is, so url is never null and the null case in
        // setUri is not taken.
        String url = "https://content.example/api" + path;
        // Image pages have no entry, and neither does a page whose key differs from its current
        // position, so nothing is loaded for them.
        ExoPlayer exoPlayer = (ExoPlayer) this.players.get(viewHolder.getAbsoluteAdapterPosition());
        if (exoPlayer == null) {
            return;
        }
        // Rewinds, then loops the single item, so the video restarts from the beginning each time
        // the page is attached.
        exoPlayer.seekTo(0L);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        try {
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(url != null ? Uri.parse(url) : null);
            MediaItem mediaItem = builder.build();
            // The source reads through the cache builder of the shared AudioCache instance for
            // this context.
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(AudioCache.factory.getInstance(this.context).cacheBuilder).createMediaSource(mediaItem));
            // prepare starts loading, and playWhenReady starts playback once enough is buffered;
            // PlayerListener then shows the video and buttons.
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } catch (OutOfMemoryError | Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Stops the player kept for this position.
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        try {
            // The lookup uses the absolute adapter position, matching attach, so a page stops the
            // same player it started.
            Player player = (ExoPlayer) this.players.get(viewHolder.getAbsoluteAdapterPosition());
            if (player == null) {
                return;
            }
            // The player is stopped but stays in players, so a later attach can reuse it.
            player.stop();
        } catch (OutOfMemoryError | Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
