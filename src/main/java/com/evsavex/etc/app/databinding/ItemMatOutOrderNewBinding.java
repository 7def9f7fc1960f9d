/*
 * Declares the view references and the item variable for the item_mat_out_order_new row layout,
 * along with the static factories that create it. inflate builds the layout from scratch, and bind
 * attaches to a view that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, while the deprecated ones let callers pass one. A subclass
 * supplies setItem and the view updates, and getItem only returns whatever was last stored in
 * mItem.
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
import com.evsavex.etc.app.item.MatOutOrderItem;

public abstract class ItemMatOutOrderNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView expressLabel;

  @NonNull
  public final TextView expressNum;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final TextView matLabel;

  @NonNull
  public final TextView matName;

  @NonNull
  public final TextView outboundLabel;

  @NonNull
  public final TextView outboundNum;

  @NonNull
  public final TextView rcvEmploy;

  @NonNull
  public final TextView rcvEmployLabel;

  @NonNull
  public final TextView receiptLabel;

  @NonNull
  public final TextView receiptWay;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView tvConfirmOut;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MatOutOrderItem mItem;

  /**
   * Every view argument is stored in a public final field, so the views stay fixed for the life of
   * the binding; the subclass decides which layout slot feeds each parameter.
   */
  protected ItemMatOutOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, TextView expressLabel, TextView expressNum,
      LinearLayout linAddress, TextView matLabel, TextView matName, TextView outboundLabel,
      TextView outboundNum, TextView rcvEmploy, TextView rcvEmployLabel, TextView receiptLabel,
      TextView receiptWay, TextView refuse, TextView timeLabel, TextView tvConfirmOut,
      TextView tvCopy, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consItem = consItem;
    this.expressLabel = expressLabel;
    this.expressNum = expressNum;
    this.linAddress = linAddress;
    this.matLabel = matLabel;
    this.matName = matName;
    this.outboundLabel = outboundLabel;
    this.outboundNum = outboundNum;
    this.rcvEmploy = rcvEmploy;
    this.rcvEmployLabel = rcvEmployLabel;
    this.receiptLabel = receiptLabel;
    this.receiptWay = receiptWay;
    this.refuse = refuse;
    this.timeLabel = timeLabel;
    this.tvConfirmOut = tvConfirmOut;
    this.tvCopy = tvCopy;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable MatOutOrderItem Item);

  @Nullable
  public MatOutOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatOutOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatOutOrderNewBinding>inflateInternal(inflater, R.layout.item_mat_out_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatOutOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ItemMatOutOrderNewBinding>inflateInternal(inflater, R.layout.item_mat_out_order_new, null, false, component);
  }

  @NonNull
  public static ItemMatOutOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatOutOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mat_out_order_new layout.
    return (ItemMatOutOrderNewBinding)bind(component, view, R.layout.item_mat_out_order_new);
  }
}
