/*
 * Declares typed fields for the 47 views of the activity_zs_truck_check_car layout and the
 * factories that inflate or wrap that layout. A subclass locates the views and passes them to the
 * constructor, which stores each one in its field. From then on, callers read and fill the screen
 * through these fields. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, each with this layout id, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityZsTruckCheckCarBinding extends ViewDataBinding {
  /**
   * Declared as ButtonBase, so callers get that library widget's methods without casting.
   */
  @NonNull
  public final ButtonBase btnNext;

  /**
   * Thirteen et-prefixed fields, this one included, are declared as ItemInputView; the other
   * three, etHeight, etLength and etWidth, are plain EditText, so code that handles the whole set
   * must treat the two types apart.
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
   * Plain EditText, whose text is read with getText().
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

  /**
   * Both radio buttons and rgTractor are exposed, so a caller can check either button's state
   * directly or ask the group for its checked id.
   */
  @NonNull
  public final RadioButton rbtnTractorFalse;

  @NonNull
  public final RadioButton rbtnTractorTrue;

  @NonNull
  public final RadioGroup rgTractor;

  /**
   * Declared as RelativeLayout, like rlCardUserType, rlIsTractor, rlTransport and rlUseType, so it
   * can be shown, hidden or given a click listener as a whole.
   */
  @NonNull
  public final RelativeLayout rlAxlesNum;

  /**
   * Declared as TextView even though the rl prefix elsewhere marks a RelativeLayout, as with
   * rlAxlesNumText, rlIsTractorHint and rlIsTractorText.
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
   * Each view is stored unchanged, in alphabetical order of field name, and _localFieldCount goes
   * to the base class. Many neighbours share a type, such as the ItemInputView pair etAddress and
   * etBrand or the TextView pair tvIDHint and tvIDText. A misordered argument therefore still
   * compiles and silently wires a field to another view, so the subclass's argument list must
   * follow this order exactly.
   */
  protected ActivityZsTruckCheckCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnNext, ItemInputView etAddress, ItemInputView etBrand,
      ItemInputView etCarID, ItemInputView etCarType, ItemInputView etEngineID, EditText etHeight,
      ItemInputView etIssueDate, EditText etLength, ItemInputView etLicensePlate,
      ItemInputView etMaintenanceMass, ItemInputView etOwner, ItemInputView etPermittedTowTeight,
      ItemInputView etRegisterDate, ItemInputView etTotalMass, ItemInputView etWeightLimits,
      EditText etWidth, ImageView ivDrivingPositive, ImageView ivDrivingSide, ImageView ivTransport,
      LinearLayout llHiehgt, LinearLayout llTips, LinearLayout llWidth, RadioButton rbtnTractorFalse,
      RadioButton rbtnTractorTrue, RadioGroup rgTractor, RelativeLayout rlAxlesNum,
      TextView rlAxlesNumHint, TextView rlAxlesNumText, RelativeLayout rlCardUserType,
      RelativeLayout rlIsTractor, TextView rlIsTractorHint, TextView rlIsTractorText,
      RelativeLayout rlTransport, RelativeLayout rlUseType, TextView tvAxlesNum, TextView tvCarSize,
      TextView tvCardUserText, TextView tvCardUserType, TextView tvIDHint, TextView tvIDText,
      TextView tvText, TextView tvText1, TextView tvTip, TextView tvTransportText,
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
   * attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
   * for the returned view's layout parameters.
   */
  @NonNull
  public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the binding component, which the
   * component-free overloads fill with the default.
   */
  @NonNull
  @Deprecated
  public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZsTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_truck_check_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsTruckCheckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZsTruckCheckCarBinding>inflateInternal(inflater, R.layout.activity_zs_truck_check_car, null, false, component);
  }

  /**
   * Delegates with the default component; the base result for this view and layout id is cast down
   * to this type.
   */
  public static ActivityZsTruckCheckCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsTruckCheckCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZsTruckCheckCarBinding)bind(component, view, R.layout.activity_zs_truck_check_car);
  }
}
