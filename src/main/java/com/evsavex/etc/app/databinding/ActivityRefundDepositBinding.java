package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity;
import com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel;

/**
 * Typed handle for R.layout.activity_refund_deposit. Besides the twelve view fields it carries two
 * layout variables, viewModel and activity, which a subclass stores and turns into view updates.
 */
public abstract class ActivityRefundDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSingleCount;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linReceiver;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvRemark;

  /**
   * Holds the last value passed to setViewModel. It is null until set, and null is accepted.
   */
  @Bindable
  protected RefundDepositViewModel mViewModel;

  /**
   * Holds the last value passed to setActivity. It is null until set, and null is accepted.
   */
  @Bindable
  protected RefundDepositActivity mActivity;

  protected ActivityRefundDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, Button btnSubmit, EditText etSingleCount,
      LinearLayout linAddress, LinearLayout linReceiver, TextView phoneLabel,
      TextView receiverLabel, RecyclerView rvFile, TextView tvAddress, TextView tvPhone,
      TextView tvReceiver, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.btnSubmit = btnSubmit;
    this.etSingleCount = etSingleCount;
    this.linAddress = linAddress;
    this.linReceiver = linReceiver;
    this.phoneLabel = phoneLabel;
    this.receiverLabel = receiverLabel;
    this.rvFile = rvFile;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
    this.tvRemark = tvRemark;
  }

  /**
   * A subclass must store the value in mViewModel and schedule a rebind, because getViewModel only
   * returns that field.
   */
  public abstract void setViewModel(@Nullable RefundDepositViewModel viewModel);

  @Nullable
  public RefundDepositViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass must store the value in mActivity, because getActivity only returns that field.
   */
  public abstract void setActivity(@Nullable RefundDepositActivity activity);

  @Nullable
  public RefundDepositActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the tree is added to root
   * before returning.
   */
  @NonNull
  public static ActivityRefundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDepositBinding>inflateInternal(inflater, R.layout.activity_refund_deposit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static ActivityRefundDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDepositBinding>inflateInternal(inflater, R.layout.activity_refund_deposit, null, false, component);
  }

  /**
   * The view must be the root of activity_refund_deposit, otherwise the cast fails.
   */
  public static ActivityRefundDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRefundDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefundDepositBinding)bind(component, view, R.layout.activity_refund_deposit);
  }
}
