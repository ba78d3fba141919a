/*
 * Binds a screen with a toolbar, tab strip and pager, a not-connected panel, an empty panel and an
 * ad area. It maps 17 ids plus the root into an 18-slot array. Only the ad frame in slot 15, the
 * back image in 2, the tab layout in 4 and the pager in 5 reach FragmentCategoryFavBinding; the
 * other slots are cast into locals that are then dropped. It has no variables, so its binding pass
 * only clears dirtyFlags after the constructor requests one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.wallpaper.background.databinding.FragmentCategoryFavBinding;
import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;

public final class FavoriteBinding extends FragmentCategoryFavBinding {
    /**
     * Static and shared by every instance; filled once in the static block.
     */
    public static final SparseIntArray viewIds;
    /**
     * 1 while a binding pass is pending, 0 after executeBindings; read and written under the
     * instance lock.
     */
    public long dirtyFlags;


    static {
        // Slot numbers must stay unique and below the 18 passed to mapBindings in the constructor, because
        // each one is read back below by that exact index.
        final SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(com.obrinex.wallpaper.background.R.id.glToolbar, 1);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivBack, 2);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvTitleCategory, 3);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tab, 4);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.viewPager, 5);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutNotConnect, 6);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivNotConnect, 7);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvNotConnect, 8);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvGoToSetting, 9);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvRetry, 10);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutEmptyFav, 11);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.ivEmptyFav, 12);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvEmptyFav, 13);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.tvGoToHome, 14);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.flAds, 15);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.adsContainer, 16);
        viewIds2.put(com.obrinex.wallpaper.background.R.id.layoutBlockAds, 17);
    }

    public FavoriteBinding(View view, DataBindingComponent component) {
        // For a root whose views match viewIds, the array holds the root at index 0 and each
        // mapped view at its number, for example viewPager at 5.
        this(view, component, ViewDataBinding.mapBindings(component, view, 18, null, viewIds));
    }

    private FavoriteBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order is the superclass's: ad frame, back icon, tab layout, pager. Swapping
        // slot numbers here would fail a cast or bind the wrong view.
        super(component, view, (FrameLayout) bindings[15], (ImageView) bindings[2], (CustomTabLayout) bindings[4],
                (ViewPager) bindings[5]);
        // The casts check the types of the bound views that get no field
        FrameLayout adsContainer = (FrameLayout) bindings[16];
        // glToolbar must be a Guideline. layoutBlockAds at 17 may be any View. A mismatch throws
        // ClassCastException while the binding is built.
        Guideline glToolbar = (Guideline) bindings[1];
        AppCompatImageView ivEmptyFav = (AppCompatImageView) bindings[12];
        AppCompatImageView ivNotConnect = (AppCompatImageView) bindings[7];
        View layoutBlockAds = (View) bindings[17];
        ConstraintLayout layoutEmptyFav = (ConstraintLayout) bindings[11];
        ConstraintLayout layoutNotConnect = (ConstraintLayout) bindings[6];
        AppCompatTextView tvEmptyFav = (AppCompatTextView) bindings[13];
        TextView tvGoToHome = (TextView) bindings[14];
        TextView tvGoToSetting = (TextView) bindings[9];
        AppCompatTextView tvNotConnect = (AppCompatTextView) bindings[8];
        TextView tvRetry = (TextView) bindings[10];
        TextView tvTitleCategory = (TextView) bindings[3];
        // The -1 sets all bits but is replaced by 1 under the lock before requestRebind runs.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag lets the binding be fetched back from its root view.
        view.setTag(com.obrinex.wallpaper.background.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the first pass that executeBindings completes.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables to apply, so a pass is just this reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty again; requestRebind then queues the pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored.
        return false;
    }
}
