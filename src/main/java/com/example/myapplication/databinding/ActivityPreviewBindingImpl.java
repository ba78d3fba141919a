/*
 * Data-binding implementation for the preview screen layout. The public constructor has
 * mapBindings walk the root view into a 23-slot array, using sViewsWithIds to place views by
 * resource ID. The private constructor then casts each slot to the type the superclass expects.
 * The view in slot 2 is wrapped in its own LayoutCrossBanner32050Binding only if it was found.
 * mDirtyFlags records pending work: invalidateAll marks it and requests a rebind, and
 * executeBindings only clears it, because no expressions are bound here.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.myapplication.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * Null, so mapBindings resolves no included layouts through this table; slot 2 is instead
     * bound by ID in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slots 0 and 1 are not listed;
     * the library finds those views through their tags, which the private constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAdsCross, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.vpPreview, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivAuthor, 6);
        sViewsWithIds.put(R.id.tvNameCategory, 7);
        sViewsWithIds.put(R.id.layoutLoading, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.textProgress, 10);
        sViewsWithIds.put(R.id.layoutLoadingOnStart, 11);
        sViewsWithIds.put(R.id.progressBarOnStart, 12);
        sViewsWithIds.put(R.id.layoutBannerAdsOutPreview, 13);
        sViewsWithIds.put(R.id.layoutNativeBannerAdsPreview, 14);
        sViewsWithIds.put(R.id.bannerAdsPreview, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
        sViewsWithIds.put(R.id.layoutAuthor, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvEmail, 19);
        sViewsWithIds.put(R.id.tvAuthor, 20);
        sViewsWithIds.put(R.id.tvWebsite, 21);
        sViewsWithIds.put(R.id.tvCTAReport, 22);
    }

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the highest slot used, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order; for example ivAuthor is
     * slot 6 but is the second view argument.
     */
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[14]
                , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[9]
                , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (bindings[2] != null) ? com.example.crossadseco.databinding.LayoutCrossBanner32050Binding.bind((android.view.View) bindings[2]) : null
                , (android.view.View) bindings[16]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // layoutCross (slot 1) and the root (slot 0) were matched by tag, so their tags are reset
        // to null once they are bound.
        this.layoutCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding before scheduling the first pass, so the binding can
        // later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, so after this call hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable ID 11, which is cast to PreviewActivity; a value of another
     * type under that ID fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPreviewActivity((com.obrinex.wallpaper.ui.activity.preview.PreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, because nothing in
     * executeBindings reads it.
     */
    @Override
    public void setPreviewActivity(@Nullable com.obrinex.wallpaper.ui.activity.preview.PreviewActivity PreviewActivity) {
        this.mPreviewActivity = PreviewActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the same lock that invalidateAll uses is the whole pass, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
