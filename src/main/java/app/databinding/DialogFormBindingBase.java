package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the twelve views of the form dialog. tvTitle and the five tvYourEmail fields share one
 * type, as do ivCopyLink2 and ivCopyLink3, and ivClose and ivSend.
 */
public abstract class DialogFormBindingBase extends ViewDataBinding {
  /**
   * Because so many arguments share a type, a misplaced one still compiles and runs, quietly
   * binding a field to the wrong view. Keep the order in step with the caller.
   */
  public DialogFormBindingBase(Object _bindingComponent, View _root,
      FrameLayout activityContentView, AppCompatImageView ivClose, AppCompatEditText ivCopyLink2,
      AppCompatEditText ivCopyLink3, AppCompatImageView ivSend, ConstraintLayout layoutInfo,
      AppCompatTextView tvTitle, AppCompatTextView tvYourEmail, AppCompatTextView tvYourEmail2,
      AppCompatTextView tvYourEmail3, AppCompatTextView tvYourEmail4, AppCompatTextView tvYourEmail5) {
    // The first argument is 0, as in the other binding bases.
    super(_bindingComponent, _root, 0);
    this.activityContentView = activityContentView;
    this.ivClose = ivClose;
    this.ivCopyLink2 = ivCopyLink2;
    this.ivCopyLink3 = ivCopyLink3;
    this.ivSend = ivSend;
    this.layoutInfo = layoutInfo;
    this.tvTitle = tvTitle;
    this.tvYourEmail = tvYourEmail;
    this.tvYourEmail2 = tvYourEmail2;
    this.tvYourEmail3 = tvYourEmail3;
    this.tvYourEmail4 = tvYourEmail4;
    this.tvYourEmail5 = tvYourEmail5;
  }

  public final FrameLayout activityContentView;

  public final AppCompatImageView ivClose;

  public final AppCompatEditText ivCopyLink2;

  public final AppCompatEditText ivCopyLink3;

  public final AppCompatImageView ivSend;

  public final ConstraintLayout layoutInfo;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvYourEmail;

  public final AppCompatTextView tvYourEmail2;

  public final AppCompatTextView tvYourEmail3;

  public final AppCompatTextView tvYourEmail4;

  public final AppCompatTextView tvYourEmail5;
}
