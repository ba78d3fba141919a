/*
 * Binds the activity_feedback layout to a FeedbackViewModel and a FeedbackActivity. It caches
 * fifteen entries from the inflated layout and sends eight click listeners to the activity. It
 * also gives three tag buttons a selected or unselected background, based on the number held in
 * the view model's tag LiveData. All state lives in mDirtyFlags, a bit set guarded by
 * synchronizing on this. Setters, invalidateAll and LiveData notifications OR bits into it and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views those bits cover. Clicks read the current activity at click time, so the activity
 * can change without any view being updated.
 */
package com.example.myapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.myapplication.R;
import com.example.myapplication.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the
 * constructor, tagged with a number from 1 to 8, reports its clicks back to
 * _internalCallbackOnClick on this instance.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.example.myapplication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 14 of the bindings array that mapBindings fills. The root
        // takes slot 0 and the eight views whose tags the constructor clears take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.textView13, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.textView16, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The listener fields are created once, in the constructor. Each one carries a fixed id back
     * to _internalCallbackOnClick. executeBindings decides which view each id belongs to.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 slots, using sViewsWithIds to
        // place the id-only views. The private constructor then picks views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the single LiveData slot 0 that
        // updateLiveDataRegistration fills and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that marked these views for mapping, so the tag property is left free
        // once the references are stored.
        this.btnSend.setTag(null);
        this.btnTAgNotWorking.setTag(null);
        this.btnTAgSlowLoading.setTag(null);
        this.btnTagCrash.setTag(null);
        this.edtContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        this.ivRemoveImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // All eight listeners exist before invalidateAll, so the pass it requests attaches
        // non-null listeners.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with flag 0x8 alone.
                // Nothing is lost: 0x8 lies inside both the 0xb mask and the 0x8 mask. The next
                // pass therefore re-reads the LiveData, repaints all three backgrounds and
                // attaches every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter, invalidateAll or a LiveData change sets a bit until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 routes to the view model setter and id 2 to the activity setter. Any other id
        // returns false and changes nothing. A null value passes the cast; an object of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setFeedbackViewModel((com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel) variable);
        }
        else if (2 == variableId) {
            setActivityFeedback((com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel FeedbackViewModel) {
        // The field is stored before the flag is raised, so the pass sees the new model. Flag 0x2
        // is inside the 0xb mask, so that pass re-reads tagLiveData from the new model and moves
        // the observer to it.
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 7 changed, separately from
        // the view update the rebind performs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActivityFeedback(@Nullable com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity ActivityFeedback) {
        // Flag 0x4 is in neither the 0xb nor the 0x8 mask, so the pass it triggers updates no
        // view. The new activity takes effect because each click reads mActivityFeedback at that
        // moment.
        this.mActivityFeedback = ActivityFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot executeBindings registers, so any other localFieldId reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackViewModelGetTagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelGetTagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeedbackViewModelGetTagLiveData, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which makes the base class schedule a
        // rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the pass one consistent model and activity, even if a setter runs on
        // another thread while it works.
        com.obrinex.wallpaper.ui.activity.feedback.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
        com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> feedbackViewModelGetTagLiveData = null;
        java.lang.Integer feedbackViewModelGetTagLiveDataGetValue = null;
        int feedbackViewModelGetTagLiveDataGetValueInt2nd = 0;
        boolean feedbackViewModelGetTagLiveDataGetValueInt2ndInt3 = false;
        boolean feedbackViewModelGetTagLiveDataGetValueInt2ndInt2 = false;
        boolean feedbackViewModelGetTagLiveDataGetValueInt2ndInt1 = false;
        // The three drawables stay null unless the 0xb branch runs. They are applied only under
        // that same mask, so a null background is never set from them.
        android.graphics.drawable.Drawable feedbackViewModelGetTagLiveDataGetValueInt2ndInt2btnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = null;
        android.graphics.drawable.Drawable feedbackViewModelGetTagLiveDataGetValueInt2ndInt3Int1btnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = null;
        android.graphics.drawable.Drawable feedbackViewModelGetTagLiveDataGetValueInt2ndInt1btnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmBtnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = null;

        // Mask 0xb covers a LiveData value change (0x1), a new view model (0x2) and a full
        // invalidate (0x8). A new activity alone (0x4) skips the LiveData read and the background
        // work.
        if ((dirtyFlags & 0xbL) != 0) {


            if (feedbackViewModel != null) {
                // read feedbackViewModel.tagLiveData
                feedbackViewModelGetTagLiveData = feedbackViewModel.getTagLiveData();
            }
            // Called even when the LiveData is null, so whatever an earlier view model registered
            // in slot 0 is replaced and stops driving updates.
            updateLiveDataRegistration(0, feedbackViewModelGetTagLiveData);


            // A null view model, a null LiveData or a null value all reach safeUnbox as null,
            // which yields 0. Then none of the checks for 1, 2 or 3 pass, and all three buttons
            // get the unselected background.
            if (feedbackViewModelGetTagLiveData != null) {
                // read feedbackViewModel.tagLiveData.getValue()
                feedbackViewModelGetTagLiveDataGetValue = feedbackViewModelGetTagLiveData.getValue();
            }


            // read ViewDataBinding.safeUnbox(feedbackViewModel.tagLiveData.getValue())
            feedbackViewModelGetTagLiveDataGetValueInt2nd = androidx.databinding.ViewDataBinding.safeUnbox(feedbackViewModelGetTagLiveDataGetValue);


                // read (ViewDataBinding.safeUnbox(feedbackViewModel.tagLiveData.getValue())) == (3)
                feedbackViewModelGetTagLiveDataGetValueInt2ndInt3 = (feedbackViewModelGetTagLiveDataGetValueInt2nd) == (3);
                // read (ViewDataBinding.safeUnbox(feedbackViewModel.tagLiveData.getValue())) == (2)
                feedbackViewModelGetTagLiveDataGetValueInt2ndInt2 = (feedbackViewModelGetTagLiveDataGetValueInt2nd) == (2);
                // read (ViewDataBinding.safeUnbox(feedbackViewModel.tagLiveData.getValue())) == (1)
                feedbackViewModelGetTagLiveDataGetValueInt2ndInt1 = (feedbackViewModelGetTagLiveDataGetValueInt2nd) == (1);
            if((dirtyFlags & 0xbL) != 0) {
                if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: with the LiveData holding 3, btnTAgSlowLoading gets
            // bg_button_tag_in_feedback_fm. The checks for 1 and 2 fail, so btnTagCrash and
            // btnTAgNotWorking get the _unselect drawable. One value can match at most one of 1, 2
            // and 3, so at most one button looks selected.
            if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt3) {
                    // Each drawable is loaded through its own button's context, so theme
                    // attributes resolve against that view.
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt3Int1btnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTAgSlowLoading.getContext(), R.drawable.bg_button_tag_in_feedback_fm);
            }
            else {
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt3Int1btnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTAgSlowLoading.getContext(), R.drawable.bg_button_tag_in_feedback_fm_unselect);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt1) {
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt1btnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmBtnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTagCrash.getContext(), R.drawable.bg_button_tag_in_feedback_fm);
            }
            else {
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt1btnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmBtnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTagCrash.getContext(), R.drawable.bg_button_tag_in_feedback_fm_unselect);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if(feedbackViewModelGetTagLiveDataGetValueInt2ndInt2) {
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt2btnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTAgNotWorking.getContext(), R.drawable.bg_button_tag_in_feedback_fm);
            }
            else {
                    feedbackViewModelGetTagLiveDataGetValueInt2ndInt2btnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnTAgNotWorking.getContext(), R.drawable.bg_button_tag_in_feedback_fm_unselect);
            }
        }
        // Only flag 0x8 attaches listeners, and only invalidateAll sets it. Setting a model or
        // activity never reattaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            // ivBack sends id 1, btnSend 2, btnTagCrash 3, btnTAgNotWorking 4, btnTAgSlowLoading
            // 5, edtContent 6, ivAvatar 7 and ivRemoveImage 8. Every id ends in the same
            // onClickItem call, so the activity must tell sources apart by the view it receives.
            this.btnSend.setOnClickListener(mCallback2);
            this.btnTAgNotWorking.setOnClickListener(mCallback4);
            this.btnTAgSlowLoading.setOnClickListener(mCallback5);
            this.btnTagCrash.setOnClickListener(mCallback3);
            this.edtContent.setOnClickListener(mCallback6);
            this.ivAvatar.setOnClickListener(mCallback7);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivRemoveImage.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All three backgrounds are set together under the same mask as their computation, so
            // the buttons always reflect one value read from the LiveData.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTAgNotWorking, feedbackViewModelGetTagLiveDataGetValueInt2ndInt2btnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgNotWorkingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTAgSlowLoading, feedbackViewModelGetTagLiveDataGetValueInt2ndInt3Int1btnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmBtnTAgSlowLoadingGetContextRBDrawableBgButtonTagInFeedbackFmUnselect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTagCrash, feedbackViewModelGetTagLiveDataGetValueInt2ndInt1btnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmBtnTagCrashGetContextRBDrawableBgButtonTagInFeedbackFmUnselect);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 each read mActivityFeedback, check it for null and pass the clicked view to
        // onClickItem. Any other id does nothing. A click that arrives before an activity is set,
        // or after null is set, is dropped without error.
        switch(sourceId) {
            case 1: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activityFeedback != null
                boolean activityFeedbackJavaLangObjectNull = false;
                // activityFeedback
                com.obrinex.wallpaper.ui.activity.feedback.FeedbackActivity activityFeedback = mActivityFeedback;

                activityFeedbackJavaLangObjectNull = (activityFeedback) != (null);
                if (activityFeedbackJavaLangObjectNull) {



                    activityFeedback.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackViewModel.tagLiveData
        flag 1 (0x2L): feedbackViewModel
        flag 2 (0x4L): activityFeedback
        flag 3 (0x8L): null
        flag 4 (0x10L): feedbackViewModel.tagLiveData.getValue() == 2 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
        flag 5 (0x20L): feedbackViewModel.tagLiveData.getValue() == 2 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
        flag 6 (0x40L): feedbackViewModel.tagLiveData.getValue() == 1 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
        flag 7 (0x80L): feedbackViewModel.tagLiveData.getValue() == 1 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
        flag 8 (0x100L): feedbackViewModel.tagLiveData.getValue() == 3 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
        flag 9 (0x200L): feedbackViewModel.tagLiveData.getValue() == 3 ? @drawable/bg_button_tag_in_feedback_fm : @drawable/bg_button_tag_in_feedback_fm_unselect
    flag mapping end*/
}
