/*
 * Declares the four views and the item variable for one commission settlement row: a list, a date
 * label and two status labels. It also provides static factories that inflate
 * R.layout.item_commission_settlement_list or bind an existing view. The subclass constructor sets
 * each view field once. setItem is abstract, and getItem returns the stored item, or null before
 * one is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.CommissionSettlementListItem;

/**
 * Base binding for R.layout.item_commission_settlement_list, bound to item (CommissionSettlementListItem).
 */
public abstract class ItemCommissionSettlementListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWithdrawalStatus;

  @Bindable
  protected CommissionSettlementListItem mItem;

  protected ItemCommissionSettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData,
      TextView tvDate,
      TextView tvStatus,
      TextView tvWithdrawalStatus) {
    // _localFieldCount is the number of observable fields the base class will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
  }

  public abstract void setItem(@Nullable CommissionSettlementListItem item);

  @Nullable
  public CommissionSettlementListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ItemCommissionSettlementListBinding>inflateInternal(inflater, R.layout.item_commission_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommissionSettlementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemCommissionSettlementListBinding>inflateInternal(inflater, R.layout.item_commission_settlement_list, null, false, component);
  }

  public static ItemCommissionSettlementListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionSettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_commission_settlement_list; the
    // cast assumes that layout.
    return (ItemCommissionSettlementListBinding)bind(component, view, R.layout.item_commission_settlement_list);
  }
}
