/*
 * Holds direct references to the player control overlay's views, looked up once so callers need no
 * further findViewById calls. inflate adds the exo_player_control_view layout into a required
 * parent and then binds against that parent. bind searches the given view's descendants for
 * thirty-three ids in a fixed order and builds the binding only when all are found. The private
 * constructor is called only from bind, so every public field is non-null in any instance.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

import java.util.Objects;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The view bind received; after inflate this is the caller's parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Found beneath rootView: lookups search the children of rootView and their descendants.
   */
  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoRew;

  /**
   * Typed as a plain View, unlike glInViewTop, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View glInViewBottom;

  /**
   * A Guideline only positions views constrained to it and draws nothing itself.
   */
  @NonNull
  public final Guideline glInViewTop;

  /**
   * Changing a Group's visibility applies it to every view the Group references, so both Groups
   * switch sets of controls in one call.
   */
  @NonNull
  public final Group groupLandscape;

  @NonNull
  public final Group groupPortrait;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeRotation;

  @NonNull
  public final ImageView ivLockLandScape;

  @NonNull
  public final ImageView ivLockPortrait;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextVideo;

  @NonNull
  public final ImageView ivPip;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivPreviousVideo;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final ImageView ivUnLockPortrait;

  @NonNull
  public final ConstraintLayout layoutLockView;

  @NonNull
  public final ConstraintLayout layoutViewControl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockLandScape;

  @NonNull
  public final TextView tvUnlockPortrait;

  /**
   * vEnd, vStart, viewTop and viewBottom are plain Views, so only View members are available on
   * them.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  @NonNull
  public final ConstraintLayout vViewTop2Control;

  @NonNull
  public final ConstraintLayout vViewTopControl;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout viewControlBottom;

  @NonNull
  public final View viewTop;

  private ExoPlayerControlViewBinding(@NonNull View rootView, @NonNull ConstraintLayout exoBottomBar,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoPlayPause,
      @NonNull TextView exoPosition, @NonNull ImageView exoRew, @NonNull View glInViewBottom,
      @NonNull Guideline glInViewTop, @NonNull Group groupLandscape, @NonNull Group groupPortrait,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeRotation,
      @NonNull ImageView ivLockLandScape, @NonNull ImageView ivLockPortrait,
      @NonNull ImageView ivMore, @NonNull ImageView ivNextVideo, @NonNull ImageView ivPip,
      @NonNull ImageView ivPlaylist, @NonNull ImageView ivPreviousVideo,
      @NonNull ImageView ivScale, @NonNull ImageView ivUnLockPortrait,
      @NonNull ConstraintLayout layoutLockView, @NonNull ConstraintLayout layoutViewControl,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlockLandScape,
      @NonNull TextView tvUnlockPortrait, @NonNull View vEnd, @NonNull View vStart,
      @NonNull ConstraintLayout vViewTop2Control, @NonNull ConstraintLayout vViewTopControl,
      @NonNull View viewBottom, @NonNull ConstraintLayout viewControlBottom,
      @NonNull View viewTop) {
    // Stores each view unchanged; the constructor checks nothing and relies on bind to pass only
    // views that were found.
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoRew = exoRew;
    this.glInViewBottom = glInViewBottom;
    this.glInViewTop = glInViewTop;
    this.groupLandscape = groupLandscape;
    this.groupPortrait = groupPortrait;
    this.ivBack = ivBack;
    this.ivChangeRotation = ivChangeRotation;
    this.ivLockLandScape = ivLockLandScape;
    this.ivLockPortrait = ivLockPortrait;
    this.ivMore = ivMore;
    this.ivNextVideo = ivNextVideo;
    this.ivPip = ivPip;
    this.ivPlaylist = ivPlaylist;
    this.ivPreviousVideo = ivPreviousVideo;
    this.ivScale = ivScale;
    this.ivUnLockPortrait = ivUnLockPortrait;
    this.layoutLockView = layoutLockView;
    this.layoutViewControl = layoutViewControl;
    this.tvTitle = tvTitle;
    this.tvUnlockLandScape = tvUnlockLandScape;
    this.tvUnlockPortrait = tvUnlockPortrait;
    this.vEnd = vEnd;
    this.vStart = vStart;
    this.vViewTop2Control = vViewTop2Control;
    this.vViewTopControl = vViewTopControl;
    this.viewBottom = viewBottom;
    this.viewControlBottom = viewControlBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the view bind was called with, so after inflate it is the parent, which the layout was
   * added to rather than replaced by.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first: with a null parent the layout would be attached nowhere and bind would have
    // no view to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, inflate attaches the new views to it; the returned view is ignored
    // because bind works from parent.
    inflater.inflate(R.layout.exo_player_control_view, parent);
    // The ids are searched among all of parent's descendants, not only the newly added views.
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only passing every check
    // reaches the return.
    missingId: {
      id = R.id.exo_bottom_bar;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails the implicit cast with a ClassCastException instead of breaking out.
      ConstraintLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // Any View class passes here; only the view's presence is checked.
      id = R.id.glInViewBottom;
      View glInViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (glInViewBottom == null) {
        break missingId;
      }

      id = R.id.glInViewTop;
      Guideline glInViewTop = ViewBindings.findChildViewById(rootView, id);
      if (glInViewTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first missing id stops the search, so one call
      // reports at most one missing view.
      id = R.id.groupLandscape;
      Group groupLandscape = ViewBindings.findChildViewById(rootView, id);
      if (groupLandscape == null) {
        break missingId;
      }

      id = R.id.groupPortrait;
      Group groupPortrait = ViewBindings.findChildViewById(rootView, id);
      if (groupPortrait == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeRotation;
      ImageView ivChangeRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRotation == null) {
        break missingId;
      }

      id = R.id.ivLockLandScape;
      ImageView ivLockLandScape = ViewBindings.findChildViewById(rootView, id);
      if (ivLockLandScape == null) {
        break missingId;
      }

      id = R.id.ivLockPortrait;
      ImageView ivLockPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPortrait == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNextVideo;
      ImageView ivNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextVideo == null) {
        break missingId;
      }

      id = R.id.ivPip;
      ImageView ivPip = ViewBindings.findChildViewById(rootView, id);
      if (ivPip == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      ImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.ivPreviousVideo;
      ImageView ivPreviousVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousVideo == null) {
        break missingId;
      }

      id = R.id.ivScale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ivUnLockPortrait;
      ImageView ivUnLockPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLockPortrait == null) {
        break missingId;
      }

      id = R.id.layoutLockView;
      ConstraintLayout layoutLockView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockView == null) {
        break missingId;
      }

      id = R.id.layoutViewControl;
      ConstraintLayout layoutViewControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewControl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockLandScape;
      TextView tvUnlockLandScape = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockLandScape == null) {
        break missingId;
      }

      id = R.id.tvUnlockPortrait;
      TextView tvUnlockPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPortrait == null) {
        break missingId;
      }

      id = R.id.vEnd;
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.vViewTop2Control;
      ConstraintLayout vViewTop2Control = ViewBindings.findChildViewById(rootView, id);
      if (vViewTop2Control == null) {
        break missingId;
      }

      id = R.id.vViewTopControl;
      ConstraintLayout vViewTopControl = ViewBindings.findChildViewById(rootView, id);
      if (vViewTopControl == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewControlBottom;
      ConstraintLayout viewControlBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewControlBottom == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is non-null.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order in which the
      // fields are declared.
      return new ExoPlayerControlViewBinding(rootView, exoBottomBar, exoDuration, exoFfwd,
          exoPlayPause, exoPosition, exoRew, glInViewBottom, glInViewTop, groupLandscape,
          groupPortrait, ivBack, ivChangeRotation, ivLockLandScape, ivLockPortrait, ivMore,
          ivNextVideo, ivPip, ivPlaylist, ivPreviousVideo, ivScale, ivUnLockPortrait,
          layoutLockView, layoutViewControl, tvTitle, tvUnlockLandScape, tvUnlockPortrait, vEnd,
          vStart, vViewTop2Control, vViewTopControl, viewBottom, viewControlBottom, viewTop);
    }
    // For example, if exo_duration is absent, exo_bottom_bar is found, id is then set to
    // exo_duration, the check breaks out, and getResourceName turns that id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so bind never yields a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
