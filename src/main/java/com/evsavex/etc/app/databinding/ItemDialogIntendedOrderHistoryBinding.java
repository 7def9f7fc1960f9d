/*
 * Declares the two views of an order-history row, tvName and tvValue, as public final fields, and
 * offers static inflate and bind helpers. Each helper routes to ViewDataBinding with this layout's
 * id; overloads without a component supply DataBindingUtil's default one. No bindable variables
 * are declared, so nothing here sets the text of either view.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.item_dialog_intended_order_history.
 */
public abstract class ItemDialogIntendedOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ItemDialogIntendedOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemDialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemDialogIntendedOrderHistoryBinding>inflateInternal(inflater, R.layout.item_dialog_intended_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogIntendedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ItemDialogIntendedOrderHistoryBinding>inflateInternal(inflater, R.layout.item_dialog_intended_order_history, null, false, component);
  }

  public static ItemDialogIntendedOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogIntendedOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from this layout.
    return (ItemDialogIntendedOrderHistoryBinding)bind(component, view, R.layout.item_dialog_intended_order_history);
  }
}
