/*
 * Binds the item_refund_deposit_record layout to a RefundDepositRecordItem. It holds final
 * references to the eleven named views in that layout and keeps the bound item in mItem. The
 * static inflate and bind factories fill in the default binding component and then hand off to
 * ViewDataBinding, which creates the concrete binding object. setItem is abstract, so the concrete
 * subclass stores the item and pushes its values into the views, and getItem returns whatever that
 * subclass last stored.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.RefundDepositRecordItem;

public abstract class ItemRefundDepositRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView deviceTypeLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linRefundNum;

  @NonNull
  public final TextView refundNumLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvObuNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RefundDepositRecordItem mItem;

  /**
   * Views arrive already found in the inflated layout, in this fixed parameter order. The subclass
   * passes them by array index, so reordering these parameters would assign views to the wrong
   * fields.
   */
  protected ItemRefundDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, TextView deviceTypeLabel, View divider, LinearLayout linRefundNum,
      TextView refundNumLabel, TextView timeLabel, TextView tvDeviceType, TextView tvObuNum,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.deviceTypeLabel = deviceTypeLabel;
    this.divider = divider;
    this.linRefundNum = linRefundNum;
    this.refundNumLabel = refundNumLabel;
    this.timeLabel = timeLabel;
    this.tvDeviceType = tvDeviceType;
    this.tvObuNum = tvObuNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable RefundDepositRecordItem item);

  @Nullable
  public RefundDepositRecordItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_refund_deposit_record and returns the binding for it.
    return ViewDataBinding.<ItemRefundDepositRecordBinding>inflateInternal(inflater, R.layout.item_refund_deposit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the layout parameters of the row's root element are not
    // resolved against any parent.
    return ViewDataBinding.<ItemRefundDepositRecordBinding>inflateInternal(inflater, R.layout.item_refund_deposit_record, null, false, component);
  }

  @NonNull
  public static ItemRefundDepositRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_refund_deposit_record layout for the cast to this type
    // to hold.
    return (ItemRefundDepositRecordBinding)bind(component, view, R.layout.item_refund_deposit_record);
  }
}
