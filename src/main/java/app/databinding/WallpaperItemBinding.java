package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.obrinex.wallpaper.background.R;

/**
 * Binding for a wallpaper list item, with the root in slot 0 and six mapped views in slots 1–6.
 */
public final class WallpaperItemBinding extends WallpaperItemBaseBinding {
    public static final SparseIntArray viewIdMap;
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

    public WallpaperItemBinding(View root, c_2 bindingComponent) {
        // 7 covers slots 0 through 6.
        this(root, bindingComponent, ViewDataBinding.L(root, 7, viewIdMap));
    }

    private WallpaperItemBinding(View root, c_2 bindingComponent, Object[] bindings) {
        // Arguments follow the base parameter order: ivSelected, ivWallpaper, tvTitle, vBgTitle.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[2], (AppCompatTextView) bindings[4], (View) bindings[3]);

        // Views the base class holds no field for; the casts still check their types.
        View bgUnselected = (View) bindings[6];
        CardView cardView = (CardView) bindings[1];

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.M();
    }
    @Override
    public final void H() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean I() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
