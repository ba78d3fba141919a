package app.wallpaper.detail;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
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
import app.dialog.TypeOptionDialog;
import app.diff.WallpaperDiffCallback;
import app.model.UserRecord;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;
import app.util.UrlBuilder;
import app.wallpaper.TokenStore;

import e1.f0_2;

import h3.e2_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.playback.c0_2;

/**
 * Pager adapter for wallpaper detail pages. Still images use the image layout and live wallpapers
 * the video layout, each with its own player kept in players.
 */
public final class WallpaperAdapter2 extends e2_2<WallpaperModel, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Players are stored under the holder's d() at bind time and read back with the holder's c()
     * in h and i. A page only plays when both give the same key.
     */
    public final LinkedHashMap players;
    /**
     * A value of -1 means no position is waiting; see updateSavedPosition.
     */
    public int pendingPosition;
    public final TokenStore prefUtil;
    public List<UserRecord> items;
    public final com.bumptech.glide.n_2 requestManager;
    public Function2<? super Boolean, ? super WallpaperModel, Unit> onPlayClick;
    public Function1<? super WallpaperModel, Unit> onAuthorClick;
    public Function2<? super TypeOptionDialog, ? super WallpaperModel, Unit> onActionClick;
    public Function4<? super WallpaperModel, ? super Integer, ? super Boolean, ? super ImageView, Unit> onLikeClick;
    public Function1<? super Boolean, Unit> onPlayerToggle;
    public Function3<? super ImageView, ? super TypeOptionDialog, ? super WallpaperModel, Unit> onSetWallpaperClick;
    public Function1<? super Integer, Unit> onPositionResolved;
    /**
     * Maps a bound position to its wallpaper id. Each id is stored under only one position.
     */
    public final HashMap<Integer, Integer> positions;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperAdapter2 adapter;
        public final WallpaperDetailBinding binding;

        public ImageViewHolder(WallpaperDetailBinding wallpaperDetailBinding, WallpaperAdapter2 wallpaperAdapter2) {
            super(wallpaperDetailBinding.I);
            this.adapter = wallpaperAdapter2;
            this.binding = wallpaperDetailBinding;
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoDetailBindingBase binding;
        public boolean liked;
        public c0_2 player;

        public VideoViewHolder(VideoDetailBindingBase videoDetailBindingBase) {
            super(videoDetailBindingBase.I);
            this.binding = videoDetailBindingBase;
        }
    }

    public WallpaperAdapter2(Context context, TokenStore tokenStore, com.bumptech.glide.n_2 requestManager) {
        super(new WallpaperDiffCallback());
        this.context = context;
        this.prefUtil = tokenStore;
        this.requestManager = requestManager;
        this.players = new LinkedHashMap<>();
        this.positions = new HashMap<>();
        this.pendingPosition = -1;
        this.items = ve.t_2.x;
    }

    /**
     * Records position to id. If that position was the one waiting, its id is reported once
     * through onPositionResolved and the wait is cleared.
     */
    public final void updateSavedPosition(int position, int id) {
        HashMap<Integer, Integer> hashMap = this.positions;
        // An id already saved under any position is skipped, so each id appears at most once.
        // containsValue scans every saved entry.
        if (!hashMap.containsValue(id)) {
            hashMap.put(position, id);
        }
        // This runs even when the id was already saved, so a pending position still resolves.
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
    public final int c(int position) {
        // A missing model falls back to the image layout (0).
        WallpaperModel model = l(position);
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
        return isLive ? 2 : 0;
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperModel item;
        if (viewHolder instanceof ImageViewHolder) {
            WallpaperModel model = l(position);
            // A missing model leaves the holder untouched and skips updateSavedPosition.
            if (model == null) {
                return;
            }
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            WallpaperDetailBinding wallpaperDetailBinding = imageViewHolder.binding;
            PhotoView photoView = wallpaperDetailBinding.ivWallpaper;
            AVLoadingIndicatorView loadingView = wallpaperDetailBinding.aviLoading;
            Group group = wallpaperDetailBinding.group;
            WallpaperAdapter2 wallpaperAdapter2 = imageViewHolder.adapter;
            // The saved resolution, or null when none is stored, is passed to the loader.
            ImageExtensionKt.loadWallpaper(photoView, model, loadingView, group, wallpaperAdapter2.requestManager, wallpaperAdapter2.prefUtil.prefs.getString("resolution", null));
            List<UserRecord> records = wallpaperAdapter2.items;
            boolean liked;
            // An item is liked when a record's title equals its id as a string. An empty list
            // gives false.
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
            // The liked icon is loaded here only for liked items.
            if (liked) {
                ImageExtensionKt.loadResource(likeView, R.drawable.ic_like_wallpaper);
            }
            // The liked value is captured now, so LikeAction reports the state from this bind.
            ViewUtils.setDebouncedTouchListener(likeView, new LikeAction(wallpaperAdapter2, model, imageViewHolder, liked, wallpaperDetailBinding));
            ImageView downloadView = wallpaperDetailBinding.ivDownload;
            ViewUtils.setDebouncedTouchListener(downloadView, new DownloadAction(wallpaperAdapter2, model));
            LottieAnimationView lottieAnimationView = wallpaperDetailBinding.ivApply;
            ViewUtils.setDebouncedTouchListener(lottieAnimationView, new SetWallpaperClickAction(wallpaperAdapter2, wallpaperDetailBinding, model));
            ImageView authorView = wallpaperDetailBinding.ivAuthor;
            ViewUtils.setDebouncedTouchListener(authorView, new AuthorClickAction(wallpaperAdapter2, model));
            PhotoView wallpaperView = wallpaperDetailBinding.ivWallpaper;
            ViewUtils.setThrottledClickListener(wallpaperView, new WallpaperClickAction(wallpaperDetailBinding, wallpaperAdapter2));
            // The layout is GONE while AppConfig.isFirstLaunch is true and VISIBLE otherwise,
            // matching the toggle handlers.
            wallpaperDetailBinding.layoutOption.setVisibility(AppConfig.isFirstLaunch ? 8 : 0);
            item = model;
        } else {
            if (!(viewHolder instanceof VideoViewHolder)) {
                return;
            }
            WallpaperModel model = l(position);
            if (model == null) {
                return;
            }
            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
            VideoDetailBindingBase videoDetailBindingBase = videoViewHolder.binding;
            // The outer catch reports exceptions from binding and player setup. It does not catch
            // errors such as OutOfMemoryError.
            try {
                try {
                    ImageView thumbView = videoDetailBindingBase.ivThumb;
                    // Thumbnail failures, including OutOfMemoryError, are reported and binding
                    // goes on.
                    ImageExtensionKt.loadBlurredUri(thumbView, "https://content.example/api" + model.getThumb().getPath_sd());
                } catch (OutOfMemoryError | Exception e) {
                    wc.d_2.a().b(e);
                }
                List<UserRecord> records = this.items;
                boolean liked;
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
                // Stored on the holder; LikeClickAction2 overwrites it with a freshly computed
                // value on click.
                videoViewHolder.liked = liked;
                if (liked) {
                    ImageView likedView = videoDetailBindingBase.ivLike;
                    ImageExtensionKt.loadResource(likedView, R.drawable.ic_like_wallpaper);
                }
                ImageView likeView = videoDetailBindingBase.ivLike;
                PlayerView playerView = videoDetailBindingBase.playerView;
                ViewUtils.setDebouncedTouchListener(likeView, new LikeClickAction2(videoViewHolder, this, model, videoDetailBindingBase));
                LottieAnimationView applyView = videoDetailBindingBase.ivApply;
                ViewUtils.setDebouncedTouchListener(applyView, new ApplyClickAction(this, model));
                ImageView downloadView = videoDetailBindingBase.ivDownload;
                ViewUtils.setDebouncedTouchListener(downloadView, new PlayerToggleAction(this, model));
                ImageView authorView = videoDetailBindingBase.ivAuthor;
                ViewUtils.setDebouncedTouchListener(authorView, new AuthorClickAction2(this, model));
                ViewUtils.setThrottledClickListener(playerView, new PlayerClickAction(videoDetailBindingBase, this, videoViewHolder));
                if (AppConfig.isFirstLaunch) {
                    videoDetailBindingBase.layoutOption.setVisibility(8);
                } else {
                    videoDetailBindingBase.layoutOption.setVisibility(0);
                }
                // A new player is created on every bind of a live page and stored under d(),
                // replacing any earlier entry for that key.
                n1.l_2.b_2 builder = new n1.l_2.b_2(this.context);
                // A builder may only be built once.
                dc.d_2.y(!builder.t);
                builder.t = true;
                (videoViewHolder.player = new c0_2(builder)).x(new PlayerListener(videoViewHolder, this));
                c0_2 player = videoViewHolder.player;
                if (player != null) {
                    playerView.setPlayer(player);
                    this.players.put(videoViewHolder.d(), player);
                }
            } catch (Exception e) {
                wc.d_2.a().b(e);
            }
            item = model;
        }
        // Reached for both layouts once a model exists. A failure inside the video try block still
        // records the position.
        updateSavedPosition(position, item.getId());
    }

    @Override
    public final RecyclerView.ViewHolder g(RecyclerView recyclerView, int viewType) {
        if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            // Any view type other than 2 gets the image layout.
            VideoDetailBindingBase binding = (VideoDetailBindingBase) ViewDataBinding.J(inflater, R.layout.item_list_details_wallpaper_live, recyclerView, false, null);
            return new VideoViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            WallpaperDetailBinding binding = (WallpaperDetailBinding) ViewDataBinding.J(inflater, R.layout.item_list_details_wallpaper, recyclerView, false, null);
            return new ImageViewHolder(binding, this);
        }
    }

    // Loads the item's video into the player kept for this position and starts it.
    @Override
    public final void h(RecyclerView.ViewHolder viewHolder) {
        // A null model or null content yields a null path, which is still passed to
        // UrlBuilder.join.
        WallpaperModel model = l(viewHolder.c());
        ContentWallpaper content;
        String path;
        if (model != null && (content = model.getContent()) != null) {
            path = content.getPath();
        } else {
            path = null;
        }
        String url = UrlBuilder.join("https://content.example/api", path);
        n1.l_2 exoPlayer = (n1.l_2) this.players.get(viewHolder.c());
        // Positions with no stored player, such as image pages, return here without playing.
        if (exoPlayer == null) {
            return;
        }
        exoPlayer.V(0L);
        exoPlayer.N(1);
        try {
            e1.v_2.b_2 builder = new e1.v_2.b_2();
            // A null url leaves the media item's URI unset.
            builder.b = url != null ? Uri.parse(url) : null;
            e1.v_2 mediaItem = builder.a();
            // Media is read through the cache from AudioCache.factory, created with this adapter's
            // context.
            exoPlayer.b(new t1.s_2.b_2(AudioCache.factory.create(this.context).cache).a(mediaItem));
            exoPlayer.h();
            exoPlayer.u(true);
        } catch (OutOfMemoryError | Exception e) {
            wc.d_2.a().b(e);
        }
    }

    // Stops the player kept for this position.
    @Override
    public final void i(RecyclerView.ViewHolder viewHolder) {
        try {
            f0_2 player = (n1.l_2) this.players.get(viewHolder.c());
            if (player == null) {
                return;
            }
            // The player is stopped but stays in players, so a later h call can reuse it.
            player.stop();
        } catch (OutOfMemoryError | Exception e) {
            wc.d_2.a().b(e);
        }
    }
}
