/*
 * Gives typed access to thirty views of the activity_default_check_car layout, mostly
 * ItemInputView and EditText inputs plus ImageView, TextView and layout containers. The binding is
 * created by inflating that layout or by binding to an existing view from it. Each field is final
 * and is set once from the matching constructor argument of a concrete subclass. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which give this layout's id to ViewDataBinding.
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
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

public abstract class ActivityDefaultCheckCarBinding extends ViewDataBinding {
  /**
   * ButtonBase and ItemInputView come from com.base.library.widget, so these fields expose that
   * library's own widget types rather than platform widgets.
   */
  @NonNull
  public final ButtonBase btnNext;

  /**
   * Twelve fields share the ItemInputView type, so the compiler cannot catch two of them passed in
   * swapped order.
   */
  @NonNull
  public final ItemInputView etAddress;

  @NonNull
  public final ItemInputView etBrand;

  @NonNull
  public final ItemInputView etCarID;

  @NonNull
  public final ItemInputView etCarType;

  @NonNull
  public final ItemInputView etEngineID;

  /**
   * etHeight, etLength and etWidth are plain EditText fields, unlike the ItemInputView inputs
   * around them.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ItemInputView etIssueDate;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final ItemInputView etLicensePlate;

  @NonNull
  public final ItemInputView etMaintenanceMass;

  @NonNull
  public final ItemInputView etOwner;

  @NonNull
  public final ItemInputView etPeopleNum;

  @NonNull
  public final ItemInputView etRegisterDate;

  @NonNull
  public final ItemInputView etTotalMass;

  @NonNull
  public final EditText etWidth;

  /**
   * The two ImageView fields are the only image views in this binding.
   */
  @NonNull
  public final ImageView ivDrivingPositive;

  @NonNull
  public final ImageView ivDrivingSide;

  /**
   * llHiehgt is used as it stands; renaming the field would break code that reads it.
   */
  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final RelativeLayout rlUseType;

  /**
   * Eight TextView fields follow, so their constructor order matters for the same reason as with
   * the ItemInputView fields.
   */
  @NonNull
  public final TextView tvCarSize;

  @NonNull
  public final TextView tvIDHint;

  @NonNull
  public final TextView tvIDText;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvUseTypeText;

  /**
   * Takes the thirty views in a fixed order that matches the field assignments below; since many
   * parameters share a type, an argument out of place compiles but binds a field to the wrong
   * view.
   */
  protected ActivityDefaultCheckCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand,
      ItemInputView etCarID, ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPeopleNum,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, EditText etWidth,
      ImageView ivDrivingPositive, ImageView ivDrivingSide, LinearLayout llHiehgt,
      LinearLayout llTips, LinearLayout llWidth, RelativeLayout rlUseType, TextView tvCarSize,
      TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1, TextView tvTip,
      TextView tvUseType, TextView tvUseTypeText) {
    // ViewDataBinding keeps the component, root view and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etBrand = etBrand;
    this.etCarID = etCarID;
    this.etCarType = etCarType;
    this.etEngineID = etEngineID;
    this.etHeight = etHeight;
    this.etIssueDate = etIssueDate;
    this.etLength = etLength;
    this.etLicensePlate = etLicensePlate;
    this.etMaintenanceMass = etMaintenanceMass;
    this.etOwner = etOwner;
    this.etPeopleNum = etPeopleNum;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etWidth = etWidth;
    this.ivDrivingPositive = ivDrivingPositive;
    this.ivDrivingSide = ivDrivingSide;
    this.llHiehgt = llHiehgt;
    this.llTips = llTips;
    this.llWidth = llWidth;
    this.rlUseType = rlUseType;
    this.tvCarSize = tvCarSize;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTip = tvTip;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only provides layout
   * parameters.
   */
  public static ActivityDefaultCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_default_check_car through ViewDataBinding and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityDefaultCheckCarBinding>inflateInternal(inflater, R.layout.activity_default_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is detached and unparented.
    return ViewDataBinding.<ActivityDefaultCheckCarBinding>inflateInternal(inflater, R.layout.activity_default_check_car, null, false, component);
  }

  public static ActivityDefaultCheckCarBinding bind(@NonNull View view) {
    // Uses the default component and does not inflate; the view must already come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultCheckCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view to this type, which holds only for views inflated from
    // activity_default_check_car.
    return (ActivityDefaultCheckCarBinding)bind(component, view, R.layout.activity_default_check_car);
  }
}
