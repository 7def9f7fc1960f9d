/*
 * Declares the two text views and the bindable item for the older commission settlement row, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls into ViewDataBinding with
 * R.layout.item_commission_settlement_list_old. A subclass hands the views to the protected
 * constructor and implements setItem.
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
import com.evsavex.etc.app.item.CommissionSettlementListOldItem;

/**
 * Base binding for R.layout.item_commission_settlement_list_old, bound to item (CommissionSettlementListOldItem).
 */
public abstract class ItemCommissionSettlementListOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stays null until a subclass's setItem stores an item; getItem returns it as it is.
   */
  @Bindable
  protected CommissionSettlementListOldItem mItem;

  protected ItemCommissionSettlementListOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      TextView tvStatus) {
    // The count is how many observable fields the binding watches; the implementation shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable CommissionSettlementListOldItem item);

  @Nullable
  public CommissionSettlementListOldItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommissionSettlementListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionSettlementListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCommissionSettlementListOldBinding>inflateInternal(inflater, R.layout.item_commission_settlement_list_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionSettlementListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionSettlementListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemCommissionSettlementListOldBinding>inflateInternal(inflater, R.layout.item_commission_settlement_list_old, null, false, component);
  }

  public static ItemCommissionSettlementListOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionSettlementListOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast relies on the
    // view coming from item_commission_settlement_list_old.
    return (ItemCommissionSettlementListOldBinding)bind(component, view, R.layout.item_commission_settlement_list_old);
  }
}
