/*
 * Bottom sheet callback bound to a SetUpSuccessFragment that turns the sheet's arrow as the sheet
 * slides; it ignores state changes.
 */
package ui.setupsuccess.tasks;

import android.view.View;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.obrinex.wallpaper.background.databinding.FragmentSetUpSuccessBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SetUpSuccessFragment fragment;

    public BottomSheetSlideListener(SetUpSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        SetUpSuccessFragment fragment = this.fragment;
        FragmentSetUpSuccessBinding binding = (FragmentSetUpSuccessBinding) fragment.binding;
        // The fragment's binding must be non-null here or checkNotNull throws.
        Intrinsics.checkNotNull(binding);
        // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow turns through 0
        // to 180 degrees; for example, an offset of 0.5 gives 90 degrees.
        binding.bottomSheet.arrow.setRotation(slideOffset * 180f);
    }
}
