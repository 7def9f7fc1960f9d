/*
 * Holds typed references to the views of the activity_truck_check_car layout, one public final
 * field per view, and offers static factories that either inflate that layout or bind to a view
 * tree inflated elsewhere. Every inflate and bind path ends in ViewDataBinding, which returns the
 * concrete subclass; that subclass passes the found views to the protected constructor, so each
 * field is set once and never changes. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hold the
 * actual layout lookup.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Callers only see the typed view fields here; the object they get back is the subclass that fills
 * these fields from the layout's view ids, and it carries the root view and rebind state of
 * ViewDataBinding.
 */
public abstract class ActivityTruckCheckCarBinding extends ViewDataBinding {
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
   * A plain EditText, unlike most et-prefixed fields here, which are ItemInputView, so its text is
   * read through the EditText API; etLength and etWidth are plain EditTexts too.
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
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivTransport;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWidth;

  /**
   * The True and False RadioButtons are kept as fields next to the rgSpecial and rgTractor
   * RadioGroups, so a single button's checked state can be set or read without looking it up by
   * id.
   */
  @NonNull
  public final RadioButton rbtnSpecialFalse;

  @NonNull
  public final RadioButton rbtnSpecialTrue;

  @NonNull
  public final RadioButton rbtnTractorFalse;

  @NonNull
  public final RadioButton rbtnTractorTrue;

  @NonNull
  public final RadioGroup rgSpecial;

  @NonNull
  public final RadioGroup rgTractor;

  @NonNull
  public final RelativeLayout rlAxlesNum;

  /**
   * Despite the rl prefix, rlAxlesNumHint and rlAxlesNumText are TextViews, not layouts; the Hint
   * and Text fields named after rlIsSpecial and rlIsTractor are TextViews as well.
   */
  @NonNull
  public final TextView rlAxlesNumHint;

  @NonNull
  public final TextView rlAxlesNumText;

  @NonNull
  public final RelativeLayout rlCardUserType;

  @NonNull
  public final RelativeLayout rlIsSpecial;

  @NonNull
  public final TextView rlIsSpecialHint;

  @NonNull
  public final TextView rlIsSpecialText;

  @NonNull
  public final RelativeLayout rlIsTractor;

  @NonNull
  public final TextView rlIsTractorHint;

  @NonNull
  public final TextView rlIsTractorText;

  @NonNull
  public final RelativeLayout rlOperation;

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
  public final TextView tvOperationText;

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
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in field order; many parameters share a type, such as the
   * ItemInputView ones, so a swapped argument still compiles but puts the wrong view in a field.
   */
  protected ActivityTruckCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOperation, ItemInputView etOwner,
      ItemInputView etPeopleNum, ItemInputView etPermittedTowTeight,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, ItemInputView etTransportCode,
      ItemInputView etWeightLimits, EditText etWidth, ImageView ivDrivingPositive,
      ImageView ivDrivingSide, ImageView ivOperation, ImageView ivTransport,
      LinearLayout llContainer, LinearLayout llHiehgt, LinearLayout llTips, LinearLayout llWidth,
      RadioButton rbtnSpecialFalse, RadioButton rbtnSpecialTrue, RadioButton rbtnTractorFalse,
      RadioButton rbtnTractorTrue, RadioGroup rgSpecial, RadioGroup rgTractor,
      RelativeLayout rlAxlesNum, TextView rlAxlesNumHint, TextView rlAxlesNumText,
      RelativeLayout rlCardUserType, RelativeLayout rlIsSpecial, TextView rlIsSpecialHint,
      TextView rlIsSpecialText, RelativeLayout rlIsTractor, TextView rlIsTractorHint,
      TextView rlIsTractorText, RelativeLayout rlOperation, RelativeLayout rlTransport,
      RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize, TextView tvCardUserText,
      TextView tvCardUserType, TextView tvIDHint, TextView tvIDText, TextView tvOperationText,
      TextView tvText, TextView tvText1, TextView tvTip, TextView tvTransportText,
      TextView tvUseType, TextView tvUseTypeText) {
    // The base class keeps the root and component; the view fields are assigned only after it
    // returns, so the base constructor never sees them set.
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
    this.ivOperation = ivOperation;
    this.ivTransport = ivTransport;
    this.llContainer = llContainer;
    this.llHiehgt = llHiehgt;
    this.llTips = llTips;
    this.llWidth = llWidth;
    this.rbtnSpecialFalse = rbtnSpecialFalse;
    this.rbtnSpecialTrue = rbtnSpecialTrue;
    this.rbtnTractorFalse = rbtnTractorFalse;
    this.rbtnTractorTrue = rbtnTractorTrue;
    this.rgSpecial = rgSpecial;
    this.rgTractor = rgTractor;
    this.rlAxlesNum = rlAxlesNum;
    this.rlAxlesNumHint = rlAxlesNumHint;
    this.rlAxlesNumText = rlAxlesNumText;
    this.rlCardUserType = rlCardUserType;
    this.rlIsSpecial = rlIsSpecial;
    this.rlIsSpecialHint = rlIsSpecialHint;
    this.rlIsSpecialText = rlIsSpecialText;
    this.rlIsTractor = rlIsTractor;
    this.rlIsTractorHint = rlIsTractorHint;
    this.rlIsTractorText = rlIsTractorText;
    this.rlOperation = rlOperation;
    this.rlTransport = rlTransport;
    this.rlUseType = rlUseType;
    this.tvAxlesNum = tvAxlesNum;
    this.tvCarSize = tvCarSize;
    this.tvCardUserText = tvCardUserText;
    this.tvCardUserType = tvCardUserType;
    this.tvIDHint = tvIDHint;
    this.tvIDText = tvIDText;
    this.tvOperationText = tvOperationText;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTip = tvTip;
    this.tvTransportText = tvTransportText;
    this.tvUseType = tvUseType;
    this.tvUseTypeText = tvUseTypeText;
  }

  /**
   * Inflates activity_truck_check_car with the default binding component; with attachToRoot false
   * the parent only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside ViewDataBinding.inflateInternal, which returns the
    // binding for the new root already typed by the generic argument.
    return ViewDataBinding.<ActivityTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_truck_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the case with no parent container by delegating to the overload that inflates with no
    // root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated views get no layout parameters from a
    // parent until they are added somewhere.
    return ViewDataBinding.<ActivityTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_truck_check_car, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_truck_check_car, using the default component.
   */
  public static ActivityTruckCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTruckCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type; the
    // view passed in is expected to be the root of activity_truck_check_car.
    return (ActivityTruckCheckCarBinding)bind(component, view, R.layout.activity_truck_check_car);
  }
}
