/*
 * Abstract ViewDataBinding base whose constructor stores a root ConstraintLayout, an ImageView and
 * four TextViews, given by a subclass, in final public fields with one assignment each.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBaseBinding extends ViewDataBinding {

    public PermissionDialogBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView ivPermission, TextView tvCancel, TextView tvDesPermission, TextView tvGoToSetting, TextView tvGrantPermission) {
        // Passing 0 makes ViewDataBinding keep no observable local fields for this binding.
        super(bindingComponent, root, 0);

        // The arguments are stored as given, with no null checks.
        this.rootLayout = rootLayout;
        this.ivPermission = ivPermission;
        this.tvCancel = tvCancel;
        this.tvDesPermission = tvDesPermission;
        this.tvGoToSetting = tvGoToSetting;
        this.tvGrantPermission = tvGrantPermission;
    }

    public final ConstraintLayout rootLayout;
    public final ImageView ivPermission;
    public final TextView tvCancel;
    public final TextView tvDesPermission;
    public final TextView tvGoToSetting;
    public final TextView tvGrantPermission;
}
