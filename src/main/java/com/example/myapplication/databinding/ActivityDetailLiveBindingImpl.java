/*
 * Keeps the favorite button of the live detail layout in step with a boolean LiveData on the view
 * model. The player, thumbnail, tutorial, loading and author views are only located and handed to
 * the parent. Setting the view model, or a LiveData change, sets bits in mDirtyFlags under this
 * object's lock and requests a rebind. executeBindings consumes those bits, refreshes the LiveData
 * registration and applies the matching drawable. Only the setters set dirty bits, so writing the
 * protected fields directly never updates the icon.
 */
package com.example.myapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.example.myapplication.R;

public class ActivityDetailLiveBindingImpl extends ActivityDetailLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.playerView, 2);
    sViewsWithIds.put(R.id.ivThumb, 3);
    sViewsWithIds.put(R.id.layoutCTA, 4);
    sViewsWithIds.put(R.id.btnSetWallpaper, 5);
    sViewsWithIds.put(R.id.btnDownload, 6);
    sViewsWithIds.put(R.id.tvTouch, 7);
    sViewsWithIds.put(R.id.ivGif, 8);
    sViewsWithIds.put(R.id.tvUnderstood, 9);
    sViewsWithIds.put(R.id.groupTutorial, 10);
    sViewsWithIds.put(R.id.layoutLoading, 11);
    sViewsWithIds.put(R.id.progressBar, 12);
    sViewsWithIds.put(R.id.textProgress, 13);
    sViewsWithIds.put(R.id.ivBack, 14);
    sViewsWithIds.put(R.id.ivAuthor, 15);
    sViewsWithIds.put(R.id.viewAlphaFullTouch, 16);
    sViewsWithIds.put(R.id.layoutAuthor, 17);
    sViewsWithIds.put(R.id.tvTitle, 18);
    sViewsWithIds.put(R.id.tvEmail, 19);
    sViewsWithIds.put(R.id.tvAuthor, 20);
    sViewsWithIds.put(R.id.tvWebsite, 21);
    sViewsWithIds.put(R.id.tvCTAReport, 22);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1L sets all 64 bits, but the constructor's invalidateAll overwrites them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityDetailLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityDetailLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.playerView maps to 2 above, so bindings[2] is cast to PlayerView and passed as
    // playerView. btnLove comes from slot 1, which the id table leaves free. The 1 reserves a
    // single observed-field slot.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (PlayerView) bindings[2]
        , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (TextView) bindings[21]
        , (View) bindings[16]
        );
    this.btnLove.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Stores this binding on the root view so DataBindingUtil can later find it from that view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x8, a bit inside the 0xb mask, so the next pass reads the view
      // model afresh.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock the writers use, so a bit set just before this call is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, which tells the caller the variable does not belong to this
    // layout.
    if (6 == variableId) {
      setDetailViewModel((com.obrinex.wallpaper.ui.activity.detail.DetailViewModel) variable);
    }
    else if (5 == variableId) {
      setDetailActivity((com.obrinex.wallpaper.ui.activity.detail.DetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailViewModel(
      @Nullable com.obrinex.wallpaper.ui.activity.detail.DetailViewModel DetailViewModel) {
    this.mDetailViewModel = DetailViewModel;
    synchronized (this) {
      // Set before the listener notice and the rebind request, so the scheduled pass already sees
      // bit 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setDetailActivity(
      @Nullable com.obrinex.wallpaper.ui.activity.detail.DetailActivity DetailActivity) {
    // Sets no flag and requests no rebind. Nothing sets bit 0x4, so a new activity is kept but
    // changes no view.
    this.mDetailActivity = DetailActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only the isFavoriteWallpaper LiveData is registered, at slot 0, so any other slot falls
        // through to false.
        return onChangeDetailViewModelIsFavoriteWallpaper((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDetailViewModelIsFavoriteWallpaper(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailViewModelIsFavoriteWallpaper,
      int fieldId) {
    // Returning true for field id 0 tells the base class a rebind is due, and bit 0x1 makes that
    // pass read the value again.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing in one step means each pass handles exactly the bits set since the
      // previous one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.wallpaper.ui.activity.detail.DetailViewModel detailViewModel = mDetailViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailViewModelIsFavoriteWallpaper = null;
    java.lang.Boolean detailViewModelIsFavoriteWallpaperGetValue = null;
    boolean detailViewModelIsFavoriteWallpaperGetValueBoolean = false;
    android.graphics.drawable.Drawable btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav = null;

    // Only bits 0x1, 0x2 and 0x8 count. With flags of 0x4 alone, 0x4 & 0xb is 0 and btnLove is
    // left untouched.
    if ((dirtyFlags & 0xbL) != 0) {



      if (detailViewModel != null) {
        // read detailViewModel.isFavoriteWallpaper
        detailViewModelIsFavoriteWallpaper = detailViewModel.isFavoriteWallpaper();
      }
      // Observes the current LiveData at slot 0 and drops the previous one; passing null only
      // drops it.
      updateLiveDataRegistration(0, detailViewModelIsFavoriteWallpaper);


      if (detailViewModelIsFavoriteWallpaper != null) {
        // read detailViewModel.isFavoriteWallpaper.getValue()
        detailViewModelIsFavoriteWallpaperGetValue = detailViewModelIsFavoriteWallpaper.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(detailViewModel.isFavoriteWallpaper.getValue())
      detailViewModelIsFavoriteWallpaperGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailViewModelIsFavoriteWallpaperGetValue);
      if((dirtyFlags & 0xbL) != 0) {
        if(detailViewModelIsFavoriteWallpaperGetValueBoolean) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // read detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
      btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav = ((detailViewModelIsFavoriteWallpaperGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLove.getContext(), R.drawable.ic_fav)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLove.getContext(), R.drawable.ic_un_fav)));
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

      // A LiveData holding true gives ic_fav. False, null or no view model at all gives ic_un_fav
      // after safeUnbox.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLove, btnLoveAndroidDrawableIcFavBtnLoveAndroidDrawableIcUnFav);
    }
  }
  /* flag mapping
      flag 0 (0x1L): detailViewModel.isFavoriteWallpaper
      flag 1 (0x2L): detailViewModel
      flag 2 (0x4L): detailActivity
      flag 3 (0x8L): null
      flag 4 (0x10L): detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
      flag 5 (0x20L): detailViewModel.isFavoriteWallpaper.getValue() ? @drawable/ic_fav : @drawable/ic_un_fav
  flag mapping end*/
}
