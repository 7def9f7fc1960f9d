/*
 * Declares the three text views and the bindable AmountRecordsItem for the item_amount_records
 * layout, and the static factories that yield this binding type. The inflate overloads create a
 * new tree from the layout, and the bind overloads attach to a view already built from it. Each
 * deprecated overload takes the component explicitly, and its counterpart supplies
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the mapped views into the
 * constructor and implements setItem to record the change and schedule a rebind.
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
import com.evsavex.etc.app.item.AmountRecordsItem;

/**
 * Base binding for R.layout.item_amount_records, bound to item (AmountRecordsItem).
 */
public abstract class ItemAmountRecordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  /**
   * Set by the subclass's setItem and read back by getItem; null is allowed.
   */
  @Bindable
  protected AmountRecordsItem mItem;

  /**
   * The three views are assigned exactly as received; the subclass is responsible for casting the
   * right slot to each one.
   */
  protected ItemAmountRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvMoney,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  public abstract void setItem(@Nullable AmountRecordsItem item);

  @Nullable
  public AmountRecordsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation is handled by ViewDataBinding for this layout id; root and attachToRoot decide
    // whether the new tree is added to a parent.
    return ViewDataBinding.<ItemAmountRecordsBinding>inflateInternal(inflater, R.layout.item_amount_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached.
    return ViewDataBinding.<ItemAmountRecordsBinding>inflateInternal(inflater, R.layout.item_amount_records, null, false, component);
  }

  public static ItemAmountRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_amount_records for the cast to this type to succeed.
    return (ItemAmountRecordsBinding)bind(component, view, R.layout.item_amount_records);
  }
}
