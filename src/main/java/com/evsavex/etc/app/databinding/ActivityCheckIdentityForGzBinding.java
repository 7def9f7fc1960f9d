/*
 * Holds typed references to the views of the activity_check_identity_for_gz layout, so an activity
 * can use them without looking each one up by id. The static inflate overloads build the view tree
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a tree that already
 * exists. Either way, a concrete subclass locates the views and passes them to the protected
 * constructor. That constructor sets every view field once, and the fields are final, so the
 * references stay fixed for the binding's lifetime. No bindable variables are declared, so callers
 * drive the views directly.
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

/**
 * Left abstract because executeBindings and the other ViewDataBinding hooks are not implemented
 * here, so a concrete subclass must supply them.
 */
public abstract class ActivityCheckIdentityForGzBinding extends ViewDataBinding {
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
   * Typed as the app's own LicensePlateEditText rather than a plain EditText, so callers reach
   * that class's methods without a cast.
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

  @NonNull
  public final ImageView ivLetterOfAttorney;

  /**
   * The platform android.inputmethodservice.KeyboardView, which draws an on-screen keyboard inside
   * the layout; the binding only holds the reference.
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
  public final RelativeLayout rlIsOwner;

  @NonNull
  public final RelativeLayout rlLetterOfAttorney;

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
  public final TextView tvIsOwner;

  @NonNull
  public final TextView tvLetterOfAttorneyText;

  @NonNull
  public final TextView tvPhoneBoost;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in field order. A wrong argument order would still compile when
   * two views share a type, for example etIDStartDate and etIDEndDate, and would silently assign
   * each view to the other's field.
   */
  protected ActivityCheckIdentityForGzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, CheckBox cbAgreement,
      ItemInputView etAddress, ItemInputView etCode, ItemInputView etIDCode,
      ItemInputView etIDEndDate, ItemInputView etIDStartDate, LicensePlateEditText etLicensePlate,
      ItemInputView etName, ItemInputView etPhone, ImageView ivIDPositive, ImageView ivIDSide,
      ImageView ivLetterOfAttorney, KeyboardView keyboardView, LinearLayout llAgreement,
      LinearLayout llTips, RadioGroup rgLicensePlateColor, RelativeLayout rlIsOwner,
      RelativeLayout rlLetterOfAttorney, RelativeLayout rlSmsVerification, ScrollView scrollView,
      TextView tvAgreement, TextView tvIDHint, TextView tvIDText, TextView tvIsOwner,
      TextView tvLetterOfAttorneyText, TextView tvPhoneBoost, TextView tvSample, TextView tvTip) {
    // The base class is set up first because it keeps the root and component that getRoot and
    // rebinding rely on.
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
    this.ivLetterOfAttorney = ivLetterOfAttorney;
    this.keyboardView = keyboardView;
    this.llAgreement = llAgreement;
    this.llTips = llTips;
    this.rgLicensePlateColor = rgLicensePlateColor;
    this.rlIsOwner = rlIsOwner;
    this.rlLetterOfAttorney = rlLetterOfAttorney;
    this.rlSmsVerification = rlSmsVerification;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvIsOwner = tvIsOwner;
    this.tvLetterOfAttorneyText = tvLetterOfAttorneyText;
    this.tvPhoneBoost = tvPhoneBoost;
    this.tvSample = tvSample;
    this.tvTip = tvTip;
  }

  /**
   * Uses the process-wide default component and returns a tree with no parent, so the caller must
   * attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityCheckIdentityForGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so layout params that a parent would supply are
   * not applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckIdentityForGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckIdentityForGzBinding>inflateInternal(inflater, R.layout.activity_check_identity_for_gz, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckIdentityForGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckIdentityForGzBinding>inflateInternal(inflater, R.layout.activity_check_identity_for_gz, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but with the default component.
   */
  public static ActivityCheckIdentityForGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityCheckIdentityForGzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckIdentityForGzBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_check_identity_for_gz, the layout id
    // passed here.
    return (ActivityCheckIdentityForGzBinding)bind(component, view, R.layout.activity_check_identity_for_gz);
  }
}
