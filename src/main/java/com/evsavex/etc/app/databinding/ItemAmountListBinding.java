/*
 * Declares the views and the bindable item for the item_amount_list layout, and the static ways to
 * obtain a binding for it. inflate builds a new view tree from that layout, and bind wraps a view
 * already inflated from it. The constructor only stores the four TextViews that the concrete
 * subclass pulls out of the mapped view array. setItem is abstract, so the subclass decides how a
 * new item is flagged and rebound. The deprecated overloads take an explicit binding component;
 * the others pass DataBindingUtil.getDefaultComponent().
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
import com.evsavex.etc.app.item.AmountListItem;

/**
 * Base binding for R.layout.item_amount_list, bound to item (AmountListItem).
 */
public abstract class ItemAmountListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the value last passed to setItem, which may be null; getItem returns it unchanged.
   */
  @Bindable
  protected AmountListItem mItem;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0. The views arrive in parameter order, not in id-slot order.
   */
  protected ItemAmountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvMoney,
      TextView tvStatus,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable AmountListItem item);

  @Nullable
  public AmountListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only provides
    // layout parameters, if it is given.
    return ViewDataBinding.<ItemAmountListBinding>inflateInternal(inflater, R.layout.item_amount_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is returned unattached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemAmountListBinding>inflateInternal(inflater, R.layout.item_amount_list, null, false, component);
  }

  public static ItemAmountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_amount_list; the layout id is passed so the
    // matching binding type is chosen.
    return (ItemAmountListBinding)bind(component, view, R.layout.item_amount_list);
  }
}
