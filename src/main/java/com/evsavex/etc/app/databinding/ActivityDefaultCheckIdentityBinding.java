/*
 * Declares typed, final references to the 24 views of the activity_default_check_identity layout,
 * plus static factories that produce them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that was already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract: a subclass locates the views and hands them to the protected constructor, which only
 * stores them, so every field is set once and never changes.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.LicensePlateEditText;

public abstract class ActivityDefaultCheckIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etIDCode;

  @NonNull
  public final ItemInputView etIDEndDate;

  @NonNull
  public final ItemInputView etIDStartDate;

  /**
   * Unlike the other inputs, this field is the app's LicensePlateEditText, so whatever supplies it
   * must cast to that type.
   */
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

  /**
   * A platform KeyboardView from android.inputmethodservice, stored like any other view.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  @NonNull
  public final RelativeLayout rlSmsVerification;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvPhoneBoost;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments are positional and many share a type. Swapping two ItemInputView or TextView
   * arguments still compiles but puts the wrong view in each field, so callers must follow this
   * exact parameter list.
   */
  protected ActivityDefaultCheckIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, CheckBox cbAgreement,
      ItemInputView etAddress, ItemInputView etCode, ItemInputView etIDCode,
      ItemInputView etIDEndDate, ItemInputView etIDStartDate, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etPhone, ImageView ivIDPositive, ImageView ivIDSide,
      KeyboardView keyboardView, LinearLayout llAgreement, LinearLayout llTips,
      RadioGroup rgLicensePlateColor, RelativeLayout rlSmsVerification, ScrollView scrollView,
      TextView tvAgreement, TextView tvIDHint, TextView tvIDText, TextView tvPhoneBoost,
      TextView tvTip) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
    this.etIDEndDate = etIDEndDate;
    this.etIDStartDate = etIDStartDate;
    this.etLicensePlate = etLicensePlate;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.keyboardView = keyboardView;
    this.llAgreement = llAgreement;
    this.llTips = llTips;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.rlSmsVerification = rlSmsVerification;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvPhoneBoost = tvPhoneBoost;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityDefaultCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using whatever default component was set through
    // DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.YOUR_LAYOUT_NAME, ...)
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the result always wraps
    // activity_default_check_identity. root and attachToRoot keep their LayoutInflater meaning,
    // and root may be null.
    return ViewDataBinding.<ActivityDefaultCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_default_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.YOUR_LAYOUT_NAME, null, false);
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_default_check_identity, null, false, component);
  }

  @NonNull
  public static ActivityDefaultCheckIdentityBinding bind(@NonNull View view) {
    // Supplies the default component, then relies on the cast in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, R.layout.YOUR_LAYOUT_NAME)
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the result is of this type.
    return (ActivityDefaultCheckIdentityBinding)bind(component, view, R.layout.activity_default_check_identity);
  }
}
