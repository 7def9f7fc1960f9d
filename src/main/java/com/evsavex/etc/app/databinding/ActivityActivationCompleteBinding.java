/*
 * Collects eleven views of the activity_activation_complete layout as final fields: a Button, a
 * ScrollView, two LinearLayouts, two ImageViews and five TextViews.
 * ActivityActivationCompleteBindingImpl finds them in the inflated tree and feeds them to the
 * protected constructor. Callers reach either class only through the static inflate and bind
 * methods, which identify the layout by R.layout.activity_activation_complete and default the
 * binding component through DataBindingUtil.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityActivationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBleMessage;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBleOpen;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvObuNo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order is alphabetical by field name, from btnActivation to tvStatus. The subclass
   * depends on that order when it casts its mapped views, so the two lists must change together.
   */
  protected ActivityActivationCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActivation, ImageView ivCode, ImageView ivStatus,
      LinearLayout llBleMessage, LinearLayout llQrCode, ScrollView scrollView, TextView tvBleOpen,
      TextView tvCardNo, TextView tvLicensePlate, TextView tvObuNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.ivCode = ivCode;
    this.ivStatus = ivStatus;
    this.llBleMessage = llBleMessage;
    this.llQrCode = llQrCode;
    this.scrollView = scrollView;
    this.tvBleOpen = tvBleOpen;
    this.tvCardNo = tvCardNo;
    this.tvLicensePlate = tvLicensePlate;
    this.tvObuNo = tvObuNo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed, and defers
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_activation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActivationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationCompleteBinding>inflateInternal(inflater, R.layout.activity_activation_complete, null, false, component);
  }

  public static ActivityActivationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActivationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one, so the view must be the layout's root.
    return (ActivityActivationCompleteBinding)bind(component, view, R.layout.activity_activation_complete);
  }
}
