/*
 * Declares the views and the single data variable of the payment-record row layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with the layout id
 * item_activtiy_payment_record and casts the result to this type; the concrete subclass behind it
 * carries the binding logic. getData returns the field that the subclass's setData writes.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ItemActivtiyPaymentRecordBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvDate;
  @NonNull
  public final android.widget.TextView tvLicensePlate;
  @NonNull
  public final android.widget.TextView tvMessage;

  // variables
  @Bindable
  protected com.evsavex.etc.app.bean.PaymentRecordInfo mData;

  protected ItemActivtiyPaymentRecordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , android.widget.TextView _tvAmount
      , android.widget.TextView _tvDate
      , android.widget.TextView _tvLicensePlate
      , android.widget.TextView _tvMessage
      ) {
    // localFieldCount is the number of observable fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    tvAmount = _tvAmount;
    tvDate = _tvDate;
    tvLicensePlate = _tvLicensePlate;
    tvMessage = _tvMessage;
  }
  public abstract void setData(@Nullable com.evsavex.etc.app.bean.PaymentRecordInfo data);
  @Nullable
  public com.evsavex.etc.app.bean.PaymentRecordInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return (ItemActivtiyPaymentRecordBinding)inflateInternal(inflater, R.layout.item_activtiy_payment_record, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemActivtiyPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated without parent layout params and is left
    // unattached.
    return (ItemActivtiyPaymentRecordBinding)inflateInternal(inflater, R.layout.item_activtiy_payment_record, null, false, bindingComponent);
  }
  public static ItemActivtiyPaymentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemActivtiyPaymentRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding class wraps the existing view.
    return (ItemActivtiyPaymentRecordBinding)bind(bindingComponent, view, R.layout.item_activtiy_payment_record);
  }
}
