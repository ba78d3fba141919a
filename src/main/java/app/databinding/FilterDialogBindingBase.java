/*
 * Abstract binding base that stores eight views passed in by a subclass in final public fields: a
 * LinearLayoutCompat, an AppCompatTextView, two LinearLayouts, a RadioGroup and three
 * RadioButtons. It keeps only these references and adds no behaviour beyond ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBindingBase extends ViewDataBinding {
  public FilterDialogBindingBase(Object _bindingComponent, View _root,
      LinearLayoutCompat btnNow, AppCompatTextView ivNow, LinearLayout layoutLockDownload4k,
      LinearLayout layoutLockDownloadFullHD, RadioGroup radioOutputFormatGroup, RadioButton rb1,
      RadioButton rb2, RadioButton rb3) {
    // Zero observable local fields, so no change listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.btnNow = btnNow;
    this.ivNow = ivNow;
    this.layoutLockDownload4k = layoutLockDownload4k;
    this.layoutLockDownloadFullHD = layoutLockDownloadFullHD;
    this.radioOutputFormatGroup = radioOutputFormatGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
  }

  public final LinearLayoutCompat btnNow;

  public final AppCompatTextView ivNow;

  public final LinearLayout layoutLockDownload4k;

  public final LinearLayout layoutLockDownloadFullHD;

  public final RadioGroup radioOutputFormatGroup;

  public final RadioButton rb1;

  public final RadioButton rb2;

  public final RadioButton rb3;
}
