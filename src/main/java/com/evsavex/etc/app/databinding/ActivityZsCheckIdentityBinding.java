/*
 * Provides typed, non-null references to the views of the check-identity layout, plus static
 * factories that produce them. Callers either inflate R.layout.activity_zs_check_identity through
 * an inflate overload or attach to a view already inflated from it through bind. Each path ends in
 * a ViewDataBinding helper that builds the concrete subclass, which fills these fields through the
 * protected constructor. The fields are final, so each keeps pointing at the same view for the
 * life of the binding.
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

public abstract class ActivityZsCheckIdentityBinding extends ViewDataBinding {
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
   * Stores each view passed in by a subclass. The argument order must match the subclass's call:
   * five parameters are ItemInputView and five are TextView, so swapping two of them would still
   * compile but wire the wrong view to a field.
   */
  protected ActivityZsCheckIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnGetCode, ButtonBase btnNext, CheckBox cbAgreement, ItemInputView etAddress,
      ItemInputView etCode, ItemInputView etIDCode, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etPhone, ImageView ivIDPositive, ImageView ivIDSide,
      KeyboardView keyboardView, LinearLayout llAgreement, LinearLayout llTips,
      RadioGroup rgLicensePlateColor, RelativeLayout rlSmsVerification, ScrollView scrollView,
      TextView tvAgreement, TextView tvIDHint, TextView tvIDText, TextView tvPhoneBoost,
      TextView tvTip) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etIDCode = etIDCode;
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
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only supplies
    // layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityZsCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_zs_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the returned root has no parent and no layout params
    // from one, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityZsCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_zs_check_identity, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityZsCheckIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding class. The cast relies on the view having come
    // from activity_zs_check_identity.
    return (ActivityZsCheckIdentityBinding)bind(component, view, R.layout.activity_zs_check_identity);
  }
}
