/*
 * Abstract ViewDataBinding base that keeps five typed views in final public fields. A subclass
 * finds the views and hands them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FavoriteScreenBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FavoriteScreenBaseBinding(Object bindingComponent, View root, AppCompatImageView ivNotConnect, ConstraintLayout layoutNotConnect, RecyclerView rvTabBoarding1, SwipeRefreshLayout swfLayout, TextView tvGoToSetting) {
        // A local field count of 0 tells ViewDataBinding to watch no observable fields, matching
        // LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);

        // Nothing checks the views for null, and whatever the subclass passes is stored as is.
        this.ivNotConnect = ivNotConnect;
        this.layoutNotConnect = layoutNotConnect;
        this.rvTabBoarding1 = rvTabBoarding1;
        this.swfLayout = swfLayout;
        this.tvGoToSetting = tvGoToSetting;
    }

    public final AppCompatImageView ivNotConnect;
    public final ConstraintLayout layoutNotConnect;
    public final RecyclerView rvTabBoarding1;
    public final SwipeRefreshLayout swfLayout;
    public final TextView tvGoToSetting;
}
