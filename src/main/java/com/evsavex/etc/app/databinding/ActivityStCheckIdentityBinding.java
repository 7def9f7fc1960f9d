/*
 * Declares typed view fields for layout activity_st_check_identity, plus static factories that
 * inflate it or attach to a view already built from it. The factories without a component argument
 * take DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind. The fields mix the base
 * library's ButtonBase and ItemInputView, the app's LicensePlateEditText and framework widgets,
 * and each is assigned once in the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class ActivityStCheckIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etIDCode;

  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final ItemInputView etPhone;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters come in field-name order, not layout order. Several neighbouring parameters share
   * the type ItemInputView, so a subclass that passed two of them in swapped positions would still
   * compile but would bind the wrong fields.
   */
  protected ActivityStCheckIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, ItemInputView etAddress,
      ItemInputView etCode, ItemInputView etIDCode, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etPhone, ImageView ivIDPositive, ImageView ivIDSide,
      KeyboardView keyboardView, LinearLayout llTips, RadioGroup rgLicensePlateColor,
      TextView tvIDHint, TextView tvIDText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
    this.etLicensePlate = etLicensePlate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.keyboardView = keyboardView;
    this.llTips = llTips;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through unchanged, so the usual LayoutInflater rules
    // on layout parameters and attaching apply.
    return ViewDataBinding.<ActivityStCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_st_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and defers to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<ActivityStCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_st_check_identity, null, false, component);
  }

  public static ActivityStCheckIdentityBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStCheckIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_st_check_identity.
    return (ActivityStCheckIdentityBinding)bind(component, view, R.layout.activity_st_check_identity);
  }
}
