/*
 * Gives typed access to the views of the item_mat_in_order_new layout and to the MatInOrderItem
 * bound to it. Each view arrives through the constructor from a concrete subclass and is kept in a
 * final field, so lookups happen once per row. The static inflate and bind overloads are the entry
 * points. The shorter ones pass DataBindingUtil's default component to the longer ones, which hand
 * the layout id to ViewDataBinding and cast the result to this type. The subclass decides how
 * setItem turns the item into view state.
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
import com.evsavex.etc.app.item.MatInOrderItem;

public abstract class ItemMatInOrderNewBinding extends ViewDataBinding {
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
  public final TextView tvConfirmRcv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Item last handed to setItem; it is null until then, and getItem returns it as stored.
   */
  @Bindable
  protected MatInOrderItem mItem;

  /**
   * The int is the number of observable fields the subclass tracks. The views must already be
   * resolved, since each is stored once into a final field.
   */
  protected ItemMatInOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consItem, TextView expressLabel, TextView expressNum,
      LinearLayout linAddress, TextView matLabel, TextView matName, TextView outboundLabel,
      TextView outboundNum, TextView rcvEmploy, TextView rcvEmployLabel, TextView receiptLabel,
      TextView receiptWay, TextView refuse, TextView timeLabel, TextView tvConfirmRcv,
      TextView tvCopy, TextView tvPreview, TextView tvStatus, TextView tvTime, TextView tvTitle) {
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
    this.tvConfirmRcv = tvConfirmRcv;
    this.tvCopy = tvCopy;
    this.tvPreview = tvPreview;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * In ItemMatInOrderNewBindingImpl this stores the item and schedules a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MatInOrderItem item);

  @Nullable
  public MatInOrderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMatInOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the row, and the caller must
    // add the returned view itself.
    return ViewDataBinding.<ItemMatInOrderNewBinding>inflateInternal(inflater, R.layout.item_mat_in_order_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatInOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatInOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemMatInOrderNewBinding>inflateInternal(inflater, R.layout.item_mat_in_order_new, null, false, component);
  }

  public static ItemMatInOrderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatInOrderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_mat_in_order_new, so the mapped binding is this
    // type.
    return (ItemMatInOrderNewBinding)bind(component, view, R.layout.item_mat_in_order_new);
  }
}
