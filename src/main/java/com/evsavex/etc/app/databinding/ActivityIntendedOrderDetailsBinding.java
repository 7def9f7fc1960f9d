/*
 * Holds the intended-order details screen, and the constructor stores three buttons, a spacer view
 * and twenty TextViews in final fields. The class carries one bindable IntendedOrder in the
 * protected mData field. Subclasses implement setData, and getData returns whatever mData
 * currently holds. The static inflate and bind factories all target
 * activity_intended_order_details and fill in the default binding component when the caller leaves
 * it out.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.IntendedOrder;

public abstract class ActivityIntendedOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final Button btnTransferPlatform;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHistory;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvColorText;

  @NonNull
  public final TextView tvDoorTime;

  @NonNull
  public final TextView tvDoorTimeHistory;

  @NonNull
  public final TextView tvDoorTimeText;

  @NonNull
  public final TextView tvMailAddress;

  @NonNull
  public final TextView tvMailCopy;

  @NonNull
  public final TextView tvMailName;

  @NonNull
  public final TextView tvMailPhone;

  @NonNull
  public final TextView tvMailText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvPlateNumberText;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionText;

  @NonNull
  public final TextView tvTreatmentMethod;

  @NonNull
  public final View viewBtnInterval;

  /**
   * The annotation gives this property a binding id that layout expressions can refer to. It stays
   * null until a subclass assigns it.
   */
  @Bindable
  protected IntendedOrder mData;

  /**
   * Views are matched by position, so a caller must pass them in exactly this order. Most share
   * the TextView type, so swapping two would still compile but fill the wrong fields.
   */
  protected ActivityIntendedOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCall, Button btnResult, Button btnTransferPlatform,
      TextView tvAddress, TextView tvAddressHistory, TextView tvAddressText, TextView tvColorText,
      TextView tvDoorTime, TextView tvDoorTimeHistory, TextView tvDoorTimeText,
      TextView tvMailAddress, TextView tvMailCopy, TextView tvMailName, TextView tvMailPhone,
      TextView tvMailText, TextView tvName, TextView tvNameText, TextView tvPhone,
      TextView tvPhoneText, TextView tvPlateNumberText, TextView tvRegion, TextView tvRegionText,
      TextView tvTreatmentMethod, View viewBtnInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnResult = btnResult;
    this.btnTransferPlatform = btnTransferPlatform;
    this.tvAddress = tvAddress;
    this.tvAddressHistory = tvAddressHistory;
    this.tvAddressText = tvAddressText;
    this.tvColorText = tvColorText;
    this.tvDoorTime = tvDoorTime;
    this.tvDoorTimeHistory = tvDoorTimeHistory;
    this.tvDoorTimeText = tvDoorTimeText;
    this.tvMailAddress = tvMailAddress;
    this.tvMailCopy = tvMailCopy;
    this.tvMailName = tvMailName;
    this.tvMailPhone = tvMailPhone;
    this.tvMailText = tvMailText;
    this.tvName = tvName;
    this.tvNameText = tvNameText;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvPlateNumberText = tvPlateNumberText;
    this.tvRegion = tvRegion;
    this.tvRegionText = tvRegionText;
    this.tvTreatmentMethod = tvTreatmentMethod;
    this.viewBtnInterval = viewBtnInterval;
  }

  /**
   * Each implementation decides how the order is stored and when the views refresh. Null is
   * allowed by the annotation.
   */
  public abstract void setData(@Nullable IntendedOrder data);

  @Nullable
  public IntendedOrder getData() {
    // Returns null until an implementation has stored an order in mData.
    return mData;
  }

  @NonNull
  public static ActivityIntendedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the explicit-component overload, which inflates
    // the details layout into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntendedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntendedOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_intended_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntendedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntendedOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, which the caller must attach itself.
    return ViewDataBinding.<ActivityIntendedOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_intended_order_details, null, false, component);
  }

  public static ActivityIntendedOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntendedOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the details layout for this lookup to return the matching binding
    // that the cast expects.
    return (ActivityIntendedOrderDetailsBinding)bind(component, view, R.layout.activity_intended_order_details);
  }
}
