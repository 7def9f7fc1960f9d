/*
 * Holds typed references to the views of activity_st_check_enterprise, plus factories that inflate
 * that layout or attach to a view already inflated from it. The protected constructor stores each
 * view once in a final field. A subclass that finds the views in the inflated tree must pass them
 * in the parameter order declared here. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and pass the call to the Object-typed overloads. Those
 * overloads hand R.layout.activity_st_check_enterprise to ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

/**
 * Abstract with 25 view fields and no binding variables, so its state is only the views a subclass
 * passes in.
 */
public abstract class ActivityStCheckEnterpriseBinding extends ViewDataBinding {

  /**
   * Like btnNext, typed as the base library's ButtonBase rather than a platform Button.
   */
  @NonNull
  public final ButtonBase btnGetCode;

  @NonNull
  public final ButtonBase btnNext;

  /**
   * A plain EditText here, while the car binding's etAddress is an ItemInputView. Code shared
   * between the two screens cannot treat the two fields as the same type.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ItemInputView etBank;

  @NonNull
  public final ItemInputView etBankAccount;

  /**
   * Also a plain EditText, unlike the bank name and account fields beside it, which are
   * ItemInputView.
   */
  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final ItemInputView etCode;

  @NonNull
  public final ItemInputView etCreditCode;

  @NonNull
  public final ItemInputView etDepartment;

  @NonNull
  public final ItemInputView etEnterpriseName;

  @NonNull
  public final ItemInputView etHandlerID;

  @NonNull
  public final ItemInputView etHandlerName;

  @NonNull
  public final ItemInputView etHandlerPhone;

  @NonNull
  public final ItemInputView etTaxNum;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIDPositive;

  @NonNull
  public final ImageView ivIDSide;

  @NonNull
  public final RelativeLayout rlEnterpriseType;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvBankAddressText;

  @NonNull
  public final TextView tvBusinessLicenseText;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final TextView tvEnterpriseTypeText;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters are in alphabetical field order. Runs of the same type, such as the nine
   * ItemInputView arguments from etCode to etTaxNum, let a swapped argument compile while binding
   * the wrong view.
   */
  protected ActivityStCheckEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnGetCode, ButtonBase btnNext, EditText etAddress,
      ItemInputView etBank, ItemInputView etBankAccount, EditText etBankAddress,
      ItemInputView etCode, ItemInputView etCreditCode, ItemInputView etDepartment,
      ItemInputView etEnterpriseName, ItemInputView etHandlerID, ItemInputView etHandlerName,
      ItemInputView etHandlerPhone, ItemInputView etTaxNum, ImageView ivBusinessLicense,
      ImageView ivIDPositive, ImageView ivIDSide, RelativeLayout rlEnterpriseType,
      TextView tvAddressText, TextView tvBankAddressText, TextView tvBusinessLicenseText,
      TextView tvEnterpriseType, TextView tvEnterpriseTypeText, TextView tvIDText, TextView tvText) {
    // Must run first, because Java requires the superclass constructor before the final fields can
    // be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etBankAddress = etBankAddress;
    this.etCode = etCode;
    this.etCreditCode = etCreditCode;
    this.etDepartment = etDepartment;
    this.etEnterpriseName = etEnterpriseName;
    this.etHandlerID = etHandlerID;
    this.etHandlerName = etHandlerName;
    this.etHandlerPhone = etHandlerPhone;
    this.etTaxNum = etTaxNum;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIDPositive = ivIDPositive;
    this.ivIDSide = ivIDSide;
    this.rlEnterpriseType = rlEnterpriseType;
    this.tvAddressText = tvAddressText;
    this.tvBankAddressText = tvBankAddressText;
    this.tvBusinessLicenseText = tvBusinessLicenseText;
    this.tvEnterpriseType = tvEnterpriseType;
    this.tvEnterpriseTypeText = tvEnterpriseTypeText;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which names the layout resource and returns the
    // binding already typed.
    return ViewDataBinding.<ActivityStCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and no attachment. The caller adds the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStCheckEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no parent layout parameters are applied, so the root keeps the values
    // written in the layout.
    return ViewDataBinding.<ActivityStCheckEnterpriseBinding>inflateInternal(inflater, R.layout.activity_st_check_enterprise, null, false, component);
  }

  public static ActivityStCheckEnterpriseBinding bind(@NonNull View view) {
    // Adds the default component so that both bind paths use the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStCheckEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class. A view inflated from
    // another layout is not checked here.
    return (ActivityStCheckEnterpriseBinding)bind(component, view, R.layout.activity_st_check_enterprise);
  }
}
