package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Reads only the root FrameLayout and the PlayerView in slot 1, and keeps neither as a field.
 */
public final class PlayerBinding extends LoadingBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.playerView, 1);
    }

    public PlayerBinding(View root, DataBindingComponent component) {
        // 2 covers slot 0, the root, and slot 1, playerView.
        this(root, component, ViewDataBinding.L(root, 2, viewIds));
    }

    private PlayerBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root);
        // The cast checks the type of the bound view that gets no field
        PlayerView playerView = (PlayerView) bindings[1];
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        M();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending mark set in the constructor.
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
