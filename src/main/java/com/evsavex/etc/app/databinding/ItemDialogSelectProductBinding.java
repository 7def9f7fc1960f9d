/*
 * Declares the checkbox of a product row, cbProduct, as a public final field, with static helpers
 * that inflate or bind R.layout.item_dialog_select_product through ViewDataBinding. Helpers
 * without a component argument pass DataBindingUtil's default component. No bindable variables are
 * declared, so nothing here sets the checkbox state.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_select_product.
 */
public abstract class ItemDialogSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProduct;

  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ItemDialogSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProduct = cbProduct;
  }

  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDialogSelectProductBinding>inflateInternal(inflater, R.layout.item_dialog_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemDialogSelectProductBinding>inflateInternal(inflater, R.layout.item_dialog_select_product, null, false, component);
  }

  public static ItemDialogSelectProductBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemDialogSelectProductBinding)bind(component, view, R.layout.item_dialog_select_product);
  }
}
