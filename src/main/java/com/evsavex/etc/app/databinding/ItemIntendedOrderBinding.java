/*
 * Declares four text views for the intended order row and the IntendedOrderItem they bind to, with
 * the static inflate and bind entry points for R.layout.item_intended_order. A caller either
 * builds the view tree fresh or wraps one it already has. ViewDataBinding supplies the concrete
 * subclass, which hands in the four views in the constructor's parameter order. setItem is left to
 * that subclass, and getItem returns the stored item.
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
import com.evsavex.etc.app.item.IntendedOrderItem;

/**
 * Base binding for R.layout.item_intended_order, bound to item (IntendedOrderItem).
 */
public abstract class ItemIntendedOrderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass fills it from slot 4.
   */
  @NonNull
  public final TextView call;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setItem runs; getItem returns it as is.
   */
  @Bindable
  protected IntendedOrderItem mItem;

  /**
   * The view parameters must arrive in this order: call, tvName, tvPlateNumber, tvStatus.
   */
  protected ItemIntendedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call,
      TextView tvName,
      TextView tvPlateNumber,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.tvName = tvName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable IntendedOrderItem item);

  @Nullable
  public IntendedOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added under root; otherwise root only shapes layout
    // parameters.
    return ViewDataBinding.<ItemIntendedOrderBinding>inflateInternal(inflater, R.layout.item_intended_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntendedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntendedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the view.
    return ViewDataBinding.<ItemIntendedOrderBinding>inflateInternal(inflater, R.layout.item_intended_order, null, false, component);
  }

  public static ItemIntendedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntendedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from this layout.
    return (ItemIntendedOrderBinding)bind(component, view, R.layout.item_intended_order);
  }
}
