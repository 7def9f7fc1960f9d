/*
 * Holds typed references to the views of the activity_refund_deposit_detail layout and one
 * bindable RefundDepositDetail, and offers static factories that inflate that layout or attach to
 * a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The subclass supplies setDetail, which
 * stores mDetail that getDetail reads back.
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
import com.evsavex.etc.app.bean.RefundDepositDetail;

public abstract class ActivityRefundDepositDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView deviceTypeLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView fileLabel;

  @NonNull
  public final LinearLayout linBot;

  @NonNull
  public final LinearLayout linTrack;

  @NonNull
  public final TextView receiveNumLabel;

  @NonNull
  public final TextView refundNumLabel;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView trackLabel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RefundDepositDetail mDetail;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * argument is stored in the public field of the same name, so the argument order must match the
   * parameter list exactly.
   */
  protected ActivityRefundDepositDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, TextView deviceTypeLabel, View divider,
      View divider1, TextView fileLabel, LinearLayout linBot, LinearLayout linTrack,
      TextView receiveNumLabel, TextView refundNumLabel, RecyclerView rvFile, TextView timeLabel,
      TextView trackLabel, TextView tvCopy, TextView tvDeviceType, TextView tvRemark,
      TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.deviceTypeLabel = deviceTypeLabel;
    this.divider = divider;
    this.divider1 = divider1;
    this.fileLabel = fileLabel;
    this.linBot = linBot;
    this.linTrack = linTrack;
    this.receiveNumLabel = receiveNumLabel;
    this.refundNumLabel = refundNumLabel;
    this.rvFile = rvFile;
    this.timeLabel = timeLabel;
    this.trackLabel = trackLabel;
    this.tvCopy = tvCopy;
    this.tvDeviceType = tvDeviceType;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted and
   * leaves the views showing their defaults.
   */
  public abstract void setDetail(@Nullable RefundDepositDetail detail);

  /**
   * Null until setDetail has been given a non-null value.
   */
  @Nullable
  public RefundDepositDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityRefundDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the returned binding this class.
    return ViewDataBinding.<ActivityRefundDepositDetailBinding>inflateInternal(inflater, R.layout.activity_refund_deposit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDepositDetailBinding>inflateInternal(inflater, R.layout.activity_refund_deposit_detail, null, false, component);
  }

  public static ActivityRefundDepositDetailBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_refund_deposit_detail, for example one set by
    // the activity itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDepositDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this class.
    return (ActivityRefundDepositDetailBinding)bind(component, view, R.layout.activity_refund_deposit_detail);
  }
}
