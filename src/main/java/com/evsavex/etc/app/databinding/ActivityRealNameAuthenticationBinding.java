/*
 * Gives typed access to the eighteen views of the activity_real_name_authentication layout on top
 * of AndroidX ViewDataBinding. These comprise two ButtonBase buttons, five EditText inputs, two
 * ImageViews, a LinearLayout, a RelativeLayout and seven TextViews. Instances come from the
 * inflate overloads, which inflate R.layout.activity_real_name_authentication, or from bind, which
 * wraps a root view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which make the
 * base-class call.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.evsavex.etc.app.R;

public abstract class ActivityRealNameAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnSend;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIDCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlSmsVerification;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvIDCodeText;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the alphabetical order of the field names, from btnGetCode to tvTips. A
   * subclass must pass its views in exactly this order, because they are assigned by position.
   * Several parameters share a type, for instance five EditTexts, so a swap would still compile
   * and silently wire the wrong view. Each view is stored in a final field and stays fixed for the
   * binding's lifetime.
   */
  protected ActivityRealNameAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnSend, EditText etAddress,
      EditText etCode, EditText etIDCode, EditText etName, EditText etPhone, ImageView ivIDPositive,
      ImageView ivIDSide, LinearLayout llSuccess, RelativeLayout rlSmsVerification,
      TextView tvAddressText, TextView tvCodeText, TextView tvIDCodeText, TextView tvIDText,
      TextView tvNameText, TextView tvPhoneText, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnSend = btnSend;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.llSuccess = llSuccess;
    this.rlSmsVerification = rlSmsVerification;
    this.tvAddressText = tvAddressText;
    this.tvCodeText = tvCodeText;
    this.tvIDCodeText = tvIDCodeText;
    this.tvIDText = tvIDText;
    this.tvNameText = tvNameText;
    this.tvPhoneText = tvPhoneText;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root gives layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityRealNameAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_name_authentication, null, false, component);
  }

  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, so no new view hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to ActivityRealNameAuthenticationBinding, so view must be the root of
    // that layout.
    return (ActivityRealNameAuthenticationBinding)bind(component, view, R.layout.activity_real_name_authentication);
  }
}
