/*
 * Gives typed access to the item_preorder_order layout, which holds eight views (status, title,
 * apply time, source, plate and phone labels, plate number and a divider) and one bindable
 * PreorderOrderItem. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_preorder_order. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind, then hand the row its item
 * through setItem.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PreorderOrderItem;

public abstract class ItemPreorderOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTime;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderSource;

  /**
   * Label view exposed for direct access.
   */
  @NonNull
  public final TextView phoneLabel;

  /**
   * Label view exposed for direct access.
   */
  @NonNull
  public final TextView plateLabel;

  /**
   * Exposed separately from its label.
   */
  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current item; null until the first setItem.
   */
  @Bindable
  protected PreorderOrderItem mItem;

  /**
   * Callers must pass views in the declared field order: applyTime, divider, orderSource,
   * phoneLabel, plateLabel, plateNumber, tvStatus, tvTitle.
   */
  protected ItemPreorderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyTime, View divider, TextView orderSource, TextView phoneLabel,
      TextView plateLabel, TextView plateNumber, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTime = applyTime;
    this.divider = divider;
    this.orderSource = orderSource;
    this.phoneLabel = phoneLabel;
    this.plateLabel = plateLabel;
    this.plateNumber = plateNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item in mItem and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PreorderOrderItem item);

  @Nullable
  public PreorderOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPreorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreorderOrderBinding>inflateInternal(inflater, R.layout.item_preorder_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreorderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreorderOrderBinding>inflateInternal(inflater, R.layout.item_preorder_order, null, false, component);
  }

  public static ItemPreorderOrderBinding bind(@NonNull View view) {
    // Binds using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreorderOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_preorder_order.
    return (ItemPreorderOrderBinding)bind(component, view, R.layout.item_preorder_order);
  }
}
