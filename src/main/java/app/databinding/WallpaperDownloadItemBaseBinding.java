/*
 * Abstract ViewDataBinding base for the item_wallpaper_list layout. inflate creates the binding
 * through the data binding library, and the constructor keeps an AVLoadingIndicatorView, three
 * ImageViews, a LinearLayout and a TextView in final public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public abstract class WallpaperDownloadItemBaseBinding extends ViewDataBinding {

    @Nullable
    public static WallpaperDownloadItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The false keeps the new view out of parent, which only supplies layout parameters. The
        // cast throws ClassCastException if the library builds a binding that is not this type.
        return (WallpaperDownloadItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallpaper_list, parent,
                false, component);
    }

    public WallpaperDownloadItemBaseBinding(Object bindingComponent, View root, AVLoadingIndicatorView aviLoading, ImageView ivParallax, ImageView ivPlay, ImageView ivWallpaper, LinearLayout layoutCountDownload, TextView tvCountDownload) {
        // There are 0 observable local fields, so no field change ever triggers a rebind.
        super(bindingComponent, root, 0);

        // Fields are assigned in a different order from the parameters, but each is set from its
        // same-named argument.
        this.aviLoading = aviLoading;
        this.ivWallpaper = ivWallpaper;
        this.ivPlay = ivPlay;
        this.ivParallax = ivParallax;
        this.layoutCountDownload = layoutCountDownload;
        this.tvCountDownload = tvCountDownload;
    }

    public final AVLoadingIndicatorView aviLoading;
    public final ImageView ivWallpaper;
    public final ImageView ivPlay;
    public final ImageView ivParallax;
    public final LinearLayout layoutCountDownload;
    public final TextView tvCountDownload;
}
