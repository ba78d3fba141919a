/*
 * Abstract binding base on ItemOnBoardingBinding. It passes a CardView, two ImageViews, an
 * AppCompatTextView and a View to the superclass with a local field count of 0, and also keeps all
 * of them except the CardView in its own final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.wallpaper.background.databinding.ItemOnBoardingBinding;

public abstract class WallpaperItemBaseBinding extends ItemOnBoardingBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero, matching the 0 given to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public WallpaperItemBaseBinding(Object bindingComponent, View root, CardView cardView, ImageView ivSelected, ImageView ivWallpaper, AppCompatTextView tvTitle, View vBgTitle) {
        super(bindingComponent, root, 0, cardView, ivSelected, ivWallpaper, tvTitle, vBgTitle);

        this.tvTitle = tvTitle;
        this.vBgTitle = vBgTitle;
        this.ivSelected = ivSelected;
        this.ivWallpaper = ivWallpaper;
    }

    public final AppCompatTextView tvTitle;
    public final View vBgTitle;
    public final ImageView ivSelected;
    public final ImageView ivWallpaper;
}
