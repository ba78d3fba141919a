/*
 * Binds a seven-slot layout to WallpaperItemBaseBinding. mapBindings fills slots 1 to 6 from
 * viewIdMap. The private constructor passes five of them upward and clears the tag of slot 0, a
 * FrameLayout. dirtyFlags is kept under the instance lock. It is 2 while a rebind is pending and 0
 * after executeBindings, which binds no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel;

public final class WallpaperItemBinding extends WallpaperItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Replaced with 2 in the constructor. Any nonzero value means pending, so 2 behaves here
     * exactly as 1 does elsewhere.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.ivWallpaper, 2);
        sparseIntArray.put(R.id.vBgTitle, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.ivSelected, 5);
        sparseIntArray.put(R.id.bgUnselected, 6);
    }

    public WallpaperItemBinding(View root, DataBindingComponent bindingComponent) {
        // 7 is slot 0 plus six mapped ids, including bgUnselected.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private WallpaperItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base parameter order: cardView, ivSelected, ivWallpaper, tvTitle, vBgTitle.
        super(bindingComponent, root, (CardView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (AppCompatTextView) bindings[4], (View) bindings[3]);

        // bgUnselected has no field and cardView is kept by ItemOnBoardingBinding; the casts check types.
        View bgUnselected = (View) bindings[6];
        CardView cardView = (CardView) bindings[1];

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Schedules the first executeBindings pass, and hasPendingBindings is true until then.
        requestRebind();
    }
    @Override
    protected final void executeBindings() {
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
    public void setCategoriesModel(CategoriesModel categoriesModel) {
        // Only stores the model in the inherited mCategoriesModel field. dirtyFlags is not set, no
        // rebind is requested, and executeBindings never reads the model.
        this.mCategoriesModel = categoriesModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without forwarding the value to setCategoriesModel, so that
        // setter is the only way to supply the model.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
