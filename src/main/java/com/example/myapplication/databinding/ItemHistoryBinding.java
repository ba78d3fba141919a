/*
 * Declares the typed binding for the item_history layout: one text view field and a bindable
 * SearchHistoryModel whose setter a subclass must supply. The static inflate and bind factories
 * create or attach instances. The two-argument inflate and single-argument bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_history.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.myapplication.R;
import com.obrinex.wallpaper.database.model.SearchHistoryModel;

/**
 * Binding for item_history: its views by field, in the generated (alphabetical) order.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvText;

  @Bindable
  protected SearchHistoryModel mSearchHistoryModel;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setSearchHistoryModel(@Nullable SearchHistoryModel searchHistoryModel);

  @Nullable
  public SearchHistoryModel getSearchHistoryModel() {
    return mSearchHistoryModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the tree starts unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false yields a standalone tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
