/*
 * Holds final references to the 42 views of the activity_default_check_truck layout, plus static
 * factories that inflate or bind that layout. inflate and bind forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID fixed. When no
 * component is passed, they fill in DataBindingUtil.getDefaultComponent(). The class cannot locate
 * views itself: a subclass must pass every view to the protected constructor, which stores each
 * one once, so the fields never change after construction.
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

public abstract class ActivityDefaultCheckTruckBinding extends ViewDataBinding {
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
   * A plain platform EditText, unlike the neighbouring ItemInputView fields, so code reading it
   * uses the EditText API; etLength and etWidth are the same.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ItemInputView etIssueDate;

  @NonNull
  public final EditText etLength;

  /**
   * Declared as ItemInputView here, while the identity binding uses LicensePlateEditText for its
   * etLicensePlate.
   */
  @NonNull
  public final ItemInputView etLicensePlate;

  @NonNull
  public final ItemInputView etMaintenanceMass;

  @NonNull
  public final ItemInputView etOwner;

  @NonNull
  public final ItemInputView etPeopleNum;

  @NonNull
  public final ItemInputView etPermittedTowTeight;

  @NonNull
  public final ItemInputView etRegisterDate;

  @NonNull
  public final ItemInputView etTotalMass;

  @NonNull
  public final ItemInputView etWeightLimits;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView ivDrivingPositive;

  @NonNull
  public final ImageView ivDrivingSide;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final RelativeLayout rlAxlesNum;

  /**
   * Holds a TextView, as does rlAxlesNumText, while rlAxlesNum is a RelativeLayout. The casts that
   * fill these fields must match those types.
   */
  @NonNull
  public final TextView rlAxlesNumHint;

  @NonNull
  public final TextView rlAxlesNumText;

  @NonNull
  public final RelativeLayout rlCardUserType;

  @NonNull
  public final RelativeLayout rlTransport;

  @NonNull
  public final RelativeLayout rlUseType;

  @NonNull
  public final TextView tvAxlesNum;

  @NonNull
  public final TextView tvCarSize;

  @NonNull
  public final TextView tvCardUserText;

  @NonNull
  public final TextView tvCardUserType;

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
  public final TextView tvTransportText;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvUseTypeText;

  /**
   * Takes 42 views in a fixed order, with fourteen ItemInputView and fourteen TextView parameters.
   * Swapping two arguments of the same type compiles but binds the wrong view to each field, so a
   * subclass must follow this list exactly.
   */
  protected ActivityDefaultCheckTruckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand,
      ItemInputView etCarID, ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPeopleNum,
      ItemInputView etPermittedTowTeight, ItemInputView etRegisterDate, ItemInputView etTotalMass,
      ItemInputView etWeightLimits, EditText etWidth, ImageView ivDrivingPositive,
      ImageView ivDrivingSide, ImageView ivTransport, LinearLayout llHiehgt, LinearLayout llTips,
      LinearLayout llWidth, RelativeLayout rlAxlesNum, TextView rlAxlesNumHint,
      TextView rlAxlesNumText, RelativeLayout rlCardUserType, RelativeLayout rlTransport,
      RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize, TextView tvCardUserText,
      TextView tvCardUserType, TextView tvIDHint, TextView tvIDText, TextView tvText,
      TextView tvText1, TextView tvTip, TextView tvTransportText, TextView tvUseType,
      TextView tvUseTypeText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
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
    this.etPermittedTowTeight = etPermittedTowTeight;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etWeightLimits = etWeightLimits;
    this.etWidth = etWidth;
    this.ivDrivingPositive = ivDrivingPositive;
    this.ivDrivingSide = ivDrivingSide;
    this.ivTransport = ivTransport;
    this.llHiehgt = llHiehgt;
    this.llTips = llTips;
    this.llWidth = llWidth;
    this.rlAxlesNum = rlAxlesNum;
    this.rlAxlesNumHint = rlAxlesNumHint;
    this.rlAxlesNumText = rlAxlesNumText;
    this.rlCardUserType = rlCardUserType;
    this.rlTransport = rlTransport;
    this.rlUseType = rlUseType;
    this.tvAxlesNum = tvAxlesNum;
    this.tvCarSize = tvCarSize;
    this.tvCardUserText = tvCardUserText;
    this.tvCardUserType = tvCardUserType;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTip = tvTip;
    this.tvTransportText = tvTransportText;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  @NonNull
  public static ActivityDefaultCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which can be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.YOUR_LAYOUT_NAME, ...)
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the result always wraps activity_default_check_truck. root
    // may be null, and attachToRoot keeps its LayoutInflater meaning.
    return ViewDataBinding.<ActivityDefaultCheckTruckBinding>inflateInternal(inflater, R.layout.activity_default_check_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultCheckTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.YOUR_LAYOUT_NAME, null, false);
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view tree has no parent until the caller adds it.
    return ViewDataBinding.<ActivityDefaultCheckTruckBinding>inflateInternal(inflater, R.layout.activity_default_check_truck, null, false, component);
  }

  @NonNull
  public static ActivityDefaultCheckTruckBinding bind(@NonNull View view) {
    // Supplies the default component, then relies on the cast in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, R.layout.YOUR_LAYOUT_NAME)
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultCheckTruckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the cast
    // assumes the result is of this type.
    return (ActivityDefaultCheckTruckBinding)bind(component, view, R.layout.activity_default_check_truck);
  }
}
