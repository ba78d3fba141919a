/*
 * Abstract base that keeps three views, two texts and a ConstraintLayout, as public final fields
 * and tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final AppCompatTextView actionText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;

    public ItemFavoriteBinding(Object obj, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        // The first text argument becomes titleText and the second actionText, so subclasses must
        // pass them in that order.
        this.titleText = appCompatTextView;
        this.contentLayout = constraintLayout;
        this.actionText = appCompatTextView2;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
