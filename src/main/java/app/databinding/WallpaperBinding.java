/*
 * Binds a layout with a FrameLayout root and one ZoomImageview, passing that view to
 * ItemDetal4kWallpaperBinding. Construction maps two slots, checks types, attaches this binding to
 * the root under the dataBinding key and requests a rebind. It defines no variables, so
 * executeBindings just resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.databinding.ItemDetal4kWallpaperBinding;
import com.obrinex.wallpaper.background.util.customView.zoomImage.ZoomImageview;

/**
 * Reads only the root FrameLayout and ivWallpaper in slot 1; ItemDetal4kWallpaperBinding keeps
 * ivWallpaper.
 */
public final class WallpaperBinding extends ItemDetal4kWallpaperBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivWallpaper, 1);
    }

    public WallpaperBinding(View root, DataBindingComponent component) {
        // Two slots: the root at 0 and ivWallpaper at 1. If the id is absent, slot 1 stays null
        // and the superclass gets null.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private WallpaperBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, 0, (ZoomImageview) bindings[1]);
        // The same view again as a local; the cast only checks its type
        ZoomImageview ivWallpaper = (ZoomImageview) bindings[1];
        // Set to 1 under the lock before requestRebind, so -1 is never observed by a pass.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the first pass; until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables to apply; a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the queued pass runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty again before requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never schedule a rebind.
        return false;
    }
}
