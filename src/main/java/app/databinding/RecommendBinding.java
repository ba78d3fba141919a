/*
 * Finds and holds the views of a list section under a ConstraintLayout root: a loading indicator,
 * an arrow, a header and a RecyclerView. bind looks up each child in turn and builds the binding
 * only when all four exist; otherwise it throws, naming the resource of the first missing id. The
 * root is stored twice, as root and layoutRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.util.customView.avi.AVLoadingIndicatorView;

public final class RecommendBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView detailsRecommendList;
    public final AppCompatImageView arrowImage;
    public final AVLoadingIndicatorView loadingIndicator;
    public final ConstraintLayout layoutRoot;
    public final FrameLayout headerLayout;
    public final ConstraintLayout root;

    public RecommendBinding(ConstraintLayout root, AVLoadingIndicatorView loadingIndicator,
                             ConstraintLayout layoutRoot,
                             AppCompatImageView arrowImage, FrameLayout headerLayout,
                             RecyclerView detailsRecommendList) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.layoutRoot = layoutRoot;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.detailsRecommendList = detailsRecommendList;
    }

    public static RecommendBinding bind(View view) {

        // id always names the view being looked up, so the exception below reports the first one
        // found missing. For example, if imgArrow is absent, id is R.id.imgArrow when the chain
        // falls through.
        int id = R.id.aviLoading;
        AVLoadingIndicatorView aviLoading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.aviLoading);
        if (aviLoading != null) {
            // The view passed in must itself be a ConstraintLayout, or this cast throws
            // ClassCastException instead of the missing-view error.
            final ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.imgArrow;
            AppCompatImageView arrowImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgArrow);
            if (arrowImage != null) {
                id = R.id.layoutHeader;
                FrameLayout headerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutHeader);
                if (headerLayout != null) {
                    id = R.id.rvDetailsRecommend;
                    RecyclerView detailsRecommendList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rvDetailsRecommend);
                    if (detailsRecommendList != null) {
                        // The same layout fills both root and layoutRoot.
                        return new RecommendBinding(layout, aviLoading, layout, arrowImage, headerLayout, detailsRecommendList);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final View getRoot() {
        // Returns the view that was passed to bind.
        return root;
    }
}
