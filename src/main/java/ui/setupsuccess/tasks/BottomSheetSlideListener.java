package ui.setupsuccess.tasks;

import android.view.View;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.MainScreenBinding;

public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SetUpSuccessFragment fragment;

    public BottomSheetSlideListener(SetUpSuccessFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No-op: only slide progress drives the arrow.
     */
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        SetUpSuccessFragment fragment = this.fragment;
        MainScreenBinding binding = (MainScreenBinding) fragment.binding;
        gf.k_2.c(binding);
        // Maps the offset linearly to degrees: 1 gives 180, 0.5 gives 90, 0 gives 0, and -1 gives
        // -180.
        binding.bottomSheet.arrow.setRotation(slideOffset * ((float) 180));
    }
}
