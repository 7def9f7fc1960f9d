/*
 * Declares the address, name and tips views and the bindable BatchOneItem for the item_batch_one
 * layout, with static inflate and bind factories. The four-argument inflate and the two-argument
 * bind call into ViewDataBinding with the layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views handed over by the
 * subclass, which also implements setItem.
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
import com.evsavex.etc.app.item.BatchOneItem;

/**
 * Base binding for R.layout.item_batch_one, bound to item (BatchOneItem).
 */
public abstract class ItemBatchOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Last item given to setItem, possibly null; getItem exposes it.
   */
  @Bindable
  protected BatchOneItem mItem;

  /**
   * The views are assigned in the order received, so the subclass must pass address, name and tips
   * in that order.
   */
  protected ItemBatchOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress,
      TextView tvName,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable BatchOneItem item);

  @Nullable
  public BatchOneItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the new tree is attached to a parent; the layout id
    // fixes which layout is inflated.
    return ViewDataBinding.<ItemBatchOneBinding>inflateInternal(inflater, R.layout.item_batch_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new tree comes back detached.
    return ViewDataBinding.<ItemBatchOneBinding>inflateInternal(inflater, R.layout.item_batch_one, null, false, component);
  }

  public static ItemBatchOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view built from item_batch_one; the cast to this type depends on that layout.
    return (ItemBatchOneBinding)bind(component, view, R.layout.item_batch_one);
  }
}
