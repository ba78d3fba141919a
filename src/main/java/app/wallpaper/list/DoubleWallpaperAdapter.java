/*
 * Shows wallpapers as two-image previews with a live clock and date, and animates only the
 * selected item between its lock and home previews. Binding loads both thumbnails, resets the item
 * to its lock state and wires a click that reports the model and position. For the item at
 * selectedPosition it replaces any pending LockToggleRunnable with one bound to this holder, which
 * then reposts itself on the adapter's handler; rebinding that holder to another item cancels it.
 * The toggling flag decides whether binding starts the animation or only prepares it.
 */
package app.wallpaper.list;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeScreenBindingBase;

import app.ui.util.AppConfig;
import app.ui.util.ImageExtensionKt;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class DoubleWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public List<WallpaperModel> wallpapers = new ArrayList<>();
    /**
     * Created on the looper of the thread that builds the adapter; every toggle post and
     * cancellation goes through this one instance, so removeCallbacks can find what was posted.
     */
    public final Handler handler = new Handler();
    // Whether the lock/home preview toggle of the selected item is started on bind
    public boolean toggling;
    /**
     * Compared with the holder's adapter position during binding; it starts at 0, so the first
     * item is the toggling one until it is set otherwise.
     */
    public int selectedPosition;
    @Nullable
    public Function2<? super WallpaperModel, ? super Integer, Unit> onItemClick;
    /**
     * The toggle that is scheduled or prepared; kept because the runnable reposts itself and keeps
     * running until this exact instance is removed from the handler.
     */
    @Nullable
    public Runnable pendingToggle;
    /**
     * Holder whose binding the pending toggle animates, used to notice when that holder is reused
     * for a different item.
     */
    @Nullable
    private DoubleWallpaperViewHolder toggleHolder;

    public int getItemCount() {
        return this.wallpapers.size();
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeScreenBindingBase binding = (HomeScreenBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_list_double_wallpaper, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new DoubleWallpaperViewHolder(binding, this);
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DoubleWallpaperViewHolder) {
            DoubleWallpaperViewHolder viewHolder = (DoubleWallpaperViewHolder)holder;
            WallpaperModel wallpaper = this.wallpapers.get(position);
            Intrinsics.checkNotNullParameter(wallpaper, "wallpaperModel");
            // Chooses the full path or the path_sd variant of the first thumbnail according to
            // AppConfig.shouldShowTutorial; getThumb() is used without a null check, while a null
            // thumb2 gives a null second URL.
            String urlPreview1 = AppConfig.shouldShowTutorial ? wallpaper.getThumb().getPath() : wallpaper.getThumb().getPath_sd();
            String urlPreview2;
            if (AppConfig.shouldShowTutorial) {
                ThumbWallpaper thumb2 = wallpaper.getThumb2();
                urlPreview2 = thumb2 != null ? thumb2.getPath() : null;
            } else {
                ThumbWallpaper thumb2 = wallpaper.getThumb2();
                urlPreview2 = thumb2 != null ? thumb2.getPath_sd() : null;
            }

            HomeScreenBindingBase binding = viewHolder.binding;
            AppCompatImageView imageView = binding.ivWallpaperDouble;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivWallpaperDouble");
            AVLoadingIndicatorView loadingView = binding.aviLoading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "aviLoading");
            // Both preview images share this one loading indicator.
            ImageExtensionKt.loadImageWithLoader(imageView, urlPreview1, loadingView);
            imageView = binding.ivWallpaperDouble2;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivWallpaperDouble2");
            ImageExtensionKt.loadImageWithLoader(imageView, urlPreview2, loadingView);
            FrameLayout lockLayout = binding.layoutLock;
            Intrinsics.checkNotNullExpressionValue(lockLayout, "layoutLock");
            // Each bind starts with the lock preview shown and the home preview invisible, which
            // is the state LockToggleRunnable flips away from first.
            ViewUtils.show2(lockLayout);
            View homeLayout = binding.layoutHome;
            Intrinsics.checkNotNullExpressionValue(homeLayout, "layoutHome");
            homeLayout.setVisibility(View.INVISIBLE);
            long time = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // 9:05 pm shows as "21:05".
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // String.format uses the default locale, and the two values are wrapped only to pass
            // them as varargs.
            String timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{hour, minute}, 2));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(format, *args)");
            binding.tvTime.setText(timeText);
            long now = System.currentTimeMillis();
            // Full weekday name, a space, then two-digit day and month, both formatted in the
            // device locale.
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
            String dateText = dayFormat.format(now) + " " + dateFormat.format(now);
            binding.tvDate.setText(dateText);
            View itemView = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            DoubleWallpaperAdapter adapter = viewHolder.adapter;
            // Replaced on every bind so the click carries the model bound this time; the
            // throttling comes from ViewUtils.
            ViewUtils.setThrottledClickListener(itemView, (kotlin.jvm.functions.Function1)(new DoubleClickLambda(adapter, wallpaper, viewHolder)));
            // Only the selected item runs the lock/home preview toggle
            if (viewHolder.getAdapterPosition() == adapter.selectedPosition) {
                // Removing the previous chain first means rebinding the selected item does not
                // start a second, overlapping toggle loop.
                Runnable previousToggle = adapter.pendingToggle;
                if (previousToggle != null) {
                    adapter.handler.removeCallbacks(previousToggle);
                }

                LockToggleRunnable toggle = new LockToggleRunnable(binding, adapter);
                // Stored even when toggling is false, so the next bind still finds and removes it.
                adapter.pendingToggle = toggle;
                adapter.toggleHolder = viewHolder;
                if (adapter.toggling) {
                    // The first flip happens 1.5 s after binding; each run then reposts itself
                    // with the same delay.
                    adapter.handler.postDelayed(toggle, 1500L);
                }
            } else if (viewHolder == adapter.toggleHolder && adapter.pendingToggle != null) {
                // This view now shows another item, so its toggle must not keep flipping it.
                adapter.handler.removeCallbacks(adapter.pendingToggle);
                adapter.pendingToggle = null;
            }

        }
    }

    /**
     * Holder that keeps the inflated binding and the owning adapter; binding reaches the adapter's
     * toggle state through it, and the click lambda reads the adapter position from it.
     */
    public final class DoubleWallpaperViewHolder extends RecyclerView.ViewHolder {
        public final DoubleWallpaperAdapter adapter;
        @NotNull
        public final HomeScreenBindingBase binding;

        public DoubleWallpaperViewHolder(@NotNull HomeScreenBindingBase binding, DoubleWallpaperAdapter adapter) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
