/*
 * Declares typed references to the views of the activity_st_check_car layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * protected constructor fills each public field once. A subclass that has found the views in the
 * inflated tree supplies them, so callers read these fields instead of looking views up by id. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and pass
 * the call to the Object-typed overloads. Those overloads are the ones that name
 * R.layout.activity_st_check_car. No binding variables are declared, so the fields and the
 * factories are the whole public surface.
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
 * Abstract, so instances come from a subclass. ActivityStCheckCarBindingImpl extends it and
 * supplies every field value through the protected constructor.
 */
public abstract class ActivityStCheckCarBinding extends ViewDataBinding {

  /**
   * Typed as the base library's ButtonBase rather than a platform Button, so code using it sees
   * that class's API.
   */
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
   * Unlike most inputs here, height, width and length are plain EditText fields, not
   * ItemInputView. Code that reads all the inputs in one loop or helper has to handle both types.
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

  /**
   * Used as named; it is a LinearLayout, and etHeight is the EditText that holds the value.
   */
  @NonNull
  public final LinearLayout llHiehgt;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWidth;

  @NonNull
  public final RadioButton rbtnTractorFalse;

  @NonNull
  public final RadioButton rbtnTractorTrue;

  @NonNull
  public final RadioGroup rgTractor;

  @NonNull
  public final RelativeLayout rlAxlesNum;

  /**
   * Declared as a TextView even though its name starts like the RelativeLayout fields.
   * rlIsTractorHint and rlIsTractorText follow the same pattern.
   */
  @NonNull
  public final TextView rlAxlesNumHint;

  @NonNull
  public final TextView rlAxlesNumText;

  @NonNull
  public final RelativeLayout rlCardUserType;

  @NonNull
  public final RelativeLayout rlIsTractor;

  @NonNull
  public final TextView rlIsTractorHint;

  @NonNull
  public final TextView rlIsTractorText;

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
   * Parameters follow the alphabetical order of the field declarations. Many neighbours share a
   * type, for example ten ItemInputView arguments in a row, so passing two of them in swapped
   * order still compiles but puts the wrong view in each field.
   */
  protected ActivityStCheckCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand, ItemInputView etCarID,
      ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etPermittedTowTeight,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, ItemInputView etWeightLimits,
      EditText etWidth, ImageView ivDrivingPositive, ImageView ivDrivingSide, ImageView ivTransport,
      LinearLayout llHiehgt, LinearLayout llTips, LinearLayout llWidth,
      RadioButton rbtnTractorFalse, RadioButton rbtnTractorTrue, RadioGroup rgTractor,
      RelativeLayout rlAxlesNum, TextView rlAxlesNumHint, TextView rlAxlesNumText,
      RelativeLayout rlCardUserType, RelativeLayout rlIsTractor, TextView rlIsTractorHint,
      TextView rlIsTractorText, RelativeLayout rlTransport, RelativeLayout rlUseType,
      TextView tvAxlesNum, TextView tvCarSize, TextView tvCardUserText, TextView tvCardUserType,
      TextView tvIDHint, TextView tvIDText, TextView tvText, TextView tvText1, TextView tvTip,
      TextView tvTransportText, TextView tvUseType, TextView tvUseTypeText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The Impl
    // subclass passes 0.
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
    this.rbtnTractorFalse = rbtnTractorFalse;
    this.rbtnTractorTrue = rbtnTractorTrue;
    this.rgTractor = rgTractor;
    this.rlAxlesNum = rlAxlesNum;
    this.rlAxlesNumHint = rlAxlesNumHint;
    this.rlAxlesNumText = rlAxlesNumText;
    this.rlCardUserType = rlCardUserType;
    this.rlIsTractor = rlIsTractor;
    this.rlIsTractorHint = rlIsTractorHint;
    this.rlIsTractorText = rlIsTractorText;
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
   * Attaches the new view to root only when attachToRoot is true. With a non-null root and false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Generic inflateInternal returns the binding already typed, so no cast is needed here, unlike
    // in bind.
    return ViewDataBinding.<ActivityStCheckCarBinding>inflateInternal(inflater, R.layout.activity_st_check_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The caller must add the returned root to a parent
    // itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no parent layout parameters are applied to the root view when it
    // is inflated.
    return ViewDataBinding.<ActivityStCheckCarBinding>inflateInternal(inflater, R.layout.activity_st_check_car, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_st_check_car, such as one produced elsewhere
   * from the same layout.
   */
  public static ActivityStCheckCarBinding bind(@NonNull View view) {
    // Adds the default component so that both bind paths use the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding class. Passing a view from a
    // different layout is not handled by anything in this class.
    return (ActivityStCheckCarBinding)bind(component, view, R.layout.activity_st_check_car);
  }
}
