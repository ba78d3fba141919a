/*
 * Listens to the details screen's bottom sheet. Each time the sheet settles fully expanded, a
 * stored counter goes up by one. While the sheet is dragged, its arrow icon turns with the slide
 * offset.
 */
package app.details;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final DetailsFragment fragment;

    public BottomSheetSlideListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Only the expanded state counts. Collapsing, dragging or hiding the sheet leaves the
        // counter alone.
        if (i == BottomSheetBehavior.STATE_EXPANDED) {
            DetailsFragment detailsFragment = this.fragment;
            // A read, add and write on the same key. It starts from 0 when the key is absent, so
            // the first expansion stores 1.
            int count = detailsFragment.getPrefUtil().prefs.getInt("countRecommendShowUtilsDoAction", 0) + 1;
            detailsFragment.getPrefUtil().editor.putInt("countRecommendShowUtilsDoAction", count).commit();
        }
    }

    @Override
    public final void onSlide(View view, float f) {
        // The offset runs from -1 to 1. Offset 0 gives no rotation, 1 gives 180 degrees and -1
        // gives -180. The binding must still exist, or checkNotNull throws.
        ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((FragmentDetailsBinding) binding).bottomSheet.arrow.setRotation(f * 180);
    }
}
