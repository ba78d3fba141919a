/*
 * Abstract base that keeps four views of an item layout as public final fields: an image, a title
 * row and two texts. It registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final ImageView ivThumbCategory;
    public final LinearLayout llTitle;
    public final AppCompatTextView titleText;
    public final AppCompatTextView totalText;

    public ItemCategoryBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        // Stored in argument order: image, row, then titleText and totalText. CategoryItemBinding
        // supplies slots 2 to 5.
        this.ivThumbCategory = imageView;
        this.llTitle = linearLayout;
        this.titleText = appCompatTextView;
        this.totalText = appCompatTextView2;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
