/*
 * Declares a layout binding whose only state is the bindable boolean isSuperior; it has no view
 * fields. Static factories inflate R.layout.item_dialog_hegher_and_lower_interval or wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions. A subclass implements
 * setIsSuperior, which is the only abstract method here.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_hegher_and_lower_interval, bound to isSuperior (boolean).
 */
public abstract class ItemDialogHegherAndLowerIntervalBinding extends ViewDataBinding {
  /**
   * As a primitive it starts as false, not null, until setIsSuperior stores a value; getIsSuperior
   * returns it as it is.
   */
  @Bindable
  protected boolean mIsSuperior;

  protected ItemDialogHegherAndLowerIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base state is set up, since this layout hands no views to the binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSuperior(boolean isSuperior);

  public boolean getIsSuperior() {
    return mIsSuperior;
  }

  @NonNull
  public static ItemDialogHegherAndLowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHegherAndLowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemDialogHegherAndLowerIntervalBinding>inflateInternal(inflater, R.layout.item_dialog_hegher_and_lower_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogHegherAndLowerIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHegherAndLowerIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<ItemDialogHegherAndLowerIntervalBinding>inflateInternal(inflater, R.layout.item_dialog_hegher_and_lower_interval, null, false, component);
  }

  public static ItemDialogHegherAndLowerIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogHegherAndLowerIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_dialog_hegher_and_lower_interval.
    return (ItemDialogHegherAndLowerIntervalBinding)bind(component, view, R.layout.item_dialog_hegher_and_lower_interval);
  }
}
