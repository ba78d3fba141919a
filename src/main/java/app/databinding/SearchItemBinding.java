/*
 * Holds eleven views of a layout: two ConstraintLayouts, an image and eight RelativeLayouts. The
 * constructor stores them unchecked and getRoot returns root, so callers must find the views
 * before building it.
 */
package app.databinding;

import android.view.View;

public final class SearchItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * root and rootContent are separate ConstraintLayout fields; getRoot returns root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView imageView;
    public final android.widget.RelativeLayout layoutTop;
    public final android.widget.RelativeLayout layoutFirst;
    public final android.widget.RelativeLayout layoutSecond;
    public final android.widget.RelativeLayout layoutThird;
    public final android.widget.RelativeLayout layoutFourth;
    public final android.widget.RelativeLayout layoutFifth;
    public final androidx.constraintlayout.widget.ConstraintLayout rootContent;
    public final android.widget.RelativeLayout layoutSixth;
    public final android.widget.RelativeLayout layoutSeventh;

    public SearchItemBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.ImageView imageView,
            android.widget.RelativeLayout layoutTop,
            android.widget.RelativeLayout layoutFirst,
            android.widget.RelativeLayout layoutSecond,
            android.widget.RelativeLayout layoutThird,
            android.widget.RelativeLayout layoutFourth,
            android.widget.RelativeLayout layoutFifth,
            androidx.constraintlayout.widget.ConstraintLayout rootContent,
            android.widget.RelativeLayout layoutSixth,
            android.widget.RelativeLayout layoutSeventh) {
        // Order matters: rootContent comes between layoutFifth and layoutSixth. Most arguments
        // share the RelativeLayout type, so a positional mix-up still compiles.
        this.root = root;
        this.imageView = imageView;
        this.layoutTop = layoutTop;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.rootContent = rootContent;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
