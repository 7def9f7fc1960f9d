/*
 * Declares a check image, an address view, a tips view and the bindable BatchTwoItem for the
 * item_batch_two layout, with static inflate and bind factories. The inflate overloads build a new
 * tree from the layout, and bind wraps an existing one. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * only stores the three views that the concrete subclass casts from its mapped array, and setItem
 * is left for that subclass to implement.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.BatchTwoItem;

/**
 * Base binding for R.layout.item_batch_two, bound to item (BatchTwoItem).
 */
public abstract class ItemBatchTwoBinding extends ViewDataBinding {
  /**
   * The only non-text view in this binding; it is exposed for callers to use directly.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the item given to setItem, null allowed; returned by getItem.
   */
  @Bindable
  protected BatchTwoItem mItem;

  /**
   * Parameters are in name order: check, address, tips; the subclass must cast and pass its slots
   * to match.
   */
  protected ItemBatchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check,
      TextView tvAddress,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvAddress = tvAddress;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable BatchTwoItem item);

  @Nullable
  public BatchTwoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchTwoBinding>inflateInternal(inflater, R.layout.item_batch_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBatchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached tree.
    return ViewDataBinding.<ItemBatchTwoBinding>inflateInternal(inflater, R.layout.item_batch_two, null, false, component);
  }

  public static ItemBatchTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_batch_two for this cast to succeed.
    return (ItemBatchTwoBinding)bind(component, view, R.layout.item_batch_two);
  }
}
