/*
 * Abstract ViewDataBinding base that stores a root ConstraintLayout, an ImageView and two
 * TextViews, passed in by a subclass, as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LockDialogBaseBinding extends ViewDataBinding {

    public LockDialogBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView imgLock, TextView tvContent, TextView tvOK) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.imgLock = imgLock;
        this.tvContent = tvContent;
        this.tvOK = tvOK;
    }

    public final ConstraintLayout rootLayout;
    public final ImageView imgLock;
    public final TextView tvContent;
    public final TextView tvOK;
}
