/*
 * Declares the typed views of the older commission settlement layout, a bindable
 * CommissionDetailsOld value, and static factories to inflate or wrap that layout. The data setter
 * is abstract, so the subclass that binds the views decides how a new value reaches them. getData
 * only returns what was last stored in mData.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionDetailsOld;

public abstract class ActivityCommissionSettlementOldBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvData;

  @Bindable
  protected CommissionDetailsOld mData;

  protected ActivityCommissionSettlementOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnFeedback, LinearLayout llBtn,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnFeedback = btnFeedback;
    this.llBtn = llBtn;
    this.rvData = rvData;
  }

  /**
   * The annotation allows null; getData reflects only what an implementation writes into mData.
   */
  public abstract void setData(@Nullable CommissionDetailsOld data);

  @Nullable
  public CommissionDetailsOld getData() {
    return mData;
  }

  @NonNull
  public static ActivityCommissionSettlementOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_commission_settlement_old and returns the binding typed for it;
    // attachToRoot decides whether the root view is added to root.
    return ViewDataBinding.<ActivityCommissionSettlementOldBinding>inflateInternal(inflater, R.layout.activity_commission_settlement_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionSettlementOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommissionSettlementOldBinding>inflateInternal(inflater, R.layout.activity_commission_settlement_old, null, false, component);
  }

  @NonNull
  public static ActivityCommissionSettlementOldBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommissionSettlementOldBinding)bind(component, view, R.layout.activity_commission_settlement_old);
  }
}
