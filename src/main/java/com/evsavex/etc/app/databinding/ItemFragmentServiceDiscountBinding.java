/*
 * Declares the binding for a discount row with a city label and a discount label, bound to a
 * nullable ETCDiscountItem. The subclass's setItem stores the item and schedules a rebind that
 * writes both labels. The inflate overloads create the view tree from the layout, and the bind
 * overloads wrap an existing one. Overloads without a component pass DataBindingUtil's default.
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
import com.evsavex.etc.app.item.ETCDiscountItem;

/**
 * Base binding for R.layout.item_fragment_service_discount, bound to item (ETCDiscountItem).
 */
public abstract class ItemFragmentServiceDiscountBinding extends ViewDataBinding {
  /**
   * Shows the city from the item's data.
   */
  @NonNull
  public final TextView tvCity;

  /**
   * Shows the discount from the item's data.
   */
  @NonNull
  public final TextView tvDiscount;

  @Bindable
  protected ETCDiscountItem mItem;

  protected ItemFragmentServiceDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity,
      TextView tvDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvDiscount = tvDiscount;
  }

  /**
   * The subclass marks the item dirty and schedules a rebind; the value may be null.
   */
  public abstract void setItem(@Nullable ETCDiscountItem item);

  @Nullable
  public ETCDiscountItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemFragmentServiceDiscountBinding>inflateInternal(inflater, R.layout.item_fragment_service_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragmentServiceDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentServiceDiscountBinding>inflateInternal(inflater, R.layout.item_fragment_service_discount, null, false, component);
  }

  public static ItemFragmentServiceDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentServiceDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be laid out from this layout for the cast to hold.
    return (ItemFragmentServiceDiscountBinding)bind(component, view, R.layout.item_fragment_service_discount);
  }
}
