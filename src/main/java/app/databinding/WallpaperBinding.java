package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.util.customView.zoomImage.ZoomImageview;

/**
 * Reads only the root FrameLayout and ivWallpaper in slot 1, and keeps neither as a field.
 */
public final class WallpaperBinding extends LoadingBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivWallpaper, 1);
    }

    public WallpaperBinding(View root, DataBindingComponent component) {
        // 2 covers slot 0, the root, and slot 1, the only id in viewIds.
        this(root, component, ViewDataBinding.L(root, 2, viewIds));
    }

    private WallpaperBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        // The cast checks the type of the bound view that gets no field
        ZoomImageview ivWallpaper = (ZoomImageview) bindings[1];
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            // Pending until executeBindings resets the flags to 0. The lock matches the reads and
            // writes below.
            this.dirtyFlags = 1;
        }
        M();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
