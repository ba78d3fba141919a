/*
 * Pager adapter that shows one wallpaper per page in one of three layouts, chosen from the model's
 * category id: live video rows backed by an ExoPlayer, double rows showing one of two images
 * depending on position, and single image rows with a button bar. Screens plug in behaviour
 * through the public nullable function fields, which the small action classes read at click time.
 * For live rows, binding creates a player and records it in players by position, attaching loads a
 * looping cached stream and plays it, and detaching stops it. prefs must be assigned before the
 * first bind.
 */
package app.wallpaper.detail;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ContentWallpaper;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;
import com.obrinex.wallpaper.background.util.customView.photoview.PhotoView;

import app.databinding.LoadingWallpaperBinding;
import app.databinding.VideoDetailBindingBase;
import app.databinding.WallpaperDetailBinding;
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog;
import app.model.UserRecord;
import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obrinex.wallpaper.background.util.PrefUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class WallpaperDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Liked records, matched to a wallpaper by comparing UserRecord.title with the wallpaper id as
     * a decimal string; it starts empty, so nothing counts as liked until the owner replaces it.
     */
    public List<UserRecord> likedItems;
    /**
     * Raw map from Integer adapter position to the ExoPlayer of the live row bound there. Entries
     * are added in the live bind, removed by value when that holder is rebound, and looked up on
     * attach and detach.
     */
    public final LinkedHashMap players;
    /**
     * Pages in display order; the adapter position indexes this list, and its size is the item
     * count.
     */
    public List<WallpaperModel> wallpapers;
    public final RequestManager requestManager;
    /**
     * Must be assigned by the owner before any row binds or plays, because getPrefs throws while
     * it is null.
     */
    public PrefUtil prefs;
    public Function1<? super WallpaperModel, Unit> onAuthorClick = null;
    public Function2<? super TypeOptionDialog, ? super WallpaperModel, Unit> onSetWallpaper = null;
    public Function1<? super Boolean, Unit> onSoundToggle = null;
    public Function3<? super ImageView, ? super TypeOptionDialog, ? super WallpaperModel, Unit> onImageLoaded = null;
    /**
     * Shared by the apply and download actions of live rows.
     */
    public Function2<? super Boolean, ? super WallpaperModel, Unit> onOptionToggle = null;
    public Function1<? super ImageView, Unit> onPhotoLongClick = null;
    public Function1<? super ImageView, Unit> onPreviewClick = null;
    public Function4<? super WallpaperModel, ? super Integer, ? super Boolean, ? super ImageView, Unit> onLikeChanged = null;
    /**
     * Consulted only for single-image rows; live rows always search likedItems.
     */
    public boolean checkLikes;
    /**
     * Handed to the image loader only for a double row at position 1.
     */
    public Function0<Unit> onReadyCallback = null;

    /**
     * Starts with no pages, no liked records and no players; prefs and every handler are left for
     * the owner to set.
     */
    public WallpaperDetailAdapter(Context context, RequestManager requestManager) {
        this.context = context;
        this.requestManager = requestManager;
        this.players = new LinkedHashMap();
        this.likedItems = CollectionsKt.emptyList();
        this.wallpapers = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    /**
     * Maps category 53 to type 2 (live row) and 56 to type 4 (double row); every other category
     * gets type 0 (single row). These numbers must stay in step with onCreateViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        WallpaperModel wallpaperModel = this.wallpapers.get(i);
        int frame_scene = AppConfig.purchaseCount;
        return wallpaperModel.getCategory_id() == 53 ? 2 : wallpaperModel.getCategory_id() == 56 ? 4 : 0;
    }

    /**
     * Dispatches on the holder's class rather than on the view type; a holder of any other class
     * is left untouched.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SingleViewHolder) {
            WallpaperModel wallpaperModel = this.wallpapers.get(i);
            SingleViewHolder singleViewHolder = (SingleViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
            WallpaperDetailBinding wallpaperDetailBinding = singleViewHolder.binding;
            PhotoView photoView = wallpaperDetailBinding.ivWallpaper;
            Intrinsics.checkNotNullExpressionValue(photoView, "ivWallpaper");
            AVLoadingIndicatorView loadingView = wallpaperDetailBinding.aviLoading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "aviLoading");
            Group group = wallpaperDetailBinding.groupBtnOption;
            WallpaperDetailAdapter wallpaperDetailAdapter = WallpaperDetailAdapter.this;
            // The resolution preference is null when never set, and the loader receives it as is.
            ImageExtensionKt.loadWallpaper(photoView, wallpaperModel, loadingView, group, wallpaperDetailAdapter.requestManager, wallpaperDetailAdapter.getPrefs().prefs.getString("resolution", null));
            // Shared with LikeClickAction so a click reports the state computed here. It starts
            // true, so with checkLikes false the row shows the liked icon and reports true.
            final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = true;
            if (wallpaperDetailAdapter.checkLikes) {
                List<UserRecord> list = wallpaperDetailAdapter.likedItems;
                boolean found = false;
                // A List is always a Collection, so this test only skips the loop for an empty
                // list, leaving found false. Otherwise, the first record whose title equals the id
                // string (for example "42" for id 42) sets it true.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    for (UserRecord userRecord : list) {
                        if (Intrinsics.areEqual(userRecord.title, String.valueOf(wallpaperModel.getId()))) {
                            found = true;
                            break;
                        }
                    }
                }
                booleanRef.element = found;
            }
            ImageView likeIcon = wallpaperDetailBinding.ivLike;
            Intrinsics.checkNotNullExpressionValue(likeIcon, "ivLike");
            ImageExtensionKt.loadResource(likeIcon, booleanRef.element ? R.drawable.ic_like_wallpaper : R.drawable.ic_unlike_wallpaper);
            // Every bind installs fresh action objects that capture this row's model, so a
            // recycled holder acts on the wallpaper it now shows.
            ViewUtils.setDebouncedTouchListener(likeIcon, new LikeClickAction(wallpaperDetailAdapter, wallpaperModel, singleViewHolder, booleanRef, wallpaperDetailBinding));
            ImageView downloadIcon = wallpaperDetailBinding.ivDownload;
            Intrinsics.checkNotNullExpressionValue(downloadIcon, "ivDownload");
            ViewUtils.setDebouncedTouchListener(downloadIcon, new DownloadClickAction(wallpaperDetailAdapter, wallpaperModel));
            LottieAnimationView lottieAnimationView = wallpaperDetailBinding.ivApply;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "ivApply");
            ViewUtils.setDebouncedTouchListener(lottieAnimationView, new SetWallpaperAction(wallpaperDetailAdapter, wallpaperDetailBinding, wallpaperModel));
            ImageView authorIcon = wallpaperDetailBinding.ivAuthor;
            Intrinsics.checkNotNullExpressionValue(authorIcon, "ivAuthor");
            ViewUtils.setDebouncedTouchListener(authorIcon, new PreviewAction(wallpaperDetailAdapter, wallpaperModel));
            Intrinsics.checkNotNullExpressionValue(photoView, "ivWallpaper");
            ViewUtils.setThrottledClickListener(photoView, new ToggleLayoutAction(wallpaperDetailBinding, wallpaperDetailAdapter, singleViewHolder));
            // isFirstLaunch is a global flag that
            // PlayerClickListener flips, so every row reads it at bind time.
            wallpaperDetailBinding.layoutOption.setVisibility(AppConfig.isFirstLaunch ? 8 : 0);
            return;
        }
        if (viewHolder instanceof LiveViewHolder) {
            WallpaperModel liveModel = this.wallpapers.get(i);
            final LiveViewHolder liveViewHolder = (LiveViewHolder) viewHolder;
            final VideoDetailBindingBase videoDetailBindingBase = liveViewHolder.binding;
            final WallpaperDetailAdapter liveAdapter = WallpaperDetailAdapter.this;
            Intrinsics.checkNotNullParameter(liveModel, "wallpaperModel");
            // Any Exception in the rest of the live bind is recorded to Crashlytics and ends the
            // bind early, leaving the later views as the recycled holder had them.
            try {
                videoDetailBindingBase.aviLoading.show();
                try {
                    ImageView thumbImage = videoDetailBindingBase.ivThumb;
                    Intrinsics.checkNotNullExpressionValue(thumbImage, "ivThumb");
                    // The blurred thumbnail uses the SD thumb path appended to the media base URL.
                    // A failure here, even an OutOfMemoryError, is recorded and the bind carries
                    // on.
                    ImageExtensionKt.loadImageUriBlur(thumbImage, "https://media.example/api" + liveModel.getThumb().getPath_sd());
                } catch (OutOfMemoryError | Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                List<UserRecord> likedList = liveAdapter.likedItems;
                boolean liked = false;
                if (!(likedList instanceof Collection) || !likedList.isEmpty()) {
                    for (UserRecord userRecord : likedList) {
                        if (Intrinsics.areEqual(userRecord.title, String.valueOf(liveModel.getId()))) {
                            liked = true;
                            break;
                        }
                    }
                }
                // Cached on the holder; LikeStateAction recomputes it from likedItems on every
                // click.
                liveViewHolder.liked = liked;
                ImageView likeImage = videoDetailBindingBase.ivLike;
                if (liked) {
                    Intrinsics.checkNotNullExpressionValue(likeImage, "ivLike");
                    ImageExtensionKt.loadResource(likeImage, R.drawable.ic_like_wallpaper);
                } else {
                    Intrinsics.checkNotNullExpressionValue(likeImage, "ivLike");
                    ImageExtensionKt.loadResource(likeImage, R.drawable.ic_unlike_wallpaper);
                }
                Intrinsics.checkNotNullExpressionValue(likeImage, "ivLike");
                ViewUtils.setDebouncedTouchListener(likeImage, new LikeStateAction(liveViewHolder, liveAdapter, liveModel, videoDetailBindingBase));
                LottieAnimationView applyAnimation = videoDetailBindingBase.ivApply;
                Intrinsics.checkNotNullExpressionValue(applyAnimation, "ivApply");
                ViewUtils.setDebouncedTouchListener(applyAnimation, new ApplyToggleAction(liveAdapter, liveModel));
                ImageView downloadImage = videoDetailBindingBase.ivDownload;
                Intrinsics.checkNotNullExpressionValue(downloadImage, "ivDownload");
                ViewUtils.setDebouncedTouchListener(downloadImage, new DownloadToggleAction(liveAdapter, liveModel));
                ImageView authorImage = videoDetailBindingBase.ivAuthor;
                Intrinsics.checkNotNullExpressionValue(authorImage, "ivAuthor");
                ViewUtils.setDebouncedTouchListener(authorImage, new AuthorClickAction(liveAdapter, liveModel));
                PlayerView playerView = videoDetailBindingBase.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
                ViewUtils.setThrottledClickListener(playerView, new PlayerClickListener(videoDetailBindingBase, liveAdapter, liveViewHolder));
                View view = videoDetailBindingBase.layoutOption;
                // This is the same global flag the single-row branch reads, so the option layout
                // matches across row kinds.
                if (AppConfig.isFirstLaunch) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
                // A recycled holder may still own the player from its previous page. Its map entry
                // is removed by value and the player released before a new one is built, so the
                // map never holds a released player.
                if (liveViewHolder.player != null) {
                    liveAdapter.players.values().remove(liveViewHolder.player);
                    liveViewHolder.player.release();
                }
                ExoPlayer.Builder builder = new ExoPlayer.Builder(liveAdapter.context);
                // A builder may produce only one player.
                liveViewHolder.player = builder.build();
                // This listener swaps the thumbnail for the like and apply or download buttons
                // once this player starts playing.
                liveViewHolder.player.addListener(new PlayerStateListener(liveViewHolder, liveAdapter));
                ExoPlayer exoPlayerImpl = liveViewHolder.player;
                if (exoPlayerImpl != null) {
                    playerView.setPlayer(exoPlayerImpl);
                    LinkedHashMap linkedHashMap = liveAdapter.players;
                    // Keyed by the absolute position, while attach and detach look players up by
                    // the binding position; the two agree when this adapter is the only one
                    // feeding the RecyclerView.
                    Integer absoluteAdapterPosition = liveViewHolder.getAbsoluteAdapterPosition();
                    ExoPlayer holderPlayer = liveViewHolder.player;
                    Intrinsics.checkNotNull(holderPlayer);
                    linkedHashMap.put(absoluteAdapterPosition, holderPlayer);
                    return;
                }
                return;
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
                return;
            }
        }
        if (viewHolder instanceof DoubleViewHolder) {
            WallpaperModel doubleModel = this.wallpapers.get(i);
            DoubleViewHolder doubleViewHolder = (DoubleViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(doubleModel, "wallpaperModel");
            int position = doubleViewHolder.getAbsoluteAdapterPosition();
            LoadingWallpaperBinding loadingWallpaperBinding = doubleViewHolder.binding;
            WallpaperDetailAdapter doubleAdapter = WallpaperDetailAdapter.this;
            // Position 0 shows the second image and fires onPreviewClick. Position 1 shows the
            // main image, fires onPhotoLongClick and passes onReadyCallback to the loader. A
            // double row at any later position loads no image but still gets the click listener
            // below.
            if (position != 0) {
                if (doubleViewHolder.getAbsoluteAdapterPosition() == 1) {
                    Function1<? super ImageView, Unit> function1 = doubleAdapter.onPhotoLongClick;
                    if (function1 != null) {
                        function1.invoke(loadingWallpaperBinding.ivWallpaper);
                    }
                    try {
                        String string = doubleAdapter.getPrefs().prefs.getString("resolution", null);
                        // Resolution to path: "HD" gives the thumb path, "SD" the thumb path_sd,
                        // and "FHD" the thumb path_fhd. "2K", "4K", null or any other value give
                        // the content path. Example: "SD" loads getThumb().getPath_sd().
                        String path = (string != null && string.equals("2K")) ? doubleModel.getContent().getPath() : (string != null && string.equals("4K")) ? doubleModel.getContent().getPath() : (string != null && string.equals("HD")) ? doubleModel.getThumb().getPath() : (string != null && string.equals("SD")) ? doubleModel.getThumb().getPath_sd() : (string != null && string.equals("FHD")) ? doubleModel.getThumb().getPath_fhd() : doubleModel.getContent().getPath();
                        PhotoView photoView = loadingWallpaperBinding.ivWallpaper;
                        Intrinsics.checkNotNullExpressionValue(photoView, "ivWallpaper");
                        AVLoadingIndicatorView loadingView = loadingWallpaperBinding.aviLoading;
                        Intrinsics.checkNotNullExpressionValue(loadingView, "aviLoading");
                        ImageExtensionKt.loadPhoto(photoView, path, loadingView, doubleAdapter.requestManager, doubleAdapter.onReadyCallback);
                    } catch (Exception e3) {
                        FirebaseCrashlytics.getInstance().recordException(e3);
                    }
                }
            } else {
                Function1<? super ImageView, Unit> previewCallback = doubleAdapter.onPreviewClick;
                if (previewCallback != null) {
                    previewCallback.invoke(loadingWallpaperBinding.ivWallpaper);
                }
                try {
                    String resolution = doubleAdapter.getPrefs().prefs.getString("resolution", null);
                    String secondPath;
                    // HD, SD and FHD take the matching path from thumb2, while anything else,
                    // including null, takes content2's path. A missing second asset leaves the
                    // path null, and that null is passed to loadPhoto.
                    if (resolution != null && (resolution.equals("HD") || resolution.equals("SD") || resolution.equals("FHD"))) {
                        ThumbWallpaper thumb2 = doubleModel.getThumb2();
                        secondPath = thumb2 == null ? null : resolution.equals("HD") ? thumb2.getPath() : resolution.equals("SD") ? thumb2.getPath_sd() : thumb2.getPath_fhd();
                    } else {
                        ContentWallpaper content2 = doubleModel.getContent2();
                        secondPath = content2 == null ? null : content2.getPath();
                    }
                    PhotoView photoView = loadingWallpaperBinding.ivWallpaper;
                    Intrinsics.checkNotNullExpressionValue(photoView, "ivWallpaper");
                    AVLoadingIndicatorView loadingView = loadingWallpaperBinding.aviLoading;
                    Intrinsics.checkNotNullExpressionValue(loadingView, "aviLoading");
                    ImageExtensionKt.loadPhoto(photoView, secondPath, loadingView, doubleAdapter.requestManager, null);
                } catch (Exception e4) {
                    FirebaseCrashlytics.getInstance().recordException(e4);
                }
            }
            PhotoView clickView = loadingWallpaperBinding.ivWallpaper;
            Intrinsics.checkNotNullExpressionValue(clickView, "ivWallpaper");
            ViewUtils.setThrottledClickListener(clickView, new SoundToggleListener(doubleAdapter));
        }
    }

    /**
     * View type 2 inflates the live layout and 4 the double layout; 0 and any other value get the
     * single-image layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int frame_scene = AppConfig.purchaseCount;
        RecyclerView.ViewHolder viewHolder;
        if (i == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            VideoDetailBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.item_list_details_wallpaper_live, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            viewHolder = new LiveViewHolder(binding);
        } else if (i == 4) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            LoadingWallpaperBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_details_wallpaper_double, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            viewHolder = new DoubleViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            WallpaperDetailBinding binding = (WallpaperDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_details_wallpaper, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
            viewHolder = new SingleViewHolder(binding);
        }
        return viewHolder;
    }

    /**
     * Runs for every row kind: the stream URL is built from the content path first, then rows with
     * no player at that position return without touching playback.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        String build = "https://media.example/api" + this.wallpapers.get(position).getContent().getPath();
        ExoPlayer exoPlayer = (ExoPlayer) this.players.get(Integer.valueOf(viewHolder.getBindingAdapterPosition()));
        if (exoPlayer == null) {
            return;
        }
        // The clip loops.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        try {
            MediaItem emptyItem = MediaItem.EMPTY;
            MediaItem.Builder builder = new MediaItem.Builder();
            builder.setUri(build == null ? null : Uri.parse(build));
            MediaItem mediaItem = builder.build();
            // The item plays as a progressive stream through the data source factory taken from
            // AudioCache's instance for this context.
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(AudioCache.factory.getInstance(this.context).cacheBuilder).createMediaSource(mediaItem));
            // prepare starts buffering and playWhenReady makes playback begin once ready, which
            // then fires PlayerStateListener.onIsPlayingChanged(true).
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        } catch (OutOfMemoryError | Exception e) {
            // Failures, including OutOfMemoryError, are recorded rather than thrown out of the
            // attach callback.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stops but does not release the player, which stays in players. A later attach at the same
     * position sets a new media source and prepares it again; release happens only when the holder
     * is rebound.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        try {
            Player player = (ExoPlayer) this.players.get(Integer.valueOf(viewHolder.getBindingAdapterPosition()));
            if (player == null) {
                return;
            }
            player.stop();
        } catch (OutOfMemoryError | Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns prefs, or throws UninitializedPropertyAccessException naming prefUtil when it was
     * never assigned; the trailing throw is never reached because the call before it always
     * throws.
     */
    public final PrefUtil getPrefs() {
        PrefUtil tokenStore = this.prefs;
        if (tokenStore != null) {
            return tokenStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    /**
     * Holder for a double row; it keeps the inflated binding so onBindViewHolder reaches the image
     * and loading views directly.
     */
    public final class DoubleViewHolder extends RecyclerView.ViewHolder {
        public final LoadingWallpaperBinding binding;

        public DoubleViewHolder(LoadingWallpaperBinding loadingWallpaperBinding) {
            super(loadingWallpaperBinding.getRoot());
            this.binding = loadingWallpaperBinding;
        }
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final VideoDetailBindingBase binding;
        /**
         * Liked state computed at the last bind, then rewritten by LikeStateAction on each click.
         */
        public boolean liked;
        /**
         * Owned by this holder: built on every bind, released on the next bind of the same holder,
         * and also referenced from the adapter's players map.
         */
        public ExoPlayer player;

        public LiveViewHolder(VideoDetailBindingBase videoDetailBindingBase) {
            super(videoDetailBindingBase.getRoot());
            this.binding = videoDetailBindingBase;
        }
    }

    /**
     * Holder for a single-image row; its binding supplies the photo, button bar and option layout
     * that the bind step and the action classes work on.
     */
    public final class SingleViewHolder extends RecyclerView.ViewHolder {
        public final WallpaperDetailBinding binding;

        public SingleViewHolder(WallpaperDetailBinding wallpaperDetailBinding) {
            super(wallpaperDetailBinding.getRoot());
            this.binding = wallpaperDetailBinding;
        }
    }
}
