/*
 * Holds a typed reference to every view in the truck-check layout and offers static factories that
 * inflate or bind that layout. The overloads without a component use DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_hbjt_check_truck. The fields are final and set once in the protected
 * constructor, so callers reach views through them rather than by id lookup.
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

/**
 * Being abstract with a protected constructor, this type is never created directly; the factories
 * return an instance of a subclass.
 */
public abstract class ActivityHbjtCheckTruckBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnNext;

  /**
   * Most input fields here use the ItemInputView widget, while etHeight, etLength and etWidth are
   * plain EditText, so code handling the size inputs works with EditText directly.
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
  public final ItemInputView etOperation;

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
  public final ItemInputView etTransportCode;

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
   * Each view arrives already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable fields it tracks, and the parameter order must match the order the
   * subclass passes.
   */
  protected ActivityHbjtCheckTruckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOperation, ItemInputView etOwner,
      ItemInputView etPeopleNum, ItemInputView etPermittedTowTeight,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, ItemInputView etTransportCode,
      ItemInputView etWeightLimits, EditText etWidth, ImageView ivDrivingPositive,
      ImageView ivDrivingSide, ImageView ivTransport, LinearLayout llHiehgt, LinearLayout llTips,
      LinearLayout llWidth, RelativeLayout rlAxlesNum, TextView rlAxlesNumHint,
      TextView rlAxlesNumText, RelativeLayout rlCardUserType, RelativeLayout rlTransport,
      RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize, TextView tvCardUserText,
      TextView tvCardUserType, TextView tvIDHint, TextView tvIDText, TextView tvText,
      TextView tvText1, TextView tvTip, TextView tvTransportText, TextView tvUseType,
      TextView tvUseTypeText) {
    // The base class receives the component, root and field count before the view references are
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
    this.etOperation = etOperation;
    this.etOwner = etOwner;
    this.etPeopleNum = etPeopleNum;
    this.etPermittedTowTeight = etPermittedTowTeight;
    this.etRegisterDate = etRegisterDate;
    this.etTotalMass = etTotalMass;
    this.etTransportCode = etTransportCode;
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

  /**
   * Supplies the default binding component, so callers need not pass one; with attachToRoot true
   * the inflated view is added to root.
   */
  @NonNull
  public static ActivityHbjtCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component delegate here with DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityHbjtCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, and the type argument
    // fixes the return type so no cast is needed.
    return ViewDataBinding.<ActivityHbjtCheckTruckBinding>inflateInternal(inflater, R.layout.activity_hbjt_check_truck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHbjtCheckTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHbjtCheckTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached and
    // the caller adds it to a hierarchy, e.g. through setContentView.
    return ViewDataBinding.<ActivityHbjtCheckTruckBinding>inflateInternal(inflater, R.layout.activity_hbjt_check_truck, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityHbjtCheckTruckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHbjtCheckTruckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for view and the layout id, so the result is
    // cast down to this type.
    return (ActivityHbjtCheckTruckBinding)bind(component, view, R.layout.activity_hbjt_check_truck);
  }
}
