/*
 * Declares the binding type for the newer replenishment application record item layout. It holds
 * the layout's ConstraintLayout container, the confirm-receipt button and sixteen text views as
 * final fields. It also holds a bindable ReplenishApplyRecordItem, the same item type
 * ItemActivityReplenishApplyRecordBinding binds. Instances are made by inflating
 * item_activity_replenish_apply_record_new or by binding an existing view inflated from it, and
 * overloads lacking a component use DataBindingUtil's default. A subclass implements setItem and
 * applies the item to the views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.item.ReplenishApplyRecordItem;

public abstract class ItemActivityReplenishApplyRecordNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Button btnConfirmReceipt;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final TextView expressLabel;

  @NonNull
  public final TextView expressNum;

  @NonNull
  public final TextView outboundLabel;

  @NonNull
  public final TextView outboundNum;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView receiptLabel;

  @NonNull
  public final TextView receiptWay;

  @NonNull
  public final TextView timeLabel;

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
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected ReplenishApplyRecordItem mItem;

  /**
   * Parameters arrive in field declaration order; the caller has already located the views in the
   * root, and this constructor only assigns them.
   */
  protected ItemActivityReplenishApplyRecordNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressLabel, Button btnConfirmReceipt,
      ConstraintLayout consItem, TextView expressLabel, TextView expressNum, TextView outboundLabel,
      TextView outboundNum, TextView phone, TextView phoneLabel, TextView receiptLabel,
      TextView receiptWay, TextView timeLabel, TextView tvCopy, TextView tvPreview, TextView tvStatus,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLabel = addressLabel;
    this.btnConfirmReceipt = btnConfirmReceipt;
    this.consItem = consItem;
    this.expressLabel = expressLabel;
    this.expressNum = expressNum;
    this.outboundLabel = outboundLabel;
    this.outboundNum = outboundNum;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.receiptLabel = receiptLabel;
    this.receiptWay = receiptWay;
    this.timeLabel = timeLabel;
    this.tvCopy = tvCopy;
    this.tvPreview = tvPreview;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the item in mItem so that getItem returns it.
   */
  public abstract void setItem(@Nullable ReplenishApplyRecordItem item);

  @Nullable
  public ReplenishApplyRecordItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemActivityReplenishApplyRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityReplenishApplyRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed as this class.
    return ViewDataBinding.<ItemActivityReplenishApplyRecordNewBinding>inflateInternal(inflater, R.layout.item_activity_replenish_apply_record_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityReplenishApplyRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityReplenishApplyRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and unattached, so parent layout parameters are not applied.
    return ViewDataBinding.<ItemActivityReplenishApplyRecordNewBinding>inflateInternal(inflater, R.layout.item_activity_replenish_apply_record_new, null, false, component);
  }

  public static ItemActivityReplenishApplyRecordNewBinding bind(@NonNull View view) {
    // Equivalent to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityReplenishApplyRecordNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_activity_replenish_apply_record_new, since bind
    // resolves the binding by that layout id.
    return (ItemActivityReplenishApplyRecordNewBinding)bind(component, view, R.layout.item_activity_replenish_apply_record_new);
  }
}
