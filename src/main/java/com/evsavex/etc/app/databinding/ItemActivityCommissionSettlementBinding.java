/*
 * Binds one item_activity_commission_settlement row to a CommissionProductDetails and exposes the
 * row's three TextViews. Callers create the row through the static factories and then call
 * setItem. The subclass stores the item in mItem and refreshes the texts on the next binding pass.
 * getItem only reads mItem, so it returns the last item set, or null before any call.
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
import com.evsavex.etc.app.bean.CommissionProductDetails;

public abstract class ItemActivityCommissionSettlementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvUnitPrice;

  @Bindable
  protected CommissionProductDetails mItem;

  protected ItemActivityCommissionSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum, TextView tvProduct, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvProduct = tvProduct;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Abstract so that the subclass can mark the item dirty and schedule a rebind in addition to
   * storing it.
   */
  public abstract void setItem(@Nullable CommissionProductDetails item);

  @Nullable
  public CommissionProductDetails getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_activity_commission_settlement decides which concrete binding inflateInternal
    // creates.
    return ViewDataBinding.<ItemActivityCommissionSettlementBinding>inflateInternal(inflater, R.layout.item_activity_commission_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout_ attributes of the row root are not resolved
    // against any container.
    return ViewDataBinding.<ItemActivityCommissionSettlementBinding>inflateInternal(inflater, R.layout.item_activity_commission_settlement, null, false, component);
  }

  public static ItemActivityCommissionSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityCommissionSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActivityCommissionSettlementBinding)bind(component, view, R.layout.item_activity_commission_settlement);
  }
}
