/*
 * Abstract binding base whose constructor receives already-inflated views from a subclass and
 * stores each in a final public field, so callers use them directly instead of looking them up by
 * id. It binds no variables and observes no fields. Its only state is these references, fixed once
 * construction ends. A null argument is stored as is, since nothing is checked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the twelve views of the form dialog, each named after its view id. The six text views
 * share one type, as do edtNameAuthor and edtUrl, and checkBox and imgClose.
 */
public abstract class DialogFormBindingBase extends ViewDataBinding {
  public DialogFormBindingBase(Object _bindingComponent, View _root,
      FrameLayout activityContentView, AppCompatImageView checkBox, AppCompatEditText edtNameAuthor,
      AppCompatEditText edtUrl, AppCompatImageView imgClose, ConstraintLayout layoutContent,
      AppCompatTextView tvAuthor, AppCompatTextView tvCancel, AppCompatTextView tvContentEmail,
      AppCompatTextView tvImageId, AppCompatTextView tvReport, AppCompatTextView tvWebsite) {
    // Zero here means no observable local fields, so the library sets up no change listeners for
    // this binding.
    super(_bindingComponent, _root, 0);
    this.activityContentView = activityContentView;
    this.checkBox = checkBox;
    this.edtNameAuthor = edtNameAuthor;
    this.edtUrl = edtUrl;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvContentEmail = tvContentEmail;
    this.tvImageId = tvImageId;
    this.tvReport = tvReport;
    this.tvWebsite = tvWebsite;
  }

  /**
   * Like every field in this class, it is assigned once in the constructor and cannot be replaced
   * afterwards.
   */
  public final FrameLayout activityContentView;

  public final AppCompatImageView checkBox;

  public final AppCompatEditText edtNameAuthor;

  public final AppCompatEditText edtUrl;

  public final AppCompatImageView imgClose;

  public final ConstraintLayout layoutContent;

  public final AppCompatTextView tvAuthor;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvContentEmail;

  public final AppCompatTextView tvImageId;

  public final AppCompatTextView tvReport;

  public final AppCompatTextView tvWebsite;
}
