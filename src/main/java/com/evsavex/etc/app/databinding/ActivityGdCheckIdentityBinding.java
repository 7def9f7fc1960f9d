/*
 * Holds typed handles to 45 views of layout R.layout.activity_gd_check_identity: ItemInputView and
 * ButtonBase widgets from com.base.library.widget, a LicensePlateEditText, image views, radio
 * groups and buttons, a KeyboardView and several container layouts. Callers get an instance from
 * an inflate overload or from bind; all of them delegate to ViewDataBinding with this layout id,
 * and those without a component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * ActivityGdCheckIdentityBindingImpl supplies the views by passing them to the protected
 * constructor in its declared order.
 */
package com.evsavex.etc.app.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

/**
 * Fields are final, so each handle is fixed for the binding's life; pointing a field at a
 * different view means building a new binding.
 */
public abstract class ActivityGdCheckIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  /**
   * Thirteen of the fields share the ItemInputView type and only their names tell them apart,
   * which matters for the parameter order of the constructor.
   */
  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etEnterpriseBank;

  @NonNull
  public final ItemInputView etEnterpriseBankAddress;

  @NonNull
  public final ItemInputView etEnterpriseBankID;

  @NonNull
  public final ItemInputView etEnterpriseCode;

  @NonNull
  public final ItemInputView etIDCode;

  @NonNull
  public final ItemInputView etIDEndDate;

  @NonNull
  public final ItemInputView etIDStartDate;

  /**
   * Unlike the neighbouring inputs this is a LicensePlateEditText from the app's own view package,
   * so the view handed in for this slot must be of that class.
   */
  @NonNull
  public final LicensePlateEditText etLicensePlate;

  @NonNull
  public final ItemInputView etName;

  @NonNull
  public final ItemInputView etOwnerID;

  @NonNull
  public final ItemInputView etOwnerName;

  @NonNull
  public final ItemInputView etPhone;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final ImageView ivOwnerIDPositive;

  @NonNull
  public final ImageView ivOwnerIDSide;

  /**
   * This is android.inputmethodservice.KeyboardView, a view placed inside the layout itself rather
   * than a system input method.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llOwnerInfo;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The four radio buttons are exposed alongside the radio group fields, so code can check or set
   * a single button directly instead of going through a group.
   */
  @NonNull
  public final RadioButton rbtnIsEnterpriseFalse;

  @NonNull
  public final RadioButton rbtnIsEnterpriseTrue;

  @NonNull
  public final RadioButton rbtnIsOwnerFalse;

  @NonNull
  public final RadioButton rbtnIsOwnerTrue;

  @NonNull
  public final RadioGroup rgIsEnterprise;

  @NonNull
  public final RadioGroup rgIsOwner;

  @NonNull
  public final RadioGroup rgLicensePlateColor;

  /**
   * Typed LinearLayout despite its rl prefix; the field type, not the name, is what the supplied
   * view must match.
   */
  @NonNull
  public final LinearLayout rlEnterpriseInput;

  @NonNull
  public final RelativeLayout rlIsEnterprise;

  @NonNull
  public final RelativeLayout rlIsOwner;

  @NonNull
  public final RelativeLayout rlOwnerIDImage;

  @NonNull
  public final RelativeLayout rlSmsVerification;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvIsEnterprise;

  @NonNull
  public final TextView tvIsOwner;

  @NonNull
  public final TextView tvOwnerIDHint;

  @NonNull
  public final TextView tvOwnerIDText;

  @NonNull
  public final TextView tvPhoneBoost;

  @NonNull
  public final TextView tvTip;

  /**
   * Forty-five views follow the three ViewDataBinding arguments; because so many share a type,
   * reordering parameters here without reordering the subclass call still compiles but binds, for
   * example, etIDEndDate to the start-date view.
   */
  protected ActivityGdCheckIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, ItemInputView etAddress,
      ItemInputView etCode, ItemInputView etEnterpriseBank, ItemInputView etEnterpriseBankAddress,
      ItemInputView etEnterpriseBankID, ItemInputView etEnterpriseCode, ItemInputView etIDCode,
      ItemInputView etIDEndDate, ItemInputView etIDStartDate, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etOwnerID, ItemInputView etOwnerName, ItemInputView etPhone,
      ImageView ivBusinessLicense, ImageView ivIDPositive, ImageView ivIDSide,
      ImageView ivOwnerIDPositive, ImageView ivOwnerIDSide, KeyboardView keyboardView,
      LinearLayout llOwnerInfo, LinearLayout llTips, RadioButton rbtnIsEnterpriseFalse,
      RadioButton rbtnIsEnterpriseTrue, RadioButton rbtnIsOwnerFalse, RadioButton rbtnIsOwnerTrue,
      RadioGroup rgIsEnterprise, RadioGroup rgIsOwner, RadioGroup rgLicensePlateColor,
      LinearLayout rlEnterpriseInput, RelativeLayout rlIsEnterprise, RelativeLayout rlIsOwner,
      RelativeLayout rlOwnerIDImage, RelativeLayout rlSmsVerification, ScrollView scrollView,
      TextView tvIDHint, TextView tvIDText, TextView tvIsEnterprise, TextView tvIsOwner,
      TextView tvOwnerIDHint, TextView tvOwnerIDText, TextView tvPhoneBoost, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etCode = etCode;
    this.etEnterpriseBank = etEnterpriseBank;
    this.etEnterpriseBankAddress = etEnterpriseBankAddress;
    this.etEnterpriseBankID = etEnterpriseBankID;
    this.etEnterpriseCode = etEnterpriseCode;
    this.etIDCode = etIDCode;
    this.etIDEndDate = etIDEndDate;
    this.etIDStartDate = etIDStartDate;
    this.etLicensePlate = etLicensePlate;
    this.etName = etName;
    this.etOwnerID = etOwnerID;
    this.etOwnerName = etOwnerName;
    this.etPhone = etPhone;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.ivOwnerIDPositive = ivOwnerIDPositive;
    this.ivOwnerIDSide = ivOwnerIDSide;
    this.keyboardView = keyboardView;
    this.llOwnerInfo = llOwnerInfo;
    this.llTips = llTips;
    this.rbtnIsEnterpriseFalse = rbtnIsEnterpriseFalse;
    this.rbtnIsEnterpriseTrue = rbtnIsEnterpriseTrue;
    this.rbtnIsOwnerFalse = rbtnIsOwnerFalse;
    this.rbtnIsOwnerTrue = rbtnIsOwnerTrue;
    this.rgIsEnterprise = rgIsEnterprise;
    this.rgIsOwner = rgIsOwner;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.rlEnterpriseInput = rlEnterpriseInput;
    this.rlIsEnterprise = rlIsEnterprise;
    this.rlIsOwner = rlIsOwner;
    this.rlOwnerIDImage = rlOwnerIDImage;
    this.rlSmsVerification = rlSmsVerification;
    this.scrollView = scrollView;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvIsEnterprise = tvIsEnterprise;
    this.tvIsOwner = tvIsOwner;
    this.tvOwnerIDHint = tvOwnerIDHint;
    this.tvOwnerIDText = tvOwnerIDText;
    this.tvPhoneBoost = tvPhoneBoost;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGdCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGdCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_gd_check_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant with a null parent and attachToRoot false, so the caller decides where the
    // returned root goes.
    return ViewDataBinding.<ActivityGdCheckIdentityBinding>inflateInternal(inflater, R.layout.activity_gd_check_identity, null, false, component);
  }

  public static ActivityGdCheckIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdCheckIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast assumes the view tree was inflated from activity_gd_check_identity; a view from
    // another layout does not yield this binding type.
    return (ActivityGdCheckIdentityBinding)bind(component, view, R.layout.activity_gd_check_identity);
  }
}
