/*
 * Abstract base with no view fields that registers zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public ScreenBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
