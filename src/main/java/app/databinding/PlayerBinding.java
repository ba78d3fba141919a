/*
 * Binds a layout whose FrameLayout root holds one PlayerView and hands that view to
 * ItemDetalLiveWallpaperBinding. Construction maps two slots, attaches this binding to the root
 * and requests one pass. With no variables, each pass only resets dirtyFlags, so
 * hasPendingBindings then reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.obrinex.wallpaper.background.databinding.ItemDetalLiveWallpaperBinding;

/**
 * Reads only the root FrameLayout and the PlayerView in slot 1; ItemDetalLiveWallpaperBinding
 * keeps the PlayerView.
 */
public final class PlayerBinding extends ItemDetalLiveWallpaperBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.playerView, 1);
    }

    public PlayerBinding(View root, DataBindingComponent component) {
        // Two slots: the root at 0 and playerView at 1. If the layout lacks playerView, slot 1
        // stays null and the superclass receives null.
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private PlayerBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[1]);
        // The same view again as a local; the cast only checks its type
        PlayerView playerView = (PlayerView) bindings[1];
        // Replaced by 1 under the lock before the rebind is requested.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Keyed tag so the binding can be fetched back from its root view.
        root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the pass that executeBindings finishes.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables to apply; the pass only clears the flag.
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
            // Marks the binding dirty; requestRebind queues the reset.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }
}
