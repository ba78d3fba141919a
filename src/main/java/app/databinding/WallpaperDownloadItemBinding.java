/*
 * Binds a seven-slot layout to ItemWallpaperListBinding. mapBindings fills slots 1 to 6 from
 * viewIdMap. The private constructor casts them, passes all six to the superclass and clears the
 * tag of slot 0, a FrameLayout. A dirtyFlags long, guarded by the instance monitor, is 1 while a
 * rebind is pending and 0 after executeBindings, which assigns no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.ItemWallpaperListBinding;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class WallpaperDownloadItemBinding extends ItemWallpaperListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivWallpaper, 1);
        sparseIntArray.put(R.id.ivPlay, 2);
        sparseIntArray.put(R.id.ivParallax, 3);
        sparseIntArray.put(R.id.aviLoading, 4);
        sparseIntArray.put(R.id.layoutCountDownload, 5);
        sparseIntArray.put(R.id.tvCountDownload, 6);
    }

    public WallpaperDownloadItemBinding(View root, DataBindingComponent bindingComponent) {
        // 7 is slot 0 plus the six ids of viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private WallpaperDownloadItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed as 4, 3, 2, 1, 5, 6, which by viewIdMap is aviLoading, ivParallax,
        // ivPlay, ivWallpaper, layoutCountDownload and tvCountDownload.
        super(bindingComponent, root, (AVLoadingIndicatorView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[6]);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Defers the first executeBindings call to a later pass.
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
        // Uses the same lock as hasPendingBindings, so the 64-bit flag is never read half-written.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no change ever marks this binding dirty.
        return false;
    }
}
