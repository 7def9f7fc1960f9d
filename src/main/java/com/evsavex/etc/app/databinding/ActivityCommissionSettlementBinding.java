/*
 * Holds the views of activity_commission_settlement plus one bindable variable, a
 * CommissionDetails. setData is abstract, so the concrete subclass decides how a new value is
 * stored and how it reaches the views. getData simply returns mData. The inflate and bind methods
 * create or attach the tree, and the subclass passes every view to the protected constructor,
 * which keeps them in final fields.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CommissionDetails;

public abstract class ActivityCommissionSettlementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as a TextView, not a Button, so callers get only TextView methods here; the same
   * holds for btnOtherServiceChargeDetails.
   */
  @NonNull
  public final TextView btnDeductionDetails;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final TextView btnOtherServiceChargeDetails;

  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final Button btnWithdrawalDetails;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDeduct;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected CommissionDetails mData;

  /**
   * Views arrive in field order after the base-class arguments; mData is not among them.
   */
  protected ActivityCommissionSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, TextView btnDeductionDetails, Button btnFeedback,
      TextView btnOtherServiceChargeDetails, Button btnWithdrawal, Button btnWithdrawalDetails,
      LinearLayout llBtn, LinearLayout llDeduct, RecyclerView rvData, TextView tvAmount,
      TextView tvAmountText, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDeductionDetails = btnDeductionDetails;
    this.btnFeedback = btnFeedback;
    this.btnOtherServiceChargeDetails = btnOtherServiceChargeDetails;
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalDetails = btnWithdrawalDetails;
    this.llBtn = llBtn;
    this.llDeduct = llDeduct;
    this.rvData = rvData;
    this.tvAmount = tvAmount;
    this.tvAmountText = tvAmountText;
    this.tvStatus = tvStatus;
  }

  /**
   * Accepts null; because the method is abstract, the concrete subclass must store the value and
   * request any rebind.
   */
  public abstract void setData(@Nullable CommissionDetails data);

  @Nullable
  public CommissionDetails getData() {
    return mData;
  }

  @NonNull
  public static ActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityCommissionSettlementBinding>inflateInternal(inflater, R.layout.activity_commission_settlement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityCommissionSettlementBinding>inflateInternal(inflater, R.layout.activity_commission_settlement, root, attachToRoot, component);
  }

  public static ActivityCommissionSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommissionSettlementBinding bind(@NonNull View view) {
    // For a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommissionSettlementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_commission_settlement.
    return (ActivityCommissionSettlementBinding)bind(component, view, R.layout.activity_commission_settlement);
  }
}
