/*
 * Gives typed access to the 30 named views of the activity_zs_check_car layout: a form of twelve
 * ItemInputView rows, three plain EditText fields (etHeight, etWidth, etLength), two ImageViews,
 * four LinearLayout or RelativeLayout containers, eight TextViews and a ButtonBase btnNext. Views
 * are resolved elsewhere and handed to the constructor, which stores each one in a final field.
 * The inflate and bind overloads all resolve to ViewDataBinding with the activity_zs_check_car
 * layout id, and those lacking a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityZsCheckCarBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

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
   * A plain EditText rather than an ItemInputView like most et fields, so its text is read through
   * the standard EditText API.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ItemInputView etIssueDate;

  /**
   * A plain EditText like etHeight and etWidth; in the implementing subclass it comes from
   * bindings[27], after etWidth at 26.
   */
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

  @NonNull
  public final ImageView ivDrivingPositive;

  @NonNull
  public final ImageView ivDrivingSide;

  /**
   * Filled from the view with id R.id.llHiehgt; the field name follows that id, so any change here
   * must match the layout.
   */
  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWidth;

  /**
   * Bound from slot 11 in the implementing subclass, with tvUseTypeText and tvUseType at slots 12
   * and 13.
   */
  @NonNull
  public final RelativeLayout rlUseType;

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
   * Takes the thirty views in alphabetical field order, which differs from their slot order in the
   * layout, and stores each unchanged in the final field of the same name.
   */
  protected ActivityZsCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPeopleNum,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, EditText etWidth,
      ImageView ivDrivingPositive, ImageView ivDrivingSide, LinearLayout llHiehgt,
      LinearLayout llTips, LinearLayout llWidth, RelativeLayout rlUseType, TextView tvCarSize,
      TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1, TextView tvTip,
      TextView tvUseType, TextView tvUseTypeText) {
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

  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_zs_check_car through ViewDataBinding.inflateInternal; attachToRoot true
    // adds the form under root, while false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityZsCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated form detached for the caller to
    // place.
    return ViewDataBinding.<ActivityZsCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_check_car, null, false, component);
  }

  public static ActivityZsCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from activity_zs_check_car and casts the
    // result to this type.
    return (ActivityZsCheckCarBinding)bind(component, view, R.layout.activity_zs_check_car);
  }
}
