/*
 * Gives typed access to the item_pre_order card layout, which holds text views for call, order,
 * order number and plate, a ShapeTextView goOpen, and one bindable PreOrderItem. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_pre_order. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). After inflating, callers set the
 * item; the subclass then fills the texts, the call view's listener and its visibility.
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

import com.base.library.widget.ShapeTextView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.PreOrderItem;

public abstract class ItemPreOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final ShapeTextView goOpen;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView plateNumber;

  /**
   * Null until setItem is called; the subclass reads it at bind time.
   */
  @Bindable
  protected PreOrderItem mItem;

  /**
   * Callers must pass views in the declared field order: call, goOpen, order, orderNum,
   * plateNumber.
   */
  protected ItemPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call, ShapeTextView goOpen, TextView order, TextView orderNum,
      TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.goOpen = goOpen;
    this.order = order;
    this.orderNum = orderNum;
    this.plateNumber = plateNumber;
  }

  /**
   * Implementations store the item and request a rebind.
   */
  public abstract void setItem(@Nullable PreOrderItem item);

  @Nullable
  public PreOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreOrderBinding>inflateInternal(inflater, R.layout.item_pre_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreOrderBinding>inflateInternal(inflater, R.layout.item_pre_order, null, false, component);
  }

  public static ItemPreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_pre_order.
    return (ItemPreOrderBinding)bind(component, view, R.layout.item_pre_order);
  }
}
